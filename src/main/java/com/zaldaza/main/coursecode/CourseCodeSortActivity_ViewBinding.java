/*
 * Binds CourseCodeSortActivity's recycler view, pager, and back and next buttons by id, and sends
 * clicks on the two buttons to its onClick. The clickable views are kept in fields so that unbind
 * can remove their listeners. unbind may run once, and a second call throws IllegalStateException.
 */
package com.zaldaza.main.coursecode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.UnSwipeableViewPager;
import com.zaldaza.cloudclass.R;

public class CourseCodeSortActivity_ViewBinding implements Unbinder {
  private CourseCodeSortActivity target;

  private View viewBack;

  private View viewNextStep;

  @UiThread
  public CourseCodeSortActivity_ViewBinding(CourseCodeSortActivity target) {
    // The decor view is the root for every lookup, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCodeSortActivity_ViewBinding(final CourseCodeSortActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    viewBack = view;
    // Rapid repeat clicks are ignored until the current one has been handled, so onClick does not
    // run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The pager is cast to UnSwipeableViewPager, so the view with this id in the layout must be of
    // that type or binding fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", UnSwipeableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCodeSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first. viewBack and viewNextStep still hold the views, so
    // the listener removal below still works.
    target.recyclerView = null;
    target.back = null;
    target.nextStep = null;
    target.viewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
