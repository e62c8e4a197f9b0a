/*
 * Exposes typed references to the eight views of the video_cache_download_item_layout row and to
 * the item view model bound to it. The static inflate and bind methods either inflate that layout
 * or attach to a view already built from it. Both go through ViewDataBinding, which supplies the
 * concrete subclass. A caller then passes a VideoCacheDownloadItemBaseViewModel to setViewModel,
 * which the subclass implements to store the model and schedule a rebind.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.lss.live.ui.viewModel.cache.item.VideoCacheDownloadItemBaseViewModel;

public abstract class VideoCacheDownloadItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final ShapeableImageView thumbnail;

  /**
   * Current item view model, read by getViewModel and by the binding pass; it stays null until
   * setViewModel is called.
   */
  @Bindable
  public VideoCacheDownloadItemBaseViewModel mViewModel;

  /**
   * Only stores the views the subclass hands in; the local field count tells the base class how
   * many observable fields the subclass will track.
   */
  public VideoCacheDownloadItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView progressText, CheckBox selectBox, ShapeableImageView thumbnail,
      ProgressBar progressBar, TextView descText, TextView sizeText, TextView nameText,
      TextView deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressText = progressText;
    this.selectBox = selectBox;
    this.thumbnail = thumbnail;
    this.progressBar = progressBar;
    this.descText = descText;
    this.sizeText = sizeText;
    this.nameText = nameText;
    this.deleteButton = deleteButton;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind so the row reflects
   * it.
   */
  public abstract void setViewModel(
      @Nullable VideoCacheDownloadItemBaseViewModel viewModel);

  @Nullable
  public VideoCacheDownloadItemBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoCacheDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCacheDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the row is inflated without layout params from
    // any container.
    return ViewDataBinding.<VideoCacheDownloadItemLayoutBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_cache_download_item_layout, null, false, component);
  }

  @NonNull
  public static VideoCacheDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCacheDownloadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned row to a parent itself.
    return ViewDataBinding.<VideoCacheDownloadItemLayoutBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_cache_download_item_layout, root, attachToRoot, component);
  }

  public static VideoCacheDownloadItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCacheDownloadItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from video_cache_download_item_layout and casts the looked-up
    // binding to this type.
    return (VideoCacheDownloadItemLayoutBinding)bind(component, view, com.zy.lss.live.R.layout.video_cache_download_item_layout);
  }
}
