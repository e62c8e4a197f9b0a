/*
 * Declares the binding for a teacher-reply group item layout. It holds the layout's RecyclerView,
 * title TextView and top divider, plus a bindable CoursePostDetailTeacherReplyGroupItemViewModel
 * that subclasses set through setViewModel. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads inflate or bind R.layout.course_post_detail_teacher_reply_group_item_layout and cast
 * the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.post.CoursePostDetailTeacherReplyGroupItemViewModel;

public abstract class CoursePostDetailTeacherReplyGroupItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View topDivider;

  @Bindable
  public CoursePostDetailTeacherReplyGroupItemViewModel mViewModel;

  /**
   * The views come in already located. _localFieldCount is the number of observable slots the
   * subclass watches.
   */
  public CoursePostDetailTeacherReplyGroupItemLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleView,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.topDivider = topDivider;
  }

  /**
   * Subclasses store the model in mViewModel, which getViewModel returns unchanged.
   */
  public abstract void setViewModel(@Nullable CoursePostDetailTeacherReplyGroupItemViewModel viewModel);

  @Nullable
  public CoursePostDetailTeacherReplyGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoursePostDetailTeacherReplyGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursePostDetailTeacherReplyGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePostDetailTeacherReplyGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes the binding made for this layout resource is an instance of this type.
    return (CoursePostDetailTeacherReplyGroupItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.course_post_detail_teacher_reply_group_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoursePostDetailTeacherReplyGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (CoursePostDetailTeacherReplyGroupItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.course_post_detail_teacher_reply_group_item_layout, null, false, component);
  }

  public static CoursePostDetailTeacherReplyGroupItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePostDetailTeacherReplyGroupItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (CoursePostDetailTeacherReplyGroupItemLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.course_post_detail_teacher_reply_group_item_layout);
  }
}
