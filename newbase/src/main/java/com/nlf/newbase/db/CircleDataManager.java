/*
 * Eager singleton whose insert goes straight to the shared session's CircleData DAO.
 * GreenDaoManager.init must have run first, or getINSTANCE there returns null.
 */
package com.nlf.newbase.db;

/**
 * Writes CircleData rows through the app's DaoSession.
 */
public class CircleDataManager {
    private static final CircleDataManager INSTANCE = new CircleDataManager();

    public static CircleDataManager getINSTANCE() {
        return INSTANCE;
    }

    public void insert(CircleData data) {
        GreenDaoManager.getINSTANCE().getDaoSession().getCircleDataDao().insert(data);
    }
}
