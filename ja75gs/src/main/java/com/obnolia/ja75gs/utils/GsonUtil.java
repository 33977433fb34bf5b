/*
 * Wraps one shared Gson instance to turn objects into JSON and back, including JSON arrays into
 * typed lists.
 */
package com.obnolia.ja75gs.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 与对象互转
 */
public class GsonUtil {

    private static Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 为 null 或空时返回 null
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // A null input gives an empty, modifiable list rather than null.
        if (json == null) {
            return list;
        }
        // The text is parsed as an array first and each element is then mapped to cls, because a
        // generic List<T> type cannot be passed as a Class.
        for (JsonElement element : gson.fromJson(json, JsonArray.class)) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
