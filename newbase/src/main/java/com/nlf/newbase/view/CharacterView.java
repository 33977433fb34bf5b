/*
 * Builds a card that shows one randomly picked user's photo, blurred, above three question panels,
 * each filled from a randomly picked ChooseData row. Each panel reports its submitted option
 * through its own callback. Options 1 and 2 open a MatchDialog, and option 3 slides that panel off
 * the left edge; for panel three, option 3 also opens a MatchDialog built with true. The dialog's
 * buttons feed OnButtonClick, where button 2 swaps in the unblurred photo and unlocks its click,
 * which then opens UserInfoActivity for that user. The matchDialog field holds only the most
 * recently shown dialog.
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
import com.nlf.newbase.db.ChooseData;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.dialog.MatchDialog;
import com.nlf.newbase.utils.GlideRoundTransform;
import com.nlf.newbase.utils.ScreenUtil;
import com.satellite_socialend.greendaodb.ChooseDataDao;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class CharacterView extends FrameLayout implements View.OnClickListener, CharacterOneRL.OneSubmitOnClickListener, CharacterTwoRL.TwoSubmitOnClickListener, CharacterThreeRL.ThreeSubmitOnClickListener, MatchDialog.OnButtonClickListener {

    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.one)
    RelativeLayout one;
    @BindView(R.id.two)
    RelativeLayout two;
    @BindView(R.id.three)
    RelativeLayout three;
    /**
     * Up to 100 rows read in init. Each panel draws one at random, so two panels can get the same
     * row.
     */
    private List<ChooseData> chooseData;
    /**
     * The first 10 users by ascending Id at most; userData is drawn from these.
     */
    private List<UserInfoData> userInfoData;
    private UserInfoData userData;
    /**
     * The constructor's Context cast to Activity; used for inflation, Glide, dialogs and starting
     * UserInfoActivity.
     */
    private Activity activity;
    private CharacterOneRL characterOneRL;
    private CharacterTwoRL characterTwoRL;
    private CharacterThreeRL characterThreeRL;
    /**
     * Only the latest dialog. Showing a new one replaces this reference, so OnButtonClick can
     * cancel only that one.
     */
    private MatchDialog matchDialog;

    public CharacterView(@NonNull Context context) {
        super(context);
        // Throws ClassCastException when the view is built from a Context that is not an Activity,
        // such as the application context.
        activity = (Activity) context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_character, this);
        ButterKnife.bind(this, view);
        // One Random instance serves the user pick and all three panel picks.
        Random random = new Random();
        // Both queries start at offset 0 in ascending Id order, so the pool is the lowest Ids
        // rather than a sample of the whole table.
        userInfoData = GreenDaoManager
                .getINSTANCE()
                .getDaoSession()
                .getUserInfoDataDao()
                .queryBuilder()
                .offset(0)
                .limit(10)
                .orderAsc(UserInfoDataDao.Properties.Id)
                .list();

        chooseData = GreenDaoManager
                .getINSTANCE()
                .getDaoSession()
                .getChooseDataDao()
                .queryBuilder()
                .offset(0)
                .limit(100)
                .orderAsc(ChooseDataDao.Properties.Id)
                .list();

        // nextInt needs a positive bound, so an empty user table throws IllegalArgumentException
        // here; with 10 users the index is 0 to 9.
        userData = userInfoData.get(random.nextInt(userInfoData.size()));
        // Blur (radius 10, sampling 8) plus 12 rounded corners hides the photo until a match is
        // accepted; OnButtonClick reloads it with only the corners.
        MultiTransformation multiTransformation = new MultiTransformation(new BlurTransformation(10, 8), new GlideRoundTransform(activity, 12));
        Glide.with(activity)
                .load(userData.getHead_photo())
                .apply(new RequestOptions().transform(multiTransformation))
                .into(user_img);
        user_img.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so this call must come after it to keep the
        // photo locked until MatchDialog button 2 calls setClickable(true).
        user_img.setClickable(false);
        // Clicks on the three containers reach onClick but match no case, so they do nothing.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        // An empty ChooseData table makes nextInt throw here, before any panel is built.
        characterOneRL = new CharacterOneRL(activity, chooseData.get(random.nextInt(chooseData.size()) % chooseData.size()));
        characterOneRL.setOnSubmitOnClickListener(this);
        one.addView(characterOneRL);
        characterTwoRL = new CharacterTwoRL(activity, chooseData.get(random.nextInt(chooseData.size()) % chooseData.size()));
        characterTwoRL.setOnSubmitOnClickListener(this);
        two.addView(characterTwoRL);
        characterThreeRL = new CharacterThreeRL(activity, chooseData.get(random.nextInt(chooseData.size()) % chooseData.size()));
        characterThreeRL.setOnSubmitOnClickListener(this);
        three.addView(characterThreeRL);
    }

    @Override
    public void onClick(View v) {
        // user_img only reaches this once OnButtonClick has made it clickable; the picked user's
        // id is passed under the key user_id.
        switch (v.getId()) {
            case R.id.user_img:
                Intent intent = new Intent(getContext(), UserInfoActivity.class);
                intent.putExtra("user_id", userData.getUser_id());
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    public void onSubmitClick(int checkedOption) {
        // Values other than 1, 2 or 3 do nothing.
        switch (checkedOption) {
            case 1:
            case 2:
                matchDialog = new MatchDialog(activity, false);
                matchDialog.setOnButtonClickListener(this);
                matchDialog.show();
                break;
            case 3:
                // For a screen 1080 px wide, setX(-1080) parks the panel left of the screen. The
                // animation draws it from +1080 back to 0 relative to that spot, so it appears to
                // slide from x 0 off the left edge in 200 ms and then stays there.
                one.setX(-ScreenUtil.getScreenWidth(MyApplication.getContext()));
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        ScreenUtil.getScreenWidth(MyApplication.getContext()), 0, 0, 0);
                translateAnimation.setDuration(200);
                one.startAnimation(translateAnimation);
                break;
        }

    }

    @Override
    public void onTwoRLSubmitClick(int checkedOption) {
        switch (checkedOption) {
            case 1:
            case 2:
                matchDialog = new MatchDialog(activity, false);
                matchDialog.setOnButtonClickListener(this);
                matchDialog.show();
                break;
            case 3:
                two.setX(-ScreenUtil.getScreenWidth(MyApplication.getContext()));
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        ScreenUtil.getScreenWidth(MyApplication.getContext()), 0, 0, 0);
                translateAnimation.setDuration(200);
                two.startAnimation(translateAnimation);
                break;
        }

    }

    @Override
    public void onThreeSubmitClick(int checkedOption) {
        switch (checkedOption) {
            case 1:
            case 2:
                matchDialog = new MatchDialog(activity, false);
                matchDialog.setOnButtonClickListener(this);
                matchDialog.show();
                break;
            case 3:
                // Same slide as the other panels, but a MatchDialog built with true is shown at
                // once, so the slide plays behind the dialog.
                three.setX(-ScreenUtil.getScreenWidth(MyApplication.getContext()));
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        ScreenUtil.getScreenWidth(MyApplication.getContext()), 0, 0, 0);
                translateAnimation.setDuration(200);
                three.startAnimation(translateAnimation);

                matchDialog = new MatchDialog(activity, true);
                matchDialog.setOnButtonClickListener(this);
                matchDialog.show();
                break;
        }
    }

    @Override
    public void OnButtonClick(int which) {
        // which comes from MatchDialog. Button 1 only closes the dialog, button 2 closes it and
        // reveals the user, and other values are ignored.
        switch (which) {
            case 1:
                if (matchDialog != null) {
                    matchDialog.cancel();
                }
                break;
            case 2:
                if (matchDialog != null) {
                    matchDialog.cancel();
                    // Reloads the same photo with only rounded corners in place of the blurred
                    // one. It then enables the photo's click so onClick can open the profile.
                    Glide.with(activity)
                            .load(userData.getHead_photo())
                            .apply(new RequestOptions().transform(new GlideRoundTransform(activity, 12)))
                            .into(user_img);
                    user_img.setClickable(true);
                }
                break;
        }
    }


}
