/*
 * Binds the logo image, version text and list view of SysSettingActivity's layout into the
 * activity and clears them on unbind. No click handlers are set, so unbinding only nulls fields
 * and needs no stored views.
 */
package com.zaldaza.cloudclass.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class SysSettingActivity_ViewBinding implements Unbinder {
  private SysSettingActivity activity;

  @UiThread
  public SysSettingActivity_ViewBinding(SysSettingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SysSettingActivity_ViewBinding(final SysSettingActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if its id is absent or the view has another type, so all three views must
    // exist in the layout.
    activity.imageViewLogo = Utils.findRequiredViewAsType(source, R.id.imageView_logo, "field 'imageViewLogo'", ImageView.class);
    activity.textViewVersion = Utils.findRequiredViewAsType(source, R.id.textView_version, "field 'textViewVersion'", TextView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysSettingActivity activity = this.activity;
    // A repeated unbind ends here with an exception.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.imageViewLogo = null;
    activity.textViewVersion = null;
    activity.recyclerView = null;
  }
}
