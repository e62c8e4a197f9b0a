/*
 * Connects the four DiscussListFragment view fields to views in a root view by resource id, and
 * clears them again. The constructor looks up each id in source and casts it to the field's type.
 * unbind sets the fields and the stored fragment to null.
 */
package com.zaldaza.univ.ui.discuss;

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

public class DiscussListFragment_ViewBinding implements Unbinder {
  private DiscussListFragment fragment;

  @UiThread
  public DiscussListFragment_ViewBinding(DiscussListFragment fragment, View source) {
    this.fragment = fragment;
    // A missing id or a view of the wrong type makes this lookup fail, so binding stops at the
    // first field the layout does not provide.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
    fragment.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussListFragment fragment = this.fragment;
    // A null reference means unbind has already run. A second call throws instead of doing
    // nothing.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.recyclerView = null;
    fragment.swipeRefreshLayout = null;
    fragment.textEmptyDescribe = null;
    fragment.layoutEmptyRootView = null;
  }
}
