/*
 * Shows one emotional-quotient matching card: a blurred avatar of a user picked at random from the
 * first ten stored users, above three question panels that each get a random question from the
 * first hundred stored question rows. Each panel reports its answer through its own submit
 * callback. A yes result slides that panel's container off to the left. A no result, or a yes on
 * the third panel, opens a MatchDialog. The second button of the latest dialog swaps in the
 * unblurred avatar and enables the avatar tap that opens UserInfoActivity for the chosen user.
 */
package com.nlf.newbase.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.nlf.newbase.MyApplication;
import com.nlf.newbase.R;
import com.nlf.newbase.activity.UserInfoActivity;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.db.QuestionAnswerData;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.dialog.MatchDialog;
import com.nlf.newbase.utils.GlideRoundTransform;
import com.nlf.newbase.utils.ScreenUtil;
import com.satellite_socialend.greendaodb.QuestionAnswerDataDao;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 频道：情商匹配
 */
public class QuestionsView extends FrameLayout implements View.OnClickListener, QuestionsOneRL.QuestionOneSubmitOnClickListener, QuestionsTwoRL.QuestionTwoSubmitOnClickListener, QuestionsThreeRL.QuestionThreeSubmitOnClickListener, MatchDialog.OnButtonClickListener {
    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.one)
    RelativeLayout one;
    @BindView(R.id.two)
    RelativeLayout two;
    @BindView(R.id.three)
    RelativeLayout three;
    private List<UserInfoData> userInfoData;
    private List<QuestionAnswerData> questionAnswerData;
    private QuestionsOneRL questionsOneRL;
    private QuestionsTwoRL questionsTwoRL;
    private QuestionsThreeRL questionsThreeRL;
    private MatchDialog matchDialog;
    private Activity activity;
    private UserInfoData userData;
    /**
     * The context must be an Activity, since it is cast here and later used to start activities
     * and to own dialogs; any other Context throws ClassCastException.
     */
    public QuestionsView(@NonNull Context context) {
        super(context);
        this.activity = (Activity) context;
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout to it, and binding must come before
        // the code below, which uses the bound fields.
        ButterKnife.bind(this, LayoutInflater.from(activity).inflate(R.layout.view_character, this));
        Random rand = new Random();
        // Takes at most ten users in ascending id order; the pick below needs at least one row, as
        // nextInt throws on a bound of zero.
        userInfoData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                .offset(0)
                .limit(10)
                .orderAsc(UserInfoDataDao.Properties.Id).list();
        // Takes up to one hundred question rows; the three panels draw from this list
        // independently, so two panels can get the same question.
        questionAnswerData = GreenDaoManager.getINSTANCE().getDaoSession().getQuestionAnswerDataDao().queryBuilder()
                .offset(0)
                .limit(100)
                .orderAsc(QuestionAnswerDataDao.Properties.Id).list();

        userData=userInfoData.get(rand.nextInt(userInfoData.size()));
        MultiTransformation multi = new MultiTransformation<>(new BlurTransformation(10,8), new GlideRoundTransform(activity,12));
        Glide.with(activity).load(userData.getHead_photo())
                .apply(new RequestOptions().transform(multi))
                .into(user_img);
        user_img.setOnClickListener(this);
        // Setting a click listener makes a view clickable, so this call must follow it to keep the
        // avatar inert until the dialog's second button enables it.
        user_img.setClickable(false);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);

        // nextInt(n) already lies in 0 to n-1, so the modulo leaves the index unchanged: with 100
        // rows a draw of 37 stays 37.
        questionsOneRL=new QuestionsOneRL(activity,questionAnswerData.get(rand.nextInt(questionAnswerData.size())%questionAnswerData.size()));
        questionsOneRL.setQuestionOneSubmitOnClickListener(this);
        questionsTwoRL=new QuestionsTwoRL(activity,questionAnswerData.get(rand.nextInt(questionAnswerData.size())%questionAnswerData.size()));
        questionsTwoRL.setQuestionTwoSubmitOnClickListener(this);
        questionsThreeRL=new QuestionsThreeRL(activity,questionAnswerData.get(rand.nextInt(questionAnswerData.size())%questionAnswerData.size()));
        questionsThreeRL.setQuestionThreeSubmitOnClickListener(this);
        one.addView(questionsOneRL);
        two.addView(questionsTwoRL);
        three.addView(questionsThreeRL);
    }

    @Override
    public void onClick(View v) {
        // Only the avatar acts here; the three containers are registered too, which makes them
        // clickable, but their ids fall through this switch without effect.
        switch (v.getId()){
            case R.id.user_img:
                Intent intent = new Intent(getContext(), UserInfoActivity.class);
                // The profile screen receives the chosen user's id under the key user_id.
                intent.putExtra("user_id", userData.getUser_id());
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    public void onQuestionOneSubmitClick(boolean yes) {
        if (yes){
            // Trace with a 1080 pixel wide screen: setX(-1080) puts the container fully past the
            // left edge, while the animation draws it offset by +1080 back to 0 over 200 ms, so it
            // appears to move from x 0 to x -1080 and stays there.
            one.setX(-ScreenUtil.getScreenWidth(MyApplication.getContext()));
            TranslateAnimation translateAnimation=new TranslateAnimation(ScreenUtil.getScreenWidth(MyApplication.getContext()),0,0,0);
            translateAnimation.setDuration(200);
            one.startAnimation(translateAnimation);
        }else {
            matchDialog = new MatchDialog(activity, false);
            matchDialog.setOnButtonClickListener(this);
            matchDialog.show();
        }
    }

    @Override
    public void onQuestionThreeSubmitClick(boolean yes) {
        if (yes){
            three.setX(-ScreenUtil.getScreenWidth(MyApplication.getContext()));
            TranslateAnimation translateAnimation=new TranslateAnimation(ScreenUtil.getScreenWidth(MyApplication.getContext()),0,0,0);
            translateAnimation.setDuration(200);
            three.startAnimation(translateAnimation);
            // Unlike the other two panels and the no cases, which all pass false, this path builds
            // the dialog with true.
            matchDialog = new MatchDialog(activity, true);
            matchDialog.setOnButtonClickListener(this);
            matchDialog.show();
        }else {
            matchDialog = new MatchDialog(activity, false);
            matchDialog.setOnButtonClickListener(this);
            matchDialog.show();
        }
    }

    @Override
    public void onQuestionTwoSubmitClick(boolean yes) {
        if (yes){
            two.setX(-ScreenUtil.getScreenWidth(MyApplication.getContext()));
            TranslateAnimation translateAnimation=new TranslateAnimation(ScreenUtil.getScreenWidth(MyApplication.getContext()),0,0,0);
            translateAnimation.setDuration(200);
            two.startAnimation(translateAnimation);
        }else {
            matchDialog = new MatchDialog(activity, false);
            matchDialog.setOnButtonClickListener(this);
            matchDialog.show();
        }
    }

    @Override
    public void OnButtonClick(int which) {
        switch (which){
            case 1:
                if (matchDialog!=null){
                    matchDialog.cancel();
                }
                break;
            case 2:
                if (matchDialog!=null){
                    matchDialog.cancel();
                    Glide.with(activity).load(userData.getHead_photo())
                            .apply(new RequestOptions().transform(new GlideRoundTransform(activity,12)))
                            .into(user_img);
                    user_img.setClickable(true);
                }
                break;
        }
    }
}
