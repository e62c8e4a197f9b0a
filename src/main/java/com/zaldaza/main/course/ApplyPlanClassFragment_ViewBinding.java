/*
 * Connects the fragment's layout to its fields and click handler. The constructor looks up each
 * required view by id, checks its type, stores it in the fragment and wires taps on three views to
 * the fragment's onClick. unbind undoes all of this, and the constructor must run first.
 */
package com.zaldaza.main.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ApplyPlanClassFragment_ViewBinding implements Unbinder {
  private ApplyPlanClassFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View viewImageStickTop;

  private View viewTextDetails;

  private View viewTextCopy;

  @UiThread
  public ApplyPlanClassFragment_ViewBinding(final ApplyPlanClassFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textEmptyDescribe = Utils.findRequiredViewAsType(source, R.id.text_empty_describe, "field 'textEmptyDescribe'", TextView.class);
    target.layoutEmptyRootView = Utils.findRequiredViewAsType(source, R.id.layout_empty_rootView, "field 'layoutEmptyRootView'", LinearLayout.class);
    target.layoutLinkExplain = Utils.findRequiredViewAsType(source, R.id.layout_link_explain, "field 'layoutLinkExplain'", RelativeLayout.class);
    target.textDetailsAddress = Utils.findRequiredViewAsType(source, R.id.text_details_address, "field 'textDetailsAddress'", TextView.class);
    // One lookup fills both the banner field and its click wiring.
    view = Utils.findRequiredView(source, R.id.image_stick_top, "field 'imageStickTop' and method 'onClick'");
    target.imageStickTop = Utils.castView(view, R.id.image_stick_top, "field 'imageStickTop'", ImageView.class);
    viewImageStickTop = view;
    // The debouncing listener drops rapid repeat taps before they reach the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The copy and details views are not stored as fields; they are looked up only to attach click
    // handling.
    view = Utils.findRequiredView(source, R.id.text_copy, "method 'onClick'");
    viewTextCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_details, "method 'onClick'");
    viewTextDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears target first, so a second call throws instead of running twice. It then nulls each
   * field and detaches each listener, so neither the fragment nor the views keep the other alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyPlanClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.textEmptyDescribe = null;
    target.layoutEmptyRootView = null;
    target.layoutLinkExplain = null;
    target.textDetailsAddress = null;
    target.imageStickTop = null;

    viewImageStickTop.setOnClickListener(null);
    viewImageStickTop = null;
    viewTextCopy.setOnClickListener(null);
    viewTextCopy = null;
    viewTextDetails.setOnClickListener(null);
    viewTextDetails = null;
  }
}
