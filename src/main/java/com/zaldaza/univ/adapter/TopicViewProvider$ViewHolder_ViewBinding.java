/*
 * Attaches the nine views of a TopicViewProvider.ViewHolder from its item layout and releases them
 * again. The constructor fills each package-visible field by id and expected type, covering both
 * the date-and-counts block and the status block. unbind nulls the same fields and is allowed only
 * once.
 */
package com.zaldaza.univ.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class TopicViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private TopicViewProvider.ViewHolder target;

  @UiThread
  public TopicViewProvider$ViewHolder_ViewBinding(TopicViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message. layout_describe must be a RelativeLayout and layout_status a LinearLayout.
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.textCommentNum = Utils.findRequiredViewAsType(source, R.id.text_commentNum, "field 'textCommentNum'", TextView.class);
    target.textPraiseNum = Utils.findRequiredViewAsType(source, R.id.text_praiseNum, "field 'textPraiseNum'", TextView.class);
    target.layoutDescribe = Utils.findRequiredViewAsType(source, R.id.layout_describe, "field 'layoutDescribe'", RelativeLayout.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.imageStatus = Utils.findRequiredViewAsType(source, R.id.image_status, "field 'imageStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicViewProvider.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.textTitle = null;
    target.textDate = null;
    target.textCommentNum = null;
    target.textPraiseNum = null;
    target.layoutDescribe = null;
    target.layoutStatus = null;
    target.textStatus = null;
    // Nulling every field drops the holder's references to the views, so they are not held after
    // unbinding.
    target.imageStatus = null;
  }
}
