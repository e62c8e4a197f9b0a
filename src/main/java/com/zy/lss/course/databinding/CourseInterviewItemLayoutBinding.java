/*
 * Declares the binding for the interview item layout: a progress bar, a title text and an
 * indicator view, plus a bindable CourseInterviewItemViewModel that a concrete subclass applies in
 * setViewModel. The static methods either inflate R.layout.course_interview_item_layout or wrap an
 * existing view of it. The shorter overloads pass DataBindingUtil's default component on to the
 * deprecated ones.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.interview.CourseInterviewItemViewModel;

public abstract class CourseInterviewItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View indicatorView;

  /**
   * Only the subclass's setViewModel writes this; getViewModel reads it back, and it is null until
   * set.
   */
  @Bindable
  public CourseInterviewItemViewModel mViewModel;

  /**
   * The subclass supplies the three views from its mapped bindings and the count of observables it
   * may register.
   */
  public CourseInterviewItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView titleText, View indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.indicatorView = indicatorView;
  }

  public abstract void setViewModel(@Nullable CourseInterviewItemViewModel viewModel);

  @Nullable
  public CourseInterviewItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseInterviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false, it supplies only layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseInterviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseInterviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseInterviewItemLayoutBinding>inflateInternal(inflater, R.layout.course_interview_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseInterviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseInterviewItemLayoutBinding>inflateInternal(inflater, R.layout.course_interview_item_layout, null, false, component);
  }

  public static CourseInterviewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseInterviewItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of course_interview_item_layout.
    return (CourseInterviewItemLayoutBinding)bind(component, view, R.layout.course_interview_item_layout);
  }
}
