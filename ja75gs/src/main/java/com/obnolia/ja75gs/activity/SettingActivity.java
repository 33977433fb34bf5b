/*
 * Settings screen that shows the app version and handles three clicks. Back closes the screen.
 * Quit opens LoginActivity and clears the collected activities. Logout also resets the saved user
 * data and the IsLogin flag before doing the same.
 */
package com.obnolia.ja75gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.base.BaseActivity;
import com.obnolia.ja75gs.constant.Constant;
import com.obnolia.ja75gs.utils.ActivityCollector;
import com.obnolia.ja75gs.utils.AppUtil;
import com.obnolia.ja75gs.utils.SharedPreferencesUtil;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.quitRl)
    RelativeLayout quitRl;
    @BindView(R.id.versionTv)
    TextView versionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // The version text is set once in onCreate, after ButterKnife.bind has assigned versionTv.
        versionTv.setText(Constant.getAppVersion(this));

    }

    @OnClick({R.id.backTv, R.id.quitRl, R.id.logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Quit opens the login screen without touching stored user data or the IsLogin flag.
            case R.id.quitRl:
                startActivity(new Intent(getBaseContext(), LoginActivity.class));
                ActivityCollector.clearAll();
                break;
            case R.id.backTv:
                finish();
                break;
            // Blanks the face, id, nick and stored userId and sets IsLogin to false, so
            // LaunchActivity.next() will later open LoginActivity instead of MainActivity.
            case R.id.logout:
                AppUtil.saveUserSelfFace("");
                AppUtil.saveUserSelfId(0L);
                AppUtil.saveUserSelfNick("");
                SharedPreferencesUtil.saveSPLong("UserId", "userId", 0L);
                SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", false);

                startActivity(new Intent(getBaseContext(), LoginActivity.class));
                ActivityCollector.clearAll();
                break;
        }
    }
}
