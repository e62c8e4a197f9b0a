/*
 * Declares the typed binding for the course_image_selector_add_item_layout resource, used to
 * inflate that layout or attach to a view already inflated from it, and to hold the view model
 * that drives it. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the overloads that take one. Those overloads pass the layout id to
 * ViewDataBinding. setViewModel is abstract, so the concrete subclass decides how a new view model
 * schedules a rebind.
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
import com.zy.lss.course.ui.viewModel.imageselect.CourseImageSelectorAddItemViewModel;

public abstract class CourseImageSelectorAddItemLayoutBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs in the subclass. getViewModel returns it as is.
   */
  @Bindable
  public CourseImageSelectorAddItemViewModel mViewModel;

  @NonNull
  public static CourseImageSelectorAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseImageSelectorAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseImageSelectorAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseImageSelectorAddItemLayoutBinding>inflateInternal(inflater, R.layout.course_image_selector_add_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseImageSelectorAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseImageSelectorAddItemLayoutBinding>inflateInternal(inflater, R.layout.course_image_selector_add_item_layout, null, false, component);
  }

  public static CourseImageSelectorAddItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseImageSelectorAddItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from course_image_selector_add_item_layout,
    // because the lookup is keyed on that layout id.
    return (CourseImageSelectorAddItemLayoutBinding)bind(component, view, R.layout.course_image_selector_add_item_layout);
  }

  @Nullable
  public CourseImageSelectorAddItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CourseImageSelectorAddItemViewModel viewModel);

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The add-item
   * subclass passes 0.
   */
  public CourseImageSelectorAddItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
