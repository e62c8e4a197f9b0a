/*
 * Connects MyDiscussActivity's tab layout and view pager to views in its layout by resource id,
 * and clears them in unbind. The two-argument constructor does the lookups; unbind sets both
 * fields and the stored activity to null.
 */
package com.zaldaza.univ.ui.discuss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyDiscussActivity_ViewBinding implements Unbinder {
  private MyDiscussActivity activity;

  @UiThread
  public MyDiscussActivity_ViewBinding(MyDiscussActivity activity) {
    // The window's decor view is used as the root, so the lookups search the whole activity view
    // tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyDiscussActivity_ViewBinding(MyDiscussActivity activity, View source) {
    this.activity = activity;
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscussActivity activity = this.activity;
    // A null reference means bindings were already cleared. Calling unbind twice throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.tabLayout = null;
    activity.viewPager = null;
  }
}
