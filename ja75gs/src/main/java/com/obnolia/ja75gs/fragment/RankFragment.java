/*
 * Shows a ranking list and the current user's avatar, nickname and score, and lets the user start
 * a daily quiz whose result changes that score. onCreateView binds the views, opens a Realm
 * instance and calls initView. initView reads the user record and either shows ranking rows
 * already in Realm or asks RankPresenter for users; getListSuccess stores ten of them with fixed
 * scores. Clicking changeTv opens ChangeActivity with request code 8 unless the stored quiz time
 * falls on today, and onActivityResult saves the quiz time and adds the returned score to the
 * user. All of these methods share one Realm instance, which onDestroyView closes.
 */
package com.obnolia.ja75gs.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.activity.ChangeActivity;
import com.obnolia.ja75gs.adapter.RankAdapter;
import com.obnolia.ja75gs.base.BaseActivity;
import com.obnolia.ja75gs.model.ChangeModel;
import com.obnolia.ja75gs.model.RankModel;
import com.obnolia.ja75gs.model.UserModel;
import com.obnolia.ja75gs.model.UserVo;
import com.obnolia.ja75gs.mvp.rank.RankPresenter;
import com.obnolia.ja75gs.mvp.rank.RankView;
import com.obnolia.ja75gs.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RankFragment extends Fragment implements RankView{

    /**
     * Host activity, cast to BaseActivity so its showCustomToast can be used; hosting this
     * fragment in any other activity type throws ClassCastException in onCreateView.
     */
    private BaseActivity activity;

    @BindView(R.id.upOrDownTv)
    TextView upOrDownTv;
    @BindView(R.id.scoreTv)
    TextView scoreTv;
    @BindView(R.id.scoreRl)
    RelativeLayout scoreRl;
    @BindView(R.id.changeTv)
    TextView changeTv;
    @BindView(R.id.rRlv)
    RecyclerView rRlv;
    @BindView(R.id.headCiv)
    CircleImageView headCiv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.score)
    TextView score;
    private RankAdapter rankAdapter;
    /**
     * Opened in onCreateView and closed in onDestroyView; user and the RankModel results read
     * through it are live Realm objects tied to this instance.
     */
    private Realm realm;
    private RankPresenter rankPresenter;
    /**
     * Current user's record, looked up by AppUtil.getUserSelfId(); initView dereferences it
     * without a check, so a missing record throws NullPointerException there.
     */
    private UserModel user;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.fragment_rank, container, false);
        // Binding has to happen before initView, which uses the bound views right away.
        unbinder = ButterKnife.bind(this, root);
        realm = Realm.getDefaultInstance();
        activity = (BaseActivity) getActivity();
        initView();
        return root;
    }

    private void initView() {
        rankPresenter = new RankPresenter(this);

        user = realm.where(UserModel.class).equalTo("id", AppUtil.getUserSelfId()).findFirst();


        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rRlv.setLayoutManager(layoutManager);
        rankAdapter = new RankAdapter(rRlv, activity);
        rRlv.setAdapter(rankAdapter);
        // load the ranking from the server only when nothing is stored locally
        if (realm.where(RankModel.class).findAll().size() <= 0) {
            // The presenter was given this fragment as its RankView, so the outcome is handled by
            // getListSuccess or getListFailed below.
            rankPresenter.getList(10, 0);
        } else {
            rankAdapter.setData(realm.where(RankModel.class).findAll());
        }

        Glide.with(activity).load(user.getHeadUrl()).into(headCiv);
        nameTv.setText(user.getNick() + "");
        // Concatenating with "" passes a String; setText(int) would instead treat the number as a
        // resource id.
        score.setText(user.getScore() + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the Realm is closed, user and the RankModel results can no longer be read, so
        // nothing may touch them after this.
        unbinder.unbind();
        realm.close();
    }


    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @OnClick(R.id.changeTv)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.changeTv:
                // Only the first ChangeModel is read; if there is none, no quiz has been taken yet
                // and the quiz opens directly.
                ChangeModel changeModel = realm.where(ChangeModel.class).findFirst();
                if (changeModel == null) {
                    startActivityForResult(new Intent(activity, ChangeActivity.class), 8);
                } else {
                    // only one quiz per calendar day
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date lastDay = new Date(changeModel.getTime());
                    Date nowDay = new Date(System.currentTimeMillis());
                    // Both times are formatted in the default time zone and cut to their first 10
                    // characters, the yyyy-MM-dd part. Two times hours apart on the same day give
                    // equal prefixes and block the quiz, while one minute past midnight already
                    // gives a new day.
                    if (simpleDateFormat.format(lastDay).substring(0, 10).equals(simpleDateFormat.format(nowDay).substring(0, 10))) {
                        activity.showCustomToast("今天已经答过题了哦！");
                    } else {
                        startActivityForResult(new Intent(activity, ChangeActivity.class), 8);
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Stores the first ten users with fixed scores as the local ranking.
     * @param userVos
     */
    @Override
    public void getListSuccess(List<UserVo> userVos) {
        // Fixed descending scores, paired by index with the first ten received users.
        final List<String> scores = new ArrayList<>();
        scores.add("3960");
        scores.add("3954");
        scores.add("3952");
        scores.add("3944");
        scores.add("3940");
        scores.add("3932");
        scores.add("3928");
        scores.add("3920");
        scores.add("3912");
        scores.add("3904");

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Reads exactly ten users, so a list with fewer than ten throws
                // IndexOutOfBoundsException inside the transaction.
                for (int i = 0 ; i < 10 ; i ++){
                    RankModel rankModel = realm.createObject(RankModel.class);
                    rankModel.setHeadUrl(userVos.get(i).getFace());
                    rankModel.setName(userVos.get(i).getNick());
                    rankModel.setScore(scores.get(i));
                }
            }
        });
        // The adapter receives the live query result of all stored RankModel rows.
        rankAdapter.setData(realm.where(RankModel.class).findAll());
    }

    @Override
    public void getListFailed(String msg) {
        activity.showCustomToast(msg);
    }

    @Override
    public void onMessageShow(String msg) {
        activity.showCustomToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so the quiz activity must return an Intent along with
        // RESULT_OK.
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            // A missing "score" extra counts as 0, which takes the else branch below.
            int changeScore = data.getIntExtra("score", 0);
            scoreRl.setVisibility(View.VISIBLE);

            ChangeModel changeModel = realm.where(ChangeModel.class).findFirst();
            // The quiz time is saved whatever the score, so a second click on the same day shows
            // the toast. The single ChangeModel is created on first use and overwritten later.
            realm.beginTransaction();
            if(changeModel == null){
                changeModel = realm.createObject(ChangeModel.class);
            }
            changeModel.setTime(System.currentTimeMillis());
            realm.commitTransaction();

            // A positive change shows the up icon, while zero or a negative change shows the down
            // icon.
            if (changeScore > 0) {

                realm.beginTransaction();
                // user is a live Realm object, so its score must be changed inside a transaction;
                // the new total can be read back straight away.
                user.setScore(user.getScore() + changeScore);
                realm.commitTransaction();

                score.setText(user.getScore() + "");
                scoreTv.setText(changeScore + "");
                upOrDownTv.setBackgroundResource(R.mipmap.score_up);
            } else {
                realm.beginTransaction();
                user.setScore(user.getScore() + changeScore);
                realm.commitTransaction();

                score.setText(user.getScore() + "");
                // Drops the first character, the minus sign: a change of -15 shows as "15". A
                // change of 0 gives "0".substring(1, 1), which is an empty text.
                scoreTv.setText((changeScore+"").substring(1, ("" + changeScore).length()));
                upOrDownTv.setBackgroundResource(R.mipmap.score_down);
            }

        }
    }
}
