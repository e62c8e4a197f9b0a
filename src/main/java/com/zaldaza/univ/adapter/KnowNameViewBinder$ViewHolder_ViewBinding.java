/*
 * Binds and releases a knowledge-point row holder's three views: the name text, the status text
 * and the clickable inner layout. The constructor finds each by id and checks its class. unbind
 * nulls the fields and clears the target, so a repeated unbind throws.
 */
package com.zaldaza.univ.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class KnowNameViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private KnowNameViewBinder.ViewHolder target;

  @UiThread
  public KnowNameViewBinder$ViewHolder_ViewBinding(KnowNameViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.textKnowName = Utils.findRequiredViewAsType(source, R.id.text_know_name, "field 'textKnowName'", TextView.class);
    target.knowStatus = Utils.findRequiredViewAsType(source, R.id.know_status, "field 'knowStatus'", TextView.class);
    // The inner layout must be a LinearLayout. The holder attaches its click listener to this view
    // right after binding, so a wrong type fails here first.
    target.layoutKnowBinder = Utils.findRequiredViewAsType(source, R.id.layout_know_binder, "field 'layoutKnowBinder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowNameViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textKnowName = null;
    target.knowStatus = null;
    target.layoutKnowBinder = null;
  }
}
