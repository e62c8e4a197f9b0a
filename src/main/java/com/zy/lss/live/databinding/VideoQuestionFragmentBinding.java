/*
 * Abstract typed binding for the question fragment layout, exposing its ScrollEditText input,
 * RecyclerView list and title TextView, plus a bindable VideoQuestionViewModel variable. Every
 * static bind and inflate overload resolves to the base ViewDataBinding helpers with layout id
 * video_question_fragment, supplies the default component when none is given, and casts the result
 * to this type. setViewModel is left abstract, so the subclass decides how a new view model
 * reaches the views, while getViewModel only reads the stored field.
 */
package com.zy.lss.live.databinding;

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
import com.zy.lss.live.R;
import com.zy.lss.live.ui.viewModel.fragment.question.VideoQuestionViewModel;

public abstract class VideoQuestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollEditText questionInput;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView titleText;

  @Bindable
  public VideoQuestionViewModel mViewModel;

  /**
   * The subclass passes the views in after finding them; _localFieldCount sets how many observable
   * slots the base class allocates.
   */
  public VideoQuestionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollEditText questionInput, RecyclerView questionList,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionInput = questionInput;
    this.questionList = questionList;
    this.titleText = titleText;
  }

  public static VideoQuestionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoQuestionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast holds only if the view came
    // from that layout.
    return (VideoQuestionFragmentBinding)bind(component, view, R.layout.video_question_fragment);
  }

  @Deprecated
  @NonNull
  public static VideoQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flag are passed through unchanged to the base inflater.
    return (VideoQuestionFragmentBinding)inflateInternal(inflater, R.layout.video_question_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return (VideoQuestionFragmentBinding)inflateInternal(inflater, R.layout.video_question_fragment, null, false, component);
  }

  @Nullable
  public VideoQuestionViewModel getViewModel() {
    // Returns the field as is, without starting a binding pass, so it may be null.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable VideoQuestionViewModel viewModel);
}
