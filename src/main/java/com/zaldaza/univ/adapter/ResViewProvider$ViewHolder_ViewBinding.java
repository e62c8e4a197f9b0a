/*
 * Attaches the three views of a ResViewProvider.ViewHolder from its item layout and detaches them
 * again. The constructor fills the holder's package-visible fields by id and expected type, and
 * unbind clears them once.
 */
package com.zaldaza.univ.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ResViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private ResViewProvider.ViewHolder target;

  @UiThread
  public ResViewProvider$ViewHolder_ViewBinding(ResViewProvider.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message.
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDescribe = Utils.findRequiredViewAsType(source, R.id.text_describe, "field 'textDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResViewProvider.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.textTitle = null;
    target.textDescribe = null;
  }
}
