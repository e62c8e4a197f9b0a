/*
 * Binds MoneyCapsLookActivity's two edit fields and sends clicks on the two conversion buttons,
 * through debouncing listeners, to onViewClicked. The buttons are held here only so unbind can
 * detach their listeners. unbind must be called only once; it clears the fields and the listeners.
 */
package com.zaldaza.cloudclass.ui.financetools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

/**
 * 人民币大小写转换
 *
 */
public class MoneyCapsLookActivity_ViewBinding implements Unbinder {
  private MoneyCapsLookActivity target;

  private View lowercaseView;

  private View capitalizeView;

  @UiThread
  public MoneyCapsLookActivity_ViewBinding(MoneyCapsLookActivity target) {
    // Uses the decor view as the root, so the whole window's layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyCapsLookActivity_ViewBinding(final MoneyCapsLookActivity target, View source) {
    this.target = target;

    target.editLowercaseAmount = Utils.findRequiredViewAsType(source, R.id.edit_lowercase_amount, "field 'editLowercaseAmount'", EditText.class);
    target.editCapitalizationAmount = Utils.findRequiredViewAsType(source, R.id.edit_capitalization_amount, "field 'editCapitalizationAmount'", EditText.class);
    View view;
    // This view has no field on the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.text_lowercase, "method 'onViewClicked'");
    lowercaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_capitalize, "method 'onViewClicked'");
    capitalizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyCapsLookActivity target = this.target;
    if (target == null) {
      // A second unbind throws because the first one nulled the target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.editLowercaseAmount = null;
    target.editCapitalizationAmount = null;

    // Detaching the listeners drops the reference each one holds to the activity.
    lowercaseView.setOnClickListener(null);
    lowercaseView = null;
    capitalizeView.setOnClickListener(null);
    capitalizeView = null;
  }
}
