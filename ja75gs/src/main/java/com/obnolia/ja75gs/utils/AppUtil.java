/*
 * Thin accessors for the current user's id, nick and face and the cached start data. Each value
 * lives in its own SharedPreferences file and key, through SharedPreferencesUtil and, for
 * LoadData, GsonUtil.
 */
package com.obnolia.ja75gs.utils;

import com.obnolia.ja75gs.model.LoadDataEntity;

/**
 * 当前用户与启动数据的缓存
 */
public class AppUtil {

    /**
     * 启动页缓存的 LoadData, 没有时为 null
     */
    public static LoadDataEntity getLoadData() {
        return GsonUtil.GsonToBean(SharedPreferencesUtil.getSPString("LoadData", "loadData"), LoadDataEntity.class);
    }

    public static long getUserSelfId() {
        // The stored Long is unboxed here, and it reads as 0 when no id has been saved.
        return SharedPreferencesUtil.getSPLong("UserId", "userId");
    }

    public static void saveUserSelfId(long id) {
        SharedPreferencesUtil.saveSPLong("UserId", "userId", id);
    }

    public static void saveUserSelfNick(String nick) {
        SharedPreferencesUtil.saveSPString("UserNick", "userNick", nick);
    }

    public static void saveUserSelfFace(String face) {
        SharedPreferencesUtil.saveSPString("UserFace", "userFace", face);
    }
}
