/*
 * Finds each annotated view by id and stores it in SavedQueActivity's fields, and routes clicks on
 * the more-action view to target.onClick. unbind reverses this: it nulls the fields and detaches
 * the listener.
 */
package com.zaldaza.cloudclass.ui.classroom.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.zaldaza.cloudclass.R;

/**
 * Binds SavedQueActivity's views and routes its click (what ButterKnife's processor writes for its annotations).
 */
public class SavedQueActivity_ViewBinding implements Unbinder {
  private SavedQueActivity target;

  private View view_more_action;

  @UiThread
  public SavedQueActivity_ViewBinding(SavedQueActivity target) {
    // The one-argument form uses the window's decor view as root, so ids resolve anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedQueActivity_ViewBinding(final SavedQueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type; the description
    // string names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RecyclerViewPager.class);
    // The raw view is kept in a field so that unbind can later remove its click listener.
    view_more_action = Utils.findRequiredView(source, R.id.more_action, "field 'moreAction' and method 'onClick'");
    target.moreAction = Utils.castView(view_more_action, R.id.more_action, "field 'moreAction'", ImageView.class);
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled.
    view_more_action.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.llLeft, "field 'llLeft'", LinearLayout.class);
    target.answerInfo = Utils.findRequiredViewAsType(source, R.id.answerInfo, "field 'answerInfo'", TextView.class);
    target.reAnswerInfo = Utils.findRequiredViewAsType(source, R.id.reAnswerInfo, "field 'reAnswerInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedQueActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.moreAction = null;
    target.llLeft = null;
    target.answerInfo = null;
    target.reAnswerInfo = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view_more_action.setOnClickListener(null);
    view_more_action = null;
  }
}
