/*
 * A dialog whose whole content is a ProgressBar built in code; the caller chooses the theme and
 * whether the back key can dismiss it.
 */
package com.obnolia.ja75gs.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中对话框
 */
public class CustomProgressDlg extends Dialog {

    public CustomProgressDlg(Context context, int theme, boolean cancelable) {
        super(context, theme);
        setContentView(new ProgressBar(context));
        setCancelable(cancelable);
    }
}
