/*
 * Fills DailyExamListActivity's four bound view fields from a root view and throws if a required
 * id is missing or has the wrong type. It routes clicks on the select-course row to the activity's
 * onClick through a debouncing listener. unbind clears those fields and the listener, and may run
 * only once.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class DailyExamListActivity_ViewBinding implements Unbinder {
  private DailyExamListActivity target;

  private View viewSelectCourse;

  @UiThread
  public DailyExamListActivity_ViewBinding(DailyExamListActivity target) {
    // Uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyExamListActivity_ViewBinding(final DailyExamListActivity target, View source) {
    this.target = target;

    View view;
    target.textTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'textTip'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewPager.class);
    target.textAnswerPeople = Utils.findRequiredViewAsType(source, R.id.text_answer_people, "field 'textAnswerPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_select_course, "field 'liSelectCourse' and method 'onClick'");
    target.liSelectCourse = Utils.castView(view, R.id.li_select_course, "field 'liSelectCourse'", RelativeLayout.class);
    viewSelectCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyExamListActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTip = null;
    target.recycleView = null;
    target.textAnswerPeople = null;
    target.liSelectCourse = null;

    // Removing the listener drops the row's reference to the activity.
    viewSelectCourse.setOnClickListener(null);
    viewSelectCourse = null;
  }
}
