/*
 * Gives typed access to the score fragment layout's evaluation box, score list and tip view, and
 * holds the CourseScoreFragmentViewModel slot that they are bound to. Every inflate and bind path
 * goes through the data binding library, which builds the concrete subclass for
 * course_score_fragment_layout. Callers then pass a model to setViewModel, and the subclass pushes
 * the model's values into these views on each rebind.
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

import com.zy.lss.base.widget.edittext.ScrollEditText;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.score.CourseScoreFragmentViewModel;

public abstract class CourseScoreFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ScrollEditText evaluationEdit;

  @NonNull
  public final RecyclerView scoreList;

  @NonNull
  public final TextView tipView;

  /**
   * Holds the model last given to setViewModel, or null before any is set; the subclass reads it
   * on every rebind.
   */
  @Bindable
  public CourseScoreFragmentViewModel viewModel;

  /**
   * The three views arrive already found in the inflated layout and stay fixed for the binding's
   * life; _localFieldCount tells the library how many observable model fields the subclass tracks.
   */
  public CourseScoreFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollEditText evaluationEdit, RecyclerView scoreList, TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluationEdit = evaluationEdit;
    this.scoreList = scoreList;
    this.tipView = tipView;
  }

  public abstract void setViewModel(@Nullable CourseScoreFragmentViewModel viewModel);

  @Nullable
  public CourseScoreFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Adds the library's default component and defers to the deprecated form, so every inflate path
   * uses the same layout id.
   */
  @NonNull
  public static CourseScoreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseScoreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseScoreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseScoreFragmentLayoutBinding>inflateInternal(inflater, R.layout.course_score_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static CourseScoreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseScoreFragmentLayoutBinding>inflateInternal(inflater, R.layout.course_score_fragment_layout, null, false, component);
  }

  /**
   * The view must already have been inflated from course_score_fragment_layout.
   */
  public static CourseScoreFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseScoreFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseScoreFragmentLayoutBinding)bind(component, view, R.layout.course_score_fragment_layout);
  }
}
