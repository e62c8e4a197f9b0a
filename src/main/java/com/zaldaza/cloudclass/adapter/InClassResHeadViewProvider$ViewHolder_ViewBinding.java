/*
 * Wires the resource head holder's five views from the item view by id and releases them on
 * unbind. Unbind works only once; a second call throws.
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

public class InClassResHeadViewProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it stays non-null until unbind.
   */
  private InClassResHeadViewProvider.ViewHolder target;

  @UiThread
  public InClassResHeadViewProvider$ViewHolder_ViewBinding(
      InClassResHeadViewProvider.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, throws
    // IllegalStateException with the quoted field description in its message.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.imageResourseHead = Utils.findRequiredViewAsType(source, R.id.image_resourse_head, "field 'imageResourseHead'", ImageView.class);
    target.textExamType = Utils.findRequiredViewAsType(source, R.id.text_exam_type, "field 'textExamType'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textEnter = Utils.findRequiredViewAsType(source, R.id.text_enter, "field 'textEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InClassResHeadViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind fails on the check above.
    this.target = null;

    target.textTitle = null;
    target.imageResourseHead = null;
    target.textExamType = null;
    target.textTime = null;
    target.textEnter = null;
  }
}
