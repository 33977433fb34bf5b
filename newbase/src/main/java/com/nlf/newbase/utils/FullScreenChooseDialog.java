/*
 * Full-screen dialog with three choices. Its title asks for a publish type or a match channel,
 * depending on isRelease. A tap dismisses the dialog first, then reports the tapped view and its
 * position to the listener if one is set.
 */
package com.nlf.newbase.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nlf.newbase.R;

/**
 * 全屏选择频道：心理测试、情商问答、语音匹配，依次回调位置 1 到 3，选后关闭
 */
public class FullScreenChooseDialog extends Dialog implements View.OnClickListener {
    private boolean isRelease;
    private OnClickListener listener;

    public FullScreenChooseDialog(Context context, int themeResId, boolean isRelease) {
        super(context, themeResId);
        this.isRelease = isRelease;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_full_screen_choose);
        // MATCH_PARENT on both sides, set after setContentView, makes the window fill the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((TextView) findViewById(R.id.title)).setText(isRelease ? "选择发布的类型" : "选择匹配频道");
        findViewById(R.id.choose_one).setOnClickListener(this);
        findViewById(R.id.choose_two).setOnClickListener(this);
        findViewById(R.id.choose_three).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any id that is neither choose_one nor choose_two counts as 3. Only the three choice
        // views have this listener, so 3 means choose_three.
        int position = view.getId() == R.id.choose_one ? 1 : view.getId() == R.id.choose_two ? 2 : 3;
        // The dialog closes on every tap, even when no listener is set.
        dismiss();
        if (listener != null) {
            listener.onClick(view, position);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(View v, int position);
    }
}
