/*
 * Declares the typed binding for one left-hand item of the course activation dialog. It owns no
 * view references, only the bindable view model, and leaves setViewModel to the concrete subclass.
 * Each static inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.mine_course_activate_dialog_left_item_layout, and bind looks up an existing view by the
 * same layout id. The overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogLeftItemViewModel;

public abstract class MineCourseActivateDialogLeftItemLayoutBinding extends ViewDataBinding {
  @Bindable
  public MineCourseActivateDialogLeftItemViewModel viewModel;

  /**
   * _localFieldCount tells the runtime how many observable registration slots to reserve for this
   * layout.
   */
  public MineCourseActivateDialogLeftItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark dirty bits and schedule a rebind whenever the model changes.
   */
  public abstract void setViewModel(
      @Nullable MineCourseActivateDialogLeftItemViewModel viewModel);

  @Nullable
  public MineCourseActivateDialogLeftItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MineCourseActivateDialogLeftItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineCourseActivateDialogLeftItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCourseActivateDialogLeftItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MineCourseActivateDialogLeftItemLayoutBinding>inflateInternal(inflater, R.layout.mine_course_activate_dialog_left_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineCourseActivateDialogLeftItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root view is detached and has no container layout params.
    return ViewDataBinding.<MineCourseActivateDialogLeftItemLayoutBinding>inflateInternal(inflater, R.layout.mine_course_activate_dialog_left_item_layout, null, false, component);
  }

  public static MineCourseActivateDialogLeftItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCourseActivateDialogLeftItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (MineCourseActivateDialogLeftItemLayoutBinding)bind(component, view, R.layout.mine_course_activate_dialog_left_item_layout);
  }
}
