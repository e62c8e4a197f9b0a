/*
 * Declares the typed binding for the course_include_home_bottom_last_learn resource, bound to the
 * home screen's CourseHomeViewModel. It exposes seven views directly: a content view, close
 * button, thumbnail, shadow image and three text views. The overloads without a component supply
 * DataBindingUtil's default one and forward to overloads that pass the layout id to
 * ViewDataBinding. setViewModel is abstract, and the concrete subclass decides which views rebind
 * when it runs.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.home.CourseHomeViewModel;

public abstract class CourseIncludeHomeBottomLastLearnBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called. getViewModel returns the stored reference.
   */
  @Bindable
  public CourseHomeViewModel mViewModel;

  @NonNull
  public final View contentView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final TextView classesNameText;

  @NonNull
  public final TextView keepLearnText;

  @NonNull
  public final TextView scheduleNameText;

  /**
   * Parameter order must match the subclass's super call. That call fills the views from mapped
   * indices 6, 4, 1, 5, 3, 7 and 2 in that order.
   */
  public CourseIncludeHomeBottomLastLearnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentView, ImageView closeButton,
      ShapeableImageView thumbnail, ImageView shadowImage, TextView classesNameText,
      TextView keepLearnText, TextView scheduleNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.closeButton = closeButton;
    this.thumbnail = thumbnail;
    this.shadowImage = shadowImage;
    this.classesNameText = classesNameText;
    this.keepLearnText = keepLearnText;
    this.scheduleNameText = scheduleNameText;
  }

  @NonNull
  public static CourseIncludeHomeBottomLastLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseIncludeHomeBottomLastLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseIncludeHomeBottomLastLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through to ViewDataBinding, which inflates this layout and returns
    // its binding.
    return ViewDataBinding.<CourseIncludeHomeBottomLastLearnBinding>inflateInternal(inflater, R.layout.course_include_home_bottom_last_learn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseIncludeHomeBottomLastLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseIncludeHomeBottomLastLearnBinding>inflateInternal(inflater, R.layout.course_include_home_bottom_last_learn, null, false, component);
  }

  public static CourseIncludeHomeBottomLastLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseIncludeHomeBottomLastLearnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from course_include_home_bottom_last_learn.
    return (CourseIncludeHomeBottomLastLearnBinding)bind(component, view, R.layout.course_include_home_bottom_last_learn);
  }

  @Nullable
  public CourseHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass sets bit 0x4, so a new view model refreshes texts, thumbnail and both click
   * commands.
   */
  public abstract void setViewModel(@Nullable CourseHomeViewModel viewModel);
}
