/*
 * Attaches the interview head holder's four views by id and detaches them again. Unbind may run
 * only once per binding.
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

public class InClassInterHeadViewProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the check in unbind relies on this.
   */
  private InClassInterHeadViewProvider.ViewHolder target;

  @UiThread
  public InClassInterHeadViewProvider$ViewHolder_ViewBinding(
      InClassInterHeadViewProvider.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field description, if the id is
    // missing or the view is not of the requested class.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textExamType = Utils.findRequiredViewAsType(source, R.id.text_exam_type, "field 'textExamType'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.imageResourseHead = Utils.findRequiredViewAsType(source, R.id.image_resourse_head, "field 'imageResourseHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InClassInterHeadViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of nulling an already detached
    // holder.
    this.target = null;

    target.textTitle = null;
    target.textExamType = null;
    target.textTime = null;
    target.imageResourseHead = null;
  }
}
