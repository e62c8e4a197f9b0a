/*
 * Binds the RecyclerView, swipe refresh layout and root layout of a HomeWorkListFragment from a
 * given root view, and clears them in unbind. A missing id or a wrong view class fails while
 * binding, so the fragment's layout must contain all three.
 */
package com.zaldaza.univ.ui.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class HomeWorkListFragment_ViewBinding implements Unbinder {
  private HomeWorkListFragment target;

  @UiThread
  public HomeWorkListFragment_ViewBinding(HomeWorkListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlayoutRootView = Utils.findRequiredViewAsType(source, R.id.rlayout_rootView, "field 'rlayoutRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkListFragment target = this.target;
    // Only one unbind is allowed. The reference is cleared first, then each field, so the fragment
    // keeps no stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rlayoutRootView = null;
  }
}
