package com.nlf.newbase.entity;

/**
 * One user from the server: nick name, head photo url, birth date (ms) and province.
 */
public class UserVo {
    private String nick;
    private String face;
    private long birth;
    private String pro;

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public long getBirth() {
        return birth;
    }

    public String getPro() {
        return pro;
    }
}
