/*
 * Profile screen for one user. It loads a UserInfoData row by the "user_id" Intent extra and shows
 * avatar, name, signature, sex icon, city and an age derived from a stored long. Its buttons close
 * the screen, open a chat with this user, or show a report dialog, each using the top-level parent
 * activity.
 */
package com.nlf.newbase.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nlf.newbase.R;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.utils.ReportDialog;
import com.nlf.newbase.utils.TimeUtils;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

import java.util.Date;

public class UserInfoActivity extends AppCompatActivity {
    @BindView(R.id.head_photo)
    ImageView head_photo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.signature)
    TextView signature;
    @BindView(R.id.sex)
    ImageView sex;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.age)
    TextView age;
    private UserInfoData userData;
    private String user_id;
    private Activity activity;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        // 获取最顶层的父级activity
        activity = this;
        while (true) {
            if (activity.getParent() == null) {
                break;
            }
            activity = activity.getParent();
        }
        // 初始化
        init();
    }

    // 初始化
    private void init() {
        // 数据传递
        user_id = getIntent().getStringExtra("user_id");
        // get(0) takes the first matching row and throws if no row has this user_id.
        userData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                .where(UserInfoDataDao.Properties.User_id.eq(user_id))
                .list().get(0);
        // 头像与昵称
        Glide.with(activity).load(userData.getHead_photo()).circleCrop().into(head_photo);
        name.setText(userData.getName());
        signature.setText(userData.getSignature());
        // Only the value 1 picks the boy icon; any other sex value shows the other icon.
        if (userData.getSex() == 1) {
            sex.setImageResource(R.drawable.boy);
        } else {
            sex.setImageResource(R.drawable.gril);
        }
        city.setText(userData.getCity());
        // The stored long is formatted as a yyyy/MM/dd string and parsed back into a Date, and
        // TimeUtils.getAgeByBirthday computes the shown age from it.
        Date birthday = TimeUtils.parseServerTime(TimeUtils.longToString(userData.getAge(), "yyyy/MM/dd"), "yyyy/MM/dd");
        age.setText(TimeUtils.getAgeByBirthday(birthday) + "岁");
    }

    @OnClick({R.id.back,R.id.btn, R.id.more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn:
                Intent intent = new Intent(getBaseContext(), ChatActivity.class);
                // The chat screen receives this row's user_id as "toUserId".
                intent.putExtra("toUserId", userData.getUser_id());
                activity.startActivity(intent);
                break;
            case R.id.more:
                ReportDialog dialog = new ReportDialog(activity);
                dialog.show();
                break;
        }
    }
}
