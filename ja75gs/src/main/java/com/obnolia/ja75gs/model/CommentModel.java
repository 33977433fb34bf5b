/*
 * Realm record for one comment, with like and dislike counts and two flags that CommentAdapter
 * shows as the selected state of those two buttons.
 */
package com.obnolia.ja75gs.model;

import io.realm.RealmObject;

/**
 * userId 对 toUserId 的评论
 */
public class CommentModel extends RealmObject {

    private long id;
    private long userId;
    private long toUserId;
    /**
     * The comment text is kept in the field named context, and CommentAdapter reads it through
     * getContext.
     */
    private String context;
    private int like;
    private int dislike;
    /**
     * light selects the like button and lightless selects the dislike button when CommentAdapter
     * binds a row.
     */
    private boolean light;
    private boolean lightless;
    /**
     * userId, toUserId and time have setters only, so they can be read only through Realm queries
     * by field name.
     */
    private long time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getDislike() {
        return dislike;
    }

    public void setDislike(int dislike) {
        this.dislike = dislike;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public boolean isLightless() {
        return lightless;
    }

    public void setLightless(boolean lightless) {
        this.lightless = lightless;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
