/*
 * Shows a tab strip over a ViewPager with five SubjectCollectionFragment pages, one for each
 * subject type code from "1" to "5". The overridden getters supply the layout, page tag and title.
 * initView builds the fragment list and the title list in step, hands both to a pager adapter,
 * sizes the tabs evenly and then links the tab strip to the pager.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zaldaza.android.base.BaseActivity;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SubjectCollectionActivity extends BaseActivity {

    /**
     * Tab titles; their order in initView must match the type codes passed to the fragments beside
     * them.
     */
    private final String ASSETS = "资产";
    private final String LIABILITIES = "负债";
    private final String INTERESTS = "权益";
    private final String COOST = "成本";
    private final String LOSS = "损益";

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Starts the screen without extras, which is why processExtraData has nothing to read.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SubjectCollectionActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_subject_collection;
    }

    @Override
    protected String getPageTag() {
        return "工具-会计科目";
    }

    @Override
    protected String getViewTitle() {
        return "会计科目汇编";
    }

    @Override
    protected void processExtraData(@NonNull Bundle extras) {

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView() {
        // Filled in lockstep: titles[i] labels fragments[i], so a new page needs an entry in both
        // lists.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(SubjectCollectionFragment.withSubjectType("1"));
        titles.add(ASSETS);
        fragments.add(SubjectCollectionFragment.withSubjectType("2"));
        titles.add(LIABILITIES);
        fragments.add(SubjectCollectionFragment.withSubjectType("3"));
        titles.add(INTERESTS);
        fragments.add(SubjectCollectionFragment.withSubjectType("4"));
        titles.add(COOST);
        fragments.add(SubjectCollectionFragment.withSubjectType("5"));
        titles.add(LOSS);

        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(),
                fragments, titles);
        // Keeps two pages on each side alive, so from the middle tab all five pages stay loaded.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // Each tab gets an equal share of the screen width, e.g. 1080 px / 5 = 216 px; integer
        // division drops any remainder. The indicator gets the same width, and zero padding lets
        // it span the whole tab.
        tabLayout.setTabWidth(DensityUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setIndicatorWidth(DensityUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setTabPadding(0);
        // The tab strip builds its tabs from the pager's adapter, so the adapter is set first.
        tabLayout.setViewPager(viewPager);

    }

}
