/*
 * Shows three discussion lists as tabs in a ViewPager under a SlidingTabLayout. initView builds a
 * fragment list and a title list in the same order, passes both to FragmentPageAdapter, then sizes
 * the tabs to the screen and links the tab bar to the pager. The activity has no extras to read
 * and no work in doDiscussBusiness beyond this setup.
 */
package com.zaldaza.univ.ui.discuss;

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

/**
 * 我的讨论
 */
public class MyDiscussActivity extends BaseActivity{

	@BindView(R.id.tabLayout)
	SlidingTabLayout tabLayout;
	@BindView(R.id.viewPager)
	ViewPager viewPager;

	/**
	 * Tab labels. Each is added to titles at the same index as its fragment, so both lists must
	 * stay in step.
	 */
	private final String REPLY_MY = "回复我的";
	private final String MY_REPLY = "我回复的";
	private final String MY_DISCUSS = "我发布的";

	public static void start(Context context) {
		Intent starter = new Intent(context, MyDiscussActivity.class);
		context.startActivity(starter);
	}

	@Override
	protected void processExtraData(@NonNull Bundle bundle) {

	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_my_discuss;
	}

	@Override
	protected String getViewTitle() {
		return "我的讨论";
	}

	@Override
	protected void doBusiness() {

	}

	@Override
	protected void initView() {
		List<Fragment> fragments=new ArrayList<>();
		List<String> titles=new ArrayList<>();
		MyDiscussListFragment fragment0=MyDiscussListFragment.newInstance("2");
		titles.add(MY_DISCUSS);
		fragments.add(fragment0);
		// The two reply tabs share one fragment class and differ only in the type string, which
		// becomes that fragment's replyType.
		ReplyListFragment fragment1 =ReplyListFragment.newInstance("0");
		titles.add(MY_REPLY);
		fragments.add(fragment1);
		ReplyListFragment fragment2=ReplyListFragment.newInstance("1");
		titles.add(REPLY_MY);
		fragments.add(fragment2);
		FragmentPageAdapter pageAdapter=new FragmentPageAdapter(getSupportFragmentManager(),fragments,titles);
		// With three pages, a limit of 3 keeps every page alive, so switching tabs does not
		// rebuild a list or reload its data.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setAdapter(pageAdapter);
		// Tab and indicator width is screen width divided by the tab count. For example, a 1080 px
		// screen gives 360 px each, so the three tabs fill the row exactly, and zero padding keeps
		// them from growing wider.
		tabLayout.setTabWidth(DensityUtils.getScreenWidth(mContext)/ titles.size());
		tabLayout.setIndicatorWidth(DensityUtils.getScreenWidth(mContext)/titles.size());
		tabLayout.setTabPadding(0);
		tabLayout.setViewPager(viewPager);
	}
}
