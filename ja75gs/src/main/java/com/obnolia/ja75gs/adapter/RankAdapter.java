/*
 * Binds ranking rows in list order. The place shown is the adapter position plus one, so position
 * 0 shows 1 and the data must already be sorted. Score is stored as text and shown without any
 * formatting.
 */
package com.obnolia.ja75gs.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.model.RankModel;

/**
 * 排行榜: 名次, 头像, 昵称和积分
 */
public class RankAdapter extends BGARecyclerViewAdapter<RankModel> {

    private Context context;

    public RankAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_rank);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, RankModel model) {
        helper.setText(R.id.placeTv, String.valueOf(position + 1));
        Glide.with(context).load(model.getHeadUrl()).into(helper.getImageView(R.id.headIv));
        helper.setText(R.id.nameTv, model.getName());
        helper.setText(R.id.scoreTv, model.getScore());
    }
}
