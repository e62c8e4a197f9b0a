/*
 * Declares the abstract binding for the birthday picker layout: it holds the date wheel view and a
 * bindable MineBirthdayPickerViewModel. Its static methods inflate or bind
 * R.layout.mine_edit_profile_birthday_pikcer_layout and return the binding object the data-binding
 * library maps to that layout. A subclass supplies setViewModel and writes the model's values into
 * the views.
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
import com.zy.lss.mine.ui.viewmodel.wheel.MineBirthdayPickerViewModel;
import com.zy.lss.widget.wheel.wheelPicker.widget.DateWheelLayout;

public abstract class MineEditProfileBirthdayPikcerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DateWheelLayout wheelLayout;

  @Bindable
  public MineBirthdayPickerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. wheelLayout is found by the
   * subclass and passed up, so callers can reach the date wheel through this type.
   */
  public MineEditProfileBirthdayPikcerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DateWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelLayout = wheelLayout;
  }

  public abstract void setViewModel(@Nullable MineBirthdayPickerViewModel viewModel);

  @Nullable
  public MineBirthdayPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineEditProfileBirthdayPikcerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineEditProfileBirthdayPikcerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineEditProfileBirthdayPikcerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding that was created for it.
    return ViewDataBinding.<MineEditProfileBirthdayPikcerLayoutBinding>inflateInternal(inflater, R.layout.mine_edit_profile_birthday_pikcer_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineEditProfileBirthdayPikcerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineEditProfileBirthdayPikcerLayoutBinding>inflateInternal(inflater, R.layout.mine_edit_profile_birthday_pikcer_layout, null, false, component);
  }

  public static MineEditProfileBirthdayPikcerLayoutBinding bind(@NonNull View view) {
    // view must be the root of this layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineEditProfileBirthdayPikcerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineEditProfileBirthdayPikcerLayoutBinding)bind(component, view, R.layout.mine_edit_profile_birthday_pikcer_layout);
  }
}
