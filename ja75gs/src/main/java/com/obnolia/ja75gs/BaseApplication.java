/*
 * Runs once per process before any activity. The static instance stays null until onCreate sets
 * it, and Realm must be initialized here before any screen or adapter calls
 * Realm.getDefaultInstance.
 */
package com.obnolia.ja75gs;

import android.app.Application;

import io.realm.Realm;

/**
 * 应用入口: 保存实例供工具类取 Context, 打开本地数据库
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
    }
}
