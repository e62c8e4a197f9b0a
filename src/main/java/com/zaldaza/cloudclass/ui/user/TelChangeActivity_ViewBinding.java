/*
 * Links each @BindView field of TelChangeActivity to its view in a layout and clears them again on
 * unbind. The constructor looks up all ten views by id, two phone fields, two code fields, two
 * get-code buttons, two next buttons and two stepper items, and fails if any is missing or of the
 * wrong type. unbind nulls the same fields and may run only once per binding.
 */
package com.zaldaza.cloudclass.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

import moe.feng.common.stepperview.VerticalStepperItemView;

public class TelChangeActivity_ViewBinding implements Unbinder {

  private TelChangeActivity target;

  @UiThread
  public TelChangeActivity_ViewBinding(TelChangeActivity target) {
    // Looks views up under the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelChangeActivity_ViewBinding(TelChangeActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an EditText; the quoted field name goes into
    // that error message.
    target.stepper0Telphone = Utils
        .findRequiredViewAsType(source, R.id.stepper_0_telphone, "field 'stepper0Telphone'",
            EditText.class);
    target.stepper0Code = Utils
        .findRequiredViewAsType(source, R.id.stepper_0_code, "field 'stepper0Code'",
            EditText.class);
    target.stepper0Getcode = Utils
        .findRequiredViewAsType(source, R.id.stepper_0_getcode, "field 'stepper0Getcode'",
            TextView.class);
    target.stepper0Next = Utils
        .findRequiredViewAsType(source, R.id.stepper_0_next, "field 'stepper0Next'",
            TextView.class);
    target.stepper0 = Utils
        .findRequiredViewAsType(source, R.id.stepper_0, "field 'stepper0'",
            VerticalStepperItemView.class);
    target.stepper1Telphone = Utils
        .findRequiredViewAsType(source, R.id.stepper_1_telphone, "field 'stepper1Telphone'",
            EditText.class);
    target.stepper1Code = Utils
        .findRequiredViewAsType(source, R.id.stepper_1_code, "field 'stepper1Code'",
            EditText.class);
    target.stepper1Getcode = Utils
        .findRequiredViewAsType(source, R.id.stepper_1_getcode, "field 'stepper1Getcode'",
            TextView.class);
    target.stepper1Next = Utils
        .findRequiredViewAsType(source, R.id.stepper_1_next, "field 'stepper1Next'",
            TextView.class);
    target.stepper1 = Utils
        .findRequiredViewAsType(source, R.id.stepper_1, "field 'stepper1'",
            VerticalStepperItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelChangeActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the check above works and the binding no longer holds the
    // activity.
    this.target = null;

    target.stepper0Telphone = null;
    target.stepper0Code = null;
    target.stepper0Getcode = null;
    target.stepper0Next = null;
    target.stepper0 = null;
    target.stepper1Telphone = null;
    target.stepper1Code = null;
    target.stepper1Getcode = null;
    target.stepper1Next = null;
    target.stepper1 = null;
  }
}
