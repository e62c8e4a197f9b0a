/*
 * Holds the views and the bindable PerformanceItemViewModel for the performance item layout: a
 * background view, a performance TextView and a title TextView. A subclass implements
 * setViewModel. Each inflate or bind overload that takes no component fills in DataBindingUtil's
 * default component and forwards to the deprecated overload. That overload hands this layout's
 * resource id to ViewDataBinding to inflate or to resolve an existing view.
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

import unnamed.PerformanceItemViewModel;

public abstract class CourseClassroomReportPerformanceItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView performanceText;

  @NonNull
  public final TextView titleText;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It may be null.
   */
  @Bindable
  public PerformanceItemViewModel mViewModel;

  /**
   * The order is performanceText, titleText, then vBg, and a subclass must pass the views in that
   * order. vBg is stored as backgroundView.
   */
  public CourseClassroomReportPerformanceItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView performanceText, TextView titleText, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.performanceText = performanceText;
    this.titleText = titleText;
    this.backgroundView = vBg;
  }

  public abstract void setViewModel(@Nullable PerformanceItemViewModel viewModel);

  @Nullable
  public PerformanceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseClassroomReportPerformanceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot mean what they mean in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseClassroomReportPerformanceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CourseClassroomReportPerformanceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseClassroomReportPerformanceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is passed through to the binding, where binding adapters that need one can use
    // it.
    return ViewDataBinding.<CourseClassroomReportPerformanceItemLayoutBinding>inflateInternal(inflater, R.layout.course_classroom_report_performance_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseClassroomReportPerformanceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<CourseClassroomReportPerformanceItemLayoutBinding>inflateInternal(inflater, R.layout.course_classroom_report_performance_item_layout, null, false, component);
  }

  @Deprecated
  public static CourseClassroomReportPerformanceItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for this layout id, and the cast expects the view to come
    // from the performance item layout.
    return (CourseClassroomReportPerformanceItemLayoutBinding)bind(component, view, R.layout.course_classroom_report_performance_item_layout);
  }
}
