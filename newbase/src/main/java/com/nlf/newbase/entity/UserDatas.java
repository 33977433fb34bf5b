package com.nlf.newbase.entity;

import com.google.gson.JsonElement;

/**
 * Answer of the user list call: data holds the list of UserVo.
 */
public class UserDatas {
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }
}
