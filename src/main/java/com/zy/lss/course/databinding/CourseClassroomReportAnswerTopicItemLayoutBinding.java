/*
 * Declares the title TextView and the QuestionnaireTitles slot for one topic item of the answer
 * report. Static bind and inflate overloads tie the binding to
 * R.layout.course_classroom_report_answer_topic_item_layout. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin, which goes through
 * ViewDataBinding and casts the result. setViewModel is left to a subclass.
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

import unnamed.QuestionnaireTitles;

public abstract class CourseClassroomReportAnswerTopicItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Null until a subclass stores a model here.
   */
  @Bindable
  public QuestionnaireTitles mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register with the base
   * class.
   */
  public CourseClassroomReportAnswerTopicItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable QuestionnaireTitles viewModel);

  @Nullable
  public QuestionnaireTitles getViewModel() {
    return mViewModel;
  }

  public static CourseClassroomReportAnswerTopicItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use bind(view)
   */
  @Deprecated
  public static CourseClassroomReportAnswerTopicItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseClassroomReportAnswerTopicItemLayoutBinding)bind(component, view, R.layout.course_classroom_report_answer_topic_item_layout);
  }

  @NonNull
  public static CourseClassroomReportAnswerTopicItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use inflate(inflater, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static CourseClassroomReportAnswerTopicItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CourseClassroomReportAnswerTopicItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_classroom_report_answer_topic_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CourseClassroomReportAnswerTopicItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use inflate(inflater)
   */
  @NonNull
  @Deprecated
  public static CourseClassroomReportAnswerTopicItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: with a null root and attachToRoot false, no parent layout
    // parameters are applied and the caller adds the view.
    return (CourseClassroomReportAnswerTopicItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_classroom_report_answer_topic_item_layout, null, false, component);
  }
}
