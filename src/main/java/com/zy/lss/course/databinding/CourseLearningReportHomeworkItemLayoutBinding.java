/*
 * Declares the view references and the view-model slot for the homework item layout, plus static
 * factories that create bindings for it. Every inflate and bind overload resolves to
 * R.layout.course_learning_report_homework_item_layout. The shorter overloads fill in
 * DataBindingUtil's default component, and a concrete subclass supplies setViewModel and the
 * binding logic.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.course.R;

import unnamed.ExamReportViewModel;

public abstract class CourseLearningReportHomeworkItemLayoutBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel. This class never writes it, so it stays null until a subclass or
   * direct assignment sets it.
   */
  @Bindable
  public ExamReportViewModel mViewModel;

  @NonNull
  public final ImageView workCoverView;

  @NonNull
  public final RecyclerView workListView;

  @NonNull
  public final TextView homeworkLabel1View;

  @NonNull
  public final TextView homeworkLabel2View;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView workNameView;

  /**
   * Each view arrives already cast by the subclass. _localFieldCount is the number of observables
   * that subclass can register.
   */
  public CourseLearningReportHomeworkItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView workCoverView, RecyclerView workListView,
      TextView homeworkLabel1View, TextView homeworkLabel2View, TextView titleView,
      TextView workNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workCoverView = workCoverView;
    this.workListView = workListView;
    this.homeworkLabel1View = homeworkLabel1View;
    this.homeworkLabel2View = homeworkLabel2View;
    this.titleView = titleView;
    this.workNameView = workNameView;
  }

  public abstract void setViewModel(@Nullable ExamReportViewModel viewModel);

  @Nullable
  public ExamReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseLearningReportHomeworkItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLearningReportHomeworkItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseLearningReportHomeworkItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CourseLearningReportHomeworkItemLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_homework_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseLearningReportHomeworkItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<CourseLearningReportHomeworkItemLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_homework_item_layout, null, false, component);
  }

  public static CourseLearningReportHomeworkItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLearningReportHomeworkItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseLearningReportHomeworkItemLayoutBinding)bind(component, view, R.layout.course_learning_report_homework_item_layout);
  }
}
