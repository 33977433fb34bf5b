/*
 * Lists conversations for the user whose id is saved in preferences, one row per chat partner.
 * init finds that user's row, loads every ChatData whose UserName equals the row's User_id, groups
 * the records by ToUserName and orders the groups by the id of each group's first record, highest
 * first. It then hands the grouped list to AllChatAdapter. Tapping a row starts ChatActivity with
 * the extra toUserId, taken from getToUserNamePhone of that group's first record.
 */
package com.nlf.newbase.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nlf.newbase.R;
import com.nlf.newbase.activity.ChatActivity;
import com.nlf.newbase.adapter.AllChatAdapter;
import com.nlf.newbase.db.ChatData;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.utils.SpacesItemDecoration;
import com.satellite_socialend.greendaodb.ChatDataDao;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AllChatAdapter adapter;
    /**
     * Rows from the user table; only the first is used, and init needs at least one.
     */
    private List<UserInfoData> userData;
    private List<ChatData> allChatList;
    private Map<String, List<ChatData>> chatMap;
    private Activity activity;
    /**
     * One inner list per chat partner; the same instance goes to the adapter and is read by the
     * click handler.
     */
    private ArrayList<List<ChatData>> adapterList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three, container, false);
        ButterKnife.bind(this, view);
        activity = this.getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        init();
        return view;
    }

    private void init() {
        userData = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder().where(UserInfoDataDao.Properties.User_id.eq(getUserPhone())).list();
        // Chat records are matched on UserName against the User_id of the first user row.
        allChatList = GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().queryBuilder().where(ChatDataDao.Properties.UserName.eq(userData.get(0).getUser_id())).list();
        chatMap = getListGroup(allChatList);
        // HashMap iteration order is arbitrary, hence the explicit sort below. A recreated view
        // starts from an empty list.
        adapterList.clear();
        for (Map.Entry mapEntry : chatMap.entrySet()) {
            adapterList.add((List<ChatData>) mapEntry.getValue());
        }
        // Sorts groups by the id of their first record in ascending order, and the reverse below
        // makes it descending. Example: groups whose first ids are 3, 7 and 5 sort to 3, 5, 7 and
        // end as 7, 5, 3.
        Collections.sort(adapterList, new Comparator<List<ChatData>>() {
            @Override
            public int compare(List<ChatData> o1, List<ChatData> o2) {
                return o1.get(0).getId().compareTo(o2.get(0).getId());
            }
        });
        Collections.reverse(adapterList);
        adapter = new AllChatAdapter(R.layout.recyclerview_allchat_msg_item, adapterList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 8));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ChatActivity.class);
                // position indexes adapterList directly, so the adapter must show this same list
                // in this same order.
                intent.putExtra("toUserId",adapterList.get(position).get(0).getToUserNamePhone());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Groups records by getToUserName and keeps query order within each group. Example: records A
     * to x, B to y and C to x give x to [A, C] and y to [B]. No group is ever empty, which the
     * sort and the click handler rely on when they call get(0).
     */
    private static Map<String, List<ChatData>> getListGroup(List<ChatData> source) {
        Map<String, List<ChatData>> map = new HashMap<>();
        for (int i = 0; i < source.size(); i++) {
            ChatData chatData = source.get(i);
            if (!map.containsKey(chatData.getToUserName())) {
                List<ChatData> tempList = new ArrayList<>();
                tempList.add(chatData);
                map.put(chatData.getToUserName(), tempList);
            } else {
                List<ChatData> tempList = map.get(chatData.getToUserName());
                tempList.add(chatData);
            }
        }
        return map;
    }

    private String getUserPhone() {
        // Reads the same preferences file and key as FourFragment, but through the root activity,
        // so activity must be set before init calls this.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("user_id", Context.MODE_PRIVATE);
        return sharedPreferences.getString("userId", "");
    }
}
