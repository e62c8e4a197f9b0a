/*
 * Declares the binding for course_classroom_report_active_item_layout, exposing its two TextViews,
 * a divider View and a bindable ClassCardModel. Static inflate and bind helpers resolve that
 * layout through ViewDataBinding. The overloads without a component pass DataBindingUtil's default
 * one.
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

import unnamed.ClassCardModel;

public abstract class CourseClassroomReportActiveItemLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the concrete binding will watch; this class
   * only stores the three views it is given.
   */
  public CourseClassroomReportActiveItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstTextView, TextView secondTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.dividerView = dividerView;
  }

  @Nullable
  public ClassCardModel getViewModel() {
    // Returns whatever mViewModel holds, which is null before any model is set.
    return mViewModel;
  }

  /**
   * Abstract: the concrete binding decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable ClassCardModel ViewModel);

  /**
   * Public and writable, but assigning it directly bypasses setViewModel.
   */
  @Bindable
  public ClassCardModel mViewModel;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View dividerView;

  @Deprecated
  @NonNull
  public static CourseClassroomReportActiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<CourseClassroomReportActiveItemLayoutBinding>inflateInternal(inflater, R.layout.course_classroom_report_active_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CourseClassroomReportActiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseClassroomReportActiveItemLayoutBinding>inflateInternal(inflater, R.layout.course_classroom_report_active_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static CourseClassroomReportActiveItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return ViewDataBinding.<CourseClassroomReportActiveItemLayoutBinding>bind(component, view, R.layout.course_classroom_report_active_item_layout);
  }

  @NonNull
  public static CourseClassroomReportActiveItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null when no default was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseClassroomReportActiveItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CourseClassroomReportActiveItemLayoutBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads, applied to an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
