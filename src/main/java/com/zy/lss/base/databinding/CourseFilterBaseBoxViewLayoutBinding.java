/*
 * Abstract binding for course_filter_base_box_view_layout, which embeds two copies of
 * course_include_filter_box_course_layout and holds one shared CourseFilterBoxViewModel. The
 * subclass passes that model, plus one item list per copy, down into filter1Layout and
 * filter2Layout. Instances come from the static inflate and bind factories, which end in
 * ViewDataBinding.inflateInternal or bind with the default component. setViewModel must then be
 * called to drive the child bindings.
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
import com.zy.lss.base.widget.filter.CourseFilterBoxViewModel;

public abstract class CourseFilterBaseBoxViewLayoutBinding extends ViewDataBinding {
  /**
   * Child binding for the first included copy; the subclass forwards lifecycle owner, invalidation
   * and pending-binding checks to it.
   */
  @NonNull
  public final CourseIncludeFilterBoxCourseLayoutBinding filter1Layout;

  /**
   * Child binding for the second copy of the same layout, which is fed the second item list.
   */
  @NonNull
  public final CourseIncludeFilterBoxCourseLayoutBinding filter2Layout;

  /**
   * Null until setViewModel is called; getViewModel returns the stored reference unchanged.
   */
  @Bindable
  public CourseFilterBoxViewModel viewModel;

  public CourseFilterBaseBoxViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CourseIncludeFilterBoxCourseLayoutBinding filter1Layout,
      CourseIncludeFilterBoxCourseLayoutBinding filter2Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter1Layout = filter1Layout;
    this.filter2Layout = filter2Layout;
  }

  /**
   * Implementations set the field, mark a dirty bit and request a rebind so that both children
   * receive the model.
   */
  public abstract void setViewModel(@Nullable CourseFilterBoxViewModel viewModel);

  @Nullable
  public CourseFilterBoxViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CourseFilterBaseBoxViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFilterBaseBoxViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFilterBaseBoxViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<CourseFilterBaseBoxViewLayoutBinding>inflateInternal(inflater, R.layout.course_filter_base_box_view_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CourseFilterBaseBoxViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFilterBaseBoxViewLayoutBinding>inflateInternal(inflater, R.layout.course_filter_base_box_view_layout, root, attachToRoot, component);
  }

  public static CourseFilterBaseBoxViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFilterBaseBoxViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from course_filter_base_box_view_layout.
    return (CourseFilterBaseBoxViewLayoutBinding)bind(component, view, R.layout.course_filter_base_box_view_layout);
  }
}
