/*
 * Holds the four keyword TextViews and the KeywordsItemViewModel for the keywords item layout,
 * plus static inflate and bind factories. Every factory resolves to
 * R.layout.course_learning_report_keywords_item_view_model. The shorter overloads pass
 * DataBindingUtil's default component, and a subclass implements setViewModel.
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

import unnamed.KeywordsItemViewModel;

public abstract class CourseLearningReportKeywordsItemViewModelBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel. This class never writes it, so any value comes from a subclass or
   * from direct assignment to this public field.
   */
  @Bindable
  public KeywordsItemViewModel viewModel;

  @NonNull
  public final TextView keywordView1;

  @NonNull
  public final TextView keywordView2;

  @NonNull
  public final TextView keywordView3;

  @NonNull
  public final TextView keywordView4;

  /**
   * The views are final, assigned once here from what the subclass maps.
   */
  public CourseLearningReportKeywordsItemViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView keywordView1, TextView keywordView2, TextView keywordView3,
      TextView keywordView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordView1 = keywordView1;
    this.keywordView2 = keywordView2;
    this.keywordView3 = keywordView3;
    this.keywordView4 = keywordView4;
  }

  public abstract void setViewModel(@Nullable KeywordsItemViewModel viewModel);

  @Nullable
  public KeywordsItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CourseLearningReportKeywordsItemViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot are passed through together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLearningReportKeywordsItemViewModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseLearningReportKeywordsItemViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CourseLearningReportKeywordsItemViewModelBinding>inflateInternal(inflater, R.layout.course_learning_report_keywords_item_view_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseLearningReportKeywordsItemViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the returned root.
    return ViewDataBinding.<CourseLearningReportKeywordsItemViewModelBinding>inflateInternal(inflater, R.layout.course_learning_report_keywords_item_view_model, null, false, component);
  }

  public static CourseLearningReportKeywordsItemViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLearningReportKeywordsItemViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, using the given component.
    return (CourseLearningReportKeywordsItemViewModelBinding)bind(component, view, R.layout.course_learning_report_keywords_item_view_model);
  }
}
