/*
 * Abstract typed binding for the audio progress layout, exposing its volume icon, root
 * ConstraintLayout and volume text as final fields. Every static bind and inflate overload
 * resolves to the base ViewDataBinding helpers with layout id video_player_media_audio_progress,
 * supplies the default component when none is given, and casts the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

public abstract class VideoPlayerMediaAudioProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView volumeText;

  /**
   * The subclass passes the views in after finding them; _localFieldCount is the number of
   * observable slots the base class allocates.
   */
  public VideoPlayerMediaAudioProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView volumeIcon, ConstraintLayout rootLayout, TextView volumeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.volumeIcon = volumeIcon;
    this.rootLayout = rootLayout;
    this.volumeText = volumeText;
  }

  public static VideoPlayerMediaAudioProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayerMediaAudioProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerMediaAudioProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast holds only if the view came
    // from that layout.
    return (VideoPlayerMediaAudioProgressBinding)bind(component, view, R.layout.video_player_media_audio_progress);
  }

  @Deprecated
  @NonNull
  public static VideoPlayerMediaAudioProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag and the parent are passed through unchanged to the base inflater.
    return (VideoPlayerMediaAudioProgressBinding)inflateInternal(inflater, R.layout.video_player_media_audio_progress, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerMediaAudioProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerMediaAudioProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return (VideoPlayerMediaAudioProgressBinding)inflateInternal(inflater, R.layout.video_player_media_audio_progress, null, false, component);
  }
}
