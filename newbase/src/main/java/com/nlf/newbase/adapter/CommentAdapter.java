/*
 * Binds each CommentData to a row with the commenter's name, the comment text and a circular head
 * photo loaded by Glide.
 */
package com.nlf.newbase.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nlf.newbase.R;
import com.nlf.newbase.db.CommentData;

import java.util.List;

//评论：评论人的头像、昵称与评论内容
public class CommentAdapter extends BaseQuickAdapter<CommentData, BaseViewHolder> {

    public CommentAdapter(int layoutResId, List<CommentData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentData item) {
        helper.setText(R.id.name, item.getUser_name());
        helper.setText(R.id.comment, item.getComment());
        // Loading into the row's ImageView replaces any earlier Glide request on that view, so a
        // recycled row does not keep the previous comment's photo.
        Glide.with(helper.itemView.getContext()).load(item.getUser_head_photo()).circleCrop()
                .into((ImageView) helper.getView(R.id.head_photo));
    }
}
