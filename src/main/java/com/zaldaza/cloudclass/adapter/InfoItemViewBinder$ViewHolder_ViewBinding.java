/*
 * Attaches the five view fields of an InfoItemViewBinder.ViewHolder to children of its inflated
 * row by id, and detaches them in unbind, which is allowed once per binding.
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

public class InfoItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private InfoItemViewBinder.ViewHolder target;

  @UiThread
  public InfoItemViewBinder$ViewHolder_ViewBinding(InfoItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Every id here is required: a missing id, or a view of another class, makes the constructor
    // throw with the quoted field name in the message, before later fields are set.
    target.infoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'infoName'", TextView.class);
    target.infoValue = Utils.findRequiredViewAsType(source, R.id.info_value, "field 'infoValue'", TextView.class);
    target.infoImg = Utils.findRequiredViewAsType(source, R.id.info_img, "field 'infoImg'", ImageView.class);
    target.infoImgresid = Utils.findRequiredViewAsType(source, R.id.info_imgResId, "field 'infoImgresid'", ImageView.class);
    target.infoMore = Utils.findRequiredViewAsType(source, R.id.info_more, "field 'infoMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoItemViewBinder.ViewHolder target = this.target;
    // Clearing target before the fields is what makes a repeated unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoName = null;
    target.infoValue = null;
    target.infoImg = null;
    target.infoImgresid = null;
    target.infoMore = null;
  }
}
