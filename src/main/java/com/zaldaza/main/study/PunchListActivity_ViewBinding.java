/*
 * Assigns PunchListActivity's swipe-refresh layout and RecyclerView fields from a view tree, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view, so
 * the content view must already be set. Each binding can be unbound only once.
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

/**
 * The binding ButterKnife's processor writes for PunchListActivity's two {@code @BindView} fields.
 */
public class PunchListActivity_ViewBinding implements Unbinder {
  private PunchListActivity target;

  @UiThread
  public PunchListActivity_ViewBinding(PunchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchListActivity_ViewBinding(PunchListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchListActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
