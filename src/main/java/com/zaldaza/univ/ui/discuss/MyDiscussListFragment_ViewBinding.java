/*
 * Connects MyDiscussListFragment's recycler view and refresh layout to views under the given root
 * by resource id. unbind sets them and the stored fragment to null.
 */
package com.zaldaza.univ.ui.discuss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class MyDiscussListFragment_ViewBinding implements Unbinder {
  private MyDiscussListFragment fragment;

  @UiThread
  public MyDiscussListFragment_ViewBinding(MyDiscussListFragment fragment, View source) {
    this.fragment = fragment;
    // The lookup fails if the id is missing or the view is not of the field's type.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscussListFragment fragment = this.fragment;
    // A null reference means unbind already ran, so a repeat call throws IllegalStateException.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.recyclerView = null;
    fragment.swipeRefreshLayout = null;
  }
}
