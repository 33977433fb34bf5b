/*
 * Shows one voice matching card: a blurred avatar of a random user from the first ten stored
 * users, a record image and an upload button. Pressing and releasing the image arms the button. A
 * tap then shows a progress dialog while a worker thread waits two seconds, closes it and sends
 * message 1 to the handler. On the main thread, the handler shows a random match percentage, hides
 * the button and the voice area, and opens a MatchDialog. That dialog's second button reveals the
 * unblurred avatar and enables the tap that opens UserInfoActivity.
 */
package com.nlf.newbase.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.nlf.newbase.R;
import com.nlf.newbase.activity.UserInfoActivity;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.dialog.MatchDialog;
import com.nlf.newbase.utils.CustomProgressDlg;
import com.nlf.newbase.utils.GlideRoundTransform;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 频道：语音匹配
 */
public class VoiceView extends FrameLayout  implements MatchDialog.OnButtonClickListener,View.OnClickListener{
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ps)
    TextView ps;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.voice_view)
    View voice_view;
    private MatchDialog matchDialog;
    private Activity activity;
    private boolean isRecord=false;
    private List<UserInfoData> userInfoData;
    private UserInfoData userData;
    /**
     * Created on the thread running the constructor, which is the UI thread, so messages from the
     * worker thread are handled there and view changes stay on the thread that owns the views.
     */
    private Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what==1){
                Random random=new Random();
                // nextInt(100) yields 0 to 99, so the text reads, for example, 57%.
                num.setText(random.nextInt(100)+"%");
                num.setVisibility(VISIBLE);
                ps.setText("音色匹配度");
                img.setImageResource(R.drawable.point_circle);
                btn.setVisibility(GONE);
                matchDialog = new MatchDialog(activity, true);
                matchDialog.setOnButtonClickListener(VoiceView.this);
                matchDialog.show();
                voice_view.setVisibility(GONE);
            }
        }
    };
    public VoiceView(@NonNull Context context) {
        super(context);
        activity = (Activity) context;
        init();
    }

    private void init() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_voice, this));
        voice_view.setVisibility(VISIBLE);
        Random rand = new Random();
        userInfoData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                .offset(0)
                .limit(10)
                .orderAsc(UserInfoDataDao.Properties.Id).list();
        // Requires at least one stored user; nextInt throws on a bound of zero.
        userData=userInfoData.get(rand.nextInt(userInfoData.size()));
        MultiTransformation multi = new MultiTransformation<>(new BlurTransformation(10,8), new GlideRoundTransform(activity,12));
        Glide.with(activity).load(userData.getHead_photo())
                .apply(new RequestOptions().transform(multi))
                .into(user_img);
        user_img.setOnClickListener(this);
        // Must follow setOnClickListener, which would otherwise leave the avatar clickable before
        // the dialog's second button allows it.
        user_img.setClickable(false);
        num.setVisibility(GONE);
        // Returning true consumes the press so that ACTION_UP also arrives here; down clears the
        // flag and up sets it, while other actions such as moves change nothing.
        img.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn.setText("正在录制");
                        isRecord=false;
                        break;
                    case MotionEvent.ACTION_UP:
                        btn.setText("点击上传匹配");
                        isRecord=true;
                        break;
                }
                return true;
            }
        });
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a full press-and-release on the image are ignored; the flag then
                // stays true until the next press, so each later tap starts another two second
                // cycle.
                if(isRecord) {
                    final CustomProgressDlg dl=new CustomProgressDlg(activity,R.style.DialogStyle,false);
                    dl.show();
                    final Thread t=new Thread(){
                        @Override
                        public void run() {
                            try {
                                sleep(2000);//模拟网络连接过程
                                // After the wait, the result is sent only if the progress dialog
                                // is still on screen.
                                if (dl.isShowing()&&dl!=null){
                                    dl.cancel();
                                    Message msg =new Message();
                                    // The what value 1 is the only one handleMessage acts on.
                                    msg.what=1;
                                    handler.sendMessage(msg);
                                }
                            }catch (InterruptedException  e){
                                e.printStackTrace();
                            }
                        }
                    };
                    t.start();
                }
            }
        });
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.user_img:
                Intent intent = new Intent(getContext(), UserInfoActivity.class);
                intent.putExtra("user_id", userData.getUser_id());
                activity.startActivity(intent);
                break;
        }
    }
}
