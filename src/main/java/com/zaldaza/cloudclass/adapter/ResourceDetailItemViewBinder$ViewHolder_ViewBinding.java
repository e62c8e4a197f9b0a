/*
 * Looks up the row's icon and title views inside the given source view and stores them on a
 * ResourceDetailItemViewBinder.ViewHolder, and unbind later nulls them again. The constructor runs
 * first; unbind can succeed only once per binding.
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

public class ResourceDetailItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ResourceDetailItemViewBinder.ViewHolder target;

  @UiThread
  public ResourceDetailItemViewBinder$ViewHolder_ViewBinding(ResourceDetailItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view found has
    // another class, so the row layout must hold both ids.
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourceDetailItemViewBinder.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.textTitle = null;
  }
}
