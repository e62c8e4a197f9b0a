/*
 * Binds the activity's recycler and swipe-refresh fields to views by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if an id is missing or has the wrong type, and a second unbind throws
 * IllegalStateException.
 */
package com.zaldaza.main.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class MoreChoiceActivity_ViewBinding implements Unbinder {
  private MoreChoiceActivity target;

  @UiThread
  public MoreChoiceActivity_ViewBinding(MoreChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreChoiceActivity_ViewBinding(MoreChoiceActivity target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
