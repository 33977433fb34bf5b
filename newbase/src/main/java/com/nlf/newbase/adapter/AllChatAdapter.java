/*
 * Shows one row per conversation, where each item is the list of ChatData in that conversation.
 * The name and head photo come from the first message and the text from the last. Each inner list
 * needs at least one message, since get(0) throws on an empty one.
 */
package com.nlf.newbase.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nlf.newbase.R;
import com.nlf.newbase.db.ChatData;

import java.util.List;

//聊天列表：每行一个聊天对象，显示对方的昵称、头像与最后一条消息
public class AllChatAdapter extends BaseQuickAdapter<List<ChatData>, BaseViewHolder> {

    public AllChatAdapter(int layoutResId, List<List<ChatData>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<ChatData> item) {
        ChatData first = item.get(0);
        helper.setText(R.id.name, first.getToUserName());
        // For a list of three messages the row shows the third one's text. With a single message,
        // first and last are the same element.
        helper.setText(R.id.context, item.get(item.size() - 1).getContext());
        Glide.with(helper.itemView.getContext()).load(first.getToUserHeadPhoto()).circleCrop()
                .into((ImageView) helper.getView(R.id.head_photo));
    }
}
