package com.nlf.newbase.entity;

import com.google.gson.JsonElement;

/**
 * Answer of the circle list call: data holds the list of CircleListRespone.
 */
public class CircleData {
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }
}
