/*
 * Connects the quiz screen's root LinearLayout to its rootView field, looking it up under the
 * window's decor view unless another root is given. unbind nulls both that field and its own
 * target reference, and a second call throws.
 */
package com.zaldaza.univ.ui.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class CaseAnalysisQuizActivity_ViewBinding implements Unbinder {
  private CaseAnalysisQuizActivity target;

  @UiThread
  public CaseAnalysisQuizActivity_ViewBinding(CaseAnalysisQuizActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseAnalysisQuizActivity_ViewBinding(CaseAnalysisQuizActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a LinearLayout.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAnalysisQuizActivity target = this.target;
    // target is nulled just below, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
