/*
 * Binds InterviewListActivity's list, refresh layout, empty-state label and empty-state container
 * to their views by id. Binding fails if an id is missing or a widget's type differs. unbind()
 * clears those four fields and may run only once. No listeners are attached here, so only the
 * activity reference is held.
 */
package com.zaldaza.main.study.interview;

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

public class InterviewListActivity_ViewBinding implements Unbinder {
  private InterviewListActivity target;

  @UiThread
  public InterviewListActivity_ViewBinding(InterviewListActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewListActivity_ViewBinding(InterviewListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
    target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewListActivity target = this.target;
    // Calling unbind() a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.textEmptyDescribe = null;
    target.layoutEmptyRootView = null;
  }
}
