/*
 * Holds the views of a day-progress list item and the DatePercentPoint shown in them. Every static
 * inflate and bind overload ends in inflateInternal or bind with the same layout resource. A
 * missing component defaults to DataBindingUtil.getDefaultComponent(). Copying data into the views
 * is left to the abstract setViewModel.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;

import unnamed.DatePercentPoint;

public abstract class CourseLearningReportDayProgressItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final View progressView;

  /**
   * getViewModel reads this field. It is public and not final, so it holds whatever was last
   * assigned to it.
   */
  @Bindable
  public DatePercentPoint mViewModel;

  public CourseLearningReportDayProgressItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView dateText, TextView minuteText,
      View progressView) {
    // _localFieldCount sizes the table of observable slots that the concrete binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.minuteText = minuteText;
    this.progressView = progressView;
  }

  public abstract void setViewModel(@Nullable DatePercentPoint viewModel);

  @Nullable
  public DatePercentPoint getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseLearningReportDayProgressItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLearningReportDayProgressItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLearningReportDayProgressItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Either way, the binding for
    // the new view hierarchy is returned.
    return ViewDataBinding.<CourseLearningReportDayProgressItemLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_day_progress_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseLearningReportDayProgressItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseLearningReportDayProgressItemLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_day_progress_item_layout, null, false, component);
  }

  public static CourseLearningReportDayProgressItemLayoutBinding bind(@NonNull View view) {
    // The view should be the root of the layout named below, because the lookup passes that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLearningReportDayProgressItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseLearningReportDayProgressItemLayoutBinding)bind(component, view, R.layout.course_learning_report_day_progress_item_layout);
  }
}
