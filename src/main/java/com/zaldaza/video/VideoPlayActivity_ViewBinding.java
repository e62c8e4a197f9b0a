/*
 * Finds the video container and the help, collect and comment images in a root view and stores
 * them in VideoPlayActivity's fields. Each image's clicks go to the activity's single onClick,
 * which switches on the view id. The one-argument constructor uses the window's decor view as the
 * root. unbind nulls the fields and removes the three listeners, and calling it twice throws.
 */
package com.zaldaza.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View helpView;

  private View collectView;

  private View commentView;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", RelativeLayout.class);
    // Each image is looked up once, cast for its field and kept in its own view field so unbind
    // can detach its listener later.
    view = Utils.findRequiredView(source, R.id.action_help, "field 'actionHelp' and method 'onClick'");
    target.actionHelp = Utils.castView(view, R.id.action_help, "field 'actionHelp'", ImageView.class);
    helpView = view;
    // Clicks go through ButterKnife's debouncing listener, which suppresses near-simultaneous
    // repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_collect, "field 'actionCollect' and method 'onClick'");
    target.actionCollect = Utils.castView(view, R.id.action_collect, "field 'actionCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_comment, "field 'actionComment' and method 'onClick'");
    target.actionComment = Utils.castView(view, R.id.action_comment, "field 'actionComment'", ImageView.class);
    commentView = view;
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
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of touching view
    // fields that are already null.
    this.target = null;

    target.videoContainer = null;
    target.actionHelp = null;
    target.actionCollect = null;
    target.actionComment = null;

    helpView.setOnClickListener(null);
    helpView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
