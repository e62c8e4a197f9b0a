/*
 * Finds the cover image, name and subtitle views in the source view and assigns them to a
 * ShareResoureViewBinder.ViewHolder. unbind drops the holder reference and nulls all three fields.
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

public class ShareResoureViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ShareResoureViewBinder.ViewHolder target;

  @UiThread
  public ShareResoureViewBinder$ViewHolder_ViewBinding(ShareResoureViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout or the view found has a different
    // class.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareResoureViewBinder.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.subTitle = null;
  }
}
