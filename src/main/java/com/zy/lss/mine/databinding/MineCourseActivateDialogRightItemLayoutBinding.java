/*
 * Declares the typed binding for a right-hand item of the course activation dialog, holding the
 * layout's checkBox and the bindable view model in mViewModel. setViewModel is abstract and left
 * to a concrete subclass, while getViewModel simply returns mViewModel. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.mine_course_activate_dialog_right_item_layout, and bind resolves an existing view by
 * the same id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogRightItemViewModel;

public abstract class MineCourseActivateDialogRightItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  public MineCourseActivateDialogRightItemViewModel mViewModel;

  /**
   * checkBox arrives already located in the inflated tree; the constructor keeps it as a final
   * reference.
   */
  public MineCourseActivateDialogRightItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * getViewModel reads only mViewModel, so an implementation has to store the model there for the
   * getter to return it.
   */
  public abstract void setViewModel(
      @Nullable MineCourseActivateDialogRightItemViewModel viewModel);

  @Nullable
  public MineCourseActivateDialogRightItemViewModel getViewModel() {
    // Null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static MineCourseActivateDialogRightItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineCourseActivateDialogRightItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCourseActivateDialogRightItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MineCourseActivateDialogRightItemLayoutBinding>inflateInternal(inflater, R.layout.mine_course_activate_dialog_right_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineCourseActivateDialogRightItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root view.
    return ViewDataBinding.<MineCourseActivateDialogRightItemLayoutBinding>inflateInternal(inflater, R.layout.mine_course_activate_dialog_right_item_layout, null, false, component);
  }

  public static MineCourseActivateDialogRightItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCourseActivateDialogRightItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (MineCourseActivateDialogRightItemLayoutBinding)bind(component, view, R.layout.mine_course_activate_dialog_right_item_layout);
  }
}
