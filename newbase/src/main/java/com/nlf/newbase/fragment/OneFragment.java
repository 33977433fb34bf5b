/*
 * Builds a three-page swipe screen whose pages are CharacterView, QuestionsView and VoiceView. The
 * page changes by swiping, by tapping one of three tab labels, or by a choice in a full-screen
 * chooser dialog shown as soon as the view is created. The fragment itself listens for all of
 * these: tab and release clicks, page changes and dialog choices all arrive in its onClick methods
 * and onPageSelected. onPageSelected restyles the tabs so the current page's tab stands out, and
 * the release button opens ReleaseActivity.
 */
package com.nlf.newbase.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.nlf.newbase.R;
import com.nlf.newbase.activity.ReleaseActivity;
import com.nlf.newbase.adapter.ViewPagerAdapter;
import com.nlf.newbase.utils.FullScreenChooseDialog;
import com.nlf.newbase.view.CharacterView;
import com.nlf.newbase.view.QuestionsView;
import com.nlf.newbase.view.VoiceView;

import java.util.ArrayList;
import java.util.List;

public class OneFragment extends Fragment implements View.OnClickListener, ViewPager.OnPageChangeListener, FullScreenChooseDialog.OnClickListener {

    private List<View> views = new ArrayList<>();
    private CharacterView characterView;
    private QuestionsView questionsView;
    private VoiceView voiceView;

    private Activity activity;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.release)
    ImageView release;
    @BindViews({R.id.tab_one, R.id.tab_two, R.id.tab_three})
    List<TextView> tabs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        ButterKnife.bind(this, view);
        // Shown each time the view is created, so coming back to this fragment brings the chooser
        // up again.
        FullScreenChooseDialog fullScreenChooseDialog = new FullScreenChooseDialog(getContext(), R.style.DialogStyle,false);
        fullScreenChooseDialog.show();
        fullScreenChooseDialog.setOnClickListener(this);
        activity = this.getActivity();
        // Pages are built with the outermost activity as their context, found by following
        // getParent.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        init();
        return view;
    }

    private void init() {
        characterView = new CharacterView(activity);
        questionsView = new QuestionsView(activity);
        voiceView = new VoiceView(activity);

        // Insertion order fixes page indices 0, 1 and 2. It must match tab_one to tab_three and
        // dialog positions 1 to 3. A recreated view starts from an empty list.
        views.clear();
        views.add(characterView);
        views.add(questionsView);
        views.add(voiceView);

        ViewPagerAdapter adapter = new ViewPagerAdapter(views);
        viewPager.setAdapter(adapter);
        // This listener drives onPageSelected; nothing here calls viewTextColor for the first
        // page, so the tabs keep their layout styling until the first page change.
        viewPager.addOnPageChangeListener(this);

        tabs.get(0).setOnClickListener(this);
        tabs.get(1).setOnClickListener(this);
        tabs.get(2).setOnClickListener(this);
        release.setOnClickListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        viewTextColor(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_one:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_two:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tab_three:
                viewPager.setCurrentItem(2);
                break;
            case R.id.release:
                Intent intent = new Intent(getContext(), ReleaseActivity.class);
                startActivity(intent);
        }
    }

    /**
     * Dialog positions are 1-based: position 2 selects page 1, QuestionsView. Any other position,
     * 0 included, leaves the page unchanged.
     */
    @Override
    public void onClick(View view, int position) {
        switch (position) {
            case 1:
                viewPager.setCurrentItem(0);
                break;
            case 2:
                viewPager.setCurrentItem(1);
                break;
            case 3:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Styles each tab by comparing its index to position: the match gets #FFFFFF, size 20 and
     * bold, the others get #BAFAFD, size 15 and the default face. Example: position 1 makes
     * tab_two large and bold and tab_one and tab_three small. A position outside 0 to 2 matches no
     * tab, so every tab looks unselected.
     */
    private void viewTextColor(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(Color.parseColor(i == position ? "#FFFFFF" : "#BAFAFD"));
            tabs.get(i).setTextSize((i == position ? 20 : 15));
            tabs.get(i).setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }

    }

}
