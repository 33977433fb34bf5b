/*
 * Keeps one static instance whose constructor opens the "newbase.db" database and creates its
 * session. The manager classes reach their DAOs through getINSTANCE().getDaoSession().
 */
package com.nlf.newbase.db;

import android.content.Context;

import com.satellite_socialend.greendaodb.DaoMaster;
import com.satellite_socialend.greendaodb.DaoSession;

/**
 * Holds the one DaoSession of the app's greenDAO database, opened by MyApplication.
 */
public class GreenDaoManager {
    private static GreenDaoManager INSTANCE;
    private DaoSession daoSession;

    private GreenDaoManager(Context context) {
        // DevOpenHelper is greenDAO's development helper: when the schema version changes, it
        // drops and recreates all tables.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "newbase.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Each call replaces the instance and opens a new session, so it is meant to run once. Before
     * it runs, getINSTANCE returns null.
     */
    public static void init(Context context) {
        INSTANCE = new GreenDaoManager(context);
    }

    public static GreenDaoManager getINSTANCE() {
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
