/*
 * Realm record for any user, both the local one and others such as the system sender with id
 * 10000. Screens find users by id with equalTo("id", ...), and find the local user by the user
 * flag. That flag has a setter but no getter, so it is read only through queries.
 */
package com.obnolia.ja75gs.model;

import io.realm.RealmObject;

/**
 * 用户 (user 为 true 的是当前登录用户)
 */
public class UserModel extends RealmObject {

    /**
     * No primary key is declared, and lookups use findFirst, so if two records share an id the
     * first match is returned.
     */
    private long id;
    private String nick;
    private String site;
    /**
     * birthday is free text, not a date value.
     */
    private String birthday;
    /**
     * LoginActivity stores 1 here for a newly created user.
     */
    private byte gender;
    private int age;
    private String headUrl;
    private String hobby;
    private String sign;
    /**
     * LoginActivity does not set score, so a newly created local user starts at 0.
     */
    private int score;
    private boolean user;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public byte getGender() {
        return gender;
    }

    public void setGender(byte gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUser(boolean user) {
        this.user = user;
    }
}
