/*
 * Declares the view fields and view-model field for the reply item layout, plus the static ways to
 * create it. inflate builds the views from course_faqs_reply_item_layout, while bind wraps a view
 * that is already inflated. The concrete subclass supplies setViewModel and the update logic.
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
import com.zy.lss.course.ui.viewModel.CourseFaqsReplyItemViewModel;

public abstract class CourseFaqsReplyItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView replyTarget;

  @NonNull
  public final TextView userName;

  /**
   * Set through the subclass's setViewModel, which also marks it dirty; getViewModel returns it,
   * or null before one is set.
   */
  @Bindable
  public CourseFaqsReplyItemViewModel mViewModel;

  /**
   * The parameter order (avatar, userName, content, replyTarget) differs from the field order, so
   * callers must pass the views in this order.
   */
  public CourseFaqsReplyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView userName, TextView content, TextView replyTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.replyTarget = replyTarget;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable CourseFaqsReplyItemViewModel viewModel);

  @Nullable
  public CourseFaqsReplyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseFaqsReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFaqsReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_faqs_reply_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFaqsReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFaqsReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's layout params are not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_faqs_reply_item_layout, null, false, component);
  }

  public static CourseFaqsReplyItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFaqsReplyItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseFaqsReplyItemLayoutBinding)bind(component, view, R.layout.course_faqs_reply_item_layout);
  }
}
