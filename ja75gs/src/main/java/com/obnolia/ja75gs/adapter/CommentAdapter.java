/*
 * Binds each comment's text and its like and dislike counts, and marks each button selected from
 * the light and lightless flags. Taps on the two buttons are registered as item-child clicks, so
 * the screen that owns this adapter handles them. The adapter itself only displays data.
 */
package com.obnolia.ja75gs.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.model.CommentModel;

/**
 * 评论: 内容, 赞和踩的次数, 点过的亮起
 */
public class CommentAdapter extends BGARecyclerViewAdapter<CommentModel> {

    public CommentAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_comment);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.like);
        helper.setItemChildClickListener(R.id.dislike);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CommentModel model) {
        helper.setText(R.id.contentTv, model.getContext());
        // Counts are shown after a fixed prefix, so a like count of 3 is shown as 赞 3.
        helper.setText(R.id.like, "赞 " + model.getLike());
        helper.getTextView(R.id.like).setSelected(model.isLight());
        helper.setText(R.id.dislike, "踩 " + model.getDislike());
        helper.getTextView(R.id.dislike).setSelected(model.isLightless());
    }
}
