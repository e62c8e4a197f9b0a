/*
 * Binds the watch-record screen's empty-state text and container, its list and its refresh layout
 * to views found by id, and nulls all four fields on unbind.
 */
package com.zaldaza.cloudclass.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class WatchRecordActivity_ViewBinding implements Unbinder {
  private WatchRecordActivity target;

  @UiThread
  public WatchRecordActivity_ViewBinding(WatchRecordActivity target) {
    // With only the activity given, the views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchRecordActivity_ViewBinding(WatchRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
    target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchRecordActivity target = this.target;
    // Unbinding can only happen once; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all four fields drops the activity's references to its views.
    target.textEmptyDescribe = null;
    target.layoutEmptyRootView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
