/*
 * Binds NewClassListActivity's four annotated view fields by id from a root view and clears them
 * again on unbind. Each lookup must find a view of the stated type. Unbinding twice throws
 * IllegalStateException.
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

public class NewClassListActivity_ViewBinding implements Unbinder {
  private NewClassListActivity target;

  @UiThread
  public NewClassListActivity_ViewBinding(NewClassListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewClassListActivity_ViewBinding(NewClassListActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not of the
    // given class; the quoted field name appears in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
    target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewClassListActivity target = this.target;
    // target is nulled below, so a second unbind call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.layoutEmptyRootView = null;
    target.textEmptyDescribe = null;
  }
}
