/*
 * Defines the binding type for the question image item layout. It holds the bound image-item view
 * model and offers static factories that inflate the layout or bind an existing view, using the
 * default binding component unless one is given.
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
import com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionImageItemViewModel;

/**
 * 问题图片绑定
 */

public abstract class CourseDetailsQuestionListImageItemBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and set through the abstract setViewModel, whose implementation also
   * schedules a rebind.
   */
  @Bindable
  public CourseDetailsQuestionImageItemViewModel mViewModel;

  public CourseDetailsQuestionListImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable CourseDetailsQuestionImageItemViewModel viewModel);

  @Nullable
  public CourseDetailsQuestionImageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseDetailsQuestionListImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseDetailsQuestionListImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailsQuestionListImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the course_details_question_list_image_item layout and returns its
    // binding. The new view is attached to parent only when attachToParent is true.
    return ViewDataBinding.<CourseDetailsQuestionListImageItemBinding>inflateInternal(inflater, R.layout.course_details_question_list_image_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CourseDetailsQuestionListImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseDetailsQuestionListImageItemBinding>inflateInternal(inflater, R.layout.course_details_question_list_image_item, null, false, component);
  }

  public static CourseDetailsQuestionListImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailsQuestionListImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of the image item layout and casts the result to this type.
    return (CourseDetailsQuestionListImageItemBinding)bind(component, view, R.layout.course_details_question_list_image_item);
  }
}
