/*
 * Binds one conversation row. The partner is looked up by toUserId, and the preview shows the
 * content of the chat whose id equals lastChatId. When no chat matches, the preview is an empty
 * string. This happens, for example, when lastChatId was never set and still holds 0.
 */
package com.obnolia.ja75gs.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.model.ChatModel;
import com.obnolia.ja75gs.model.MessageModel;
import com.obnolia.ja75gs.model.UserModel;

import io.realm.Realm;

/**
 * 会话: 对方的头像和昵称, 最后一条消息
 */
public class MessageAdapter extends BGARecyclerViewAdapter<MessageModel> {

    private Context context;

    public MessageAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_message);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MessageModel model) {
        Realm realm = Realm.getDefaultInstance();
        UserModel user = realm.where(UserModel.class).equalTo("id", model.getToUserId()).findFirst();
        if (user != null) {
            Glide.with(context).load(user.getHeadUrl()).into(helper.getImageView(R.id.headIv));
            helper.setText(R.id.nameTv, user.getNick());
        }
        ChatModel last = realm.where(ChatModel.class).equalTo("id", model.getLastChatId()).findFirst();
        helper.setText(R.id.lastMessageTv, last == null ? "" : last.getContent());
        // The Realm is closed only after the last reads from user and last, because managed
        // objects cannot be used after close.
        realm.close();
    }
}
