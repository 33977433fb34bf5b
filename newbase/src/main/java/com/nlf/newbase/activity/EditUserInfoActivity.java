/*
 * Loads the signed-in user's stored profile row and lets the user edit its nickname and signature.
 * onCreate finds the row by the id kept in the "user_id" preferences and fills both fields. Save
 * checks that both fields have text, then writes the change back through UserInfoDataManager. It
 * then sends the "refresh_user" broadcast so that listening screens can reload, and closes.
 */
package com.nlf.newbase.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.nlf.newbase.R;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.db.UserInfoDataManager;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

//编辑资料：昵称与签名，保存后通知“我的”页面刷新
public class EditUserInfoActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText name;
    private EditText signature;
    /**
     * The entity read in onCreate; save changes and updates this same object, so the key greenDAO
     * loaded with it stays in place for the update.
     */
    private UserInfoData userInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);
        name = findViewById(R.id.name);
        signature = findViewById(R.id.signature);
        String userId = getSharedPreferences("user_id", MODE_PRIVATE).getString("userId", "");
        // Takes the first row that matches the id. At least one row must exist, since get(0) on an
        // empty result throws and the screen would not open.
        userInfoData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                .where(UserInfoDataDao.Properties.User_id.eq(userId)).list().get(0);
        name.setText(userInfoData.getName());
        signature.setText(userInfoData.getSignature());
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // Text that is empty after trim stops the save with a toast, writes nothing and
                // keeps the screen open. For example, a name of three spaces trims to "" and is
                // refused.
                if (name.getText().toString().trim().equals("")) {
                    Toast.makeText(getBaseContext(), "请输入昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (signature.getText().toString().trim().equals("")) {
                    Toast.makeText(getBaseContext(), "请输入签名", Toast.LENGTH_SHORT).show();
                    return;
                }
                userInfoData.setName(name.getText().toString().trim());
                userInfoData.setSignature(signature.getText().toString().trim());
                UserInfoDataManager.getINSTANCE().update(userInfoData);
                // The broadcast goes out only after the update has run, so a receiver that queries
                // again reads the new name and signature.
                sendBroadcast(new Intent("refresh_user"));
                Toast.makeText(getBaseContext(), "保存成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
}
