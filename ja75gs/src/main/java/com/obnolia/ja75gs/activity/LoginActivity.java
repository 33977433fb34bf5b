/*
 * Blocks entry to the main screen until the agreement checkbox is ticked. It then finds or creates
 * the local user record flagged user=true in Realm and copies its id, nick and avatar into
 * AppUtil's saved values. It sets the login flag in shared preferences and replaces itself with
 * MainActivity. The two text links open AgreementActivity and pass the page title as an extra.
 */
package com.obnolia.ja75gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.base.BaseActivity;
import com.obnolia.ja75gs.model.UserModel;
import com.obnolia.ja75gs.utils.AppUtil;
import com.obnolia.ja75gs.utils.SharedPreferencesUtil;

import io.realm.Realm;

/**
 * 登录: 勾选同意协议后以本机用户登录, 没有时先创建
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.loginBtn, R.id.rw_agreement, R.id.rw_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                // The checkbox is read only when the login button is tapped, so an unchecked box
                // just shows a toast and the screen stays as it is.
                if (!checkbox.isChecked()) {
                    showCustomToast("请先阅读并同意用户协议和隐私政策");
                    return;
                }
                login();
                break;
            case R.id.rw_agreement:
                startActivity(new Intent(this, AgreementActivity.class).putExtra("title", "用户协议"));
                break;
            case R.id.rw_privacy:
                startActivity(new Intent(this, AgreementActivity.class).putExtra("title", "隐私政策"));
                break;
        }
    }

    private void login() {
        Realm realm = Realm.getDefaultInstance();
        // This is the same query ChatActivity uses to find the current user, so a matching record
        // must exist once login has finished.
        UserModel user = realm.where(UserModel.class).equalTo("user", true).findFirst();
        if (user == null) {
            realm.beginTransaction();
            user = realm.createObject(UserModel.class);
            // The current time in milliseconds is used as the id, which keeps it far above small
            // fixed ids such as the system user's 10000.
            user.setId(System.currentTimeMillis());
            user.setUser(true);
            user.setNick("新用户");
            user.setHeadUrl(AppUtil.getLoadData().getStaticUrl() + "upload/1-1/head.png");
            user.setGender((byte) 1);
            user.setAge(18);
            user.setSign("这个人很懒，什么都没有写");
            user.setSite("火星");
            user.setBirthday("2000年01月01日");
            user.setHobby("解谜");
            realm.commitTransaction();
        }
        // These values are saved whether the user was just created or found, so they are refreshed
        // on every login. ChatAdapter compares chat senders with the saved id.
        AppUtil.saveUserSelfId(user.getId());
        AppUtil.saveUserSelfNick(user.getNick());
        AppUtil.saveUserSelfFace(user.getHeadUrl());
        // The Realm is closed only after the last read from user, because a managed Realm object
        // cannot be used once its Realm is closed.
        realm.close();
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the login screen off the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }
}
