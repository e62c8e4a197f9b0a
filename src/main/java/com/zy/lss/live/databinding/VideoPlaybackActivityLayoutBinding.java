/*
 * Declares the binding for the video playback activity layout. It holds the media controller,
 * media layout and overlay views plus a bindable view model, and offers static inflate and bind
 * entry points that all resolve to R.layout.video_playback_activity_layout. A concrete subclass
 * supplies setViewModel and the update logic. The static methods return whatever binding
 * ViewDataBinding creates for that layout id.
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
import com.zy.lss.live.ui.viewModel.VideoPlaybackViewModel;
import com.zy.lss.live.widget.controller.BjyPlaybackMediaController;
import com.zy.lss.live.widget.mediaLayout.BjyPlaybackMediaLayout;
import com.zy.lss.live.widget.overlay.BjyPlaybackMediaOverlay;

public abstract class VideoPlaybackActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BjyPlaybackMediaController mediaController;

  @NonNull
  public final BjyPlaybackMediaLayout playbackMediaLayout;

  @NonNull
  public final BjyPlaybackMediaOverlay playbackMediaOverlay;

  @Bindable
  public VideoPlaybackViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the three views
   * are kept as final fields.
   */
  public VideoPlaybackActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BjyPlaybackMediaController mediaController,
      BjyPlaybackMediaLayout playbackMediaLayout, BjyPlaybackMediaOverlay playbackMediaOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaController = mediaController;
    this.playbackMediaLayout = playbackMediaLayout;
    this.playbackMediaOverlay = playbackMediaOverlay;
  }

  public abstract void setViewModel(@Nullable VideoPlaybackViewModel viewModel);

  @Nullable
  public VideoPlaybackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil and no parent, so the inflated view
   * is not attached.
   */
  @NonNull
  public static VideoPlaybackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlaybackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and returns its binding, attaching to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static VideoPlaybackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlaybackActivityLayoutBinding>inflateInternal(inflater, R.layout.video_playback_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoPlaybackActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPlaybackActivityLayoutBinding>inflateInternal(inflater, R.layout.video_playback_activity_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static VideoPlaybackActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlaybackActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoPlaybackActivityLayoutBinding)bind(component, view, R.layout.video_playback_activity_layout);
  }
}
