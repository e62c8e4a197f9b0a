/*
 * Binds RegisterOrgActivity's fields to the views of an inflated layout. Clicks on the scan icon,
 * register text, get-code text and code-tip view all go to target.onClick, which switches on the
 * view id. Each clickable view is also kept in a field of this class, so unbind can detach its
 * listener after clearing the target's fields.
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
public class RegisterOrgActivity_ViewBinding implements Unbinder {
  private RegisterOrgActivity target;

  private View imageScanView;
  private View textRegisterView;
  private View textObtainCodeView;
  private View codeTipView;

  public RegisterOrgActivity_ViewBinding(final RegisterOrgActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type fails at bind time, and the quoted text
    // names the field in that error.
    target.editRegisterCode = Utils.findRequiredViewAsType(source, R.id.edit_register_code, "field 'editRegisterCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_scan, "field 'imageScan' and method 'onClick'");
    target.imageScan = Utils.castView(view, R.id.image_scan, "field 'imageScan'", ImageView.class);
    imageScanView = view;
    // Debounced listeners drop a click that follows another in quick succession, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'editVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_register, "field 'textRegister' and method 'onClick'");
    target.textRegister = Utils.castView(view, R.id.text_register, "field 'textRegister'", TextView.class);
    textRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_obtain_code, "field 'textObtainCode' and method 'onClick'");
    target.textObtainCode = Utils.castView(view, R.id.text_obtain_code, "field 'textObtainCode'", TextView.class);
    textObtainCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tip view has only a click binding and no field on the target, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.text_register_code_tip, "method 'onClick'");
    codeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterOrgActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editRegisterCode = null;
    target.imageScan = null;
    target.editPhone = null;
    target.editVerificationCode = null;
    target.textRegister = null;
    target.textObtainCode = null;

    imageScanView.setOnClickListener(null);
    imageScanView = null;
    textRegisterView.setOnClickListener(null);
    textRegisterView = null;
    textObtainCodeView.setOnClickListener(null);
    textObtainCodeView = null;
    codeTipView.setOnClickListener(null);
    codeTipView = null;
  }
}
