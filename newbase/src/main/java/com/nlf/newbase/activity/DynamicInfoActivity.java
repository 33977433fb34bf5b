/*
 * Shows one friend-circle post with its author, text, up to two photos, like state and comments,
 * and lets the current user add a comment. The post is found in the greenDAO session by the
 * circle_id and comment_key intent extras. Its comments are found by the same pair, with circle_id
 * matched against the comment's To_user_name. init fills the views and wires the listeners, and
 * onClick handles back, like, opening the comment panel, sending and the report dialog. Sending
 * inserts a CommentData row, then reloads the comment list from the database so the new row
 * appears.
 */
package com.nlf.newbase.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.nlf.newbase.MyApplication;
import com.nlf.newbase.R;
import com.nlf.newbase.adapter.CommentAdapter;
import com.nlf.newbase.db.CircleData;
import com.nlf.newbase.db.CommentData;
import com.nlf.newbase.db.CommentDataManager;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.utils.GlideRoundTransform;
import com.nlf.newbase.utils.ReportDialog;
import com.nlf.newbase.utils.SpacesItemDecoration;
import com.satellite_socialend.greendaodb.CircleDataDao;
import com.satellite_socialend.greendaodb.CommentDataDao;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

import java.util.List;

//朋友圈信息详情
public class DynamicInfoActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.head_photo)
    ImageView head_photo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.like_ll)
    LinearLayout like_ll;
    @BindView(R.id.like_img)
    ImageView like_img;
    @BindView(R.id.comment)
    LinearLayout comment;
    @BindView(R.id.comment_ll)
    LinearLayout comment_ll;
    @BindView(R.id.send)
    ImageView send;
    @BindView(R.id.input_edit)
    EditText input_edit;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.photo_ll)
    LinearLayout photo_ll;
    @BindView(R.id.img_one)
    ImageView img_one;
    @BindView(R.id.img_two)
    ImageView img_two;

    /**
     * Keys that select the post; the same two values also select its comments.
     */
    private String circle_id;
    private String comment_key;
    /**
     * Post rows matching both keys; only index 0 is used, so at least one row must exist or get(0)
     * throws.
     */
    private List<CircleData> dynamicData;
    private List<CommentData> commentData;
    private CommentAdapter adapter;
    /**
     * The current user's profile, queried again on every send.
     */
    private List<UserInfoData> userInfoData;
    private Activity activity;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_info);
        ButterKnife.bind(this);
        activity = this;
        // Climbs to the outermost activity so that the report dialog gets the root window when
        // this screen is nested inside another activity.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        init();
    }

    private void init() {
        Intent intent = getIntent();
        circle_id = intent.getStringExtra("circle_id");
        comment_key = intent.getStringExtra("comment_key");
        dynamicData = GreenDaoManager.getINSTANCE().getDaoSession().getCircleDataDao().queryBuilder().
                where(CircleDataDao.Properties.Circle_id.eq(circle_id))
                .where(CircleDataDao.Properties.Comment_key.eq(comment_key)).list();
        // Comments are keyed by the post's circle_id stored in To_user_name plus the shared
        // Comment_key, and the query builder ANDs the two conditions.
        commentData = GreenDaoManager.getINSTANCE().getDaoSession().getCommentDataDao().queryBuilder()
                .where(CommentDataDao.Properties.To_user_name.eq(circle_id))
                .where(CommentDataDao.Properties.Comment_key.eq(comment_key)).list();
        // Glide crops the author photo to a circle before displaying it.
        Glide.with(getBaseContext()).load(dynamicData.get(0).getHead_photo())
                .apply(new RequestOptions().transform(new CircleCrop()))
                .into(head_photo);
        name.setText(dynamicData.get(0).getName());
        // The initial like icon follows the stored like flag of the post.
        if (dynamicData.get(0).getIs_like()) {
            like_img.setImageResource(R.drawable.like_s);
        } else {
            like_img.setImageResource(R.drawable.like_n);
        }
        context.setText(dynamicData.get(0).getContext());
        // When there is no first photo the whole photo row is hidden, so the second photo is not
        // shown either. getPhoto_one() and getPhoto_two() must not return null, or equals throws.
        if(dynamicData.get(0).getPhoto_one().equals("")){
            photo_ll.setVisibility(View.GONE);
        }else {
            photo_ll.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getContext())
                    .load(dynamicData.get(0).getPhoto_one())
                    .apply(new RequestOptions().transform(new GlideRoundTransform(MyApplication.getContext(), 9)))
                    .into(img_one);
        }
        // Only the second image is hidden here, which leaves the first image visible in its row.
        if(dynamicData.get(0).getPhoto_two().equals("")){
            img_two.setVisibility(View.GONE);
        }else {
            img_two.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getContext())
                    .load(dynamicData.get(0).getPhoto_two())
                    .apply(new RequestOptions().transform(new GlideRoundTransform(MyApplication.getContext(), 9)))
                    .into(img_two);
        }
        adapter = new CommentAdapter(R.layout.recyclerview_comment_item, commentData);
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 35));
        back.setOnClickListener(this);
        like_ll.setOnClickListener(this);
        comment.setOnClickListener(this);
        send.setOnClickListener(this);
        // Hides the keyboard whenever the input loses focus.
        input_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyBoard(v);
                }
            }
        });
        more.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.like_ll:
                // Every tap sets the liked icon and background; nothing is written to the database
                // here.
                like_img.setImageResource(R.drawable.like_s);
                like_ll.setBackgroundResource(R.drawable.like_s_bg);
                break;
            case R.id.comment:
                // Shows the comment panel and focuses the input with the keyboard raised.
                comment_ll.setVisibility(View.VISIBLE);
                showKeyBoard(input_edit);
                break;
            case R.id.send:
                if (input_edit.getText().toString().trim().equals("")) {
                    Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The current user's profile is looked up at send time from the saved user id, and
                // its first row supplies the commenter's photo and name.
                userInfoData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                        .where(UserInfoDataDao.Properties.User_id.eq(getUserPhone())).list();
                CommentData data = new CommentData();
                data.setComment(input_edit.getText().toString().trim());
                // Comment_key and To_user_name are copied from the loaded post, the same values
                // the comment query filters on, so the reload below picks up the new row.
                data.setComment_key(dynamicData.get(0).getComment_key());
                data.setTo_user_name(dynamicData.get(0).getCircle_id());
                data.setUser_head_photo(userInfoData.get(0).getHead_photo());
                data.setUser_name(userInfoData.get(0).getName());
                CommentDataManager.getINSTANCE().insert(data);
                // Any view in the window supplies the token needed to hide the keyboard, so the
                // panel is used here before it is hidden.
                hideKeyBoard(comment_ll);
                comment_ll.setVisibility(View.GONE);
                // Refills the existing list object, the one given to the adapter, instead of
                // assigning a new list, and notifyDataSetChanged then redraws every row. The
                // insert above must run first, or the reload misses the new comment.
                commentData.clear();
                commentData.addAll(GreenDaoManager.getINSTANCE().getDaoSession().getCommentDataDao().queryBuilder()
                        .where(CommentDataDao.Properties.To_user_name.eq(circle_id))
                        .where(CommentDataDao.Properties.Comment_key.eq(comment_key)).list());
                adapter.notifyDataSetChanged();
                // Clears the draft so the next comment starts from an empty field.
                input_edit.setText("");
                break;
            case R.id.more:
                new ReportDialog(activity).show();
                break;
        }
    }

    /**
     * Returns the saved user id from the "user_id" preferences file, or an empty string when none
     * exists.
     */
    private String getUserPhone() {
        SharedPreferences preferences = getSharedPreferences("user_id", MODE_PRIVATE);
        return preferences.getString("userId", "");
    }

    /**
     * 显示键盘
     */
    private void showKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // showSoftInput acts on the focused view, so focus is requested first; nothing happens
            // if the input service is unavailable.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED; showKeyBoard
            // passes flag 0, so the keyboard it opens does close here.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
