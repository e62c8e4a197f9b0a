/*
 * Binds MyCommReplyFragment's recyclerView (id swipe_target) and swipeToLoadLayout fields from the
 * inflated view with ButterKnife, and nulls them again in unbind.
 */
package com.zaldaza.main.study.answerquestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class MyCommReplyFragment_ViewBinding implements Unbinder {
  private MyCommReplyFragment target;

  @UiThread
  public MyCommReplyFragment_ViewBinding(MyCommReplyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommReplyFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToLoadLayout = null;
  }
}
