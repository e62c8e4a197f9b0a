/*
 * Holds the views and the bindable FootprintItemViewModel for the footprint item layout, and
 * leaves setViewModel to a subclass. Each inflate or bind overload that takes no component fills
 * in DataBindingUtil's default component. It then forwards to the deprecated overload, which
 * passes this layout's resource id to ViewDataBinding.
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

import unnamed.FootprintItemViewModel;

public abstract class CourseClassroomReportFootprintItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It may be null.
   */
  @Bindable
  public FootprintItemViewModel mViewModel;

  /**
   * The views arrive in the order the subclass passes them: the title TextView first, then vBg,
   * which is stored as backgroundView.
   */
  public CourseClassroomReportFootprintItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backgroundView = vBg;
  }

  public abstract void setViewModel(@Nullable FootprintItemViewModel viewModel);

  @Nullable
  public FootprintItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseClassroomReportFootprintItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot mean what they mean in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseClassroomReportFootprintItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CourseClassroomReportFootprintItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseClassroomReportFootprintItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates and binds in one step through the layout id, with component given to any binding
    // adapters that need it.
    return ViewDataBinding.<CourseClassroomReportFootprintItemLayoutBinding>inflateInternal(inflater, R.layout.course_classroom_report_footprint_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseClassroomReportFootprintItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<CourseClassroomReportFootprintItemLayoutBinding>inflateInternal(inflater, R.layout.course_classroom_report_footprint_item_layout, null, false, component);
  }

  @Deprecated
  public static CourseClassroomReportFootprintItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for this layout id, and the cast expects the view to come
    // from the footprint item layout.
    return (CourseClassroomReportFootprintItemLayoutBinding)bind(component, view, R.layout.course_classroom_report_footprint_item_layout);
  }
}
