/*
 * Keeps the application context in a static field set in onCreate, then opens the local database
 * with that context.
 */
package com.nlf.newbase;

import android.app.Application;
import android.content.Context;

import com.nlf.newbase.db.GreenDaoManager;

public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // 打开本地数据库
        GreenDaoManager.init(context);
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
