/*
 * Connects the attachment header row's four views to InClassAttachHeadViewProvider.ViewHolder by
 * id. unbind nulls the same fields and throws if it has already been called once.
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

public class InClassAttachHeadViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private InClassAttachHeadViewProvider.ViewHolder target;

  @UiThread
  public InClassAttachHeadViewProvider$ViewHolder_ViewBinding(InClassAttachHeadViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // text_exam_type and text_time must exist in the layout even though the provider hides them on
    // every bind, because a missing required view fails here.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textExamType = Utils.findRequiredViewAsType(source, R.id.text_exam_type, "field 'textExamType'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.imageResourseHead = Utils.findRequiredViewAsType(source, R.id.image_resourse_head, "field 'imageResourseHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InClassAttachHeadViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.textTitle = null;
    target.textExamType = null;
    target.textTime = null;
    target.imageResourseHead = null;
  }
}
