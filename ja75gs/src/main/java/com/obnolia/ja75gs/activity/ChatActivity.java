/*
 * Shows a one-to-one conversation stored in a local Realm database and lets the current user add
 * messages to it. onCreate reads the extras set by jump (a peer user id) or smJump (a
 * system-message flag) and opens a Realm instance that is held until onDestroy. It also looks up
 * the current user (the record flagged user) and the peer. initData finds or creates the
 * MessageModel that represents the conversation, and initView lists every ChatModel whose chatId
 * equals that conversation's id. Sending writes a new ChatModel in a transaction and reloads the
 * list.
 */
package com.obnolia.ja75gs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.adapter.ChatAdapter;
import com.obnolia.ja75gs.base.BaseActivity;
import com.obnolia.ja75gs.model.ChatModel;
import com.obnolia.ja75gs.model.MessageModel;
import com.obnolia.ja75gs.model.UserModel;
import com.obnolia.ja75gs.utils.AppUtil;
import com.obnolia.ja75gs.utils.ScreenUtil;
import com.obnolia.ja75gs.utils.SpacesItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ChatActivity extends BaseActivity {
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.messageEt)
    EditText messageEt;
    @BindView(R.id.sendTv)
    TextView sendTv;
    @BindView(R.id.sendCv)
    CardView sendCv;
    @BindView(R.id.sendRv)
    RelativeLayout sendRv;
    private long userId;
    private Realm realm;
    private UserModel user;
    private UserModel userModel;
    private MessageModel messageModel;
    private ChatAdapter chatAdapter;
    /**
     * True when the activity is opened through smJump; initData then sets up the read-only system
     * conversation instead of a conversation with userId.
     */
    private boolean sm;

    public static void jump(Context context, long userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    public static void smJump(Context context, boolean sm) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("sm", sm);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // -1 is the fallback when the extra is absent, as with smJump, which sets only the sm
        // flag.
        userId=getIntent().getLongExtra("userId",-1);
        realm=Realm.getDefaultInstance();
        sm=getIntent().getBooleanExtra("sm",false);
        user=realm.where(UserModel.class).equalTo("user",true).findFirst();
        userModel=realm.where(UserModel.class).equalTo("id",userId).findFirst();
        // initData must run before initView, because initView queries chats by messageModel's id.
        initData();
        initView();
    }

    private void initData() {
        // System mode hides the input row. Inside one transaction it makes sure a sender
        // UserModel, a MessageModel and a welcome ChatModel each exist with id 10000, reusing any
        // that are already stored so that repeated openings add no duplicates.
        if (sm){
            titleTv.setText("系统消息");
            sendRv.setVisibility(View.GONE);
            realm.beginTransaction();
            if (realm.where(UserModel.class).equalTo("id",10000).findFirst()==null){
                userModel=realm.createObject(UserModel.class);
                userModel.setId(10000);
                userModel.setHeadUrl(AppUtil.getLoadData().getStaticUrl()+"upload/1-1/15720609666768963.png");
                userModel.setNick("系统消息");
            }else {
                userModel=realm.where(UserModel.class).equalTo("id",10000).findFirst();
            }

            if ( realm.where(MessageModel.class).equalTo("id",10000).findFirst()==null){
                messageModel=realm.createObject(MessageModel.class);
                messageModel.setId(10000);
                messageModel.setUserId(userModel.getId());
                messageModel.setToUserId(user.getId());
                messageModel.setCreateTime(System.currentTimeMillis());
            }else {
                messageModel=realm.where(MessageModel.class).equalTo("id",10000).findFirst();
            }
            if (realm.where(ChatModel.class).equalTo("id",10000).findFirst()==null){
                ChatModel chatModel =realm.createObject(ChatModel.class);
                chatModel.setId(10000);
                chatModel.setUserId(userModel.getId());
                // The welcome chat's chatId is its own id, 10000, which equals the system
                // MessageModel's id, so initView's chatId query picks it up.
                chatModel.setChatId(chatModel.getId());
                chatModel.setContent("欢迎来到这里");

            }
            realm.commitTransaction();
        }else {
            sendRv.setVisibility(View.VISIBLE);
            if (userModel!=null){
                titleTv.setText(userModel.getNick());
            }
            // The conversation is looked up by the ordered pair (current user as userId, peer as
            // toUserId); a conversation stored with the pair reversed is not found here.
            messageModel=realm.where(MessageModel.class).equalTo("userId",user.getId()).equalTo("toUserId",userModel.getId()).findFirst();
            if (messageModel==null){
                int id;
                // New conversation ids start at 500 and grow with the count of stored MessageModel
                // rows: with 3 rows the new id is 503.
                if (realm.where(MessageModel.class).findAll()==null||realm.where(MessageModel.class).findAll().size()==0){
                    id=500;
                }else {
                    id=500+realm.where(MessageModel.class).findAll().size();
                }
                realm.beginTransaction();
                messageModel=realm.createObject(MessageModel.class);
                messageModel.setId(id);
                messageModel.setCreateTime(System.currentTimeMillis());
                messageModel.setUserId(user.getId());
                messageModel.setToUserId(userModel.getId());
                realm.commitTransaction();
            }
        }
    }

    private void initView() {
        cRlv.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter =new ChatAdapter(cRlv,this);
        cRlv.setAdapter(chatAdapter);
        cRlv.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this,15),ScreenUtil.dip2px(this,15)));
        RealmResults<ChatModel> results= realm.where(ChatModel.class).equalTo("chatId",messageModel.getId()).findAll();
        chatAdapter.setData(results);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate; the managed objects and query results this activity
        // holds can no longer be read after this.
        realm.close();
    }

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                // Whitespace-only input counts as empty, because the text is trimmed before the
                // check; it is also stored trimmed.
                if (messageEt.getText().toString().trim().equals("")){
                    showCustomToast("输入不能为空");
                    return;
                }
                realm.beginTransaction();
                int id;
                // Chat ids use the same counting scheme starting at 2000, counted across every
                // conversation: with 5 stored ChatModel rows the next id is 2005.
                if (realm.where(ChatModel.class).findAll()==null||realm.where(ChatModel.class).findAll().size()==0){
                    id=2000;
                }else {
                    id=2000+realm.where(ChatModel.class).findAll().size();
                }
                ChatModel chatModel =realm.createObject(ChatModel.class);
                chatModel.setId(id);
                chatModel.setChatId(messageModel.getId());
                chatModel.setUserId(user.getId());
                chatModel.setContent(messageEt.getText().toString().trim());
                chatModel.setCreateTime(System.currentTimeMillis());
                // lastChatId on the conversation is set in the same transaction as the new chat,
                // so both writes commit together.
                messageModel.setLastChatId(id);
                realm.commitTransaction();
                // The list is queried again after the commit and passed to the adapter, then
                // scrolled to the last index so the new message is visible.
                List<ChatModel> chatModelList=realm.where(ChatModel.class).equalTo("chatId",messageModel.getId()).findAll();
                chatAdapter.setData(chatModelList);
                cRlv.scrollToPosition(chatModelList.size()-1);
                messageEt.setText("");
                break;
        }
    }
}
