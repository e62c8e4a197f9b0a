/*
 * Base type for the teacher reply child item layout's binding. It holds an avatar
 * ShapeableImageView, name and content TextViews, and a bindable RemarkDetailViewModel. Its static
 * factories inflate or bind the course_interview_teahcer_reply_child_item_layout resource through
 * ViewDataBinding, and the overloads without a component fall back to DataBindingUtil's default
 * component.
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

import unnamed.RemarkDetailViewModel;

public abstract class CourseInterviewTeahcerReplyChildItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  /**
   * Returned by getViewModel and written through the subclass's setViewModel.
   */
  @Bindable
  public RemarkDetailViewModel mViewModel;

  /**
   * The three views come from the subclass's bindings array; _localFieldCount sets how many
   * observable slots it may register.
   */
  public CourseInterviewTeahcerReplyChildItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarImage, TextView nameText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contentText = contentText;
  }

  /**
   * Implementations are expected to store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RemarkDetailViewModel viewModel);

  @Nullable
  public RemarkDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseInterviewTeahcerReplyChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot behaves as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseInterviewTeahcerReplyChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CourseInterviewTeahcerReplyChildItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseInterviewTeahcerReplyChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the child item layout and returns its binding.
    return ViewDataBinding.<CourseInterviewTeahcerReplyChildItemLayoutBinding>inflateInternal(inflater, R.layout.course_interview_teahcer_reply_child_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseInterviewTeahcerReplyChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseInterviewTeahcerReplyChildItemLayoutBinding>inflateInternal(inflater, R.layout.course_interview_teahcer_reply_child_item_layout, null, false, component);
  }

  @Deprecated
  public static CourseInterviewTeahcerReplyChildItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast is needed because the base bind
    // returns ViewDataBinding.
    return (CourseInterviewTeahcerReplyChildItemLayoutBinding)bind(component, view, R.layout.course_interview_teahcer_reply_child_item_layout);
  }
}
