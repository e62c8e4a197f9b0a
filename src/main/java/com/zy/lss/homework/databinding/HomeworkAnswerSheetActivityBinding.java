/*
 * Declares the typed binding for the homework_answer_sheet_activity layout. It holds four plain
 * views and four text views captured at construction, plus a bindable HomeWorkAnswerSheetViewModel
 * that getViewModel returns. The non-deprecated factories pass DataBindingUtil's default component
 * to the deprecated overloads, and those overloads hand the layout id to ViewDataBinding to create
 * or attach the binding.
 */
package com.zy.lss.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.homework.R;
import com.zy.lss.homework.ui.viewModel.homework.HomeWorkAnswerSheetViewModel;

public abstract class HomeworkAnswerSheetActivityBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @Bindable
  public HomeWorkAnswerSheetViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding for its observable listener slots; the eight views
   * are stored exactly as passed in.
   */
  public HomeworkAnswerSheetActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View firstView, View secondView, View thirdView, View fourthView,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setViewModel(@Nullable HomeWorkAnswerSheetViewModel viewModel);

  @Nullable
  public HomeWorkAnswerSheetViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeworkAnswerSheetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeworkAnswerSheetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeworkAnswerSheetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAnswerSheetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkAnswerSheetActivityBinding>inflateInternal(inflater, R.layout.homework_answer_sheet_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeworkAnswerSheetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any view group.
    return ViewDataBinding.<HomeworkAnswerSheetActivityBinding>inflateInternal(inflater, R.layout.homework_answer_sheet_activity, null, false, component);
  }

  @Deprecated
  public static HomeworkAnswerSheetActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated elsewhere, using the given component and this layout's id,
    // and casts the result to this type.
    return (HomeworkAnswerSheetActivityBinding)bind(component, view, R.layout.homework_answer_sheet_activity);
  }
}
