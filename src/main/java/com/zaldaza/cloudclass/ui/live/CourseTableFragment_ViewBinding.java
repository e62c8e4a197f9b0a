/*
 * Looks up CourseTableFragment's two RecyclerViews in the inflated layout and assigns them to its
 * fields, then clears them in unbind. findRequiredViewAsType throws when an id is absent or has
 * another type.
 */
package com.zaldaza.cloudclass.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CourseTableFragment_ViewBinding implements Unbinder {
  private CourseTableFragment target;

  @UiThread
  public CourseTableFragment_ViewBinding(CourseTableFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.categoryView, "field 'categoryView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTableFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.categoryView = null;
  }
}
