/*
 * Binds the tab strip, pager and root layout of a HomeWorkFragment from a given root view, and
 * nulls them on unbind. Each lookup fails if the id is absent or the view has another class.
 */
package com.zaldaza.univ.ui.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeWorkFragment_ViewBinding implements Unbinder {
  private HomeWorkFragment target;

  @UiThread
  public HomeWorkFragment_ViewBinding(HomeWorkFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkFragment target = this.target;
    // Only one unbind is allowed. The target reference is cleared before its fields, so nothing is
    // retained afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rootView = null;
  }
}
