/*
 * Binds the fragment's layout to its fields and routes clicks on four views to onViewClicked. The
 * constructor looks up each required view by id, casts it into the target's field, and keeps the
 * four clickable views so unbind can detach their listeners. unbind clears the fields and
 * listeners and works only once.
 */
package com.zaldaza.main.learning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;
import com.zaldaza.cloudclass.widget.VpSwipeRefreshLayout;

public class LearningThroughFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses that to detect a second call.
   */
  private LearningThroughFragment target;

  private View imageOrgLogoView;
  private View textOrgNameView;
  private View layoutMessageView;
  private View imageCodeView;

  @UiThread
  public LearningThroughFragment_ViewBinding(final LearningThroughFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_org_logo, "field 'imageOrgLogo' and method 'onViewClicked'");
    target.imageOrgLogo = Utils.castView(view, R.id.image_org_logo, "field 'imageOrgLogo'", ImageView.class);
    imageOrgLogoView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has finished, so
    // a rapid double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_org_name, "field 'textOrgName' and method 'onViewClicked'");
    target.textOrgName = Utils.castView(view, R.id.text_org_name, "field 'textOrgName'", TextView.class);
    textOrgNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views only fill fields and get no click listener.
    target.imageMessage = Utils.findRequiredViewAsType(source, R.id.image_message, "field 'imageMessage'", ImageView.class);
    target.orgBadge = Utils.findRequiredViewAsType(source, R.id.org_badge, "field 'orgBadge'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    // layout_message and image_code only forward clicks and are not stored in fields on the
    // target.
    view = Utils.findRequiredView(source, R.id.layout_message, "method 'onViewClicked'");
    layoutMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_code, "method 'onViewClicked'");
    imageCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningThroughFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageOrgLogo = null;
    target.textOrgName = null;
    target.imageMessage = null;
    target.orgBadge = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed so the views stop referring to the fragment after unbinding.
    imageOrgLogoView.setOnClickListener(null);
    imageOrgLogoView = null;
    textOrgNameView.setOnClickListener(null);
    textOrgNameView = null;
    layoutMessageView.setOnClickListener(null);
    layoutMessageView = null;
    imageCodeView.setOnClickListener(null);
    imageCodeView = null;
  }
}
