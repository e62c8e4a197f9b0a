/*
 * Declares the binding for one definition row, with a single bindable view model and no view
 * fields. A subclass implements setViewModel and writes mViewModel, and getViewModel reads it
 * back. The static inflate and bind helpers create instances from the layout id, and the overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;
import com.zy.lss.live.widget.more.viewModel.VideoLiveDefinitionItemViewModel;

abstract public class VideoLiveDefinitionItemLayoutBinding extends ViewDataBinding {
  /**
   * This field is written by the subclass setter; until then it is null.
   */
  @Bindable
  public VideoLiveDefinitionItemViewModel mViewModel;

  /**
   * Only the component, the root and the observable count are passed on, because this layout
   * exposes no views as fields.
   */
  public VideoLiveDefinitionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VideoLiveDefinitionItemViewModel viewModel);

  @Nullable
  public VideoLiveDefinitionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoLiveDefinitionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the new row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLiveDefinitionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoLiveDefinitionItemLayoutBinding>inflateInternal(inflater, R.layout.video_live_definition_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLiveDefinitionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLiveDefinitionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row without a parent, so the caller must attach it.
    return ViewDataBinding.<VideoLiveDefinitionItemLayoutBinding>inflateInternal(inflater, R.layout.video_live_definition_item_layout, null, false, component);
  }

  public static VideoLiveDefinitionItemLayoutBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLiveDefinitionItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to create for the view before the cast.
    return (VideoLiveDefinitionItemLayoutBinding)bind(component, view, R.layout.video_live_definition_item_layout);
  }
}
