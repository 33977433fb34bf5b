/*
 * Realm record for one puzzle card that DiscoverAdapter binds. It holds the author id, title,
 * content, an optional cover URL, the watch count, the score, and the like and talk flags. The
 * author's nick, avatar and sign are not stored here. They are fetched from UserModel by userId
 * each time a row is bound.
 */
package com.obnolia.ja75gs.model;

import io.realm.RealmObject;

/**
 * 发现页的一道题
 */
public class DiscoverModel extends RealmObject {

    private long id;
    private long userId;
    private String title;
    private String content;
    /**
     * When the cover is blank, DiscoverAdapter hides the image view instead of loading it.
     */
    private String cover;
    private String answer;
    private int watch;
    private int score;
    /**
     * like sets both the selected state and the label of the heart text on the card.
     */
    private boolean like;
    /**
     * talk decides whether talkTv is visible on the card.
     */
    private boolean talk;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getWatch() {
        return watch;
    }

    public void setWatch(int watch) {
        this.watch = watch;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isTalk() {
        return talk;
    }

    public void setTalk(boolean talk) {
        this.talk = talk;
    }
}
