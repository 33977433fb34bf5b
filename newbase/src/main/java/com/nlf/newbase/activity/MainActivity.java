/*
 * Hosts three bottom tabs and swaps the fragment in the container to match the tapped tab,
 * starting on the first. The tabs array order fixes the index showTab receives: 0 builds
 * OneFragment, 1 builds ThreeFragment and any other index builds FourFragment.
 */
package com.nlf.newbase.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.nlf.newbase.R;
import com.nlf.newbase.fragment.FourFragment;
import com.nlf.newbase.fragment.OneFragment;
import com.nlf.newbase.fragment.ThreeFragment;

//主界面：匹配、消息、我的三个标签，先显示匹配
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The order must match showTab's index mapping, because both the fragment choice and the
     * selected state go by position in this array.
     */
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tab_match), findViewById(R.id.tab_chat), findViewById(R.id.tab_me)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        showTab(0);
    }

    @Override
    public void onClick(View view) {
        // Matches the clicked view by identity against each tab, so a click from a view that is
        // not in the array changes nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                showTab(i);
            }
        }
    }

    // 每次点击都新建该标签的页面，显示的是最新的数据
    private void showTab(int index) {
        Fragment fragment = index == 0 ? new OneFragment() : index == 1 ? new ThreeFragment() : new FourFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab ends up selected, the one at index; every other tab is cleared.
            tabs[i].setSelected(i == index);
        }
    }
}
