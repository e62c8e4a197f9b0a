/*
 * Declares the typed view holder for the course post detail image item layout. It keeps the single
 * ShapeableImageView and the item view model, and offers static inflate and bind entry points.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.course_post_detail_content_image_item_layout. Each bind overload ends in the base bind
 * call with the same layout id. Callers get back a concrete subclass that implements setViewModel.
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
import com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentImageItemViewModel;

public abstract class CoursePostDetailContentImageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @Bindable
  public CoursePostDetailContentImageItemViewModel mViewModel;

  public CoursePostDetailContentImageItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Left to the concrete binding. getViewModel below only returns whatever was last stored in
   * mViewModel, which is null until a model is set.
   */
  public abstract void setViewModel(@Nullable CoursePostDetailContentImageItemViewModel viewModel);

  @Nullable
  public CoursePostDetailContentImageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoursePostDetailContentImageItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil so callers need not supply one. With
    // attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursePostDetailContentImageItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePostDetailContentImageItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoursePostDetailContentImageItemLayoutBinding>inflateInternal(inflater, R.layout.course_post_detail_content_image_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CoursePostDetailContentImageItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CoursePostDetailContentImageItemLayoutBinding>inflateInternal(inflater, R.layout.course_post_detail_content_image_item_layout, root, attachToRoot, component);
  }

  public static CoursePostDetailContentImageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePostDetailContentImageItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The layout id tells the base class
    // which binding to build.
    return (CoursePostDetailContentImageItemLayoutBinding)bind(component, view, R.layout.course_post_detail_content_image_item_layout);
  }
}
