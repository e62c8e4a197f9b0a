/*
 * Holds the date TextView of the course_learning_report_watch_day_item_layout layout and the bound
 * LearningReportWatchDayItemViewModel. Static factories inflate or bind that layout, each ending
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. They fall back to
 * the default binding component when none is passed. setViewModel is left to a subclass, which
 * stores the model and schedules a rebind.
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

import unnamed.LearningReportWatchDayItemViewModel;

public abstract class CourseLearningReportWatchDayItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  /**
   * Returned by getViewModel; it stays null until a model is set, and null is a permitted value.
   */
  @Bindable
  public LearningReportWatchDayItemViewModel mViewModel;

  /**
   * Only dateText is exposed here; the layout's other bound views are held by the subclass.
   */
  public CourseLearningReportWatchDayItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  public abstract void setViewModel(@Nullable LearningReportWatchDayItemViewModel viewModel);

  @Nullable
  public LearningReportWatchDayItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseLearningReportWatchDayItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLearningReportWatchDayItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseLearningReportWatchDayItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CourseLearningReportWatchDayItemLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_watch_day_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseLearningReportWatchDayItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so no layout params from a container are applied.
    return ViewDataBinding.<CourseLearningReportWatchDayItemLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_watch_day_item_layout, null, false, component);
  }

  public static CourseLearningReportWatchDayItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLearningReportWatchDayItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseLearningReportWatchDayItemLayoutBinding)bind(component, view, R.layout.course_learning_report_watch_day_item_layout);
  }
}
