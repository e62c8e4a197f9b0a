/*
 * Connects the leftMsg field of an AiDataViewBinder.ViewHolder to the TextView with id left_msg
 * inside the given view, and clears that field again when unbind is called.
 */
package com.zaldaza.ai.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class AiDataViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private AiDataViewBinder.ViewHolder target;

  @UiThread
  public AiDataViewBinder$ViewHolder_ViewBinding(AiDataViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Fails at once if the layout has no left_msg view or that view is not a TextView.
    target.leftMsg = Utils.findRequiredViewAsType(source, R.id.left_msg, "field 'leftMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiDataViewBinder.ViewHolder target = this.target;
    // A second call to unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMsg = null;
  }
}
