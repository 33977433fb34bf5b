/*
 * Eager singleton over the shared session's UserInfoData DAO. insert adds a row, and update
 * rewrites the row with the entity's key. update therefore needs an entity whose key is set, such
 * as one loaded from the database.
 */
package com.nlf.newbase.db;

/**
 * Writes UserInfoData rows through the app's DaoSession.
 */
public class UserInfoDataManager {
    private static final UserInfoDataManager INSTANCE = new UserInfoDataManager();

    public static UserInfoDataManager getINSTANCE() {
        return INSTANCE;
    }

    public void insert(UserInfoData data) {
        GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().insert(data);
    }

    public void update(UserInfoData data) {
        GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().update(data);
    }
}
