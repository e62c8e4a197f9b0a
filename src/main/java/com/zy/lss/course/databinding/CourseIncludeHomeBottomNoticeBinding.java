/*
 * Declares the typed binding for the course_include_home_bottom_notice resource, bound to the same
 * CourseHomeViewModel type as the home last-learn panel. It exposes seven views: a content view,
 * icon, thumbnail, shadow image and three text views. The constructor stores them in parameter
 * order. The overloads without a component supply DataBindingUtil's default one and forward to the
 * overloads that pass the layout id to ViewDataBinding. setViewModel is abstract, so a concrete
 * subclass decides which of these views rebind when the view model changes.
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

public abstract class CourseIncludeHomeBottomNoticeBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores a value. getViewModel returns it unchanged.
   */
  @Bindable
  public CourseHomeViewModel mViewModel;

  @NonNull
  public final View contentView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actionText;

  /**
   * A subclass must pass the views in exactly this order, since each argument is assigned to the
   * field of the same position.
   */
  public CourseIncludeHomeBottomNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentView, ImageView iconView, ShapeableImageView thumbnail,
      ImageView shadowImage, TextView titleText, TextView descriptionText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.iconView = iconView;
    this.thumbnail = thumbnail;
    this.shadowImage = shadowImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  @NonNull
  public static CourseIncludeHomeBottomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseIncludeHomeBottomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseIncludeHomeBottomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which resource is inflated, and the returned binding is cast to this
    // type.
    return ViewDataBinding.<CourseIncludeHomeBottomNoticeBinding>inflateInternal(inflater, R.layout.course_include_home_bottom_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseIncludeHomeBottomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseIncludeHomeBottomNoticeBinding>inflateInternal(inflater, R.layout.course_include_home_bottom_notice, null, false, component);
  }

  public static CourseIncludeHomeBottomNoticeBinding bind(@NonNull View view) {
    // Uses the default component. The deprecated overload below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseIncludeHomeBottomNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from course_include_home_bottom_notice.
    return (CourseIncludeHomeBottomNoticeBinding)bind(component, view, R.layout.course_include_home_bottom_notice);
  }

  @Nullable
  public CourseHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the view model in mViewModel and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable CourseHomeViewModel viewModel);
}
