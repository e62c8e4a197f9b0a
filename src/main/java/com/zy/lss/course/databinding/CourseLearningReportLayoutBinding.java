/*
 * Abstract data binding for course_learning_report_layout. It holds the content frame, the
 * contentView reference and the bindable viewModel, along with the static factories that inflate
 * or bind that layout. Every inflate and bind overload ends in inflateInternal or the base bind
 * with that one layout id. The concrete subclass supplies setViewModel.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.report.learning.CourseLearningReportViewModel;

public abstract class CourseLearningReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mContentLayout;

  @NonNull
  public final View contentView;

  @Bindable
  public CourseLearningReportViewModel viewModel;

  public CourseLearningReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mContentLayout, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentLayout = mContentLayout;
    this.contentView = contentView;
  }

  public abstract void setViewModel(@Nullable CourseLearningReportViewModel viewModel);

  @Nullable
  public CourseLearningReportViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CourseLearningReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLearningReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLearningReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is also added to root.
    return ViewDataBinding.<CourseLearningReportLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseLearningReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseLearningReportLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_layout, null, false, component);
  }

  public static CourseLearningReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLearningReportLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of course_learning_report_layout.
    return (CourseLearningReportLayoutBinding)bind(component, view, R.layout.course_learning_report_layout);
  }
}
