/*
 * Binds InfoSettingActivity's single RecyclerView by id and nulls it again on unbind. By default
 * the lookup searches the window's decor view, and this binding wires no click handlers.
 */
package com.zaldaza.cloudclass.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class InfoSettingActivity_ViewBinding implements Unbinder {
  private InfoSettingActivity target;

  @UiThread
  public InfoSettingActivity_ViewBinding(InfoSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoSettingActivity_ViewBinding(InfoSettingActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoSettingActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
