/*
 * Connects AuditionClassFragment's list, pull-to-refresh and empty-state views to the inflated
 * layout, and detaches them again. The constructor looks up each view by id in source and fails if
 * one is missing or of another type. unbind clears the target and all four fields, and works only
 * once: a second call throws IllegalStateException.
 */
package com.zaldaza.cloudclass.ui.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class AuditionClassFragment_ViewBinding implements Unbinder {
  private AuditionClassFragment target;

  public AuditionClassFragment_ViewBinding(AuditionClassFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
    target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuditionClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected by the null check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.textEmptyDescribe = null;
    target.layoutEmptyRootView = null;
  }
}
