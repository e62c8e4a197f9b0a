/*
 * Binds the fragment's list and refresh-layout fields by looking up their ids in the given view,
 * failing at once with the field name if a view is missing or of the wrong type. unbind clears
 * both fields so the fragment no longer holds the views.
 */
package com.zaldaza.univ.ui.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class UnivVideoResFragment_ViewBinding implements Unbinder {
  private UnivVideoResFragment target;

  @UiThread
  public UnivVideoResFragment_ViewBinding(UnivVideoResFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivVideoResFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
