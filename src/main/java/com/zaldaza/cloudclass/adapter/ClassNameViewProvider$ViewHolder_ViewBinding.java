/*
 * Looks up the class-name text view in a row, assigns it to a ClassNameViewProvider.ViewHolder,
 * and clears it on unbind.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class ClassNameViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private ClassNameViewProvider.ViewHolder holder;

  @UiThread
  public ClassNameViewProvider$ViewHolder_ViewBinding(ClassNameViewProvider.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Fails with an error naming the field when text_class_name is missing or is not a TextView.
    holder.textClassName = Utils.findRequiredViewAsType(source, R.id.text_class_name, "field 'textClassName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNameViewProvider.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped first, so calling unbind again throws instead of clearing
    // twice.
    this.holder = null;

    holder.textClassName = null;
  }
}
