/*
 * Binds AddPicFragment's gridView field to the noScrollGridView view under a given source view,
 * throwing if it is missing or not a GridView. unbind nulls the field and can run only once.
 */
package com.zaldaza.cloudclass.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class AddPicFragment_ViewBinding implements Unbinder {
  private AddPicFragment target;

  @UiThread
  public AddPicFragment_ViewBinding(AddPicFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.noScrollGridView, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPicFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
