/*
 * Stores one API URL string in private SharedPreferences, under a fixed file name and key, and
 * reads it back. getApiUrl returns an empty string when nothing has been saved.
 */
package com.obnolia.ja75gs.network;

import android.app.Activity;
import android.content.SharedPreferences;

import com.obnolia.ja75gs.BaseApplication;

public class UrlValueUtils {
    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE"; //缓存APIUrl
    private static final String API_URL = "API_URL"; //缓存APIUrl

    public static String getApiUrl() {
        SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES, Activity.MODE_PRIVATE);
        return preferences.getString(API_URL, "");
    }

    public static void setApiUrl(String apiUrl) {
        SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES, Activity.MODE_PRIVATE);
        // apply writes to disk asynchronously, but a following getApiUrl in the same process
        // already sees the new value.
        preferences.edit().putString(API_URL, apiUrl).apply();
    }
}
