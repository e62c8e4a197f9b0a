/*
 * Connects the e-book header row's four views to InClassEBookHeadViewProvider.ViewHolder by id.
 * unbind nulls them again and throws on a second call.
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

public class InClassEBookHeadViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private InClassEBookHeadViewProvider.ViewHolder target;

  @UiThread
  public InClassEBookHeadViewProvider$ViewHolder_ViewBinding(InClassEBookHeadViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is required; a missing id or a different view class fails the lookup, and the
    // message names the field.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textExamType = Utils.findRequiredViewAsType(source, R.id.text_exam_type, "field 'textExamType'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.imageResourseHead = Utils.findRequiredViewAsType(source, R.id.image_resourse_head, "field 'imageResourseHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InClassEBookHeadViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.textTitle = null;
    target.textExamType = null;
    target.textTime = null;
    target.imageResourseHead = null;
  }
}
