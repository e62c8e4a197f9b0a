/*
 * Binds GuideActivity's pager, page indicator and login button from source, and forwards debounced
 * taps on the button to the activity's no-argument onClick(). unbind() clears those fields and the
 * listener, and throws if it is called twice.
 */
package com.zaldaza.cloudclass.ui.login;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

import me.relex.circleindicator.CircleIndicator;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Held separately so unbind() can detach the listener after target.buttonLogin has been nulled.
   */
  private View viewButtonLogin;

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onClick'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
    viewButtonLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The activity's handler takes no View, so the clicked view is dropped here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // Clearing target first makes any later unbind() fail fast instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.circleIndicator = null;
    target.buttonLogin = null;

    viewButtonLogin.setOnClickListener(null);
    viewButtonLogin = null;
  }
}
