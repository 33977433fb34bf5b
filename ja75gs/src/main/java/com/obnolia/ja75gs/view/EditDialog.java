/*
 * Inflates the edit layout into this frame and shows the given title. It exposes the input and
 * confirm views as public fields, so the caller can prefill the input, read what was typed and
 * attach the confirm action.
 */
package com.obnolia.ja75gs.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obnolia.ja75gs.R;

/**
 * 输入框对话框的内容: 标题, 输入框和确定按钮, 调用方设置确定的点击
 */
public class EditDialog extends FrameLayout {
    public EditText contentEt;
    public TextView confirmTv;

    public EditDialog(@NonNull Context context, String title) {
        super(context);
        // Passing true attaches the inflated views to this frame, which lets the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.dialog_edit, this, true);
        TextView titleTv = findViewById(R.id.titleTv);
        titleTv.setText(title);
        contentEt = findViewById(R.id.contentEt);
        confirmTv = findViewById(R.id.confirmTv);
    }
}
