/*
 * Declares the abstract binding for the address picker layout: it holds the linkage wheel view and
 * a bindable MineAddressPickerViewModel. Its static methods inflate or bind
 * R.layout.mine_edit_profile_address_pikcer_layout and return the binding object that the
 * data-binding library maps to that layout. A subclass supplies setViewModel and the work of
 * writing view-model values into the views.
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.wheel.MineAddressPickerViewModel;
import com.zy.lss.widget.wheel.wheelPicker.widget.LinkageWheelLayout;

public abstract class MineEditProfileAddressPikcerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinkageWheelLayout wheelLayout;

  @Bindable
  public MineAddressPickerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. wheelLayout is located by
   * the subclass and passed up, so callers can reach it through this type.
   */
  public MineEditProfileAddressPikcerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinkageWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelLayout = wheelLayout;
  }

  public abstract void setViewModel(@Nullable MineAddressPickerViewModel viewModel);

  @Nullable
  public MineAddressPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineEditProfileAddressPikcerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineEditProfileAddressPikcerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineEditProfileAddressPikcerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding that was created for it.
    return ViewDataBinding.<MineEditProfileAddressPikcerLayoutBinding>inflateInternal(inflater, R.layout.mine_edit_profile_address_pikcer_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineEditProfileAddressPikcerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineEditProfileAddressPikcerLayoutBinding>inflateInternal(inflater, R.layout.mine_edit_profile_address_pikcer_layout, null, false, component);
  }

  public static MineEditProfileAddressPikcerLayoutBinding bind(@NonNull View view) {
    // view must be the root of this layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineEditProfileAddressPikcerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineEditProfileAddressPikcerLayoutBinding)bind(component, view, R.layout.mine_edit_profile_address_pikcer_layout);
  }
}
