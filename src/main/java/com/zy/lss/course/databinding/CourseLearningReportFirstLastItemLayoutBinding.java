/*
 * Holds two ShapeableImageViews and five TextViews for an item that shows an EarlyLateItem. The
 * item is kept in a public field named viewModel, with no m prefix. The static inflate and bind
 * overloads all resolve to the same layout resource. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). The abstract setViewModel is the only member that a
 * concrete binding must provide.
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

import unnamed.EarlyLateItem;

public abstract class CourseLearningReportFirstLastItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final ShapeableImageView lastImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * getViewModel returns this field directly. It is public and not final, so any assignment
   * changes what getViewModel reports.
   */
  @Bindable
  public EarlyLateItem viewModel;

  public CourseLearningReportFirstLastItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView firstImage, ShapeableImageView lastImage,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView text5) {
    // _localFieldCount sizes the table of observable slots for the concrete binding. The seven
    // views are stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.lastImage = lastImage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  /**
   * A concrete binding decides how the item is copied into the seven views.
   */
  public abstract void setViewModel(@Nullable EarlyLateItem viewModel);

  @Nullable
  public EarlyLateItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CourseLearningReportFirstLastItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLearningReportFirstLastItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLearningReportFirstLastItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. In both cases, the binding for
    // the new hierarchy is returned.
    return ViewDataBinding.<CourseLearningReportFirstLastItemLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_first_last_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseLearningReportFirstLastItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload passes a null parent, so layout parameters from a parent are not applied at
    // inflation.
    return ViewDataBinding.<CourseLearningReportFirstLastItemLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_first_last_item_layout, null, false, component);
  }

  public static CourseLearningReportFirstLastItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The view should be the root of this item
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLearningReportFirstLastItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives this layout id and its result is cast to this binding type.
    return (CourseLearningReportFirstLastItemLayoutBinding)bind(component, view, R.layout.course_learning_report_first_last_item_layout);
  }
}
