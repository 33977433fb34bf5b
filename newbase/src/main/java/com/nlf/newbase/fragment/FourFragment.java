/*
 * Shows a profile page for the user whose id is saved in preferences: name, signature and a
 * round-cropped head photo read from the local GreenDao user table, plus buttons that open a
 * settings dialog or other activities. onCreateView binds the views, registers a receiver for the
 * "refresh_user" action on the root activity and loads the profile once. The receiver reloads the
 * same three views each time that broadcast arrives. onDestroyView unregisters the receiver on the
 * same activity object it was registered with, so the receiver lives only as long as the view.
 */
package com.nlf.newbase.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nlf.newbase.MyApplication;
import com.nlf.newbase.R;
import com.nlf.newbase.activity.EditUserInfoActivity;
import com.nlf.newbase.activity.FeedBackActivity;
import com.nlf.newbase.activity.MyReleaseActivity;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.utils.BottomDialog;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

public class FourFragment extends Fragment {
    /**
     * Outermost activity in the getParent chain, set in onCreateView; it holds the receiver
     * registration and is the dialog's context.
     */
    private Activity activity;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.edit)
    ImageView edit;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.head_photo)
    ImageView head_photo;
    @BindView(R.id.signature)
    TextView signature;
    @BindView(R.id.my_release)
    LinearLayout my_release;
    @BindView(R.id.feed_back)
    LinearLayout feed_back;
    private UserInfoData userInfoData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four, container, false);
        ButterKnife.bind(this, view);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_user");
        activity = this.getActivity();
        // Follows getParent up to the outermost activity, so registration and unregistration both
        // use that one context.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        activity.registerReceiver(broadcastReceiver,intentFilter);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must use the same activity as registerReceiver, which is why the field is kept rather
        // than calling getActivity again.
        activity.unregisterReceiver(broadcastReceiver);
    }

    //点击事件处理
    @OnClick({R.id.setting, R.id.edit, R.id.my_release, R.id.feed_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting:
                new BottomDialog(activity).show();
                break;
            case R.id.edit:
                Intent intent = new Intent(this.getContext(), EditUserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.my_release:        //我的发布
                Intent intent_my = new Intent(this.getContext(), MyReleaseActivity.class);
                startActivity(intent_my);
                break;
            case R.id.feed_back:        //意见反馈
                Intent intent_feed = new Intent(this.getContext(), FeedBackActivity.class);
                startActivity(intent_feed);
                break;
        }
    }

    private void init() {
        // Queries rows whose User_id equals the id saved in preferences and uses the first; at
        // least one matching row is required, since get(0) throws on an empty result.
        userInfoData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder().where(UserInfoDataDao.Properties.User_id.eq(getUserPhone())).list().get(0);
        name.setText(userInfoData.getName());
        signature.setText(userInfoData.getSignature());
        Glide.with(MyApplication.getContext()).load(userInfoData.getHead_photo()).circleCrop().into(head_photo);
    }

    /**
     * Reads key userId from the user_id preferences file, the same file and key ThreeFragment
     * reads.
     */
    private String getUserPhone() {
        SharedPreferences sharedPreferences = MyApplication.getContext().getSharedPreferences("user_id", Context.MODE_PRIVATE);
        return sharedPreferences.getString("userId", "");
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same steps as init; any other action reaching this receiver is ignored.
            if (intent.getAction().equals("refresh_user")) {
                userInfoData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder().where(UserInfoDataDao.Properties.User_id.eq(getUserPhone())).list().get(0);
                name.setText(userInfoData.getName());
                signature.setText(userInfoData.getSignature());
                Glide.with(MyApplication.getContext()).load(userInfoData.getHead_photo()).circleCrop().into(head_photo);
            }
        }
    };
}
