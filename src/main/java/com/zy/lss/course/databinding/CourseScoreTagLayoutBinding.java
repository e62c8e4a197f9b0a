/*
 * Declares the binding for course_score_tag_layout: it exposes no view handles, only a
 * CourseTagItem slot, plus static ways to inflate or bind that layout through the data binding
 * library. A concrete subclass created by the library implements setViewModel.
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

import unnamed.CourseTagItem;

public abstract class CourseScoreTagLayoutBinding extends ViewDataBinding {
  /**
   * The item last given to setViewModel, or null before any; getViewModel returns it unchanged.
   */
  @Bindable
  public CourseTagItem viewModel;

  /**
   * No views are exposed, so only the root and the count of observed fields pass to the library.
   */
  public CourseScoreTagLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseTagItem viewModel);

  @Nullable
  public CourseTagItem getViewModel() {
    return viewModel;
  }

  /**
   * These overloads add the library's default component and defer to the deprecated forms; the
   * single-argument form inflates with no parent and does not attach.
   */
  @NonNull
  public static CourseScoreTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseScoreTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseScoreTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseScoreTagLayoutBinding>inflateInternal(inflater, R.layout.course_score_tag_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseScoreTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseScoreTagLayoutBinding>inflateInternal(inflater, R.layout.course_score_tag_layout, null, false, component);
  }

  /**
   * The view must already have been inflated from course_score_tag_layout.
   */
  public static CourseScoreTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseScoreTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseScoreTagLayoutBinding)bind(component, view, R.layout.course_score_tag_layout);
  }
}
