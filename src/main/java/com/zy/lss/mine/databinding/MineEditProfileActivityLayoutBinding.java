/*
 * Declares the profile-edit screen's binding type, exposing one contentView and a bindable view
 * model. Its static bind and inflate overloads pass layout mine_edit_profile_activity_layout to
 * ViewDataBinding and fill in the default binding component when none is given.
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
import com.zy.lss.mine.ui.viewmodel.MineEditProfileViewModel;

public abstract class MineEditProfileActivityLayoutBinding extends ViewDataBinding {

  /**
   * Returned by getViewModel and set through the subclass's setViewModel; it stays null until
   * then.
   */
  @Bindable
  public MineEditProfileViewModel mViewModel;
  @NonNull
  public final View contentView;

  /**
   * contentView is the only view this type exposes; _localFieldCount goes to ViewDataBinding as
   * the number of observable slots.
   */
  public MineEditProfileActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setViewModel(@Nullable MineEditProfileViewModel viewModel);

  @Nullable
  public MineEditProfileViewModel getViewModel() {
    return mViewModel;
  }

  public static MineEditProfileActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineEditProfileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup bindingService, boolean attachToBindingService) {
    return inflate(inflater, bindingService, attachToBindingService,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineEditProfileActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingConponent) {
    // The result is cast to this type, so the view is expected to come from this layout.
    return (MineEditProfileActivityLayoutBinding) ViewDataBinding.bind(bindingConponent, view,
        R.layout.mine_edit_profile_activity_layout);
  }

  @Deprecated
  @NonNull
  public static MineEditProfileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup bindingService, boolean attachToBindingService,
      @Nullable Object bindingConponent) {
    return (MineEditProfileActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.mine_edit_profile_activity_layout, bindingService, attachToBindingService,
            bindingConponent);
  }

  @NonNull
  public static MineEditProfileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineEditProfileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingConponent) {
    // Inflates without a parent, so the root is not attached and no parent layout params apply.
    return (MineEditProfileActivityLayoutBinding) inflateInternal(inflater,
        R.layout.mine_edit_profile_activity_layout, null, false, bindingConponent);
  }
}
