/*
 * Binds the comment list screen's empty-state views, list and refresh layout to
 * AudioCommentActivity fields by id, and clears them in unbind. Required lookups fail when an id
 * is absent or its view has another type. unbind throws if it is called again after the target has
 * been released.
 */
package com.zaldaza.book.audiocomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class AudioCommentActivity_ViewBinding implements Unbinder {
  private AudioCommentActivity target;

  @UiThread
  public AudioCommentActivity_ViewBinding(AudioCommentActivity target) {
    // This form searches the activity's whole window, so the content view must be set before it
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioCommentActivity_ViewBinding(AudioCommentActivity target, View source) {
    this.target = target;

    target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
    target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioCommentActivity target = this.target;
    // A null target is the marker for bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEmptyDescribe = null;
    target.layoutEmptyRootView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
