/*
 * Declares the binding for the video_material_details_fragment layout, exposing an image view, a
 * title view and a BridgeWebView together with one bindable BaseWebViewModel. A concrete subclass
 * implements setViewModel so that setting the model schedules the web view to be reconfigured. The
 * static inflate and bind methods build the binding from the layout resource and fall back to the
 * default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zy.lss.base.web.BaseWebViewModel;
import com.zy.lss.live.R;

public abstract class VideoMaterialDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Read back by getViewModel. It is only written through the subclass setter, which also marks it
   * dirty.
   */
  @Bindable
  public BaseWebViewModel viewModel;

  /**
   * Subclasses pass the three views located in the inflated layout, in the order image, title, web
   * view.
   */
  public VideoMaterialDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleView, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Nullable
  public BaseWebViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BaseWebViewModel viewModel);

  @NonNull
  public static VideoMaterialDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoMaterialDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMaterialDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the typed binding.
    return ViewDataBinding.<VideoMaterialDetailsFragmentBinding>inflateInternal(inflater, R.layout.video_material_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoMaterialDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent because the parent is null and the attach flag is
    // false.
    return ViewDataBinding.<VideoMaterialDetailsFragmentBinding>inflateInternal(inflater, R.layout.video_material_details_fragment, null, false, component);
  }

  public static VideoMaterialDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMaterialDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (VideoMaterialDetailsFragmentBinding)bind(component, view, R.layout.video_material_details_fragment);
  }
}
