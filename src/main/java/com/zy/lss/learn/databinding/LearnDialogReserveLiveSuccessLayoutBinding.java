/*
 * Declares the typed view holder for the learn_dialog_reserve_live_success_layout layout. It
 * exposes two TextViews and one bindable SpaceDialogViewModel slot. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A
 * concrete subclass fills the final view fields through the constructor. Reading the model goes
 * through getViewModel, while storing it is left to the subclass's setViewModel.
 */
package com.zy.lss.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.base.SpaceDialogViewModel;
import com.zy.lss.learn.R;

public abstract class LearnDialogReserveLiveSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvOk;

  @NonNull
  public final TextView title;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns this field as is.
   */
  @Bindable
  public SpaceDialogViewModel mViewModel;

  /**
   * The subclass supplies each view already cast. mTvOk and title are both TextViews, so swapping
   * the two arguments would still compile and silently wire each field to the other view; argument
   * order is the only link.
   */
  public LearnDialogReserveLiveSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTvOk, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvOk = mTvOk;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SpaceDialogViewModel viewModel);

  @Nullable
  public SpaceDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LearnDialogReserveLiveSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, and the caller picks the parent and
    // whether the root is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnDialogReserveLiveSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearnDialogReserveLiveSuccessLayoutBinding>inflateInternal(inflater, R.layout.learn_dialog_reserve_live_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LearnDialogReserveLiveSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnDialogReserveLiveSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated standalone, and the caller
    // is responsible for adding it to a container.
    return ViewDataBinding.<LearnDialogReserveLiveSuccessLayoutBinding>inflateInternal(inflater, R.layout.learn_dialog_reserve_live_success_layout, null, false, component);
  }

  public static LearnDialogReserveLiveSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnDialogReserveLiveSuccessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id, so the view is expected to be the root of an
    // inflated learn_dialog_reserve_live_success_layout.
    return (LearnDialogReserveLiveSuccessLayoutBinding)bind(component, view, R.layout.learn_dialog_reserve_live_success_layout);
  }
}
