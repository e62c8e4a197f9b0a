/*
 * Declares the binding type for the classroom report share item layout. It holds the bindable view
 * model reference and offers static factories that inflate or bind the
 * course_classroom_report_share_item_layout resource through ViewDataBinding. Each overload
 * without a component argument forwards to the overload that passes DataBindingUtil's default
 * component, so every path uses the same layout id. Subclasses must implement setViewModel, while
 * getViewModel only returns the stored field.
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
import com.zy.lss.course.ui.viewModel.report.classroom.item.CourseClassroomShareItemViewModel;

@SuppressWarnings("unchecked")
public abstract class CourseClassroomReportShareItemLayoutBinding extends ViewDataBinding {
  /**
   * The concrete subclass writes this inside setViewModel before it schedules a rebind, and
   * getViewModel reads it back.
   */
  @Bindable
  public CourseClassroomShareItemViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its slots for observable-field listeners
   * from it.
   */
  public CourseClassroomReportShareItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseClassroomShareItemViewModel viewModel);

  @Nullable
  public CourseClassroomShareItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseClassroomReportShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseClassroomReportShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseClassroomReportShareItemLayoutBinding>inflateInternal(inflater, R.layout.course_classroom_report_share_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CourseClassroomReportShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseClassroomReportShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<CourseClassroomReportShareItemLayoutBinding>inflateInternal(inflater, R.layout.course_classroom_report_share_item_layout, null, false, component);
  }

  public static CourseClassroomReportShareItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseClassroomReportShareItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this layout, because bind looks up the binding
    // registered for the given layout id.
    return (CourseClassroomReportShareItemLayoutBinding)bind(component, view, R.layout.course_classroom_report_share_item_layout);
  }
}
