/*
 * Declares the binding for the main_activity layout, with three of its views, a bindable
 * MainViewModel, and static factories that either inflate the layout or bind an existing view
 * tree. Each factory without a component argument passes DataBindingUtil's default component to
 * its deprecated overload, which calls into ViewDataBinding. The model is stored only through the
 * abstract setViewModel, so a subclass decides how a new model triggers a rebind.
 */
package com.zy.lss.zdl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldaza.cloudclass.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zy.lss.base.widget.MessageNoticeIconView;
import com.zy.lss.zdl.ui.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final MessageNoticeIconView messageNoticeIcon;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @Bindable
  public MainViewModel viewModel;

  /**
   * Receives views the subclass has already looked up; the local field count tells ViewDataBinding
   * how many observables it may register later.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, MessageNoticeIconView messageNoticeIcon,
      BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.messageNoticeIcon = messageNoticeIcon;
    this.bottomNavigation = bottomNavigation;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any model is set.
    return viewModel;
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding to bind the view against the main_activity layout id before the
    // cast.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, parent,
        attachToParent, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false, component);
  }
}
