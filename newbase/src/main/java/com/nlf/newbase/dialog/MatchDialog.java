/*
 * Shows the result of a match. Success shows its text with a visible look button; failure shows
 * its text with the button removed. Taps on look or close go to the registered listener as 2 or 1.
 * The dialog does not dismiss itself, so closing it is left to the listener.
 */
package com.nlf.newbase.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.nlf.newbase.R;

/**
 * 匹配结果：匹配成功时可查看对方资料（回调 2），关闭回调 1
 */
public class MatchDialog extends Dialog implements View.OnClickListener {
    private boolean isMatch;
    private OnButtonClickListener listener;

    public MatchDialog(Activity activity, boolean isMatch) {
        super(activity, R.style.DialogStyle);
        this.isMatch = isMatch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_match);
        TextView text = findViewById(R.id.match_text);
        TextView look = findViewById(R.id.look);
        if (isMatch) {
            text.setText("匹配成功，TA 和你很合拍！");
            look.setVisibility(View.VISIBLE);
        } else {
            text.setText("很遗憾，匹配失败");
            // GONE removes the button from the layout, so on failure only close can be tapped.
            look.setVisibility(View.GONE);
        }
        look.setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // Any id other than look maps to 1, and here that can only be close. With no listener
            // set, taps do nothing and the dialog stays open.
            listener.OnButtonClick(view.getId() == R.id.look ? 2 : 1);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void OnButtonClick(int which);
    }
}
