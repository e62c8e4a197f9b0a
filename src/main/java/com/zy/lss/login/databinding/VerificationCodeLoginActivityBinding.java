/*
 * Declares the binding type for the verification-code login screen. It holds final references to
 * the screen's views, including a login button, an agreement checkbox, a code input and a
 * WechatLoginView, plus the bindable VerificationCodeLoginViewModel. Static factories inflate or
 * bind verification_code_login_activity, and a subclass supplies setViewModel and the binding
 * logic. The overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.zy.lss.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.login.R;
import com.zy.lss.login.ui.viewModel.VerificationCodeLoginViewModel;
import com.zy.lss.login.widget.WechatLoginView;

public abstract class VerificationCodeLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final WechatLoginView wechatLoginView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it and yields null until one is
   * set.
   */
  @Bindable
  public VerificationCodeLoginViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the matching final field; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  public VerificationCodeLoginActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button loginButton, CheckBox agreementCheckBox,
      AppCompatEditText codeInput, View dividerView, TextView tvTitle, TextView tvPhone,
      TextView tvAgreement, TextView tvHint, WechatLoginView wechatLoginView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.agreementCheckBox = agreementCheckBox;
    this.codeInput = codeInput;
    this.dividerView = dividerView;
    this.tvTitle = tvTitle;
    this.tvPhone = tvPhone;
    this.tvAgreement = tvAgreement;
    this.tvHint = tvHint;
    this.wechatLoginView = wechatLoginView;
  }

  public abstract void setViewModel(@Nullable VerificationCodeLoginViewModel viewModel);

  @Nullable
  public VerificationCodeLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerificationCodeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationCodeLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerificationCodeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding; the inflated view is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<VerificationCodeLoginActivityBinding>inflateInternal(inflater, R.layout.verification_code_login_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VerificationCodeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<VerificationCodeLoginActivityBinding>inflateInternal(inflater, R.layout.verification_code_login_activity, null, false, component);
  }

  public static VerificationCodeLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationCodeLoginActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast expects the binding registered for
    // it.
    return (VerificationCodeLoginActivityBinding)bind(component, view, R.layout.verification_code_login_activity);
  }
}
