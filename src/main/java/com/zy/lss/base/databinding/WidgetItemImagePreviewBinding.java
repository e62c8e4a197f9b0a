/*
 * Declares the binding type for the widget_item_image_preview layout: it exposes that layout's
 * PhotoView and a bindable ImagePreviewItemViewModel, and it offers static inflate and bind
 * factories. The inflate(inflater, root, attachToRoot) and inflate(inflater) overloads and
 * bind(View) pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate or bind against the layout id and cast the result to this type. setViewModel is left to
 * the subclass, which stores the value in mViewModel.
 */
package com.zy.lss.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.zy.lss.base.R;
import com.zy.lss.base.widget.drag.image.ImagePreviewItemViewModel;

public abstract class WidgetItemImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @Bindable
  public ImagePreviewItemViewModel mViewModel;

  public WidgetItemImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView) {
    // _localFieldCount is the number of observable slots that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  public abstract void setViewModel(@Nullable ImagePreviewItemViewModel viewModel);

  @Nullable
  public ImagePreviewItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the layout id resolves to a binding of this type.
    return (WidgetItemImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_item_image_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller attaches the returned root
    // itself.
    return (WidgetItemImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_item_image_preview, null, false, component);
  }

  public static WidgetItemImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetItemImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (WidgetItemImagePreviewBinding)bind(component, view, R.layout.widget_item_image_preview);
  }
}
