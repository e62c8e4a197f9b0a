/*
 * Binds SignActivity's views by id and wires its three clickable views to the activity's single
 * onClick(View) method. unbind undoes both steps. The constructor fills the activity's fields and
 * keeps each clicked view in a private field, so unbind can later detach that view's listener.
 * unbind must come after the constructor and may run only once.
 */
package com.zaldaza.cloudclass.ui.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind sees null and throws.
   */
  private SignActivity target;

  private View viewBtComfirm;

  private View viewTvRefreshLocation;

  private View viewTextLocateTip;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout. A layout without one of
    // these ids therefore fails here at bind time, not later with a null field.
    target.tvClassesName = Utils.findRequiredViewAsType(source, R.id.tv_classesName, "field 'tvClassesName'", TextView.class);
    target.tvScheduleName = Utils.findRequiredViewAsType(source, R.id.tv_scheduleName, "field 'tvScheduleName'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_signTime, "field 'tvSignTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "field 'btComfirm' and method 'onClick'");
    target.btComfirm = Utils.castView(view, R.id.btn_comfirm, "field 'btComfirm'", TextView.class);
    viewBtComfirm = view;
    // The debouncing listener drops rapid repeat clicks. Each click that gets through is forwarded
    // with the clicked view, so onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvStuName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_refreshLocation, "field 'tvRefreshLocation' and method 'onClick'");
    target.tvRefreshLocation = Utils.castView(view, R.id.tv_refreshLocation, "field 'tvRefreshLocation'", TextView.class);
    viewTvRefreshLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field on the activity. It is kept only in viewTextLocateTip so its listener
    // can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.text_locate_tip, "method 'onClick'");
    viewTextLocateTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // Stops a second unbind, which would otherwise reach view fields that are already null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassesName = null;
    target.tvScheduleName = null;
    target.tvSignTime = null;
    target.btComfirm = null;
    target.tvStuName = null;
    target.tvAddress = null;
    target.ivAvatar = null;
    target.tvRefreshLocation = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    viewBtComfirm.setOnClickListener(null);
    viewBtComfirm = null;
    viewTvRefreshLocation.setOnClickListener(null);
    viewTvRefreshLocation = null;
    viewTextLocateTip.setOnClickListener(null);
    viewTextLocateTip = null;
  }
}
