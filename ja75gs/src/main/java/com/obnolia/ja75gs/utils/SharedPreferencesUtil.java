/*
 * Stores and reads strings, longs and booleans in private SharedPreferences, one file per name,
 * opened through the BaseApplication.getInstance() context. Missing values read back as an empty
 * string, 0 or false.
 */
package com.obnolia.ja75gs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnolia.ja75gs.BaseApplication;

/**
 * SharedPreferences 读写: 每个值存在以 name 命名的文件的 key 下
 */
public class SharedPreferencesUtil {

    private static SharedPreferences sp(String name) {
        return BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void saveSPString(String name, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after sees the new value.
        sp(name).edit().putString(key, value).apply();
    }

    public static String getSPString(String name, String key) {
        return sp(name).getString(key, "");
    }

    public static void saveSPLong(String name, String key, Long value) {
        sp(name).edit().putLong(key, value).apply();
    }

    public static Long getSPLong(String name, String key) {
        return sp(name).getLong(key, 0L);
    }

    public static void saveSPBoolean(String name, String key, boolean value) {
        sp(name).edit().putBoolean(key, value).apply();
    }

    public static boolean getSPBoolean(String name, String key) {
        return sp(name).getBoolean(key, false);
    }
}
