/*
 * Binds RegisterActivity's view fields and click handler to the views of an inflated layout, and
 * undoes that on unbind. The constructor looks up each view by id and assigns it to the target's
 * fields. Taps on the register text and the eye icon go to target.onClick through debouncing
 * listeners. unbind clears those fields and listeners.
 */
package com.zaldaza.cloudclass.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldaza.cloudclass.R;

/**
 * View绑定实现类(自动生成)
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View registerView;
  private View imageSeePassView;

  /**
   * findRequiredView and findRequiredViewAsType fail at bind time when an id is missing from
   * source or has the wrong type, and the quoted text names the field in that error.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.editRealName = Utils.findRequiredViewAsType(source, R.id.edit_realName, "field 'editRealName'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onClick'");
    target.textRegister = Utils.castView(view, R.id.text_register, "field 'textRegister'", TextView.class);
    // The view is kept here so unbind can remove its listener after the target's fields are
    // cleared.
    registerView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_see_pass, "field 'imageSeePass' and method 'onClick'");
    target.imageSeePass = Utils.castView(view, R.id.image_see_pass, "field 'imageSeePass'", ImageView.class);
    imageSeePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing works only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editRealName = null;
    target.editPassword = null;
    target.textRegister = null;
    target.imageSeePass = null;

    registerView.setOnClickListener(null);
    registerView = null;
    imageSeePassView.setOnClickListener(null);
    imageSeePassView = null;
  }
}
