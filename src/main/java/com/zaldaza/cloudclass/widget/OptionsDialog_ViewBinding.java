/*
 * Connects OptionsDialog to its inflated layout: it looks up the cancel text and the option
 * container by id into the dialog's fields. It routes clicks on the cancel text and the background
 * image to the dialog's onClick through debouncing listeners, and unbind reverses this by nulling
 * the fields and detaching the listeners.
 */
package com.zaldaza.cloudclass.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class OptionsDialog_ViewBinding implements Unbinder {
  private OptionsDialog target;

  private View view2131297893;

  private View view2131296787;

  @UiThread
  public OptionsDialog_ViewBinding(OptionsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.textCancel, "field 'textCancel' and method 'onClick'");
    target.textCancel = Utils.castView(view, R.id.textCancel, "field 'textCancel'", TextView.class);
    // Kept so unbind can remove this view's click listener.
    view2131297893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutOptionContainer = Utils.findRequiredViewAsType(source, R.id.layoutOptionContainer, "field 'layoutOptionContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageBackground, "method 'onClick'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionsDialog target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCancel = null;
    target.layoutOptionContainer = null;

    view2131297893.setOnClickListener(null);
    view2131297893 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}
