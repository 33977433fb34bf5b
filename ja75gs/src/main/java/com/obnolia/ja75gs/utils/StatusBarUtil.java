/*
 * Window helpers that switch the status bar to dark icons and toggle fullscreen for an activity.
 */
package com.obnolia.ja75gs.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * 状态栏文字改为深色
     */
    public static void setStatusBarLightMode(Window window) {
        // The light status bar flag exists only from API 23 (M); older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // The flag is ORed into the current visibility, so system UI flags that are already
            // set are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 全屏或退出全屏
     */
    public static void fullScreen(Activity activity, boolean isFull) {
        if (isFull) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
