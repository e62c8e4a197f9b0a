/*
 * Declares the binding for a post-detail user info item layout. It holds the avatar image,
 * description and name views, plus a bindable PostDetailItem that subclasses set through
 * setViewModel. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads inflate or bind
 * R.layout.course_post_detail_user_info_item_layout and cast the result to this type.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.lss.course.R;

import unnamed.PostDetailItem;

public abstract class CoursePostDetailUserInfoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView nameView;

  @Bindable
  public PostDetailItem mViewModel;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * slots the subclass watches.
   */
  public CoursePostDetailUserInfoItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarView, TextView descView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.descView = descView;
    this.nameView = nameView;
  }

  /**
   * Subclasses store the model in mViewModel, which getViewModel returns unchanged.
   */
  public abstract void setViewModel(@Nullable PostDetailItem viewModel);

  @Nullable
  public PostDetailItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoursePostDetailUserInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursePostDetailUserInfoItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePostDetailUserInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding made for this layout resource is an instance of this type.
    return (CoursePostDetailUserInfoItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.course_post_detail_user_info_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoursePostDetailUserInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (CoursePostDetailUserInfoItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.course_post_detail_user_info_item_layout, null, false, component);
  }

  public static CoursePostDetailUserInfoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePostDetailUserInfoItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CoursePostDetailUserInfoItemLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.course_post_detail_user_info_item_layout);
  }
}
