/*
 * Connects the horizontal module row's four views to HorizontalModuleViewProvider.ViewHolder. The
 * constructor finds each view by id and stores it in the holder, and unbind nulls them again,
 * throwing if the binding was already cleared.
 */
package com.zaldaza.cloudclass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class HorizontalModuleViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalModuleViewProvider.ViewHolder target;

  @UiThread
  public HorizontalModuleViewProvider$ViewHolder_ViewBinding(HorizontalModuleViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textModulesNum = Utils.findRequiredViewAsType(source, R.id.textModulesNum, "field 'textModulesNum'", TextView.class);
    target.textModulesEdit = Utils.findRequiredViewAsType(source, R.id.text_modules_edit, "field 'textModulesEdit'", TextView.class);
    // layout_points is looked up as a plain ViewGroup, which is all the holder needs to add and
    // remove indicator dots.
    target.layoutPoints = Utils.findRequiredViewAsType(source, R.id.layout_points, "field 'layoutPoints'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalModuleViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.textModulesNum = null;
    target.textModulesEdit = null;
    target.layoutPoints = null;
  }
}
