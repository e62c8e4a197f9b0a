/*
 * Declares the binding type for the downloaded schedule list layout. It exposes the bottom bar
 * view and the bindable view model, and its static inflate and bind factories create the binding
 * for that layout and cast it to this type.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

public abstract class VideoCacheDownloadedScheduleListLayoutBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final com.zy.lss.live.widget.other.VideoCacheBottomView bottomView;
  // variables
  @Bindable
  public com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedScheduleListViewModel mViewModel;

  public VideoCacheDownloadedScheduleListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.zy.lss.live.widget.other.VideoCacheBottomView bottomView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so this reference stays the same for the life of the binding.
    this.bottomView = bottomView;
  }

  public abstract void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedScheduleListViewModel ViewModel);

  @Nullable
  public com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedScheduleListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoCacheDownloadedScheduleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default binding component, with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VideoCacheDownloadedScheduleListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (VideoCacheDownloadedScheduleListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_cache_downloaded_schedule_list_layout, null, false, bindingComponent);
  }
  @NonNull
  public static VideoCacheDownloadedScheduleListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VideoCacheDownloadedScheduleListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (VideoCacheDownloadedScheduleListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_cache_downloaded_schedule_list_layout, root, attachToRoot, bindingComponent);
  }
  public static VideoCacheDownloadedScheduleListLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VideoCacheDownloadedScheduleListLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout resource for the cast to hold.
    return (VideoCacheDownloadedScheduleListLayoutBinding)bind(bindingComponent, view, R.layout.video_cache_downloaded_schedule_list_layout);
  }
}
