/*
 * Declares the views of one classroom answer item and the CourseClassroomAnswerItemViewModel slot.
 * The views are two circular progress views with their texts, two span texts, an answer title and
 * a nested list. The Impl fills every view field through the constructor from its bindings array
 * and writes model values into most of them; the label, title and background fields come from id
 * lookups and receive no model value. Static bind and inflate overloads tie the binding to
 * R.layout.course_classroom_report_answer_item_layout, and each short overload supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.base.widget.progress.CircleProgressView;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.report.classroom.item.CourseClassroomAnswerItemViewModel;

public abstract class CourseClassroomReportAnswerItemLayoutBinding extends ViewDataBinding {
  /**
   * The Impl builds rows for the model's items into this layout with
   * LinearLayoutBindingAdapters.setAdapter, using the model's item binding.
   */
  @NonNull
  public final LinearLayout answerList;

  /**
   * Receives the model's progressAccuracy float, which is 0 when no model is set.
   */
  @NonNull
  public final CircleProgressView accuracyProgress;

  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final CircleProgressView consumingProgress;

  @NonNull
  public final TextView consumingText;

  /**
   * Found by id only; no model value is written to this label.
   */
  @NonNull
  public final TextView accuracyLabel;

  @NonNull
  public final TextView consumingLabel;

  /**
   * Receives the model's beatPercentConsuming string, with its consumingSpan applied through
   * SpanBindingAdapters.setSpan.
   */
  @NonNull
  public final TextView consumingSpanText;

  /**
   * Set with setSpans from the answer title and the observable spanList, so it is the one view
   * redrawn when that list changes.
   */
  @NonNull
  public final TextView answerTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View backgroundView;

  /**
   * Set through the Impl's setViewModel, which also marks vm dirty and notifies BR.vm listeners.
   */
  @Bindable
  public CourseClassroomAnswerItemViewModel mViewModel;

  /**
   * The Impl passes 1 as _localFieldCount for its single observed list.
   */
  public CourseClassroomReportAnswerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerList, CircleProgressView accuracyProgress,
      TextView accuracyText, CircleProgressView consumingProgress, TextView consumingText,
      TextView accuracyLabel, TextView consumingLabel, TextView consumingSpanText,
      TextView answerTitleText, TextView titleText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerList = answerList;
    this.accuracyProgress = accuracyProgress;
    this.accuracyText = accuracyText;
    this.consumingProgress = consumingProgress;
    this.consumingText = consumingText;
    this.accuracyLabel = accuracyLabel;
    this.consumingLabel = consumingLabel;
    this.consumingSpanText = consumingSpanText;
    this.answerTitleText = answerTitleText;
    this.titleText = titleText;
    this.backgroundView = backgroundView;
  }

  public abstract void setViewModel(@Nullable CourseClassroomAnswerItemViewModel viewModel);

  @Nullable
  public CourseClassroomAnswerItemViewModel getViewModel() {
    return mViewModel;
  }

  public static CourseClassroomReportAnswerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use bind(view)
   */
  @Deprecated
  public static CourseClassroomReportAnswerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseClassroomReportAnswerItemLayoutBinding)bind(component, view, R.layout.course_classroom_report_answer_item_layout);
  }

  @NonNull
  public static CourseClassroomReportAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use inflate(inflater, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static CourseClassroomReportAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters.
    return (CourseClassroomReportAnswerItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_classroom_report_answer_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CourseClassroomReportAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use inflate(inflater)
   */
  @NonNull
  @Deprecated
  public static CourseClassroomReportAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CourseClassroomReportAnswerItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_classroom_report_answer_item_layout, null, false, component);
  }
}
