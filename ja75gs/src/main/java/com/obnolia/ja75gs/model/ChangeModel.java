/*
 * Realm record that holds a single long time value, with a plain getter and setter.
 */
package com.obnolia.ja75gs.model;

import io.realm.RealmObject;

/**
 * 最近一次每日挑战的时间
 */
public class ChangeModel extends RealmObject {

    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
