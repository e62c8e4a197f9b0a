/*
 * Declares the abstract binding for the auth login screen. It exposes no views, only the bound
 * AuthLoginViewModel, plus static inflate and bind factories that resolve the auth_login_activity
 * layout through ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil's default component and hand off to the deprecated overloads that take one.
 */
package com.zy.lss.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.login.R;
import com.zy.lss.login.ui.viewModel.AuthLoginViewModel;

public abstract class AuthLoginActivityBinding extends ViewDataBinding {
  /**
   * Returned as is by getViewModel. AuthLoginActivityBindingImpl's setViewModel only stores the
   * value here, with no rebind.
   */
  @Bindable
  public AuthLoginViewModel mViewModel;

  public AuthLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AuthLoginViewModel viewModel);

  @Nullable
  public AuthLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthLoginActivityBinding>inflateInternal(inflater, R.layout.auth_login_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<AuthLoginActivityBinding>inflateInternal(inflater, R.layout.auth_login_activity, null, false, component);
  }

  public static AuthLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating one; the result
    // is cast to this type.
    return (AuthLoginActivityBinding)bind(component, view, R.layout.auth_login_activity);
  }
}
