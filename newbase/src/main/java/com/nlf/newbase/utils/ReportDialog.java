/*
 * A bottom-anchored report dialog: tapping any of the four reason rows shows a confirmation toast
 * and closes it, while the cancel row closes it without a toast.
 */
package com.nlf.newbase.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.nlf.newbase.R;

/**
 * 举报：选一个理由后提示并关闭
 */
public class ReportDialog extends Dialog implements View.OnClickListener {

    public ReportDialog(Activity activity) {
        super(activity, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report);
        // Full width, content height and bottom gravity together place the dialog along the bottom
        // edge of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.report_one).setOnClickListener(this);
        findViewById(R.id.report_two).setOnClickListener(this);
        findViewById(R.id.report_three).setOnClickListener(this);
        findViewById(R.id.report_four).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // All five rows share this one listener, so the cancel id is the only one that skips the
        // toast; every row ends in dismiss.
        if (view.getId() != R.id.cancel) {
            Toast.makeText(getContext(), "举报成功，我们会尽快处理", Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }
}
