/*
 * Binds each ChatData to a row that shows its text and the message's user head photo, loaded by
 * Glide and cropped to a circle.
 */
package com.nlf.newbase.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nlf.newbase.R;
import com.nlf.newbase.db.ChatData;

import java.util.List;

//聊天消息：自己发出的消息，头像与内容
public class ChatAdapter extends BaseQuickAdapter<ChatData, BaseViewHolder> {

    public ChatAdapter(int layoutResId, List<ChatData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatData item) {
        helper.setText(R.id.context, item.getContext());
        // Every row uses the message's own user photo, not the ToUser photo that AllChatAdapter
        // shows for the conversation.
        Glide.with(helper.itemView.getContext()).load(item.getUserHeadPhoto()).circleCrop()
                .into((ImageView) helper.getView(R.id.head_photo));
    }
}
