/*
 * Declares the reset-password screen's binding type: final references to its views, the bindable
 * ResetPasswordViewModel, and static factories for reset_password_activity. The subclass
 * implements setViewModel and performs the binding. Factories without a component argument use
 * DataBindingUtil's default component.
 */
package com.zy.lss.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.login.R;
import com.zy.lss.login.ui.viewModel.ResetPasswordViewModel;

public abstract class ResetPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setViewModel, which also schedules the rebind; getViewModel returns
   * it and yields null before any set.
   */
  @Bindable
  public ResetPasswordViewModel mViewModel;

  /**
   * The view arguments are stored as given; _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve.
   */
  public ResetPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, AppCompatEditText passwordInput, View lineView, TextView tvPhone,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.passwordInput = passwordInput;
    this.lineView = lineView;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding; the layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<ResetPasswordActivityBinding>inflateInternal(inflater, R.layout.reset_password_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ResetPasswordActivityBinding>inflateInternal(inflater, R.layout.reset_password_activity, null, false, component);
  }

  public static ResetPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from this layout.
    return (ResetPasswordActivityBinding)bind(component, view, R.layout.reset_password_activity);
  }
}
