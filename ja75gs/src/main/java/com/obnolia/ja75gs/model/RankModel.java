/*
 * Realm record for one ranking row, holding an avatar URL, a name and a score. It has no id, so
 * RankAdapter shows its position in the list as the place.
 */
package com.obnolia.ja75gs.model;

import io.realm.RealmObject;

/**
 * 排行榜的一行
 */
public class RankModel extends RealmObject {

    private String headUrl;
    private String name;
    /**
     * The score is kept as a String and shown exactly as stored.
     */
    private String score;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
