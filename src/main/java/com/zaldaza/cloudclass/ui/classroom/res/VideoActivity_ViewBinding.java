/*
 * Connects a VideoActivity to its layout. The constructor fills six activity fields from views in
 * source, including the video container, the tab strip and the view pager. It also forwards clicks
 * on the help, collect and comment icons to the activity's onClick. unbind nulls the fields and
 * removes those three listeners, and it may run only once.
 */
package com.zaldaza.cloudclass.ui.classroom.res;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.UnSwipeableViewPager;
import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which lets a second call be detected.
   */
  private VideoActivity target;

  /**
   * Kept so unbind can detach the click listeners from the three icon views.
   */
  private View viewActionHelp;

  private View viewActionCollect;

  private View viewActionComment;

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has a different type, so the
    // layout must provide all six views.
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", UnSwipeableViewPager.class);
    // The uncast view is kept for listener removal, while the cast view goes to the activity
    // field.
    view = Utils.findRequiredView(source, R.id.action_help, "field 'actionHelp' and method 'onClick'");
    target.actionHelp = Utils.castView(view, R.id.action_help, "field 'actionHelp'", ImageView.class);
    viewActionHelp = view;
    // The debouncing wrapper ignores rapid repeat clicks before calling the activity's shared
    // onClick, which tells the icons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_collect, "field 'actionCollect' and method 'onClick'");
    target.actionCollect = Utils.castView(view, R.id.action_collect, "field 'actionCollect'", ImageView.class);
    viewActionCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_comment, "field 'actionComment' and method 'onClick'");
    target.actionComment = Utils.castView(view, R.id.action_comment, "field 'actionComment'", ImageView.class);
    viewActionComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoContainer = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.actionHelp = null;
    target.actionCollect = null;
    target.actionComment = null;

    // Detaching the listeners drops the views' references back to the activity.
    viewActionHelp.setOnClickListener(null);
    viewActionHelp = null;
    viewActionCollect.setOnClickListener(null);
    viewActionCollect = null;
    viewActionComment.setOnClickListener(null);
    viewActionComment = null;
  }
}
