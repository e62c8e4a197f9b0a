/*
 * Hosts two tabbed list pages of homework for one class and one work type. newInstance packs the
 * class and type into the arguments, and processExtraData reads them back under the same keys.
 * That read must happen before initView so both pages are built with these values. initView
 * creates a status "0" page and a status "1" page, hands them to a pager adapter, and splits the
 * screen width evenly across the tab strip.
 */
package com.zaldaza.univ.ui.homework;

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

public class HomeWorkFragment extends BaseFragment {
  private UnivClassVO univClass;
  private String workType;
  private final String firstTabTitle = "未完成";
  private final String secondTabTitle = "已完成";

  @BindView(R.id.tabLayout)
  SlidingTabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.root_view)
  LinearLayout rootView;

  public static HomeWorkFragment newInstance(UnivClassVO univClass, String type) {
    HomeWorkFragment fragment = new HomeWorkFragment();
    Bundle data = new Bundle();
    // Keys "univClassVO" and "type" must match those read in processExtraData.
    data.putParcelable("univClassVO", univClass);
    data.putString("type", type);
    fragment.setArguments(data);
    return fragment;
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.fragment_common_tablayout;
  }

  /**
   * Nothing is fetched here; each child list page does its own loading.
   */
  @Override
  protected void lazyLoad(Context context) {

  }

  @Override
  protected void initView(Context context) {
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    // Titles and fragments are added in lockstep, so index i in each list describes the same tab.
    // The status "0" page goes under the first title and status "1" under the second.
    HomeWorkListFragment fragment = HomeWorkListFragment
            .newInstance("0", workType, univClass);
    titleList.add(firstTabTitle);
    fragmentList.add(fragment);
    HomeWorkListFragment fragment1 = HomeWorkListFragment
            .newInstance("1", workType, univClass);
    titleList.add(secondTabTitle);
    fragmentList.add(fragment1);
    FragmentPageAdapter pageAdapter = new FragmentPageAdapter(
            getChildFragmentManager(),
            fragmentList,
            titleList);
    // With only two pages, a limit of 2 keeps both alive, so switching tabs does not rebuild
    // either list.
    viewPager.setOffscreenPageLimit(2);
    viewPager.setAdapter(pageAdapter);
    // Each tab and its indicator get an equal share of the screen, e.g. 1080 px across 2 titles
    // gives 540 px each.
    tabLayout.setTabWidth(DensityUtils.getScreenWidth(this.context) / titleList.size());
    tabLayout.setIndicatorWidth(DensityUtils.getScreenWidth(this.context) / titleList.size());
    tabLayout.setTabPadding(0);
    tabLayout.setViewPager(viewPager);
  }

  @Override
  protected void processExtraData(Bundle bundle) {
    univClass = bundle.getParcelable("univClassVO");
    workType = bundle.getString("type");
  }
}
