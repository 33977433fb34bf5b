/*
 * Carries one circle post: ids, text content, resource type, level, counters and creation time.
 * The counters and the time come in pairs, a raw numeric value and a separate display string. The
 * setters keep no link between the two, so whoever fills the object must set both.
 */
package com.nlf.newbase.entity;

public class CircleVo {
    private long id;
    private long userId;
    private String content;
    private int resourceType;
    /**
     * Integer rather than int, so the level can be null when absent, while the primitive fields
     * default to zero.
     */
    private Integer circleLevel;
    private String circleLevelDesc;
    /**
     * likes and likesStr are independent, and setLikes does not refresh likesStr.
     */
    private long likes;
    private String likesStr;
    private long comments;
    private String commentsStr;
    /**
     * Raw creation time; timeStr is its display text and is set separately.
     */
    private long createTime;
    private String timeStr;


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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
