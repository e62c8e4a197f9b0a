/*
 * Wires the holder's recyclerView field to the view with id recyclerView in the row layout, and
 * releases it on unbind. findRequiredViewAsType fails at construction if that view is absent or
 * not a RecyclerView.
 */
package com.zaldaza.main.homepage.course.courseviewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CourseTableListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CourseTableListViewBinder.ViewHolder target;

  @UiThread
  public CourseTableListViewBinder$ViewHolder_ViewBinding(CourseTableListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTableListViewBinder.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
