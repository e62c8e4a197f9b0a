/*
 * Connects LiveResFragment's fields to views found by id in the source view, and wires clicks: the
 * refresh button goes to onClick and both panel arrows go to onViewClicked. Each listener is a
 * DebouncingOnClickListener. The three clickable views are kept in fields so unbind can remove
 * their listeners. unbind nulls every bound field on the fragment and throws if it is called a
 * second time.
 */
package com.zaldaza.cloudclass.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class LiveResFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and doubles as the already-unbound flag.
   */
  private LiveResFragment target;

  private View viewButtonRefresh;

  private View viewImagePanelLeft;

  private View viewImagePanelRight;

  @UiThread
  public LiveResFragment_ViewBinding(final LiveResFragment target, View source) {
    this.target = target;

    View view;
    // recycleView is found under swipe_target; each required lookup throws with the given
    // description if the view is missing or of the wrong type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recycleView'", RecyclerView.class);
    // Clickable views are found as plain Views and then cast, so the View reference can be stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.button_refresh, "field 'buttonRefresh' and method 'onClick'");
    target.buttonRefresh = Utils.castView(view, R.id.button_refresh, "field 'buttonRefresh'", Button.class);
    viewButtonRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToLoadLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_panel_left, "field 'imagePanelLeft' and method 'onViewClicked'");
    target.imagePanelLeft = Utils.castView(view, R.id.image_panel_left, "field 'imagePanelLeft'", ImageView.class);
    viewImagePanelLeft = view;
    // Both arrows share one handler, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textResCount = Utils.findRequiredViewAsType(source, R.id.text_res_count, "field 'textResCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_panel_right, "field 'imagePanelRight' and method 'onViewClicked'");
    target.imagePanelRight = Utils.castView(view, R.id.image_panel_right, "field 'imagePanelRight'", ImageView.class);
    viewImagePanelRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutResContorl = Utils.findRequiredViewAsType(source, R.id.layout_res_contorl, "field 'layoutResContorl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveResFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that a repeated unbind stops at the check above.
    this.target = null;

    target.recycleView = null;
    target.buttonRefresh = null;
    target.layoutEmptyView = null;
    target.swipeToLoadLayout = null;
    target.imagePanelLeft = null;
    target.textResCount = null;
    target.imagePanelRight = null;
    target.layoutResContorl = null;

    // Removing the listeners also drops each anonymous listener's captured reference to the
    // fragment.
    viewButtonRefresh.setOnClickListener(null);
    viewButtonRefresh = null;
    viewImagePanelLeft.setOnClickListener(null);
    viewImagePanelLeft = null;
    viewImagePanelRight.setOnClickListener(null);
    viewImagePanelRight = null;
  }
}
