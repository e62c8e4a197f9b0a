/*
 * Exposes typed references to the five views of video_cache_download_layout and to the
 * VideoCacheDownloadViewModel bound to it. The views are a ViewPager2 with a MagicIndicator, a
 * bottom bar, a mask view and the root ConstraintLayout. The static inflate and bind methods build
 * that layout, or attach to one already built, through ViewDataBinding, which supplies the
 * concrete subclass. Callers then hand the page's model to setViewModel.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadViewModel;
import com.zy.lss.live.widget.other.VideoCacheBottomView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class VideoCacheDownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VideoCacheBottomView bottomView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View maskView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Model read by getViewModel; it stays null until setViewModel is called.
   */
  @Bindable
  public VideoCacheDownloadViewModel mViewModel;

  /**
   * Only stores the views passed in; the local field count sets how many observables the concrete
   * binding may track.
   */
  public VideoCacheDownloadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoCacheBottomView bottomView, ConstraintLayout rootLayout,
      View maskView, ViewPager2 viewPager, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.rootLayout = rootLayout;
    this.maskView = maskView;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
  }

  /**
   * The concrete binding decides how the model is stored and when the views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable VideoCacheDownloadViewModel viewModel);

  @Nullable
  public VideoCacheDownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoCacheDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCacheDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root view gets no layout params from a container.
    return ViewDataBinding.<VideoCacheDownloadLayoutBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_cache_download_layout, null, false, component);
  }

  @NonNull
  public static VideoCacheDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCacheDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<VideoCacheDownloadLayoutBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_cache_download_layout, root, attachToRoot, component);
  }

  public static VideoCacheDownloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCacheDownloadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from video_cache_download_layout and casts the result to
    // this type.
    return (VideoCacheDownloadLayoutBinding)bind(component, view, com.zy.lss.live.R.layout.video_cache_download_layout);
  }
}
