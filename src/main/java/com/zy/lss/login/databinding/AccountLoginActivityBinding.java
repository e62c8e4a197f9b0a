/*
 * Declares the abstract binding for the account login screen. It holds the fourteen views of the
 * account_login_activity layout as final fields, plus the bound AccountLoginViewModel. Static
 * inflate and bind factories all go through ViewDataBinding with that layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component and hand off to the
 * deprecated overloads. AccountLoginActivityBindingImpl implements setViewModel and passes the
 * views into the constructor already cast.
 */
package com.zy.lss.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.login.R;
import com.zy.lss.login.ui.viewModel.AccountLoginViewModel;
import com.zy.lss.login.widget.WechatLoginView;

public abstract class AccountLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final View line;

  @NonNull
  public final View divisionLine;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final TextView loginByCodeText;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final WechatLoginView wechatLoginView;

  /**
   * Read by getViewModel and by AccountLoginActivityBindingImpl when it binds. Writing this field
   * directly skips the dirty flag and the rebind that its setViewModel performs.
   */
  @Bindable
  public AccountLoginViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observable registrations the
   * binding can hold; AccountLoginActivityBindingImpl passes 3. Every view argument is stored as
   * given.
   */
  public AccountLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, CheckBox checkBox, AppCompatEditText passwordEdit,
      AppCompatEditText phoneEdit, View line, View divisionLine, View passwordLine,
      TextView loginByCodeText, TextView forgetPasswordText, TextView privacyText,
      TextView titleText, TextView hintText, LinearLayout loginLayout,
      WechatLoginView wechatLoginView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.checkBox = checkBox;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.line = line;
    this.divisionLine = divisionLine;
    this.passwordLine = passwordLine;
    this.loginByCodeText = loginByCodeText;
    this.forgetPasswordText = forgetPasswordText;
    this.privacyText = privacyText;
    this.titleText = titleText;
    this.hintText = hintText;
    this.loginLayout = loginLayout;
    this.wechatLoginView = wechatLoginView;
  }

  public abstract void setViewModel(@Nullable AccountLoginViewModel viewModel);

  @Nullable
  public AccountLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attaching, so
    // the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the account_login_activity layout, and the type argument makes it
    // return this binding type.
    return ViewDataBinding.<AccountLoginActivityBinding>inflateInternal(inflater, R.layout.account_login_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountLoginActivityBinding>inflateInternal(inflater, R.layout.account_login_activity, null, false, component);
  }

  public static AccountLoginActivityBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id; the cast assumes the result is this
    // type.
    return (AccountLoginActivityBinding)bind(component, view, R.layout.account_login_activity);
  }
}
