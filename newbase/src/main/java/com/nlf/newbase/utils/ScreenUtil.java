/*
 * Reads the display width in pixels from the context's resources.
 */
package com.nlf.newbase.utils;

import android.content.Context;

public class ScreenUtil {
    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
