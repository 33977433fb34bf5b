/*
 * Shows a settings sheet along the bottom of the given activity with logout and cancel. Both
 * buttons dismiss the sheet. Logout also clears the login flag and restarts the app at the
 * register screen.
 */
package com.nlf.newbase.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.nlf.newbase.R;
import com.nlf.newbase.activity.RegisterActivity;

/**
 * 设置：退出登录（清除登录状态，回到登录界面）与取消
 */
public class BottomDialog extends Dialog implements View.OnClickListener {
    private Activity activity;

    public BottomDialog(Activity activity) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom);
        // Width and gravity are set after setContentView so that the window spans the screen width
        // and sits at the bottom.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.logout).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.logout) {
            // apply writes the file in the background, but the in-memory preferences already read
            // false, so the next screen sees the logout.
            activity.getSharedPreferences("login_state", Context.MODE_PRIVATE).edit().putBoolean("isLogin", false).apply();
            Intent intent = new Intent(activity, RegisterActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the current task, so back from the
            // register screen cannot return to pages that were open while logged in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
