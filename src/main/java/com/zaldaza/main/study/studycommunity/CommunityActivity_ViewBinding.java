/*
 * Links CommunityActivity's view fields and its publish click handler to the inflated layout, then
 * undoes those links on unbind. When only the activity is given, views are looked up in the
 * window's decor view. The required-view lookups fail at once with a message naming the field if
 * an id is missing from the layout. The publish view is kept so unbind can remove its listener.
 */
package com.zaldaza.main.study.studycommunity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.UnSwipeableViewPager;
import com.zaldaza.cloudclass.R;

public class CommunityActivity_ViewBinding implements Unbinder {
  private CommunityActivity activity;

  /**
   * Held only so unbind can detach the click listener from the same view it was set on.
   */
  private View actionView;

  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActivity_ViewBinding(final CommunityActivity activity, View source) {
    this.activity = activity;

    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", UnSwipeableViewPager.class);
    View view;
    // One lookup serves both the actionPublish field and the onClick handler, so the message names
    // both.
    view = Utils.findRequiredView(source, R.id.action_publish, "field 'actionPublish' and method 'onClick'");
    activity.actionPublish = Utils.castView(view, R.id.action_publish, "field 'actionPublish'", ImageView.class);
    actionView = view;
    // The debouncing listener filters out rapid repeated taps before it forwards the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActivity activity = this.activity;
    // A second unbind finds the field already null and throws instead of clearing the fields
    // again.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.activity = null;

    activity.viewPager = null;
    activity.actionPublish = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
