/*
 * Exposes four views of video_gesture_view_layout: three progress widgets and an overlay view. It
 * has no bindable variables, so the binding only gives typed access to the inflated tree. The
 * inflate and bind overloads resolve the layout through ViewDataBinding, which returns an instance
 * with these fields filled.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;
import com.zy.lss.live.widget.assist.VideoAudioProgressView;
import com.zy.lss.live.widget.assist.VideoLightProgressView;
import com.zy.lss.live.widget.assist.VideoSpeedProgressView;

public abstract class VideoGestureViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VideoAudioProgressView audioProgress;

  @NonNull
  public final View gestureOverlay;

  @NonNull
  public final VideoLightProgressView lightProgress;

  @NonNull
  public final VideoSpeedProgressView speedProgress;

  /**
   * The views arrive already looked up and are stored unchanged. _localFieldCount goes to
   * ViewDataBinding.
   */
  public VideoGestureViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoAudioProgressView audioProgress, View gestureOverlay,
      VideoLightProgressView lightProgress, VideoSpeedProgressView speedProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioProgress = audioProgress;
    this.gestureOverlay = gestureOverlay;
    this.lightProgress = lightProgress;
    this.speedProgress = speedProgress;
  }

  /**
   * Inflates with the default component. With attachToRoot true the tree is added to root.
   */
  @NonNull
  public static VideoGestureViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoGestureViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoGestureViewLayoutBinding>inflateInternal(inflater, R.layout.video_gesture_view_layout, root, attachToRoot,bindingComponent);
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent layout params applied.
   */
  @NonNull
  public static VideoGestureViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoGestureViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoGestureViewLayoutBinding>inflateInternal(inflater, R.layout.video_gesture_view_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from video_gesture_view_layout instead of inflating a new one.
   */
  public static VideoGestureViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoGestureViewLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Both bind overloads end here, passing the layout id so the library can build the matching
    // binding.
    return ViewDataBinding.<VideoGestureViewLayoutBinding>bind(bindingComponent, view, R.layout.video_gesture_view_layout);
  }
}
