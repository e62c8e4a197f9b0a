/*
 * Looks up the icon image and title text views in a row, assigns them to an
 * AttachViewProvider.ViewHolder, and clears both on unbind.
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

public class AttachViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private AttachViewProvider.ViewHolder holder;

  @UiThread
  public AttachViewProvider$ViewHolder_ViewBinding(AttachViewProvider.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type.
    holder.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    holder.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachViewProvider.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped first, so calling unbind again throws instead of clearing
    // twice.
    this.holder = null;

    holder.imageIcon = null;
    holder.textTitle = null;
  }
}
