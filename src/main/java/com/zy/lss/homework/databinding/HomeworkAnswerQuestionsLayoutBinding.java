/*
 * Provides the typed handle for the homework answer-questions layout. It keeps a root
 * ConstraintLayout, a message TextView, a content view and the bindable
 * HomeworkAnswerQuestionsViewModel. Every inflate and bind method resolves to
 * R.layout.homework_answer_questions_layout, using the default component from DataBindingUtil
 * unless one is passed. setViewModel is abstract, so a concrete subclass supplies the three views
 * through the constructor and turns a new model into view updates.
 */
package com.zy.lss.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.homework.R;
import com.zy.lss.homework.ui.viewModel.homework.HomeworkAnswerQuestionsViewModel;

public abstract class HomeworkAnswerQuestionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View contentView;

  /**
   * Last model stored by the subclass's setViewModel; getViewModel returns it and it is null until
   * one is set.
   */
  @Bindable
  public HomeworkAnswerQuestionsViewModel mViewModel;

  /**
   * The three views come in already resolved; _localFieldCount is passed to ViewDataBinding as the
   * number of observable slots this binding may use.
   */
  public HomeworkAnswerQuestionsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView messageText, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.contentView = contentView;
  }

  public abstract void setViewModel(@Nullable HomeworkAnswerQuestionsViewModel viewModel);

  @Nullable
  public HomeworkAnswerQuestionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeworkAnswerQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeworkAnswerQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkAnswerQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root just serves as the
    // intended parent.
    return ViewDataBinding.<HomeworkAnswerQuestionsLayoutBinding>inflateInternal(inflater, R.layout.homework_answer_questions_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeworkAnswerQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<HomeworkAnswerQuestionsLayoutBinding>inflateInternal(inflater, R.layout.homework_answer_questions_layout, null, false, component);
  }

  public static HomeworkAnswerQuestionsLayoutBinding bind(@NonNull View view) {
    // Binds an existing view from this layout with the default component instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkAnswerQuestionsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeworkAnswerQuestionsLayoutBinding)bind(component, view, R.layout.homework_answer_questions_layout);
  }
}
