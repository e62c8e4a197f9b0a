/*
 * Connects the activity's annotated view fields and its click handler to the inflated layout, and
 * undoes that in unbind. The one-argument constructor binds against the window's decor view, so
 * the layout must already be set. Every listed id must be present with the expected type. Clicks
 * on register, the avatar and the sex drop-down all go to the activity's single onClick, which
 * switches on the view id.
 */
package com.zaldaza.login.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

public class RegisterConfigActivity_ViewBinding implements Unbinder {
  private RegisterConfigActivity target;

  /**
   * The three clickable views are kept so that unbind can clear their listeners after the
   * activity's fields are nulled.
   */
  private View viewTextRegister;

  private View viewImageIcon;

  private View viewPullDown;

  @UiThread
  public RegisterConfigActivity_ViewBinding(RegisterConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterConfigActivity_ViewBinding(final RegisterConfigActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or has another
    // type.
    target.editRealName = Utils.findRequiredViewAsType(source, R.id.edit_realName, "field 'editRealName'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onClick'");
    target.textRegister = Utils.castView(view, R.id.text_register, "field 'textRegister'", TextView.class);
    viewTextRegister = view;
    // The debouncing listener forwards to onClick, so rapid repeat taps are not each delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageSeePass = Utils.findRequiredViewAsType(source, R.id.image_see_pass, "field 'imageSeePass'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_icon, "field 'imageIcon' and method 'onClick'");
    target.imageIcon = Utils.castView(view, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    viewImageIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'sexText'", TextView.class);
    target.sexSelect = Utils.findRequiredViewAsType(source, R.id.sex_select, "field 'sexSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pull_down, "field 'pullDown' and method 'onClick'");
    target.pullDown = Utils.castView(view, R.id.pull_down, "field 'pullDown'", ImageView.class);
    viewPullDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressStrength = Utils.findRequiredViewAsType(source, R.id.progress_strength, "field 'progressStrength'", ProgressBar.class);
    target.textStrength = Utils.findRequiredViewAsType(source, R.id.text_strength, "field 'textStrength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterConfigActivity target = this.target;
    // Binding is one-shot: a second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any code that runs later must not touch
    // them.
    target.editRealName = null;
    target.editPassword = null;
    target.textRegister = null;
    target.imageSeePass = null;
    target.imageIcon = null;
    target.sexText = null;
    target.sexSelect = null;
    target.pullDown = null;
    target.progressStrength = null;
    target.textStrength = null;

    viewTextRegister.setOnClickListener(null);
    viewTextRegister = null;
    viewImageIcon.setOnClickListener(null);
    viewImageIcon = null;
    viewPullDown.setOnClickListener(null);
    viewPullDown = null;
  }
}
