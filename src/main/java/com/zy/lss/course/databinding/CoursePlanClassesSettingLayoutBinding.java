/*
 * Declares the binding type for the plan-classes settings screen, holding the description text
 * view and the bindable view model. The inflate and bind factories all resolve to the layout
 * course_plan_classes_setting_layout. The non-deprecated overloads pass the default binding
 * component on to the deprecated ones, which do the work through ViewDataBinding. Subclasses
 * supply setViewModel and the logic that writes values to views.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.setting.CoursePlanClassesSettingViewModel;

public abstract class CoursePlanClassesSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvDesc;

  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it, and it is null
   * until one is set.
   */
  @Bindable
  public CoursePlanClassesSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass passes
   * in mTvDesc already looked up from the inflated views.
   */
  public CoursePlanClassesSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvDesc = mTvDesc;
  }

  public abstract void setViewModel(@Nullable CoursePlanClassesSettingViewModel viewModel);

  @Nullable
  public CoursePlanClassesSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoursePlanClassesSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with a null root it cannot be
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursePlanClassesSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePlanClassesSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePlanClassesSettingLayoutBinding>inflateInternal(inflater, R.layout.course_plan_classes_setting_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoursePlanClassesSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached, and no parent layout params
    // are made for it.
    return ViewDataBinding.<CoursePlanClassesSettingLayoutBinding>inflateInternal(inflater, R.layout.course_plan_classes_setting_layout, null, false, component);
  }

  public static CoursePlanClassesSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePlanClassesSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout, and casts the result to this type.
    return (CoursePlanClassesSettingLayoutBinding)bind(component, view, R.layout.course_plan_classes_setting_layout);
  }
}
