/*
 * Binds the learning-record screen's list and refresh-layout fields to views found by id, and
 * clears those fields on unbind.
 */
package com.zaldaza.cloudclass.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class LearningRecordActivity_ViewBinding implements Unbinder {
  private LearningRecordActivity target;

  @UiThread
  public LearningRecordActivity_ViewBinding(LearningRecordActivity target) {
    // With only the activity given, the views are looked up in its window's decor view, which
    // covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningRecordActivity_ViewBinding(LearningRecordActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has the wrong type; the quoted text names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningRecordActivity target = this.target;
    // Unbinding can only happen once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
