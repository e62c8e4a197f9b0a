/*
 * Holds typed references to the views of the course_learning_report_watch_course_item_layout
 * layout, which are two RecyclerViews and three TextViews, plus the bound
 * LearningReportWatchCourseItemViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, they use the default binding component, so callers get a concrete subclass without
 * naming it. A subclass supplies setViewModel, which stores the model and schedules a rebind, and
 * getViewModel returns the stored field.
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

import unnamed.LearningReportWatchCourseItemViewModel;

public abstract class CourseLearningReportWatchCourseItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dayRecycler;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView maxDescText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView watchNumText;

  /**
   * Read back by getViewModel; it stays null until a model is set, and null is a permitted value.
   */
  @Bindable
  public LearningReportWatchCourseItemViewModel mViewModel;

  /**
   * Views are passed by position, and titleText comes before maxDescText here, unlike the field
   * order. A subclass must follow this parameter order, or the two TextViews end up swapped.
   */
  public CourseLearningReportWatchCourseItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dayRecycler, RecyclerView itemRecycler, TextView titleText,
      TextView maxDescText, TextView watchNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayRecycler = dayRecycler;
    this.itemRecycler = itemRecycler;
    this.titleText = titleText;
    this.maxDescText = maxDescText;
    this.watchNumText = watchNumText;
  }

  public abstract void setViewModel(@Nullable LearningReportWatchCourseItemViewModel viewModel);

  @Nullable
  public LearningReportWatchCourseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseLearningReportWatchCourseItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default binding component; the target overload passes a null parent, so
    // the root view is not attached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLearningReportWatchCourseItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseLearningReportWatchCourseItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CourseLearningReportWatchCourseItemLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_watch_course_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseLearningReportWatchCourseItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseLearningReportWatchCourseItemLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_watch_course_item_layout, null, false, component);
  }

  /**
   * Looks up the binding for an already inflated view of this layout, using the default component.
   */
  public static CourseLearningReportWatchCourseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLearningReportWatchCourseItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseLearningReportWatchCourseItemLayoutBinding)bind(component, view, R.layout.course_learning_report_watch_course_item_layout);
  }
}
