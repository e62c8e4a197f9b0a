/*
 * Provides the typed handle for the homework answer-question item layout. It keeps final
 * references to thirteen views of that layout and the bindable item view model. It also offers
 * static inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * R.layout.homework_answer_question_item_layout, and the bind overloads use that same layout id.
 * setViewModel is left abstract, so a concrete subclass supplies the views through the constructor
 * and decides how a new model reaches them.
 */
package com.zy.lss.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.homework.R;
import com.zy.lss.homework.ui.viewModel.homework.answer.HomeworkBaseAnswerItemViewModel;

public abstract class HomeworkAnswerQuestionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final TextView rightAnswer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView youAnswer;

  @NonNull
  public final View viewTag;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View toolbar;

  /**
   * Holds the model last stored by the subclass's setViewModel; getViewModel returns it, and it is
   * null until one is set or after null is set.
   */
  @Bindable
  public HomeworkBaseAnswerItemViewModel mViewModel;

  /**
   * Each view arrives already resolved by the subclass; _localFieldCount goes to ViewDataBinding
   * as the number of observable slots this binding may register listeners in.
   */
  public HomeworkAnswerQuestionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout answerLayout, View divider, ScrollView scrollView,
      RecyclerView recyclerView, TextView analysisText, TextView rightAnswer, TextView title,
      TextView typeText, TextView youAnswer, View viewTag, TextView firstLabel, TextView secondLabel,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.divider = divider;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.analysisText = analysisText;
    this.rightAnswer = rightAnswer;
    this.title = title;
    this.typeText = typeText;
    this.youAnswer = youAnswer;
    this.viewTag = viewTag;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model here and schedules the views to be refreshed from it.
   */
  public abstract void setViewModel(@Nullable HomeworkBaseAnswerItemViewModel viewModel);

  @Nullable
  public HomeworkBaseAnswerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeworkAnswerQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and goes through the two-argument overload,
    // which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeworkAnswerQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAnswerQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only serves as
    // the intended parent and the view stays detached.
    return ViewDataBinding.<HomeworkAnswerQuestionItemLayoutBinding>inflateInternal(inflater, R.layout.homework_answer_question_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeworkAnswerQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view belongs to no ViewGroup until the
    // caller adds it.
    return ViewDataBinding.<HomeworkAnswerQuestionItemLayoutBinding>inflateInternal(inflater, R.layout.homework_answer_question_item_layout, null, false, component);
  }

  public static HomeworkAnswerQuestionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkAnswerQuestionItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout, instead of inflating a new one.
    return (HomeworkAnswerQuestionItemLayoutBinding)bind(component, view, R.layout.homework_answer_question_item_layout);
  }
}
