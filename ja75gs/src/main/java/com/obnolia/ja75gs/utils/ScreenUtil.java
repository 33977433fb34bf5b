/*
 * Converts dp to whole pixels by screen density, rounding to the nearest value: 3dp at density 1.5
 * gives 5.
 */
package com.obnolia.ja75gs.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
