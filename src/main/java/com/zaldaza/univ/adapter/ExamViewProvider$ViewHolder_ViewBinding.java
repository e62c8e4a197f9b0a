/*
 * Connects an exam row holder to the ten views in its layout: the type icon, time icon, state
 * image, title, time, description, class type, and three action labels. The constructor resolves
 * each by id onto the holder's fields. unbind nulls every one of them, so the holder stops
 * referencing the views.
 */
package com.zaldaza.univ.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ExamViewProvider$ViewHolder_ViewBinding implements Unbinder {
	  private ExamViewProvider.ViewHolder target;

	  /**
	   * A layout lacking any of these ids fails here with an exception naming the field. This
	   * happens inside ButterKnife.bind, before the holder attaches any click listeners.
	   */
	  @UiThread
	  public ExamViewProvider$ViewHolder_ViewBinding(ExamViewProvider.ViewHolder target,
			  View source) {
	    this.target = target;

	    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
	    target.imageTestTime = Utils.findRequiredViewAsType(source, R.id.image_test_time, "field 'imageTestTime'", ImageView.class);
	    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
	    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
	    target.textDescribe = Utils.findRequiredViewAsType(source, R.id.text_describe, "field 'textDescribe'", TextView.class);
	    target.textClassType = Utils.findRequiredViewAsType(source, R.id.text_class_type, "field 'textClassType'", TextView.class);
	    // The redo, see and start labels found here are the views the holder later wires to its
	    // action callback.
	    target.textRedoExam = Utils.findRequiredViewAsType(source, R.id.text_redo_exam, "field 'textRedoExam'", TextView.class);
	    target.textSeeExam = Utils.findRequiredViewAsType(source, R.id.text_see_exam, "field 'textSeeExam'", TextView.class);
	    target.textStartAnswer = Utils.findRequiredViewAsType(source, R.id.text_start_answer, "field 'textStartAnswer'", TextView.class);
	    target.imageState = Utils.findRequiredViewAsType(source, R.id.image_state, "field 'imageState'", ImageView.class);
	  }

	  @Override
	  @CallSuper
	  public void unbind() {
	    ExamViewProvider.ViewHolder target = this.target;
	    // A null target means unbind already ran, so a repeated call fails loudly instead of
	    // silently doing nothing.
	    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
