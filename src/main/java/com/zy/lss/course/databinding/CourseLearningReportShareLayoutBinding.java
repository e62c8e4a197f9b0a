/*
 * Abstract data binding for course_learning_report_share_layout that exposes thirteen child views,
 * among them a share container, a recycler view and text views for title, time, name, score, rank,
 * keyword, description and tip. A subclass passes the views in through the constructor. The
 * bindable view model is kept in mViewModel, read back by getViewModel and written through the
 * subclass's setViewModel. Every static inflate and bind overload targets this one layout, and the
 * ones without a component use the default from DataBindingUtil.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.report.learning.CourseLearningReportShareViewModel;

public abstract class CourseLearningReportShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout mShareLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView rankView;

  @NonNull
  public final TextView keywordView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView tipView;

  /**
   * This binding's field is named mViewModel, not viewModel as in the other report bindings;
   * getViewModel returns it.
   */
  @Bindable
  public CourseLearningReportShareViewModel mViewModel;

  /**
   * Each view argument is stored in the final field of the same name, so callers reach the views
   * directly from the binding.
   */
  public CourseLearningReportShareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mContentLayout, ImageView imageView,
      RecyclerView recyclerView, FrameLayout frameLayout, ConstraintLayout mShareLayout,
      TextView titleView, TextView timeView, TextView nameView, TextView scoreView,
      TextView rankView, TextView keywordView, TextView descView, TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentLayout = mContentLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.mShareLayout = mShareLayout;
    this.titleView = titleView;
    this.timeView = timeView;
    this.nameView = nameView;
    this.scoreView = scoreView;
    this.rankView = rankView;
    this.keywordView = keywordView;
    this.descView = descView;
    this.tipView = tipView;
  }

  /**
   * The subclass decides how a new view model is stored and bound.
   */
  public abstract void setViewModel(@Nullable CourseLearningReportShareViewModel mViewModel);

  @Nullable
  public CourseLearningReportShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseLearningReportShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component returned by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLearningReportShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLearningReportShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates course_learning_report_share_layout, adds it to root when
    // attachToRoot is true, and returns the binding for the inflated layout.
    return ViewDataBinding.<CourseLearningReportShareLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_share_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseLearningReportShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent's layout params are applied to the inflated view.
    return ViewDataBinding.<CourseLearningReportShareLayoutBinding>inflateInternal(inflater, R.layout.course_learning_report_share_layout, null, false, component);
  }

  public static CourseLearningReportShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLearningReportShareLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of this layout.
    return (CourseLearningReportShareLayoutBinding)bind(component, view, R.layout.course_learning_report_share_layout);
  }
}
