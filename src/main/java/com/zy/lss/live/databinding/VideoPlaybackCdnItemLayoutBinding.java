/*
 * Declares the binding for one CDN list item: a single TextView plus a bindable CdnItemViewModel.
 * Its static inflate and bind methods all resolve to R.layout.video_playback_cdn_item_layout
 * through ViewDataBinding, and the subclass supplies setViewModel and the view updates.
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

import com.zy.lss.live.R;
import com.zy.lss.live.widget.cnd.viewModel.CdnItemViewModel;

public abstract class VideoPlaybackCdnItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cdnText;

  /**
   * Set through setViewModel; getViewModel returns it as it is, which is null until set.
   */
  @Bindable
  public CdnItemViewModel mViewModel;

  /**
   * The text view is both the root of the item and its only bound view.
   */
  public VideoPlaybackCdnItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cdnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdnText = cdnText;
  }

  public abstract void setViewModel(@Nullable CdnItemViewModel viewModel);

  @Nullable
  public CdnItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoPlaybackCdnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the default component into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static VideoPlaybackCdnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlaybackCdnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlaybackCdnItemLayoutBinding>inflateInternal(inflater, R.layout.video_playback_cdn_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoPlaybackCdnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPlaybackCdnItemLayoutBinding>inflateInternal(inflater, R.layout.video_playback_cdn_item_layout, null, false, component);
  }

  /**
   * Wraps an already inflated item view, using the default component.
   */
  public static VideoPlaybackCdnItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlaybackCdnItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoPlaybackCdnItemLayoutBinding)bind(component, view, R.layout.video_playback_cdn_item_layout);
  }
}
