/*
 * Holds one user as an API reply describes it. There are no setters or constructor arguments, so
 * the fields can only be filled by reflection-based mapping such as Gson.
 */
package com.obnolia.ja75gs.model;

/**
 * 接口返回的用户, birth 为毫秒时间戳
 */
public class UserVo {

    private long userId;
    private String nick;
    /**
     * Boxed, so it can be null when the reply leaves it out; the primitive age just stays 0
     * instead.
     */
    private Integer sex;
    private int age;
    private long birth;
    private String city;
    private String face;
    private String hobbiesStr;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public Integer getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public long getBirth() {
        return birth;
    }

    public String getCity() {
        return city;
    }

    public String getFace() {
        return face;
    }

    public String getHobbiesStr() {
        return hobbiesStr;
    }
}
