/*
 * Shows the signed-in user's message threads from Realm in a RecyclerView, with a fixed
 * system-message row as a header above them. The Realm instance opened while the view is built
 * lives until onDestroyView; onResume reloads the thread list each time, and tapping a row or the
 * header opens ChatActivity.
 */
package com.obnolia.ja75gs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.bumptech.glide.Glide;
import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.activity.ChatActivity;
import com.obnolia.ja75gs.adapter.MessageAdapter;
import com.obnolia.ja75gs.base.BaseActivity;
import com.obnolia.ja75gs.model.MessageModel;
import com.obnolia.ja75gs.model.UserModel;
import com.obnolia.ja75gs.utils.AppUtil;

import io.realm.Realm;
import io.realm.RealmResults;

public class MessageFragment extends Fragment implements BGAOnRVItemClickListener {
    /**
     * Set in onCreateView; the cast requires the host to be a BaseActivity.
     */
    private BaseActivity activity;
    Unbinder unbinder;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    private Realm realm;
    private UserModel user;
    private MessageAdapter messageAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_message, container, false);
        activity = (BaseActivity) getActivity();
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Each call to onCreateView opens this Realm instance, and onDestroyView closes it.
        realm = Realm.getDefaultInstance();
        // onResume replaces this with the user found by the self id, which is the one the list
        // query uses.
        user = realm.where(UserModel.class).equalTo("user", true).findFirst();
        mRlv.setLayoutManager(new LinearLayoutManager(activity));
        messageAdapter = new MessageAdapter(mRlv, activity);
        // The RecyclerView gets the header-and-footer wrapper, not the adapter itself, so the row
        // added in initSM shows above the messages.
        mRlv.setAdapter(messageAdapter.getHeaderAndFooterAdapter());
        messageAdapter.setOnRVItemClickListener(this);
        // Runs after messageAdapter exists, since initSM adds its header to it.
        initSM();
    }

    // 在列表顶部加入系统消息入口
    private void initSM() {
        // Inflated against mRlv without attaching, so the row gets list layout params while the
        // adapter decides where it goes.
        View view = getLayoutInflater().inflate(R.layout.item_message, mRlv, false);
        TextView nameTv = view.findViewById(R.id.nameTv);
        TextView lastMessageTv = view.findViewById(R.id.lastMessageTv);
        ImageView headIv = view.findViewById(R.id.headIv);
        String loadUrl = AppUtil.getLoadData().getStaticUrl();
        // The icon URL is the static base URL from AppUtil with a fixed upload path appended.
        Glide.with(activity).load(loadUrl + "upload/1-1/15720609666768963.png").into(headIv);
        nameTv.setText("系统消息");
        lastMessageTv.setText("欢迎来到这里");
        messageAdapter.addHeaderView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.smJump(activity, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
            // messageAdapter is null until onCreateView has run. Reloading on every resume picks up
            // messages written elsewhere.
            if (messageAdapter != null) {
                // A user with the self id must exist, or user.getId() below throws.
                user = realm.where(UserModel.class).equalTo("id", AppUtil.getUserSelfId()).findFirst();
            RealmResults<MessageModel> messages = realm.where(MessageModel.class)
                    .equalTo("userId", user.getId())
                    .findAll();
            messageAdapter.setData(messages);
            }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Closed after unbinding; the next onCreateView opens a fresh instance, and objects read
        // from this one can no longer be used.
        realm.close();
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // position indexes the adapter's data list, and the chosen row's toUserId picks the chat
        // to open.
        MessageModel model = messageAdapter.getData().get(position);
        ChatActivity.jump(activity, model.getToUserId());
    }
}
