/*
 * Binds the fragment's RecyclerView field from the given source view and clears it on unbind.
 * There is only the two-argument constructor, so the caller supplies the fragment's inflated view.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class SubjectCollectionFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws.
   */
  private SubjectCollectionFragment target;

  @UiThread
  public SubjectCollectionFragment_ViewBinding(SubjectCollectionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
