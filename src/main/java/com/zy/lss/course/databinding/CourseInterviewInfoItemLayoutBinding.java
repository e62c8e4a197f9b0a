/*
 * Declares the binding for the interview-info item layout: a profile image and two text views,
 * plus a bindable InterviewProfileInfo that a concrete subclass applies in setViewModel. The
 * static factories either inflate R.layout.course_interview_info_item_layout or bind an existing
 * view of it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones.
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

import unnamed.InterviewProfileInfo;

public abstract class CourseInterviewInfoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView stuNameText;

  @NonNull
  public final TextView uploadTimeText;

  /**
   * Only the subclass's setViewModel writes this; getViewModel returns it as is, so it is null
   * until set.
   */
  @Bindable
  public InterviewProfileInfo mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may listen to; the three views come
   * from the subclass's mapped bindings.
   */
  public CourseInterviewInfoItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView profileImage, TextView stuNameText,
      TextView uploadTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.stuNameText = stuNameText;
    this.uploadTimeText = uploadTimeText;
  }

  public abstract void setViewModel(@Nullable InterviewProfileInfo viewModel);

  @Nullable
  public InterviewProfileInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseInterviewInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; the overload without a parent
    // always inflates detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseInterviewInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseInterviewInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseInterviewInfoItemLayoutBinding>inflateInternal(inflater, R.layout.course_interview_info_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseInterviewInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseInterviewInfoItemLayoutBinding>inflateInternal(inflater, R.layout.course_interview_info_item_layout, null, false, component);
  }

  public static CourseInterviewInfoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseInterviewInfoItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of course_interview_info_item_layout for this cast to
    // hold.
    return (CourseInterviewInfoItemLayoutBinding)bind(component, view, R.layout.course_interview_info_item_layout);
  }
}
