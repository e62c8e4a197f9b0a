/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout in a given root view and stores them
 * in its fields, then sets those fields back to null on unbind.
 */
package com.zaldaza.cloudclass.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

/**
 * Binds the list and refresh layout of ThemeListFragment. Calling unbind a second time throws.
 */
public class ThemeListFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is what makes a repeat call fail.
   */
  private ThemeListFragment target;

  @UiThread
  public ThemeListFragment_ViewBinding(ThemeListFragment target, View source) {
    this.target = target;

    // Fails if either id is missing or its view has another type; the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
