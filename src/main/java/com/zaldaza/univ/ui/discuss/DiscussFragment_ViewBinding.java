/*
 * Finds the tab strip, pager and root layout of DiscussFragment in its inflated view and stores
 * them in the fragment. unbind() sets them back to null, and only one call is allowed.
 */
package com.zaldaza.univ.ui.discuss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.zaldaza.cloudclass.R;

/**
 * Binds DiscussFragment's views (what ButterKnife's processor writes for its annotations).
 */
public class DiscussFragment_ViewBinding implements Unbinder {
  private DiscussFragment target;


  /**
   * Each lookup throws if the id is missing or the view has another type.
   */
  @UiThread
  public DiscussFragment_ViewBinding(final DiscussFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussFragment target = this.target;
    // target is cleared first, so a repeated unbind() fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rootView = null;
  }
}
