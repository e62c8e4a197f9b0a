/*
 * Binds MyQuestionActivity's tab layout, pager and publish button with ButterKnife and routes
 * publish clicks to onClick. unbind nulls the fields and detaches the click listener.
 */
package com.zaldaza.main.study.answerquestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

  private View actionPublishView;

  @UiThread
  public MyQuestionActivity_ViewBinding(MyQuestionActivity target) {
    // Without a source view, binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuestionActivity_ViewBinding(MyQuestionActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.action_publish, "field 'actionPublish' and method 'onClick'");
    target.actionPublish = Utils.castView(view, R.id.action_publish, "field 'actionPublish'", ImageView.class);
    // Kept so that unbind can still reach the button and detach its listener after
    // target.actionPublish is nulled.
    actionPublishView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before handing the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.actionPublish = null;

    // Removing the listener drops the anonymous class that captured target.
    actionPublishView.setOnClickListener(null);
    actionPublishView = null;
  }
}
