/*
 * Wires the holder's courseName field to the TextView with id course_name, and releases it on
 * unbind. A missing or wrongly typed view fails at construction.
 */
package com.zaldaza.main.homepage.course.courseviewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CourseTableViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CourseTableViewBinder.ViewHolder target;

  @UiThread
  public CourseTableViewBinder$ViewHolder_ViewBinding(CourseTableViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTableViewBinder.ViewHolder target = this.target;
    // unbind works once; after target is nulled, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseName = null;
  }
}
