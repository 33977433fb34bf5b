/*
 * Eager singleton whose insert goes straight to the shared session's ChooseData DAO.
 * GreenDaoManager.init must have run first, or getINSTANCE there returns null.
 */
package com.nlf.newbase.db;

/**
 * Writes ChooseData rows through the app's DaoSession.
 */
public class ChooseDataManager {
    private static final ChooseDataManager INSTANCE = new ChooseDataManager();

    public static ChooseDataManager getINSTANCE() {
        return INSTANCE;
    }

    public void insert(ChooseData data) {
        GreenDaoManager.getINSTANCE().getDaoSession().getChooseDataDao().insert(data);
    }
}
