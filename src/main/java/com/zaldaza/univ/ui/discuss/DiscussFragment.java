/*
 * Shows a class's discussion as two swipeable tabs: "全部" (all posts) and "我的" (the student's own
 * posts). Each tab is a DiscussListFragment for the same class. The class comes in through the
 * arguments that newInstance writes and that processExtraData reads back under the key
 * "univClassVO", so the two keys must stay equal.
 */
package com.zaldaza.univ.ui.discuss;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zaldaza.android.base.BaseFragment;
import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.adapter.FragmentPageAdapter;
import com.zaldaza.cloudclass.DensityUtils;
import com.zaldaza.univ.model.UnivClassVO;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The discussion tab of the class room: two DiscussListFragment tabs of the same class, all posts
 * and the student's own posts.
 */
public class DiscussFragment extends BaseFragment {
    /**
     * Read from the arguments by processExtraData; that has to happen before initView so both tabs
     * get the class.
     */
    private UnivClassVO univClass;
    private final String firstTabTitle = "全部";
    private final String secondTabTitle = "我的";

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Use this factory rather than the constructor, since the class is only passed through the
     * argument bundle.
     */
    public static DiscussFragment newInstance(UnivClassVO univClass) {
        DiscussFragment fragment = new DiscussFragment();
        Bundle data = new Bundle();
        data.putParcelable("univClassVO", univClass);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_common_tablayout;
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected void initView(Context context) {
        // Titles and fragments are added in pairs because the adapter matches them by index.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add(firstTabTitle);
        // The flag is read as "all" by DiscussListPresentImpl: true lists every post (type "0").
        fragmentList.add(DiscussListFragment.newInstance(univClass, true));
        titleList.add(secondTabTitle);
        fragmentList.add(DiscussListFragment.newInstance(univClass, false));
        // The child fragment manager ties the tab fragments' lifecycle to this fragment.
        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(
                getChildFragmentManager(),
                fragmentList,
                titleList);
        // Keeps the other tab's fragment in memory, so switching tabs does not rebuild its list.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pageAdapter);
        // Each tab takes an equal share of the screen width, e.g. 1080 px / 2 tabs = 540 px. The
        // indicator gets the same width, and padding 0 keeps the tabs filling the row exactly.
        tabLayout.setTabWidth(DensityUtils.getScreenWidth(this.context) / titleList.size());
        tabLayout.setIndicatorWidth(DensityUtils.getScreenWidth(this.context) / titleList.size());
        tabLayout.setTabPadding(0);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected void processExtraData(Bundle bundle) {
        univClass = bundle.getParcelable("univClassVO");
    }
}
