/*
 * Declares the binding type for the downloaded-course list fragment layout. It holds the bindable
 * view model and offers static inflate and bind factories, each of which builds the binding for
 * that one layout resource and casts the result to this type.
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

public abstract class VideoCacheDownloadedCourseListFragmentLayoutBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  public com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedCourseListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * tracking.
   */
  public VideoCacheDownloadedCourseListFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedCourseListViewModel ViewModel);

  @Nullable
  public com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedCourseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoCacheDownloadedCourseListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VideoCacheDownloadedCourseListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (VideoCacheDownloadedCourseListFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_cache_downloaded_course_list_fragment_layout, null, false, bindingComponent);
  }
  @NonNull
  public static VideoCacheDownloadedCourseListFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static VideoCacheDownloadedCourseListFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (VideoCacheDownloadedCourseListFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_cache_downloaded_course_list_fragment_layout, root, attachToRoot, bindingComponent);
  }
  public static VideoCacheDownloadedCourseListFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VideoCacheDownloadedCourseListFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast holds only if the view came from this same
    // layout resource.
    return (VideoCacheDownloadedCourseListFragmentLayoutBinding)bind(bindingComponent, view, R.layout.video_cache_downloaded_course_list_fragment_layout);
  }
}
