/*
 * Declares typed fields for the cache-download bottom view: a MotionLayout root, an edit area with
 * select-all and delete texts, a title text and two divider views. It also provides static helpers
 * that inflate or bind video_cache_download_bottom_view_layout. The layout has no bindable
 * variables, so the class only gives direct access to views. Every inflate overload reaches
 * inflateInternal with the layout id, and the shorter ones use DataBindingUtil's default
 * component.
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

public abstract class VideoCacheDownloadBottomViewLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Typed as MotionLayout, giving callers its transition API without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout editLayout;

  @NonNull
  public final android.widget.TextView selectAllText;

  @NonNull
  public final android.widget.TextView deleteText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The parameter order differs from the field order above, with the dividers last. The subclass
   * must pass its array slots in this parameter order, not in declaration order.
   */
  public VideoCacheDownloadBottomViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.motion.widget.MotionLayout motionLayout,
      androidx.constraintlayout.widget.ConstraintLayout editLayout,
      android.widget.TextView selectAllText, android.widget.TextView deleteText,
      android.widget.TextView titleText, View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionLayout = motionLayout;
    this.editLayout = editLayout;
    this.selectAllText = selectAllText;
    this.deleteText = deleteText;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static VideoCacheDownloadBottomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom DataBindingComponent is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCacheDownloadBottomViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCacheDownloadBottomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCacheDownloadBottomViewLayoutBinding>inflateInternal(inflater, R.layout.video_cache_download_bottom_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoCacheDownloadBottomViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCacheDownloadBottomViewLayoutBinding>inflateInternal(inflater, R.layout.video_cache_download_bottom_view_layout, null, false, component);
  }

  public static VideoCacheDownloadBottomViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCacheDownloadBottomViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views whose tree came from this layout.
    return (VideoCacheDownloadBottomViewLayoutBinding)bind(component, view, R.layout.video_cache_download_bottom_view_layout);
  }
}
