/*
 * Declares the binding type for a reply group row in the post detail screen, holding the
 * empty-state image and text, the title text, a top divider and the bindable view model. The
 * inflate and bind factories all resolve to the layout
 * course_post_detail_all_reply_group_item_layout. The non-deprecated overloads add the default
 * binding component and call the deprecated ones, which do the work through ViewDataBinding.
 * Subclasses provide setViewModel and write values to the views.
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

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.post.CoursePostDetailAllReplyGroupItemViewModel;

public abstract class CoursePostDetailAllReplyGroupItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View topDivider;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until assigned.
   */
  @Bindable
  public CoursePostDetailAllReplyGroupItemViewModel mViewModel;

  /**
   * The subclass passes the four views already cast from its binding slots, plus the number of
   * observable slots it registers.
   */
  public CoursePostDetailAllReplyGroupItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvEmpty, TextView mTvEmpty, TextView mTvTitle,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvEmpty = mIvEmpty;
    this.mTvEmpty = mTvEmpty;
    this.mTvTitle = mTvTitle;
    this.topDivider = topDivider;
  }

  public abstract void setViewModel(
      @Nullable CoursePostDetailAllReplyGroupItemViewModel viewModel);

  @Nullable
  public CoursePostDetailAllReplyGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoursePostDetailAllReplyGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursePostDetailAllReplyGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePostDetailAllReplyGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CoursePostDetailAllReplyGroupItemLayoutBinding>inflateInternal(inflater, R.layout.course_post_detail_all_reply_group_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoursePostDetailAllReplyGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<CoursePostDetailAllReplyGroupItemLayoutBinding>inflateInternal(inflater, R.layout.course_post_detail_all_reply_group_item_layout, null, false, component);
  }

  public static CoursePostDetailAllReplyGroupItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePostDetailAllReplyGroupItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (CoursePostDetailAllReplyGroupItemLayoutBinding)bind(component, view, R.layout.course_post_detail_all_reply_group_item_layout);
  }
}
