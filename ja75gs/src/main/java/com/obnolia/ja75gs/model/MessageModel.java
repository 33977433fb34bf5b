/*
 * Realm record for one conversation from userId to toUserId. ChatActivity looks one up by that
 * pair, creates it when none exists, and updates lastChatId on each send. MessageAdapter reads
 * toUserId and lastChatId to build the row.
 */
package com.obnolia.ja75gs.model;

import io.realm.RealmObject;

/**
 * userId 与 toUserId 的会话, lastChatId 为最后一条消息
 */
public class MessageModel extends RealmObject {

    private long id;
    private long userId;
    private long toUserId;
    private long createTime;
    /**
     * Holds the id of a ChatModel, not a list position. It stays 0 until a send sets it.
     */
    private long lastChatId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getLastChatId() {
        return lastChatId;
    }

    public void setLastChatId(long lastChatId) {
        this.lastChatId = lastChatId;
    }
}
