/*
 * Declares the binding for the welcome_activity layout, which exposes no child views, only a
 * bindable WelcomeViewModel. Static factories inflate the layout or bind an existing tree. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated
 * counterpart, which calls ViewDataBinding.
 */
package com.zy.lss.zdl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldaza.cloudclass.R;
import com.zy.lss.zdl.ui.welcome.WelcomeViewModel;

public abstract class WelcomeActivityBinding extends ViewDataBinding {
  @Bindable
  public WelcomeViewModel viewModel;

  /**
   * Passes the local field count straight through, since there are no named child views to
   * receive.
   */
  public WelcomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    // Returns the model last stored by setViewModel, or null until then.
    return viewModel;
  }

  public static WelcomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelcomeActivityBinding)bind(component, view, R.layout.welcome_activity);
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (WelcomeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.welcome_activity, parent,
        attachToParent, component);
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves attaching the root to the caller.
    return inflate(inflater, null, false, component);
  }
}
