/*
 * Hosts two AuditionClassFragment tabs in a ViewPager under a sliding tab bar, with a fixed
 * toolbar title. initView builds parallel lists of fragments and titles, where index n of one
 * belongs to index n of the other, and the pager adapter pages through them. Loading happens
 * inside the child tabs, which is why this fragment's own lazyLoad does nothing.
 */
package com.zaldaza.main.audition;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.zaldaza.cloudclass.DensityUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MainAuditionClassFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private final String hotTitle = "最热";
    private final String recommendTitle = "推荐";

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();


    public static MainAuditionClassFragment newInstance() {
        return new MainAuditionClassFragment();
    }

    @Override
    protected void initView(Context context) {
        // The types "1" and "2" are passed unchanged to the presenter as the list type.
        AuditionClassFragment fragment = AuditionClassFragment.newInstance("1");
        fragments.add(fragment);
        titles.add(hotTitle);

        AuditionClassFragment fragment2 = AuditionClassFragment.newInstance("2");
        fragments.add(fragment2);
        titles.add(recommendTitle);

        FragmentPageAdapter fragmentPageAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragments, titles);
        // With only two pages, a limit of 2 keeps both tabs alive while switching, so neither is
        // destroyed and rebuilt.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(fragmentPageAdapter);
        // Each tab and its indicator take an equal share of the screen width; for example, two
        // titles on a 1080-pixel screen give 540 each.
        tabLayout.setTabWidth(DensityUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setIndicatorWidth(DensityUtils.getScreenWidth(mContext) / titles.size());
        tabLayout.setTabPadding(0);
        tabLayout.setViewPager(viewPager);

    }

    @Override
    protected void lazyLoad(Context context) {

    }


    @Override
    protected String getPageTag() {
        return "首页-试听列表";
    }


    @Override
    protected void processExtraData(Bundle extraData) {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        DensityUtils.setToolbarPadding(toolbar);
        toolbar.setNavigationIcon(null);
        toolbar.setTitle("公开课");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_audition_class;
    }
}
