/*
 * Connects AddCourseActivity's code field and add button to its view tree and sends clicks on the
 * button to the activity's onClick, then undoes both on unbind.
 */
package com.zaldaza.cloudclass.ui.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class AddCourseActivity_ViewBinding implements Unbinder {
  private AddCourseActivity target;

  private View textAddCourseView;

  @UiThread
  public AddCourseActivity_ViewBinding(AddCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCourseActivity_ViewBinding(final AddCourseActivity target, View source) {
    this.target = target;

    View view;
    target.editCourseCode = Utils.findRequiredViewAsType(source, R.id.edit_course_code, "field 'editCourseCode'", EditText.class);
    // The button is found and cast in two steps so the raw view can be kept for removing its
    // listener later.
    view = Utils.findRequiredView(source, R.id.text_add_course, "field 'textAddCourse'");
    target.textAddCourse = Utils.castView(view, R.id.text_add_course, "field 'textAddCourse'", TextView.class);
    textAddCourseView = view;
    // The debouncing listener ignores further clicks until the main thread has run its reset after
    // the first one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCourseCode = null;
    target.textAddCourse = null;

    // The listener holds the activity, so it is removed here; a second unbind throws at the check
    // above.
    textAddCourseView.setOnClickListener(null);
    textAddCourseView = null;
  }
}
