/*
 * Looks up the views VideoActivity needs in a root view, stores them in its fields, and sends
 * clicks on the more-action image to its onClick. The one-argument constructor uses the window's
 * decor view as that root. unbind undoes the wiring by nulling the fields and removing the click
 * listener. Because target is cleared on the first call, a second unbind throws.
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

import com.zaldaza.android.widget.UnSwipeableViewPager;
import com.zaldaza.cloudclass.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View moreActionView;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, so the layout must contain all four ids.
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", UnSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.more_action, "field 'moreAction' and method 'onClick'");
    target.moreAction = Utils.castView(view, R.id.more_action, "field 'moreAction'", ImageView.class);
    // Kept so unbind can still detach the listener after the field on target has been cleared.
    moreActionView = view;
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
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoContainer = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.moreAction = null;

    moreActionView.setOnClickListener(null);
    moreActionView = null;
  }
}
