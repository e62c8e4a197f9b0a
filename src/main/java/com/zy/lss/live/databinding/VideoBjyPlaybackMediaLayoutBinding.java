/*
 * Declares the typed view fields and the two click-command properties for the playback media
 * layout, plus static entry points that inflate or bind that layout. Every inflate overload ends
 * in inflateInternal with R.layout.video_bjy_playback_media_layout, and the forms without a
 * component pass DataBindingUtil's default component. The click setters are abstract, so a
 * subclass stores each value and schedules its application to the gesture view. The getters here
 * only return the stored fields.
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

import unnamed.BindingCommand;
import kotlin.Unit;

public abstract class VideoBjyPlaybackMediaLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView snapshotView;

  @NonNull
  public final com.baijiayun.playback.ppt.PPTView pptView;

  @NonNull
  public final com.baijiayun.videoplayer.widget.BJYPlayerView videoView;

  @NonNull
  public final com.zy.lss.live.widget.other.VideoGestureView gestureView;

  @Bindable
  public BindingCommand<Unit> doubleClickBinding;

  @Bindable
  public BindingCommand<Unit> singleClickBinding;

  /**
   * The views arrive in the order the subclass passes them from its bindings array. The final
   * fields are set once here and never change.
   */
  public VideoBjyPlaybackMediaLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView snapshotView, com.baijiayun.playback.ppt.PPTView pptView,
      com.baijiayun.videoplayer.widget.BJYPlayerView videoView,
      com.zy.lss.live.widget.other.VideoGestureView gestureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.snapshotView = snapshotView;
    this.pptView = pptView;
    this.videoView = videoView;
    this.gestureView = gestureView;
  }

  public abstract void setDoubleClickBinding(@Nullable BindingCommand<Unit> doubleClickBinding);

  @Nullable
  public BindingCommand<Unit> getDoubleClickBinding() {
    return doubleClickBinding;
  }

  public abstract void setSingleClickBinding(@Nullable BindingCommand<Unit> singleClickBinding);

  @Nullable
  public BindingCommand<Unit> getSingleClickBinding() {
    return singleClickBinding;
  }

  @NonNull
  public static VideoBjyPlaybackMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoBjyPlaybackMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoBjyPlaybackMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rules: when it is false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return ViewDataBinding.<VideoBjyPlaybackMediaLayoutBinding>inflateInternal(inflater, R.layout.video_bjy_playback_media_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoBjyPlaybackMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<VideoBjyPlaybackMediaLayoutBinding>inflateInternal(inflater, R.layout.video_bjy_playback_media_layout, null, false, component);
  }

  public static VideoBjyPlaybackMediaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBjyPlaybackMediaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps an existing view tree instead of inflating a new one. The cast holds only if that
    // tree came from this layout.
    return (VideoBjyPlaybackMediaLayoutBinding)bind(component, view, R.layout.video_bjy_playback_media_layout);
  }
}
