/*
 * Looks up MainAuditionClassFragment's tab strip and view pager by id in source, fails if either
 * is missing or of another type, and assigns them to the fragment. unbind clears both fields and
 * the target, and calling it again throws IllegalStateException because target is then null.
 */
package com.zaldaza.cloudclass.ui.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MainAuditionClassFragment_ViewBinding implements Unbinder {
  private MainAuditionClassFragment target;

  public MainAuditionClassFragment_ViewBinding(MainAuditionClassFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainAuditionClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
