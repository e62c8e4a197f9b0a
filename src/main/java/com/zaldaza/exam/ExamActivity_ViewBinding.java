/*
 * Connects an ExamActivity's fields to the views in its layout and routes taps on more_action to
 * its onClick. The constructor looks up each view by id in source and assigns it to the matching
 * field. unbind nulls those fields and removes the click listener, and it may run only once.
 */
package com.zaldaza.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  private View moreActionView;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from source or the view
    // has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RecyclerViewPager.class);
    target.imageView14 = Utils.findRequiredViewAsType(source, R.id.imageView14, "field 'imageView14'", ImageView.class);
    target.showAnalyseIcon = Utils.findRequiredViewAsType(source, R.id.showAnalyseIcon, "field 'showAnalyseIcon'", ImageView.class);
    target.answerInfo = Utils.findRequiredViewAsType(source, R.id.answerInfo, "field 'answerInfo'", TextView.class);
    target.extBtn = Utils.findRequiredViewAsType(source, R.id.extBtn, "field 'extBtn'", Button.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.more_action, "field 'moreAction' and method 'onClick'");
    target.moreAction = Utils.castView(view, R.id.more_action, "field 'moreAction'", ImageView.class);
    // The view is kept so that unbind can remove its listener.
    moreActionView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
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
    ExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above instead of clearing the
    // fields again.
    this.target = null;

    target.viewPager = null;
    target.imageView14 = null;
    target.showAnalyseIcon = null;
    target.answerInfo = null;
    target.extBtn = null;
    target.relativeLayout = null;
    target.viewStub = null;
    target.moreAction = null;

    moreActionView.setOnClickListener(null);
    moreActionView = null;
  }
}
