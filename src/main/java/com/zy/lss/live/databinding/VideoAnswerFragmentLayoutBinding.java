/*
 * Abstract binding for the video-answer fragment layout. It keeps final references to eleven
 * views, among them a ConstraintLayout root, a RecyclerView, an ImageView, a divider and several
 * TextViews, plus a bindable VideoAnswerViewModel. A concrete subclass passes the resolved views
 * to the constructor and implements setViewModel. The static inflate and bind overloads follow one
 * chain: the short forms add DataBindingUtil's default component, and the long forms call
 * inflateInternal or bind with R.layout.video_answer_fragment_layout.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.live.R;
import com.zy.lss.live.ui.viewModel.interact.VideoAnswerViewModel;

public abstract class VideoAnswerFragmentLayoutBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field; the subclass's setViewModel writes it.
   */
  @Bindable
  public VideoAnswerViewModel mViewModel;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textTime;

  /**
   * _localFieldCount is handed on to ViewDataBinding, which sizes its observable slots from it.
   * The view arguments are stored as given, so each must match its declared type and is not
   * checked here.
   */
  public VideoAnswerFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textAnswer, ConstraintLayout rootLayout, TextView textAction,
      ImageView imageView, View divider, RecyclerView recyclerView, TextView textContent,
      TextView textTitle, TextView textResult, TextView textScore, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAnswer = textAnswer;
    this.rootLayout = rootLayout;
    this.textAction = textAction;
    this.imageView = imageView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.textResult = textResult;
    this.textScore = textScore;
    this.textTime = textTime;
  }

  /**
   * The subclass implements this; it is expected to store the model in mViewModel and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable VideoAnswerViewModel viewModel);

  @Nullable
  public VideoAnswerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoAnswerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and does not attach
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoAnswerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAnswerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoAnswerFragmentLayoutBinding>inflateInternal(inflater, R.layout.video_answer_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoAnswerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params of the root ConstraintLayout from the XML are not
    // applied; the caller must attach and size the view.
    return ViewDataBinding.<VideoAnswerFragmentLayoutBinding>inflateInternal(inflater, R.layout.video_answer_fragment_layout, null, false, component);
  }

  public static VideoAnswerFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout and fills the view fields from it, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAnswerFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the layout id passed here is this binding's own layout.
    return (VideoAnswerFragmentLayoutBinding)bind(component, view, R.layout.video_answer_fragment_layout);
  }
}
