/*
 * Declares the typed binding for video_announcement_fragment_layout, exposing four views
 * (confirmView, defaultImage, lineView, titleView) and a bindable VideoAnnouncementViewModel. The
 * non-deprecated inflate methods and the one-argument bind pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads give the layout id to ViewDataBinding,
 * which builds the concrete binding. The subclass implements setViewModel and stores the model in
 * mViewModel for getViewModel and its own binding pass.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.ui.viewModel.interact.VideoAnnouncementViewModel;

public abstract class VideoAnnouncementFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmView;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the last model passed to the subclass's setViewModel; it is null until a model is set.
   */
  @Bindable
  public VideoAnnouncementViewModel mViewModel;

  /**
   * The subclass passes its views here in this order, taken from its binding array;
   * _localFieldCount is how many observable fields it can register.
   */
  public VideoAnnouncementFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmView, ImageView defaultImage, View lineView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmView = confirmView;
    this.defaultImage = defaultImage;
    this.lineView = lineView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable VideoAnnouncementViewModel viewModel);

  @Nullable
  public VideoAnnouncementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoAnnouncementFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoAnnouncementFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root is only used to
    // build layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAnnouncementFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoAnnouncementFragmentLayoutBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_announcement_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoAnnouncementFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoAnnouncementFragmentLayoutBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_announcement_fragment_layout, null, false, component);
  }

  public static VideoAnnouncementFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAnnouncementFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoAnnouncementFragmentLayoutBinding)bind(component, view, com.zy.lss.live.R.layout.video_announcement_fragment_layout);
  }
}
