/*
 * Base type for the teacher reply group item layout's binding. It holds the title TextView and the
 * bindable view model, and its static factories inflate or bind the
 * course_interview_teacher_reply_group_item_layout resource through ViewDataBinding. The overloads
 * without a component fall back to DataBindingUtil's default component, while setViewModel is left
 * for a subclass to implement.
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

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.interview.item.CourseInterviewTeacherReplyGroupItemViewModel;

public abstract class CourseInterviewTeacherReplyGroupItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  public CourseInterviewTeacherReplyGroupItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   */
  public CourseInterviewTeacherReplyGroupItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(
      @Nullable CourseInterviewTeacherReplyGroupItemViewModel viewModel);

  @Nullable
  public CourseInterviewTeacherReplyGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseInterviewTeacherReplyGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot has the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseInterviewTeacherReplyGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CourseInterviewTeacherReplyGroupItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseInterviewTeacherReplyGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this item layout and returns its binding.
    return ViewDataBinding.<CourseInterviewTeacherReplyGroupItemLayoutBinding>inflateInternal(inflater, R.layout.course_interview_teacher_reply_group_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseInterviewTeacherReplyGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<CourseInterviewTeacherReplyGroupItemLayoutBinding>inflateInternal(inflater, R.layout.course_interview_teacher_reply_group_item_layout, null, false, component);
  }

  @Deprecated
  public static CourseInterviewTeacherReplyGroupItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast is needed because the base bind
    // returns ViewDataBinding.
    return (CourseInterviewTeacherReplyGroupItemLayoutBinding)bind(component, view, R.layout.course_interview_teacher_reply_group_item_layout);
  }
}
