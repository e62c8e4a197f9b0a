/*
 * Gives typed access to one score row's RatingBar and star title TextView, and holds the
 * CourseScoreViewModel slot they are bound to. It also offers static ways to inflate or bind
 * course_score_item_layout through the data binding library. The concrete subclass that the
 * library builds reads the model on each rebind.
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
import com.zy.lss.widget.ratingBar.RatingBar;

import unnamed.CourseScoreViewModel;

public abstract class CourseScoreItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView starTitleView;

  /**
   * The model last given to setViewModel, or null before any; getViewModel returns it unchanged.
   */
  @Bindable
  public CourseScoreViewModel viewModel;

  /**
   * ratingBar and starTitleView come from the inflated layout and stay fixed for the binding's
   * life.
   */
  public CourseScoreItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar, TextView starTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.starTitleView = starTitleView;
  }

  public abstract void setViewModel(@Nullable CourseScoreViewModel viewModel);

  @Nullable
  public CourseScoreViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The non-deprecated overloads pass the library's default component to the deprecated ones,
   * which inflate course_score_item_layout; the single-argument form uses no parent.
   */
  @NonNull
  public static CourseScoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseScoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseScoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseScoreItemLayoutBinding>inflateInternal(inflater, R.layout.course_score_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseScoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseScoreItemLayoutBinding>inflateInternal(inflater, R.layout.course_score_item_layout, null, false, component);
  }

  /**
   * The view must already have been inflated from course_score_item_layout.
   */
  public static CourseScoreItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseScoreItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseScoreItemLayoutBinding)bind(component, view, R.layout.course_score_item_layout);
  }
}
