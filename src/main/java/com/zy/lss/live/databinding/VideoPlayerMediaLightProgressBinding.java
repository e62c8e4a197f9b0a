/*
 * Abstract typed binding for the light progress layout, exposing its light icon, root
 * ConstraintLayout and light text as final fields. Every static bind and inflate overload resolves
 * to the base ViewDataBinding helpers with layout id video_player_media_light_progress, supplies
 * the default component when none is given, and casts the result to this type.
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

public abstract class VideoPlayerMediaLightProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView lightText;

  /**
   * The subclass passes the views in after finding them; _localFieldCount sets how many observable
   * slots the base class allocates.
   */
  public VideoPlayerMediaLightProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView lightIcon, ConstraintLayout rootLayout, TextView lightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightIcon = lightIcon;
    this.rootLayout = rootLayout;
    this.lightText = lightText;
  }

  public static VideoPlayerMediaLightProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayerMediaLightProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerMediaLightProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast holds only if the view came
    // from that layout.
    return (VideoPlayerMediaLightProgressBinding)bind(component, view, R.layout.video_player_media_light_progress);
  }

  @Deprecated
  @NonNull
  public static VideoPlayerMediaLightProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot flag are passed through unchanged to the base inflater.
    return (VideoPlayerMediaLightProgressBinding)inflateInternal(inflater, R.layout.video_player_media_light_progress, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerMediaLightProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerMediaLightProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return (VideoPlayerMediaLightProgressBinding)inflateInternal(inflater, R.layout.video_player_media_light_progress, null, false, component);
  }
}
