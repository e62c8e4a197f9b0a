/*
 * Abstract binding for course_list_filter_course_item_layout that holds one
 * CourseFilterItemViewModel and exposes no view references. Instances come from the static inflate
 * and bind factories, which end in ViewDataBinding.inflateInternal or bind with the default
 * binding component. setViewModel then hands the model to the concrete subclass.
 */
package com.zy.lss.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.base.R;
import com.zy.lss.base.widget.filter.CourseFilterItemViewModel;

public abstract class CourseListFilterCourseItemLayoutBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  public CourseFilterItemViewModel viewModel;

  /**
   * Takes no view arguments, unlike the other bindings in this package, because no view fields are
   * declared.
   */
  public CourseListFilterCourseItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind of the layout.
   */
  public abstract void setViewModel(@Nullable CourseFilterItemViewModel viewModel);

  @Nullable
  public CourseFilterItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CourseListFilterCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseListFilterCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseListFilterCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<CourseListFilterCourseItemLayoutBinding>inflateInternal(inflater, R.layout.course_list_filter_course_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CourseListFilterCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseListFilterCourseItemLayoutBinding>inflateInternal(inflater, R.layout.course_list_filter_course_item_layout, root, attachToRoot, component);
  }

  public static CourseListFilterCourseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseListFilterCourseItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from course_list_filter_course_item_layout.
    return (CourseListFilterCourseItemLayoutBinding)bind(component, view, R.layout.course_list_filter_course_item_layout);
  }
}
