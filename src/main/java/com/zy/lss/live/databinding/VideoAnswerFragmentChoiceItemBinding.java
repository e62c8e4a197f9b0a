/*
 * Declares the typed binding for video_answer_fragment_choice_item, which exposes no view fields
 * and only a bindable VideoAnswerChoiceItemViewModel. The non-deprecated inflate methods and the
 * one-argument bind supply DataBindingUtil's default component to the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding so it creates the concrete binding. The subclass
 * implements setViewModel and fills mViewModel.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.ui.viewModel.interact.item.VideoAnswerChoiceItemViewModel;

public abstract class VideoAnswerFragmentChoiceItemBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel; null until a model is
   * set.
   */
  @Bindable
  public VideoAnswerChoiceItemViewModel mViewModel;

  /**
   * There are no view arguments here, since the subclass holds its own view fields;
   * _localFieldCount is the number of observable fields it may register.
   */
  public VideoAnswerFragmentChoiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VideoAnswerChoiceItemViewModel viewModel);

  @Nullable
  public VideoAnswerChoiceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoAnswerFragmentChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoAnswerFragmentChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAnswerFragmentChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoAnswerFragmentChoiceItemBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_answer_fragment_choice_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoAnswerFragmentChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoAnswerFragmentChoiceItemBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_answer_fragment_choice_item, null, false, component);
  }

  public static VideoAnswerFragmentChoiceItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAnswerFragmentChoiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoAnswerFragmentChoiceItemBinding)bind(component, view, com.zy.lss.live.R.layout.video_answer_fragment_choice_item);
  }
}
