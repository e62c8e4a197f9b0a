/*
 * Assigns the single text view of a choice row to MoreChoiceViewBinder.ViewHolder and clears it on
 * unbind, which throws if called a second time. The R used is the imported support library R.
 */
package com.zaldaza.main.study.viewbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MoreChoiceViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MoreChoiceViewBinder.ViewHolder holder;

  @UiThread
  public MoreChoiceViewBinder$ViewHolder_ViewBinding(MoreChoiceViewBinder.ViewHolder holder,
      View view) {
    this.holder = holder;

    // A required lookup that fails at once with a message if text is missing or is not a TextView.
    holder.text = Utils.findRequiredViewAsType(view, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreChoiceViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.holder = null;

    holder.text = null;
  }
}
