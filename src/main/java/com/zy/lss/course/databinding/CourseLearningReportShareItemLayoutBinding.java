/*
 * Abstract data binding for course_learning_report_share_item_layout that holds only the bindable
 * viewModel and no view references. Its inflate overloads without a component use the default
 * component from DataBindingUtil. Each inflate or bind call ends in the base class with this one
 * layout id, and the subclass implements setViewModel.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.report.learning.item.CourseLearningReportShareItemViewModel;

public abstract class CourseLearningReportShareItemLayoutBinding extends ViewDataBinding {
  @Bindable
  public CourseLearningReportShareItemViewModel viewModel;

  /**
   * No views are passed up, so any view fields live in the subclass.
   */
  public CourseLearningReportShareItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseLearningReportShareItemViewModel viewModel);

  @Nullable
  public CourseLearningReportShareItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CourseLearningReportShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLearningReportShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLearningReportShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseLearningReportShareItemLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_share_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseLearningReportShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view is not added to any parent.
    return ViewDataBinding.<CourseLearningReportShareItemLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_share_item_layout, null, false, component);
  }

  public static CourseLearningReportShareItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLearningReportShareItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of course_learning_report_share_item_layout.
    return (CourseLearningReportShareItemLayoutBinding)bind(component, view, R.layout.course_learning_report_share_item_layout);
  }
}
