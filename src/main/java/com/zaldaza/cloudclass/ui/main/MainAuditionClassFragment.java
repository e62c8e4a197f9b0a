/*
 * Builds the audition home page: a ViewPager of two AuditionClassFragment tabs, hot and recommend,
 * linked to a sliding tab strip. initData fills the parallel fragments and titles lists and hands
 * them to a TabPagerAdapter, then sizes and attaches the tab strip. The toolbar gets a fixed title
 * and no navigation icon.
 */
package com.zaldaza.cloudclass.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.ScreenUtils;
import com.zaldaza.cloudclass.adapter.TabPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页/试听列表页
 */

public class MainAuditionClassFragment extends BaseFragment {

	@BindView(R.id.tabLayout) SlidingTabLayout tabLayout;
	@BindView(R.id.view_pager) ViewPager viewPager;

	private final String hotTitle = "最热";
	private final String recommendTitle = "推荐";
	private List<Fragment> fragments = new ArrayList<>();
	private List<String> titles = new ArrayList<>();


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_audition_class;
	}

	public static MainAuditionClassFragment newInstance() {
		return new MainAuditionClassFragment();
	}

	@Override
	protected void initBundle(Bundle bundle) {

	}

	@Override
	protected void initData(Context context) {
		//试听课程列表
		AuditionClassFragment hotClassFragment=AuditionClassFragment.newInstance("1");
		// Each fragment is added together with its title, so index i in fragments and titles
		// describes the same tab.
		fragments.add(hotClassFragment);
		titles.add(hotTitle);

		AuditionClassFragment recommendClassFragment=AuditionClassFragment.newInstance("2");
		fragments.add(recommendClassFragment);
		titles.add(recommendTitle);

		TabPagerAdapter pagerAdapter = new TabPagerAdapter(o(), fragments, titles);
		// With only two pages, a limit of 2 keeps the hidden tab's fragment alive, so switching
		// tabs does not recreate it.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(pagerAdapter);
		// Each tab and its indicator take an equal share of the screen width. For example, a 1080
		// px screen with 2 titles gives 540 px each.
		tabLayout.setTabWidth(ScreenUtils.getScreenWidth(mContext) / titles.size());
		tabLayout.setIndicatorWidth(ScreenUtils.getScreenWidth(mContext) / titles.size());
		tabLayout.setTabPadding(0);
		tabLayout.setViewPager(viewPager);
	}

	@Override
	public void initToolbar() {
		super.initToolbar();
		ScreenUtils.adaptToolbar(l(), toolbar);
		toolbar.setNavigationIcon(null);
		toolbar.setTitle("试听课程");
	}

	@Override
	protected String getTitle() {
		return "首页-试听列表";
	}

	@Override
	protected void loadData(Context context) {

	}

}
