/*
 * Binds each chat row by comparing its sender id with the id AppUtil saved at login. A match shows
 * only the right-hand bubble and anything else shows only the left one. For the avatar it opens a
 * Realm instance for each bound row, looks up the sender by id, and loads the head URL with Glide
 * when the user exists.
 */
package com.obnolia.ja75gs.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.model.ChatModel;
import com.obnolia.ja75gs.model.UserModel;
import com.obnolia.ja75gs.utils.AppUtil;

import io.realm.Realm;

/**
 * 聊天消息: 自己发的在右边, 对方的在左边
 */
public class ChatAdapter extends BGARecyclerViewAdapter<ChatModel> {

    private Context context;

    public ChatAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_chat);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ChatModel model) {
        // For example, when the saved id is a login timestamp, a system chat whose userId is 10000
        // is drawn on the left.
        boolean self = model.getUserId() == AppUtil.getUserSelfId();
        helper.setVisibility(R.id.rightLl, self ? View.VISIBLE : View.GONE);
        helper.setVisibility(R.id.leftLl, self ? View.GONE : View.VISIBLE);
        helper.setText(self ? R.id.rightTv : R.id.leftTv, model.getContent());
        Realm realm = Realm.getDefaultInstance();
        UserModel user = realm.where(UserModel.class).equalTo("id", model.getUserId()).findFirst();
        if (user != null) {
            Glide.with(context).load(user.getHeadUrl()).into(helper.getImageView(self ? R.id.rightHeadIv : R.id.leftHeadIv));
        }
        // The head URL is read before close, because the UserModel can no longer be used once its
        // Realm is closed.
        realm.close();
    }
}
