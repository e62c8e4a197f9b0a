/*
 * Declares the typed binding for the microphone operation panel. It holds ten view references (two
 * constraint layouts, six images and two plain views) and one bindable ObservableBoolean. The
 * static inflate and bind helpers create or attach the binding through ViewDataBinding using this
 * panel's layout id. setShowMoreObservable is abstract, so applying the flag is left to a
 * subclass, and the getter only returns what was last stored.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

public abstract class VideoMicOperationViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout requestingLayout;

  @NonNull
  public final ConstraintLayout speakingLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView hangupIcon;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView moreLabel;

  @NonNull
  public final ImageView requestHangupIcon;

  @NonNull
  public final ImageView videoInitIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final View bottomView;

  /**
   * The field is public, but only the setter runs the subclass logic. Writing it directly skips
   * whatever that setter does.
   */
  @Bindable
  public ObservableBoolean mShowMoreObservable;

  /**
   * Each view argument is stored unchanged. Which mapped view arrives in which parameter is
   * decided by the caller.
   */
  public VideoMicOperationViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout requestingLayout, ConstraintLayout speakingLayout,
      ImageView arrowIcon, ImageView hangupIcon, ImageView moreButton, ImageView moreLabel,
      ImageView requestHangupIcon, ImageView videoInitIcon, View lineView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestingLayout = requestingLayout;
    this.speakingLayout = speakingLayout;
    this.arrowIcon = arrowIcon;
    this.hangupIcon = hangupIcon;
    this.moreButton = moreButton;
    this.moreLabel = moreLabel;
    this.requestHangupIcon = requestHangupIcon;
    this.videoInitIcon = videoInitIcon;
    this.lineView = lineView;
    this.bottomView = bottomView;
  }

  public abstract void setShowMoreObservable(@Nullable ObservableBoolean showMoreObservable);

  @Nullable
  public ObservableBoolean getShowMoreObservable() {
    return mShowMoreObservable;
  }

  /**
   * Each inflate overload ends in inflateInternal with the same layout id. The overloads differ
   * only in component, parent and attach handling.
   */
  @NonNull
  public static VideoMicOperationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoMicOperationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMicOperationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoMicOperationViewLayoutBinding>inflateInternal(inflater, R.layout.video_mic_operation_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoMicOperationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoMicOperationViewLayoutBinding>inflateInternal(inflater, R.layout.video_mic_operation_view_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static VideoMicOperationViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMicOperationViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoMicOperationViewLayoutBinding)bind(component, view, R.layout.video_mic_operation_view_layout);
  }
}
