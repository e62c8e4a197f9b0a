/*
 * Opens a single-page screen that lists a classmates feed for one course type, carried in through
 * the launching Intent. The activity reads the course type from its extras and builds one
 * MyClassmatesFragment inside a non-swipeable pager. A publish button opens the theme editor for
 * that same course type. Tapping the toolbar scrolls the feed back to its top.
 */
package com.zaldaza.main.study.studycommunity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.android.widget.UnSwipeableViewPager;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.zaldaza.cloudclass.ui.community.AddThemeActivity;
import com.zaldaza.main.study.answerquestion.MyClassmatesFragment;

import java.util.ArrayList;
import java.util.List;

public class CommunityActivity extends BaseActivity {

    /**
     * Pages shown by the pager, in order; the position returned by viewPager.getCurrentItem()
     * indexes straight into this list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Course filter read from the extras and passed unchanged to both the fragment and the publish
     * screen; it stays null if no "courseType" extra was supplied.
     */
    private String courseType;
    @BindView(R.id.viewPager)
    UnSwipeableViewPager viewPager;
    @BindView(R.id.action_publish)
    ImageView actionPublish;

    /**
     * Finds the fragment on the current page and scrolls it to position 0. The cast holds only
     * while every page in fragments is a MyClassmatesFragment.
     */
    private void onNavigationClick(View view) {
        MyClassmatesFragment fragment;
        fragment = (MyClassmatesFragment) fragments.get(viewPager.getCurrentItem());
        fragment.scrollToPosition(0);
    }

    /**
     * The extra key must match the one read in processExtraData, or courseType arrives as null.
     */
    public static void start(Context mContext, String courseType) {
        Intent intent = new Intent(mContext, CommunityActivity.class);
        intent.putExtra("courseType", courseType);
        mContext.startActivity(intent);
    }

    @Override
    protected String getViewTitle() {
        return "学习热点";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_community;
    }

    @Override
    protected void initView() {
        // Needs courseType to be set already, so processExtraData must have run before this;
        // otherwise the fragment is created with null.
        MyClassmatesFragment fragment = MyClassmatesFragment.newInstance(courseType);
        fragments.add(fragment);
        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragments, null);
        // The limit equals the page count, 1 here, so every page stays alive and none is torn down
        // when off screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void doBusiness() {
    }

    @OnClick(R.id.action_publish)
    public void onClick(View view) {
        if (view.getId() == R.id.action_publish) {
            // Opens the theme editor with the fixed argument "0" and the same course type this
            // screen was started with.
            AddThemeActivity.start(mContext, "0", courseType);
        }
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {
        courseType = extras.getString("courseType");
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // The toolbar exists only after super.setupToolbar(), so the listener is attached after
        // that call; any tap on the toolbar triggers the scroll-to-top.
        toolbar.setOnClickListener(view -> this.onNavigationClick(view));
    }

}
