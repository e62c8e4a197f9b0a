/*
 * Binds PassChangeActivity's input fields, strength views and change button into the activity, and
 * forwards clicks on the button to the activity's onClick. The button view is also kept locally so
 * that unbind can detach its listener. unbind clears every bound field and can run only once.
 */
package com.zaldaza.cloudclass.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class PassChangeActivity_ViewBinding implements Unbinder {
  private PassChangeActivity activity;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View buttonChangeView;

  @UiThread
  public PassChangeActivity_ViewBinding(PassChangeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PassChangeActivity_ViewBinding(final PassChangeActivity activity, View source) {
    this.activity = activity;

    activity.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    activity.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, so the button is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.button_change, "field 'buttonChange' and method 'onClick'");
    activity.buttonChange = Utils.castView(view, R.id.button_change, "field 'buttonChange'", Button.class);
    buttonChangeView = view;
    // Debounces rapid repeat taps before forwarding them. The activity's onClick still checks the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.activityPassChange = Utils.findRequiredViewAsType(source, R.id.activity_pass_change, "field 'activityPassChange'", LinearLayout.class);
    activity.progressStrength = Utils.findRequiredViewAsType(source, R.id.progress_strength, "field 'progressStrength'", ProgressBar.class);
    activity.textStrength = Utils.findRequiredViewAsType(source, R.id.text_strength, "field 'textStrength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassChangeActivity activity = this.activity;
    // A second unbind throws here, because the first call cleared the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.password1 = null;
    activity.password2 = null;
    activity.buttonChange = null;
    activity.activityPassChange = null;
    activity.progressStrength = null;
    activity.textStrength = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    buttonChangeView.setOnClickListener(null);
    buttonChangeView = null;
  }
}
