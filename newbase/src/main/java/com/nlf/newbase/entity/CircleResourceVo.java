package com.nlf.newbase.entity;

/**
 * A picture attached to a circle post.
 */
public class CircleResourceVo {
    private String url;

    public String getUrl() {
        return url;
    }
}
