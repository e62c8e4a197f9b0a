/*
 * Declares the typed binding for the course_image_selector_item_layout resource and exposes its
 * ShapeableImageView directly to callers. Inflation and binding overloads without a component
 * supply DataBindingUtil's default one and forward to overloads that pass the layout id to
 * ViewDataBinding. The view model lives in mViewModel. Writes go through the abstract
 * setViewModel, which the concrete subclass uses to mark the image and delete click for rebinding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.imageselect.CourseImageSelectorItemViewModel;

public abstract class CourseImageSelectorItemLayoutBinding extends ViewDataBinding {
  /**
   * Null until a view model is set. getViewModel returns it without copying.
   */
  @Bindable
  public CourseImageSelectorItemViewModel mViewModel;

  /**
   * The only view of this layout exposed here. The subclass fills it from binding index 1.
   */
  @NonNull
  public final ShapeableImageView imageView;

  /**
   * The subclass supplies imageView already cast from the mapped views. The base keeps only this
   * reference and the slot count.
   */
  public CourseImageSelectorItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static CourseImageSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseImageSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseImageSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseImageSelectorItemLayoutBinding>inflateInternal(inflater, R.layout.course_image_selector_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseImageSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseImageSelectorItemLayoutBinding>inflateInternal(inflater, R.layout.course_image_selector_item_layout, null, false, component);
  }

  public static CourseImageSelectorItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseImageSelectorItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from course_image_selector_item_layout, since the lookup is
    // keyed on that layout id.
    return (CourseImageSelectorItemLayoutBinding)bind(component, view, R.layout.course_image_selector_item_layout);
  }

  @Nullable
  public CourseImageSelectorItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CourseImageSelectorItemViewModel viewModel);
}
