/*
 * Binds QuizLayoutDialog's three view fields by id from a source view and sets them back to null
 * on unbind.
 */
package com.zaldaza.cloudclass.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class QuizLayoutDialog_ViewBinding implements Unbinder {
  private QuizLayoutDialog target;

  @UiThread
  public QuizLayoutDialog_ViewBinding(QuizLayoutDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // given class.
    target.quizContainer = Utils.findRequiredViewAsType(source, R.id.quizContainer, "field 'quizContainer'", LinearLayout.class);
    target.quizLayout = Utils.findRequiredViewAsType(source, R.id.quizLayout, "field 'quizLayout'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizLayoutDialog target = this.target;
    // Clearing target makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quizContainer = null;
    target.quizLayout = null;
    target.textTitle = null;
  }
}
