/*
 * Connects the exam head holder's six view fields to views found by id in the item view, and later
 * clears them again. Construction fills every field in one pass. Unbind nulls the fields and
 * refuses to run a second time.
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

public class InClassExamHeadViewProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null on unbind, and that null is how a repeated
   * unbind is detected.
   */
  private InClassExamHeadViewProvider.ViewHolder target;

  @UiThread
  public InClassExamHeadViewProvider$ViewHolder_ViewBinding(InClassExamHeadViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // This is a plain View lookup because the divider needs no cast. Each required lookup throws
    // IllegalStateException, naming the quoted field, when the id is absent or the view has the
    // wrong type.
    target.viewDivide = Utils.findRequiredView(source, R.id.view_divide, "field 'viewDivide'");
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.imageResourseHead = Utils.findRequiredViewAsType(source, R.id.image_resourse_head, "field 'imageResourseHead'", ImageView.class);
    target.textExamType = Utils.findRequiredViewAsType(source, R.id.text_exam_type, "field 'textExamType'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textEnter = Utils.findRequiredViewAsType(source, R.id.text_enter, "field 'textEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InClassExamHeadViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDivide = null;
    target.textTitle = null;
    target.imageResourseHead = null;
    target.textExamType = null;
    target.textTime = null;
    target.textEnter = null;
  }
}
