/*
 * Realm record for one sent message. ChatActivity writes it and lists a conversation by querying
 * chatId, while the adapters read id, userId and content. chatId and createTime have no getters,
 * so they are read only through Realm queries by field name, such as equalTo("chatId", ...).
 */
package com.obnolia.ja75gs.model;

import io.realm.RealmObject;

/**
 * 一条聊天消息, chatId 为所属会话 (MessageModel) 的 id
 */
public class ChatModel extends RealmObject {

    private long id;
    private long chatId;
    private long userId;
    private String content;
    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
