/*
 * Butter Knife binding for the question screen. It assigns the tab layout, pager and publish
 * button from the inflated view, and sends publish taps through a debouncing listener to the
 * activity's onClick. unbind clears those fields and the click listener, and throws if it is
 * called a second time.
 */
package com.zaldaza.main.study;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyQuestionActivity_ViewBinding implements Unbinder {
  private MyQuestionActivity target;

  /**
   * The publish view is kept so that unbind can remove its click listener.
   */
  private View actionPublishView;

  public MyQuestionActivity_ViewBinding(final MyQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The view is looked up once and kept as a plain View, then cast for the field. The method
    // name in the description string only appears in error messages.
    view = Utils.findRequiredView(source, R.id.action_publish, "field 'actionPublish' and method 'onClick'");
    target.actionPublish = Utils.castView(view, R.id.action_publish, "field 'actionPublish'", ImageView.class);
    actionPublishView = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyQuestionActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.actionPublish = null;

    actionPublishView.setOnClickListener(null);
    actionPublishView = null;
  }
}
