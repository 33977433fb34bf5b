/*
 * Bundles one circle list entry: the posting user, the circle post, its topic and the post's
 * resources, each behind a plain getter and setter with no checks.
 */
package com.nlf.newbase.entity;

import java.util.List;

public class CircleListRespone {
    UserVo userVo;
    CircleVo circleVo;
    TopicVo topicVo;
    /**
     * Stored and returned as given, so the caller and this object share one list instance.
     */
    private List<CircleResourceVo> circleResourceVos;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(CircleVo circleVo) {
        this.circleVo = circleVo;
    }

    public TopicVo getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(TopicVo topicVo) {
        this.topicVo = topicVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<CircleResourceVo> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }
}
