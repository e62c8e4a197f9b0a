/*
 * Declares the typed binding for R.layout.video_cache_downloading_layout. It holds four tagged
 * views of that layout and the VideoCacheDownloadingViewModel variable, and it provides the static
 * entry points that inflate the layout or attach to one already inflated. A concrete subclass
 * supplies setViewModel and the binding logic. The inflate and bind methods return whatever
 * binding the data binding library maps to this layout id, cast to this type.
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

import com.zy.lss.live.R;
import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadingViewModel;

public abstract class VideoCacheDownloadingLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from views that the subclass has
   * located.
   */
  @NonNull
  public final View controlView;

  @NonNull
  public final TextView controlDescView;

  @NonNull
  public final ImageView controlImageView;

  @NonNull
  public final ConstraintLayout topControlLayout;

  /**
   * Written by the subclass in setViewModel and read back by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  public VideoCacheDownloadingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers.
   */
  public VideoCacheDownloadingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View controlView, TextView controlDescView, ImageView controlImageView,
      ConstraintLayout topControlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlView = controlView;
    this.controlDescView = controlDescView;
    this.controlImageView = controlImageView;
    this.topControlLayout = topControlLayout;
  }

  public abstract void setViewModel(@Nullable VideoCacheDownloadingViewModel viewModel);

  @Nullable
  public VideoCacheDownloadingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and the four-argument form.
   */
  @NonNull
  public static VideoCacheDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCacheDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCacheDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root and returns the binding that the library
    // maps to it.
    return ViewDataBinding.<VideoCacheDownloadingLayoutBinding>inflateInternal(inflater, R.layout.video_cache_downloading_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoCacheDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has not been added
    // to any parent.
    return ViewDataBinding.<VideoCacheDownloadingLayoutBinding>inflateInternal(inflater, R.layout.video_cache_downloading_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default binding component.
   */
  public static VideoCacheDownloadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCacheDownloadingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoCacheDownloadingLayoutBinding)bind(component, view, R.layout.video_cache_downloading_layout);
  }
}
