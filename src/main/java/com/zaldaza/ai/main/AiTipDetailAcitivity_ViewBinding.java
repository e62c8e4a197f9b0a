/*
 * Connects AiTipDetailAcitivity's two message TextViews to the layout by id and clears them on
 * unbind, which may be called only once; no click handlers are attached here.
 */
package com.zaldaza.ai.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class AiTipDetailAcitivity_ViewBinding implements Unbinder {
  private AiTipDetailAcitivity target;

  @UiThread
  public AiTipDetailAcitivity_ViewBinding(AiTipDetailAcitivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiTipDetailAcitivity_ViewBinding(AiTipDetailAcitivity target, View source) {
    this.target = target;

    target.rightMsg = Utils.findRequiredViewAsType(source, R.id.right_msg, "field 'rightMsg'", TextView.class);
    target.leftMsg = Utils.findRequiredViewAsType(source, R.id.left_msg, "field 'leftMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiTipDetailAcitivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightMsg = null;
    target.leftMsg = null;
  }
}
