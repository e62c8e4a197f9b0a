/*
 * Holds the views and the bindable ReportPublishViewModel for the publish item layout: a
 * background view, danmu and like icons, a title TextView and a TextView for spannable text. A
 * subclass implements setViewModel. Each inflate or bind overload that takes no component fills in
 * DataBindingUtil's default component and forwards to the deprecated overload. That overload
 * passes this layout's resource id to ViewDataBinding to inflate a new view tree or to resolve an
 * existing one.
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

import unnamed.ReportPublishViewModel;

public abstract class CourseClassroomReportPublishItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView danmuIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView spannableTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It may be null.
   */
  @Bindable
  public ReportPublishViewModel mViewModel;

  /**
   * The views must come in this order: ivDanmu, ivLike, spannableTitleText, titleText, vBg.
   * ivDanmu and ivLike are stored as danmuIcon and likeIcon, and vBg as backgroundView.
   */
  public CourseClassroomReportPublishItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDanmu, ImageView ivLike, TextView spannableTitleText,
      TextView titleText, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danmuIcon = ivDanmu;
    this.likeIcon = ivLike;
    this.spannableTitleText = spannableTitleText;
    this.titleText = titleText;
    this.backgroundView = vBg;
  }

  public abstract void setViewModel(@Nullable ReportPublishViewModel viewModel);

  @Nullable
  public ReportPublishViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseClassroomReportPublishItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot mean what they mean in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseClassroomReportPublishItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CourseClassroomReportPublishItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseClassroomReportPublishItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is passed through to the binding, where binding adapters that need one can use
    // it.
    return ViewDataBinding.<CourseClassroomReportPublishItemLayoutBinding>inflateInternal(inflater, R.layout.course_classroom_report_publish_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseClassroomReportPublishItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<CourseClassroomReportPublishItemLayoutBinding>inflateInternal(inflater, R.layout.course_classroom_report_publish_item_layout, null, false, component);
  }

  @Deprecated
  public static CourseClassroomReportPublishItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for this layout id, and the cast expects the view to come
    // from the publish item layout.
    return (CourseClassroomReportPublishItemLayoutBinding)bind(component, view, R.layout.course_classroom_report_publish_item_layout);
  }
}
