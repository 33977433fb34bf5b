/*
 * Binds a puzzle card from a DiscoverModel together with its author's UserModel. The author is
 * fetched by userId from a Realm instance that is opened and closed inside each bind. Five child
 * views are registered for item-child clicks so the owning screen receives their taps: heartRl,
 * sendTv, talkTv, commentRl and jubao.
 */
package com.obnolia.ja75gs.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.model.DiscoverModel;
import com.obnolia.ja75gs.model.UserModel;
import com.obnolia.ja75gs.utils.StringUtil;

import io.realm.Realm;

/**
 * 发现页的题目: 出题人, 题目, 围观与积分, 点赞, 答题, 答对后可私聊, 评论和举报
 */
public class DiscoverAdapter extends BGARecyclerViewAdapter<DiscoverModel> {

    private Context context;

    public DiscoverAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_discover);
        this.context = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.heartRl);
        helper.setItemChildClickListener(R.id.sendTv);
        helper.setItemChildClickListener(R.id.talkTv);
        helper.setItemChildClickListener(R.id.commentRl);
        helper.setItemChildClickListener(R.id.jubao);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DiscoverModel model) {
        Realm realm = Realm.getDefaultInstance();
        UserModel user = realm.where(UserModel.class).equalTo("id", model.getUserId()).findFirst();
        // If no user with this id is stored, the avatar, nick and sign views are left untouched.
        if (user != null) {
            Glide.with(context).load(user.getHeadUrl()).into(helper.getImageView(R.id.headIv));
            helper.setText(R.id.nickTv, user.getNick());
            helper.setText(R.id.signTv, user.getSign());
        }
        realm.close();
        helper.setText(R.id.titleTv, model.getTitle());
        helper.setText(R.id.contentTv, model.getContent());
        // Both branches set the visibility because rows are recycled. A row that hid its cover for
        // one card must show the cover again for the next card that has one.
        if (StringUtil.isBlank(model.getCover())) {
            helper.setVisibility(R.id.coverIv, View.GONE);
        } else {
            helper.setVisibility(R.id.coverIv, View.VISIBLE);
            Glide.with(context).load(model.getCover()).into(helper.getImageView(R.id.coverIv));
        }
        // For example, watch 12 and score 5 are shown as 12人围观 and 积分 5.
        helper.setText(R.id.watchTv, model.getWatch() + "人围观");
        helper.setText(R.id.scoreTv, "积分 " + model.getScore());
        // The like flag sets both the selected state and the label of the heart text.
        helper.getTextView(R.id.heartTv).setSelected(model.isLike());
        helper.setText(R.id.heartTv, model.isLike() ? "已赞" : "点赞");
        // talkTv is shown only when talk is true, so its registered click can reach the owning
        // screen only while it is visible.
        helper.setVisibility(R.id.talkTv, model.isTalk() ? View.VISIBLE : View.GONE);
    }
}
