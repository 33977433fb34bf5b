/*
 * Shows one conversation between the signed-in user and another user: it loads both users'
 * profiles and their stored messages from the greenDAO session and lists the messages in a
 * RecyclerView. onCreate binds the views, finds the outermost activity for dialogs, then calls
 * init, which runs the queries and wires the listeners. init must finish before any click is
 * handled, because onClick reads toUserData, userData, chatData and adapter. Sending builds a
 * ChatData row, stores it, and appends it to the list on screen.
 */
package com.nlf.newbase.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nlf.newbase.R;
import com.nlf.newbase.adapter.ChatAdapter;
import com.nlf.newbase.db.ChatData;
import com.nlf.newbase.db.ChatDataManager;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.utils.ReportDialog;
import com.nlf.newbase.utils.SpacesItemDecoration;
import com.satellite_socialend.greendaodb.ChatDataDao;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

import java.util.List;

//聊天
public class ChatActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.send)
    ImageView send;
    @BindView(R.id.input_edit)
    EditText input_edit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.more)
    LinearLayout more;

    /**
     * User id of the chat partner, read from the "toUserId" intent extra; null if the extra is
     * absent.
     */
    private String toUserId;
    /**
     * Topmost activity in the parent chain, used as the context of the report dialog.
     */
    private Activity activity;
    /**
     * Query results for the partner and for the current user; the code reads only element 0 of
     * each, so each needs at least one row or get(0) throws.
     */
    private List<UserInfoData> toUserData;
    private List<UserInfoData> userData;
    /**
     * Stored messages for this pair; the same list object is handed to the adapter and appended to
     * on send.
     */
    private List<ChatData> chatData;
    private ChatAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        activity = this;
        // Walks getParent() up to the root so that, when this screen is embedded in a parent
        // activity, the dialog attaches to the outermost window.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        init();
    }

    private void init() {
        toUserId = getIntent().getStringExtra("toUserId");
        /**
         * 获取当前用户的信息
         * 获取聊天对象的信息
         * 获取当前用户跟聊天对象的聊天记录
         * **/
        toUserData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder().where(UserInfoDataDao.Properties.User_id.eq(toUserId)).list();
        userData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                .where(UserInfoDataDao.Properties.User_id.eq(getUserPhone())).list();
        // Matches only rows whose ToUserNamePhone is the partner and whose UserName is the current
        // user; the query builder ANDs the two where conditions.
        chatData = GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().queryBuilder()
                .where(ChatDataDao.Properties.ToUserNamePhone.eq(toUserId))
                .where(ChatDataDao.Properties.UserName.eq(getUserPhone())).list();
        adapter = new ChatAdapter(R.layout.recyclerveiw_chat_itme,
                chatData);
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 10));
        // The title shows the partner's name from the first profile row.
        name.setText(toUserData.get(0).getName());
        back.setOnClickListener(this);
        send.setOnClickListener(this);
        more.setOnClickListener(this);
        input_edit.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.more:
                new ReportDialog(activity).show();
                break;
            case R.id.send:
                // Blank or whitespace-only input shows a toast asking for content and stores
                // nothing; the text is trimmed again when it is saved.
                if (input_edit.getText().toString().trim().equals("")) {
                    Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                ChatData data = new ChatData();
                data.setIsSend(true);
                data.setContext(input_edit.getText().toString().trim());
                data.setMessageType("1");
                // Partner fields come from the profile loaded in init and sender fields from the
                // current user's profile, so each message keeps the names and photos as they were
                // when it was sent.
                data.setToUserNamePhone(toUserData.get(0).getUser_id());
                data.setToUserHeadPhoto(toUserData.get(0).getHead_photo());
                data.setToUserName(toUserData.get(0).getName());
                data.setUserHeadPhoto(userData.get(0).getHead_photo());
                data.setUserName(userData.get(0).getUser_id());
                // The row is persisted before the list is updated. With 4 messages shown, for
                // example, the new one lands at index 4, which is both the notified position and
                // the scroll target.
                ChatDataManager.getINSTANCE().insert(data);
                chatData.add(data);
                adapter.notifyItemInserted(chatData.size() - 1);
                recyclerView.scrollToPosition(chatData.size() - 1);
                // Clearing the field means a second tap hits the blank check instead of sending
                // the same text again.
                input_edit.setText("");
                break;
        }
    }

    /**
     * Returns the current user's id from the "user_id" preferences file, or an empty string when
     * none was saved.
     */
    private String getUserPhone() {
        SharedPreferences preferences = getSharedPreferences("user_id", MODE_PRIVATE);
        return preferences.getString("userId", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
