/*
 * Declares the nickname-edit screen's binding type: it holds the edit field, back image and
 * divider views plus the bindable view model. Its static bind and inflate overloads all hand off
 * to ViewDataBinding with layout mine_edit_nick_name_activity_layout, the shorter ones filling in
 * the default binding component.
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.MineEditNickNameViewModel;

public abstract class MineEditNickNameActivityLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText nickNameInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  public MineEditNickNameViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the three views come
   * from the mapped binding array.
   */
  public MineEditNickNameActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText nickNameInput, ImageView backButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameInput = nickNameInput;
    this.backButton = backButton;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable MineEditNickNameViewModel viewModel);

  @Nullable
  public MineEditNickNameViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The result is cast to this type, so the view is expected to be the root of this layout.
   */
  public static MineEditNickNameActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineEditNickNameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup bindingService, boolean attachToBindingService) {
    // attachToBindingService true adds the inflated root to the given parent.
    return inflate(inflater, bindingService, attachToBindingService,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineEditNickNameActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingConponent) {
    return (MineEditNickNameActivityLayoutBinding) ViewDataBinding.bind(bindingConponent, view,
        R.layout.mine_edit_nick_name_activity_layout);
  }

  @Deprecated
  @NonNull
  public static MineEditNickNameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup bindingService, boolean attachToBindingService,
      @Nullable Object bindingConponent) {
    return (MineEditNickNameActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.mine_edit_nick_name_activity_layout, bindingService, attachToBindingService,
            bindingConponent);
  }

  @NonNull
  public static MineEditNickNameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineEditNickNameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingConponent) {
    return (MineEditNickNameActivityLayoutBinding) inflateInternal(inflater,
        R.layout.mine_edit_nick_name_activity_layout, null, false, bindingConponent);
  }
}
