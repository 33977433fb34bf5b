/*
 * Hosts four tab pages in one FrameLayout and switches among them from a bottom bar. The four
 * fragments are created once with the activity. They are indexed 0 to 3 in the same order as the
 * icons and labels arrays, so index i in all three arrays means the same tab. Each tab click calls
 * showTab, which adds a fragment the first time it is shown and after that only hides and shows
 * it. A page therefore keeps its state while another tab is in front.
 */
package com.obnolia.ja75gs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.base.BaseActivity;
import com.obnolia.ja75gs.fragment.DiscoverFragment;
import com.obnolia.ja75gs.fragment.MessageFragment;
import com.obnolia.ja75gs.fragment.MyFragment;
import com.obnolia.ja75gs.fragment.RankFragment;

/**
 * 主页: 发现, 排行, 消息, 我的 四个标签
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.mFl)
    FrameLayout mFl;
    @BindView(R.id.discoverIconTv)
    TextView discoverIconTv;
    @BindView(R.id.discoverTv)
    TextView discoverTv;
    @BindView(R.id.discoverLl)
    LinearLayout discoverLl;
    @BindView(R.id.rankIconTv)
    TextView rankIconTv;
    @BindView(R.id.rankTv)
    TextView rankTv;
    @BindView(R.id.rankLl)
    LinearLayout rankLl;
    @BindView(R.id.messageIconTv)
    TextView messageIconTv;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.messageLl)
    LinearLayout messageLl;
    @BindView(R.id.myIconTv)
    TextView myIconTv;
    @BindView(R.id.myTv)
    TextView myTv;
    @BindView(R.id.myLl)
    LinearLayout myLl;
    @BindView(R.id.bottomLl)
    LinearLayout bottomLl;

    /**
     * The order matters: each position must match the index that onViewClicked passes and the
     * order of icons and labels.
     */
    private Fragment[] fragments = {new DiscoverFragment(), new RankFragment(), new MessageFragment(), new MyFragment()};
    private TextView[] icons;
    private TextView[] labels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // These arrays can be built only after ButterKnife.bind, because the fields are null
        // before binding. showTab reads them, so it has to run after this.
        icons = new TextView[]{discoverIconTv, rankIconTv, messageIconTv, myIconTv};
        labels = new TextView[]{discoverTv, rankTv, messageTv, myTv};
        showTab(0);
    }

    @OnClick({R.id.discoverLl, R.id.rankLl, R.id.messageLl, R.id.myLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.discoverLl:
                showTab(0);
                break;
            case R.id.rankLl:
                showTab(1);
                break;
            case R.id.messageLl:
                showTab(2);
                break;
            case R.id.myLl:
                showTab(3);
                break;
        }
    }

    /**
     * 显示第 index 个标签的页面 (第一次显示时添加), 隐藏其他页面, 并点亮它的图标和文字
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                // The isAdded check prevents adding the same fragment twice, which the fragment
                // manager rejects with an exception.
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.mFl, fragments[i]);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            // For example, showTab(2) selects messageIconTv and messageTv and clears the selected
            // state of the other three pairs.
            icons[i].setSelected(i == index);
            labels[i].setSelected(i == index);
        }
        // commitNow applies the change at once, so the next showTab call already sees isAdded as
        // true for this fragment.
        transaction.commitNow();
    }
}
