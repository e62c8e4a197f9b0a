/*
 * Declares the binding for the video_material_list_fragment layout, exposing its root
 * ConstraintLayout, a RecyclerView inside a SmartRefreshLayout, and a title view together with one
 * bindable VideoMaterialListViewModel held in mViewModel. A concrete subclass supplies
 * setViewModel. The static inflate and bind methods create the binding from the layout resource,
 * using the default component when none is passed.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.live.R;
import com.zy.lss.live.ui.viewModel.fragment.material.VideoMaterialListViewModel;

public abstract class VideoMaterialListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Read back by getViewModel. Writes go through the subclass's setViewModel.
   */
  @Bindable
  public VideoMaterialListViewModel mViewModel;

  /**
   * Subclasses pass the located views in the order root layout, recycler view, refresh layout,
   * title.
   */
  public VideoMaterialListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Nullable
  public VideoMaterialListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and mark it dirty so the next binding pass applies it.
   */
  public abstract void setViewModel(@Nullable VideoMaterialListViewModel viewModel);

  @NonNull
  public static VideoMaterialListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoMaterialListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMaterialListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the typed binding. Parent and attach flag
    // are passed through.
    return ViewDataBinding.<VideoMaterialListFragmentBinding>inflateInternal(inflater, R.layout.video_material_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoMaterialListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached anywhere because the parent is null and the attach flag is false.
    return ViewDataBinding.<VideoMaterialListFragmentBinding>inflateInternal(inflater, R.layout.video_material_list_fragment, null, false, component);
  }

  public static VideoMaterialListFragmentBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMaterialListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (VideoMaterialListFragmentBinding)bind(component, view, R.layout.video_material_list_fragment);
  }
}
