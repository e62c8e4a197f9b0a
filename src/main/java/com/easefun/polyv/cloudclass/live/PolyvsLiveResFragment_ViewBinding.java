/*
 * Looks up the resource fragment's views from its root view and stores them in the fragment's
 * fields. It hooks the refresh button and both panel arrows to the fragment's click methods
 * through debouncing listeners. unbind clears the fields and the click listeners, and it may run
 * only once per binding.
 */
package com.easefun.polyv.cloudclass.live;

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

public class PolyvsLiveResFragment_ViewBinding implements Unbinder {
  private PolyvsLiveResFragment target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * fragment's own fields are cleared.
   */
  private View buttonRefreshView;

  private View imagePanelLeftView;

  private View imagePanelRightView;

  /**
   * Every lookup is required: a missing id or a wrong view type throws, with the field named in
   * the message.
   */
  @UiThread
  public PolyvsLiveResFragment_ViewBinding(final PolyvsLiveResFragment target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_refresh, "field 'buttonRefresh' and method 'onClick'");
    target.buttonRefresh = Utils.castView(view, R.id.button_refresh, "field 'buttonRefresh'", Button.class);
    buttonRefreshView = view;
    // Debouncing drops a repeat click that arrives before the next main-thread pass, so a double
    // tap does not start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeToLoadLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_panel_left, "field 'imagePanelLeft' and method 'onViewClicked'");
    target.imagePanelLeft = Utils.castView(view, R.id.image_panel_left, "field 'imagePanelLeft'", ImageView.class);
    imagePanelLeftView = view;
    // Both arrows share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textResCount = Utils.findRequiredViewAsType(source, R.id.text_res_count, "field 'textResCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_panel_right, "field 'imagePanelRight' and method 'onViewClicked'");
    target.imagePanelRight = Utils.castView(view, R.id.image_panel_right, "field 'imagePanelRight'", ImageView.class);
    imagePanelRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutResContorl = Utils.findRequiredViewAsType(source, R.id.layout_res_contorl, "field 'layoutResContorl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolyvsLiveResFragment target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through the saved local copy, since this.target is already null.
    target.recycleView = null;
    target.buttonRefresh = null;
    target.layoutEmptyView = null;
    target.swipeToLoadLayout = null;
    target.imagePanelLeft = null;
    target.textResCount = null;
    target.imagePanelRight = null;
    target.layoutResContorl = null;

    // Removing the listeners drops their references to the fragment.
    buttonRefreshView.setOnClickListener(null);
    buttonRefreshView = null;
    imagePanelLeftView.setOnClickListener(null);
    imagePanelLeftView = null;
    imagePanelRightView.setOnClickListener(null);
    imagePanelRightView = null;
  }
}
