/*
 * Looks up the four SelectSemesterDialog view fields by id and assigns them, then clears them
 * again on unbind. The one-argument constructor searches the dialog's decor view, so the content
 * must already be set. The two-argument form searches any view tree it is given.
 * findRequiredViewAsType fails if a view is missing or is of another type.
 */
package com.zaldaza.univ.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.android.widget.WheelPicker.WheelPicker;
import com.zaldaza.cloudclass.R;

public class SelectSemesterDialog_ViewBinding implements Unbinder {
  private SelectSemesterDialog target;

  @UiThread
  public SelectSemesterDialog_ViewBinding(SelectSemesterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSemesterDialog_ViewBinding(SelectSemesterDialog target, View source) {
    this.target = target;

    target.wheelPicker = Utils.findRequiredViewAsType(source, R.id.wheelPicker, "field 'wheelPicker'", WheelPicker.class);
    target.textCancel = Utils.findRequiredViewAsType(source, R.id.text_cancel, "field 'textCancel'", TextView.class);
    target.textReadySelect = Utils.findRequiredViewAsType(source, R.id.text_ready_select, "field 'textReadySelect'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSemesterDialog target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelPicker = null;
    target.textCancel = null;
    target.textReadySelect = null;
    target.textTitle = null;
  }
}
