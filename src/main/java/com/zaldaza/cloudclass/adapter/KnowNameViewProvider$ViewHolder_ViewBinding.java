/*
 * Binds the single textKnowName field of a KnowNameViewProvider.ViewHolder to the row's text view
 * and clears it again on unbind, which throws if repeated.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class KnowNameViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private KnowNameViewProvider.ViewHolder target;

  @UiThread
  public KnowNameViewProvider$ViewHolder_ViewBinding(KnowNameViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.textKnowName = Utils.findRequiredViewAsType(source, R.id.text_know_name, "field 'textKnowName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowNameViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textKnowName = null;
  }
}
