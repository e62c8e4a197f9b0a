/*
 * Finds the title and icon views in the source view and assigns them to a
 * SandViewProvider.ViewHolder; unbind drops the holder reference and nulls both fields.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class SandViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private SandViewProvider.ViewHolder target;

  @UiThread
  public SandViewProvider$ViewHolder_ViewBinding(SandViewProvider.ViewHolder target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SandViewProvider.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.imageIcon = null;
  }
}
