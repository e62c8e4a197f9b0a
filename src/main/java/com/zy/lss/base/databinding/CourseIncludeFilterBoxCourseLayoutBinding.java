/*
 * Abstract binding for course_include_filter_box_course_layout, a MotionLayout root holding a
 * RecyclerView and a mask view. It carries two bindable inputs: a list of
 * CourseFilterItemViewModel, and the CourseFilterBoxViewModel that supplies the item binding. The
 * subclass combines them into a RecyclerView adapter. The filter box binding creates two of these
 * and sets both inputs; standalone callers use the inflate and bind factories, which end in
 * ViewDataBinding.inflateInternal or bind with the default component.
 */
package com.zy.lss.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.base.R;
import com.zy.lss.base.widget.filter.CourseFilterBoxViewModel;
import com.zy.lss.base.widget.filter.CourseFilterItemViewModel;

import java.util.List;

public abstract class CourseIncludeFilterBoxCourseLayoutBinding extends ViewDataBinding {
  /**
   * Receives the adapter built from mItems and the view model's item binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Resolved by id only; no data is bound to it here.
   */
  @NonNull
  public final View mask;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * May be null; the subclass passes it to the adapter as-is.
   */
  @Bindable
  public List<CourseFilterItemViewModel> mItems;

  /**
   * The filter box binding passes the same instance to both included copies; only its item binding
   * is read here.
   */
  @Bindable
  public CourseFilterBoxViewModel viewModel;

  public CourseIncludeFilterBoxCourseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, View mask, MotionLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.mask = mask;
    this.motionLayout = motionLayout;
  }

  /**
   * Implementations mark the model dirty and request a rebind, which rebuilds the adapter.
   */
  public abstract void setViewModel(@Nullable CourseFilterBoxViewModel viewModel);

  @Nullable
  public CourseFilterBoxViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CourseIncludeFilterBoxCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseIncludeFilterBoxCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseIncludeFilterBoxCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<CourseIncludeFilterBoxCourseLayoutBinding>inflateInternal(inflater, R.layout.course_include_filter_box_course_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CourseIncludeFilterBoxCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseIncludeFilterBoxCourseLayoutBinding>inflateInternal(inflater, R.layout.course_include_filter_box_course_layout, root, attachToRoot, component);
  }

  public static CourseIncludeFilterBoxCourseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseIncludeFilterBoxCourseLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view from course_include_filter_box_course_layout.
    return (CourseIncludeFilterBoxCourseLayoutBinding)bind(component, view, R.layout.course_include_filter_box_course_layout);
  }

  @Nullable
  public List<CourseFilterItemViewModel> getItems() {
    return mItems;
  }

  /**
   * Implementations store the list and trigger a rebind; this binding does not register the list
   * for change notifications.
   */
  public abstract void setItems(@Nullable List<CourseFilterItemViewModel> Items);
}
