/*
 * Shows a feedback text box with back and submit buttons. Submit checks the text; when it has
 * content, it shows a thank-you toast and closes the screen.
 */
package com.nlf.newbase.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.nlf.newbase.R;

//意见反馈
public class FeedBackActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText input_edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        input_edit = findViewById(R.id.input_edit);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn:
                // Text that is empty or only whitespace keeps the screen open with a prompt. For
                // example, "  " trims to "" and is refused.
                if (input_edit.getText().toString().trim().equals("")) {
                    Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getBaseContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
}
