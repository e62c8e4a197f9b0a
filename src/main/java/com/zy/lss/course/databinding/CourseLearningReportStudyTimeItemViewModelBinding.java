/*
 * Declares the view references and view-model slot for the study-time item layout. It also
 * provides the static inflate and bind factories that build the concrete binding for
 * course_learning_report_study_time_item_view_model through the data binding library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.course.R;

import unnamed.StudyTimeItemViewModel;

public abstract class CourseLearningReportStudyTimeItemViewModelBinding extends ViewDataBinding {

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView accuracyLabel;

  @NonNull
  public final TextView homeworkCompleteLabel;

  @NonNull
  public final TextView studyDescText;

  @NonNull
  public final TextView studyTimeText;

  @NonNull
  public final TextView watchScheduleLabel;

  @NonNull
  public final TextView weekDescText;

  /**
   * Written by the concrete setViewModel; getViewModel returns it directly.
   */
  @Bindable
  public StudyTimeItemViewModel mViewModel;

  /**
   * Receives views already located by the concrete subclass. _localFieldCount tells the base class
   * how many observable slots to track for change listeners.
   */
  public CourseLearningReportStudyTimeItemViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomBackground, View divider1, View divider2,
      RecyclerView recyclerView, TextView accuracyLabel, TextView homeworkCompleteLabel,
      TextView studyDescText, TextView studyTimeText,
      TextView watchScheduleLabel, TextView weekDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBackground = bottomBackground;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.recyclerView = recyclerView;
    this.accuracyLabel = accuracyLabel;
    this.homeworkCompleteLabel = homeworkCompleteLabel;
    this.studyDescText = studyDescText;
    this.studyTimeText = studyTimeText;
    this.watchScheduleLabel = watchScheduleLabel;
    this.weekDescText = weekDescText;
  }

  /**
   * The Impl class stores the model, flags it dirty, notifies BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(
      @Nullable StudyTimeItemViewModel viewModel);

  @Nullable
  public StudyTimeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseLearningReportStudyTimeItemViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLearningReportStudyTimeItemViewModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseLearningReportStudyTimeItemViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both deprecated overloads take an explicit component and end in inflateInternal with this
    // layout id; the non-deprecated ones delegate here.
    return ViewDataBinding.<CourseLearningReportStudyTimeItemViewModelBinding>inflateInternal(inflater, R.layout.course_learning_report_study_time_item_view_model, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CourseLearningReportStudyTimeItemViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CourseLearningReportStudyTimeItemViewModelBinding>inflateInternal(inflater, R.layout.course_learning_report_study_time_item_view_model, root, attachToRoot, component);
  }

  public static CourseLearningReportStudyTimeItemViewModelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLearningReportStudyTimeItemViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class; the result is cast to this type.
    return (CourseLearningReportStudyTimeItemViewModelBinding)bind(component, view, R.layout.course_learning_report_study_time_item_view_model);
  }
}
