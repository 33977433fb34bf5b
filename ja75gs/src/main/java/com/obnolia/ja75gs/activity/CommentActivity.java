/*
 * Lists the comments addressed to one user, read from the local Realm database, and lets the
 * viewer mark a comment as liked or disliked. jump passes the user id as an extra. initView opens
 * a Realm instance kept until onDestroy and feeds the adapter every CommentModel whose toUserId
 * matches. Taps on a row's like or dislike child reach onItemChildClick through the adapter's
 * child-click listener, which updates the stored comment in a transaction and redraws that row.
 */
package com.obnolia.ja75gs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.adapter.CommentAdapter;
import com.obnolia.ja75gs.base.BaseActivity;
import com.obnolia.ja75gs.model.CommentModel;

import io.realm.Realm;
import io.realm.RealmResults;

public class CommentActivity extends BaseActivity implements BGAOnItemChildClickListener {
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    private CommentAdapter commentAdapter;
    private Realm realm;
    private long userId;

    public static void jump(Context context, long userId) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("评论");
        realm = Realm.getDefaultInstance();
        userId = getIntent().getLongExtra("userId", -1);
        cRlv.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter(cRlv, this);
        cRlv.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(this);
        // With no userId extra the id is -1, so this query then matches comments stored with
        // toUserId -1.
        RealmResults<CommentModel> results = realm.where(CommentModel.class).equalTo("toUserId", userId).findAll();

        commentAdapter.setData(results);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick(R.id.backTv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.backTv) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The tapped row's model comes from the adapter, and the stored copy is fetched again by
        // id so it can be changed inside the transaction.
        CommentModel model = commentAdapter.getData().get(position);
        CommentModel mod = realm.where(CommentModel.class).equalTo("id", model.getId()).findFirst();
        if (childView.getId() == R.id.like) {
            realm.beginTransaction();
            mod.setLight(true);
            // The count rises by one on each tap, so a like count of 4 becomes 5, and the light
            // flag is set to true.
            mod.setLike(model.getLike() + 1);
            realm.commitTransaction();
            commentAdapter.notifyItemChanged(position);
        } else if (childView.getId() == R.id.dislike) {
            realm.beginTransaction();
            mod.setLightless(true);
            mod.setDislike(model.getDislike() + 1);
            realm.commitTransaction();
            commentAdapter.notifyItemChanged(position);
        }
    }

}
