/*
 * Binds the single course-name TextView of a course-row holder by id and clears it on unbind,
 * which may run only once.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class SelectCoursesViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SelectCoursesViewBinder.ViewHolder target;

  @UiThread
  public SelectCoursesViewBinder$ViewHolder_ViewBinding(SelectCoursesViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the row layout lacks course_name or that view is not a TextView.
    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCoursesViewBinder.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of continuing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseName = null;
  }
}
