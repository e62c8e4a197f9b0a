/*
 * Looks up the four view fields of the schedule-row holder by id under a source view and clears
 * them on unbind. Every lookup is required, so a layout that lacks one of these ids, or has a view
 * of another type there, fails when the holder is bound.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class StudentPreviewViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind. A null value is how a repeated unbind is detected and refused
   * with IllegalStateException.
   */
  private StudentPreviewViewBinder.ViewHolder target;

  @UiThread
  public StudentPreviewViewBinder$ViewHolder_ViewBinding(StudentPreviewViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textPraiseNum = Utils.findRequiredViewAsType(source, R.id.text_praiseNum, "field 'textPraiseNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPreviewViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIcon = null;
    target.textTitle = null;
    target.textTime = null;
    target.textPraiseNum = null;
  }
}
