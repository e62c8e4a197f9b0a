/*
 * Looks up MainTutorialsFragment's views by id, assigns them to its fields, and routes clicks on
 * the sign-in and past-course views to its onClick. It keeps those two views so that unbind can
 * detach their listeners. target is cleared first, so a second unbind throws.
 */
package com.zaldaza.main.tutorials;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class MainTutorialsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used as the "already cleared" check.
   */
  private MainTutorialsFragment target;

  private View viewSignIn;

  private View viewPastCourse;

  @UiThread
  public MainTutorialsFragment_ViewBinding(final MainTutorialsFragment target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
    // Finding the view and casting it are separate steps because the same view serves as both a
    // field and a click source. The description string names both uses, so a lookup error reports
    // them.
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'signIn' and method 'onClick'");
    target.signIn = Utils.castView(view, R.id.sign_in, "field 'signIn'", TextView.class);
    viewSignIn = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, which keeps a quick double tap from starting an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // past_course has only a method binding, so the view is kept just for its listener and gets no
    // field on the fragment.
    view = Utils.findRequiredView(source, R.id.past_course, "method 'onClick'");
    viewPastCourse = view;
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
    MainTutorialsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefreshLayout = null;
    target.layoutEmptyRootView = null;
    target.signIn = null;

    // Detaching the listeners drops the views' references to the anonymous classes, which in turn
    // hold the fragment.
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewPastCourse.setOnClickListener(null);
    viewPastCourse = null;
  }
}
