/*
 * Shows the intent's "title" extra as the page heading and displays either the agreement text or
 * the privacy text, chosen by matching that extra against two fixed strings; the back row finishes
 * the activity. A title matching neither string hides both texts.
 */
package com.obnolia.ja75gs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.base.BaseActivity;

public class AgreementActivity extends BaseActivity {
    TextView agreement, privacy;
    TextView title;
    LinearLayout back;
    private String titleS = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        fullScreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        title = findViewById(R.id.title);
        agreement = findViewById(R.id.agreement);
        privacy = findViewById(R.id.privacy);
        back = findViewById(R.id.back);
        init();
    }

    private void init() {
        // If the caller set no "title" extra, titleS becomes null here.
        titleS = getIntent().getStringExtra("title");
        title.setText(titleS);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Calling equals on the literal lets a null title simply fail both checks, so both texts
        // end up hidden.
        if ("用户协议".equals(titleS)) {
            agreement.setVisibility(View.VISIBLE);
        } else {
            agreement.setVisibility(View.GONE);
        }
        if ("隐私政策".equals(titleS)) {
            privacy.setVisibility(View.VISIBLE);
        } else {
            privacy.setVisibility(View.GONE);
        }
    }
}
