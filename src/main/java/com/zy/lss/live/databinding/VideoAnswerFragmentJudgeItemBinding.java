/*
 * Binds the judge-item layout to a VideoAnswerJudgeItemViewModel through Android data binding. The
 * abstract class holds the bindable view-model field and leaves setViewModel to a concrete
 * subclass. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.video_answer_fragment_judge_item, and DataBindingUtil's default component fills in
 * when the caller gives none. Callers inflate or bind first, then set the view model so the views
 * can be filled.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;
import com.zy.lss.live.ui.viewModel.interact.item.VideoAnswerJudgeItemViewModel;

public abstract class VideoAnswerFragmentJudgeItemBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field; the subclass's setViewModel writes it before it schedules a
   * rebind.
   */
  @Bindable
  public VideoAnswerJudgeItemViewModel mViewModel;

  public VideoAnswerFragmentJudgeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VideoAnswerJudgeItemViewModel viewModel);

  @Nullable
  public VideoAnswerJudgeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoAnswerFragmentJudgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent, so the new root is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoAnswerFragmentJudgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAnswerFragmentJudgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoAnswerFragmentJudgeItemBinding>inflateInternal(inflater, R.layout.video_answer_fragment_judge_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoAnswerFragmentJudgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from the XML are not
    // applied, so the caller must attach and size the view itself.
    return ViewDataBinding.<VideoAnswerFragmentJudgeItemBinding>inflateInternal(inflater, R.layout.video_answer_fragment_judge_item, null, false, component);
  }

  public static VideoAnswerFragmentJudgeItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the judge-item layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAnswerFragmentJudgeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoAnswerFragmentJudgeItemBinding)bind(component, view, R.layout.video_answer_fragment_judge_item);
  }
}
