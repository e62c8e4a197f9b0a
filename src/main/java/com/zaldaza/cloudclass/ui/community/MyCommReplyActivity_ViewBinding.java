/*
 * Binds MyCommReplyActivity's RecyclerView and SwipeToLoadLayout fields to views in the layout by
 * id, failing if either view is missing or of another type. unbind clears both fields again. The
 * one-argument constructor looks the views up in the window's decor view.
 */
package com.zaldaza.cloudclass.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class MyCommReplyActivity_ViewBinding implements Unbinder {
  private MyCommReplyActivity target;

  @UiThread
  public MyCommReplyActivity_ViewBinding(MyCommReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommReplyActivity_ViewBinding(MyCommReplyActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommReplyActivity target = this.target;
    // A second unbind is rejected, because target is already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToLoadLayout = null;
  }
}
