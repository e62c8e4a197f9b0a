/*
 * Wires the four view fields of an InClassWebHeadViewProvider.ViewHolder to child views of its
 * inflated row, and later releases them. The constructor does every lookup at once, and unbind
 * reverses them and may be called only once per binding.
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

public class InClassWebHeadViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private InClassWebHeadViewProvider.ViewHolder target;

  @UiThread
  public InClassWebHeadViewProvider$ViewHolder_ViewBinding(InClassWebHeadViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if source has no view with that id or the view
    // is not the stated class, so the row layout must contain all four ids.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textExamType = Utils.findRequiredViewAsType(source, R.id.text_exam_type, "field 'textExamType'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.imageResourseHead = Utils.findRequiredViewAsType(source, R.id.image_resourse_head, "field 'imageResourseHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InClassWebHeadViewProvider.ViewHolder target = this.target;
    // Reading and nulling target before clearing the fields makes a second unbind fail here
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textExamType = null;
    target.textTime = null;
    target.imageResourseHead = null;
  }
}
