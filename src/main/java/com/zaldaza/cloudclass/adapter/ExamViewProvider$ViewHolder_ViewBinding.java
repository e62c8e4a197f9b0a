/*
 * Connects the exam row's views to ExamViewProvider.ViewHolder through ButterKnife's Unbinder
 * contract. The constructor looks up ten views in the inflated row and stores them in the holder's
 * package-visible fields. unbind later nulls the same fields, so it must come after construction
 * and may run only once per binding.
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

public class ExamViewProvider$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ExamViewProvider.ViewHolder target;

  @UiThread
  public ExamViewProvider$ViewHolder_ViewBinding(ExamViewProvider.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class; the quoted field name only
    // labels the failure if the id is missing or is of another view type.
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.imageTestTime = Utils.findRequiredViewAsType(source, R.id.image_test_time, "field 'imageTestTime'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textDescribe = Utils.findRequiredViewAsType(source, R.id.text_describe, "field 'textDescribe'", TextView.class);
    target.textClassType = Utils.findRequiredViewAsType(source, R.id.text_class_type, "field 'textClassType'", TextView.class);
    target.textRedoExam = Utils.findRequiredViewAsType(source, R.id.text_redo_exam, "field 'textRedoExam'", TextView.class);
    target.textSeeExam = Utils.findRequiredViewAsType(source, R.id.text_see_exam, "field 'textSeeExam'", TextView.class);
    target.textStartAnswer = Utils.findRequiredViewAsType(source, R.id.text_start_answer, "field 'textStartAnswer'", TextView.class);
    target.imageState = Utils.findRequiredViewAsType(source, R.id.image_state, "field 'imageState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call throws at the check above instead of
    // touching the holder again.
    this.target = null;

    target.imageIcon = null;
    target.imageTestTime = null;
    target.textTitle = null;
    target.textTime = null;
    target.textDescribe = null;
    target.textClassType = null;
    target.textRedoExam = null;
    target.textSeeExam = null;
    target.textStartAnswer = null;
    target.imageState = null;
  }
}
