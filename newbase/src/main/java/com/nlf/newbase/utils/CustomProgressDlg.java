/*
 * Small waiting dialog whose theme and cancelability come from the caller. When cancelable is
 * false, neither back nor a tap outside closes it, so the caller must dismiss it.
 */
package com.nlf.newbase.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.nlf.newbase.R;

/**
 * 等待中的小对话框
 */
public class CustomProgressDlg extends Dialog {

    public CustomProgressDlg(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
    }
}
