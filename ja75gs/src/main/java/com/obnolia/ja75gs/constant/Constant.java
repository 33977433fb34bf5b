/*
 * Holds app-wide settings as static fields, some of them changeable at run time, plus helpers that
 * read the installed version name, build the video cache path and delete a single file.
 */
package com.obnolia.ja75gs.constant;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * @Description 常量
 */
public class Constant {
    public static boolean initialize = false;
    public static int SERVER_ID = 0;
    public static int versionCode = 1;
    private static String appVersion = "";
    public static final int REQUEST_REFRESH = 1;//请求刷新
    public static final int REQUEST_MORE = 2;//请求加载更多
    public static String PROXY_SERVER_URL = "";
    public static String DUO_BAO_URL = "";
    public static final String PRIVACY_POLICY = "https://static.chatapp.example/version/yinsi.html?name=";
    public static final String USER_PROTOCOL = "https://static.chatapp.example/version/yonghuxieyi.html?name=";

    /**
     * Caches the versionName in appVersion; if the package lookup fails, it returns the last value
     * read, which is the empty string before any success.
     */
    public static String getAppVersion(Context context) {
        try {
            appVersion = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    public static String getCachePath(Context context) {
        // Only builds the path; the directory is not created here.
        return context.getCacheDir().getAbsolutePath()+File.separator+"video-cache";
    }

    /**
     * Returns true only when the path exists, is a regular file and delete succeeds; a directory
     * or a missing path gives false. checkDelete sits outside the try, so a SecurityException from
     * it reaches the caller.
     */
    public static boolean deleteFile(String path) {
        boolean ret = false;
        SecurityManager checker = new SecurityManager();

        File f = new File(path);
        if (f.exists()) {
            checker.checkDelete(f.toString());
            if (f.isFile()) {
                try {
                    ret = f.delete();
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    public static boolean DEBUG = true;
    public static final String PACKAGE_ID = "0";

}
