/*
 * Lists all stored ChooseData rows in a RecyclerView, sorted by id in descending order. Each row
 * shows the question and its three options in one line, and back closes the screen.
 */
package com.nlf.newbase.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nlf.newbase.R;
import com.nlf.newbase.db.ChooseData;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.utils.SpacesItemDecoration;
import com.satellite_socialend.greendaodb.ChooseDataDao;

import java.util.List;

//我的发布：心理测试题，最新的在前
public class MyReleaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_release);
        // Reads every row at once in onCreate on the calling thread. The list goes straight to the
        // adapter and is not reloaded later, so rows added while this screen is open appear only
        // after it is reopened.
        List<ChooseData> chooseData = GreenDaoManager.getINSTANCE().getDaoSession().getChooseDataDao().queryBuilder()
                .orderDesc(ChooseDataDao.Properties.Id).list();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 10));
        recyclerView.setAdapter(new BaseQuickAdapter<ChooseData, BaseViewHolder>(R.layout.recyclerview_release_item, chooseData) {
            @Override
            protected void convert(BaseViewHolder helper, ChooseData item) {
                helper.setText(R.id.question, item.getQuestion());
                // The options are joined into one line. For example, options "Yes", "No" and
                // "Maybe" show as "A.Yes  B.No  C.Maybe".
                helper.setText(R.id.options, "A." + item.getOption_one() + "  B." + item.getOption_two() + "  C." + item.getOption_three());
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
