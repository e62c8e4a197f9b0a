/*
 * Declares typed view handles and one bindable view model for the live-activity layout, and leaves
 * the work of setViewModel to a subclass. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.video_live_activity_layout, which picks
 * the concrete binding for that layout. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). A caller either inflates a new view tree or wraps an
 * inflated one with bind, then supplies the model through setViewModel.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;
import com.zy.lss.live.ui.viewModel.VideoLiveViewModel;
import com.zy.lss.live.widget.controller.BjyLiveMediaController;
import com.zy.lss.live.widget.mediaLayout.BjyLiveMediaLayout;
import com.zy.lss.live.widget.overlay.BjyLiveMediaOverlay;

public abstract class VideoLiveActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final BjyLiveMediaLayout liveMedia;

  @NonNull
  public final BjyLiveMediaController mediaController;

  @NonNull
  public final BjyLiveMediaOverlay mediaOverlay;

  /**
   * Holds the last model given to setViewModel and is null until one is set. getViewModel only
   * reads it.
   */
  @Bindable
  public VideoLiveViewModel viewModel;

  /**
   * The views arrive already located. _localFieldCount is the number of observable slots the
   * subclass watches, and the subclass in this document passes 0.
   */
  public VideoLiveActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentContainer, BjyLiveMediaLayout liveMedia,
      BjyLiveMediaController mediaController, BjyLiveMediaOverlay mediaOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
    this.liveMedia = liveMedia;
    this.mediaController = mediaController;
    this.mediaOverlay = mediaOverlay;
  }

  public abstract void setViewModel(@Nullable VideoLiveViewModel viewModel);

  @Nullable
  public VideoLiveViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VideoLiveActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root only supplies layout params
    // for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoLiveActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root element are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLiveActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoLiveActivityLayoutBinding>inflateInternal(inflater, R.layout.video_live_activity_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VideoLiveActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal returns, which is why the cast
    // result is this type.
    return ViewDataBinding.<VideoLiveActivityLayoutBinding>inflateInternal(inflater, R.layout.video_live_activity_layout, root, attachToRoot, component);
  }

  public static VideoLiveActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLiveActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from video_live_activity_layout.
    return (VideoLiveActivityLayoutBinding)bind(component, view, R.layout.video_live_activity_layout);
  }
}
