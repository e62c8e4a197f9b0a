/*
 * Fills InClassActivity's empty-state text and layout, its list and its refresh layout from the
 * activity's views, and clears them again in unbind, which may run only once.
 */
package com.zaldaza.cloudclass.ui.classroom;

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

public class InClassActivity_ViewBinding implements Unbinder {
  private InClassActivity target;

  @UiThread
  public InClassActivity_ViewBinding(InClassActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InClassActivity_ViewBinding(InClassActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type, naming the field in the message.
    target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
    target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw above.
    this.target = null;

    target.textEmptyDescribe = null;
    target.layoutEmptyRootView = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;
  }
}
