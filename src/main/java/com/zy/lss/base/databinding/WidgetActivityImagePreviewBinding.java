/*
 * Declares the binding type for the widget_activity_image_preview layout: it exposes that layout's
 * ViewPager and a bindable ImagePreviewViewModel, and it offers static inflate and bind factories.
 * The inflate(inflater, root, attachToRoot) and inflate(inflater) overloads and bind(View) pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads inflate or bind
 * against the layout id and cast the result to this type. setViewModel is left to the subclass,
 * which stores the value in mViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.zy.lss.base.R;
import com.zy.lss.base.widget.drag.image.ImagePreviewViewModel;

public abstract class WidgetActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public ImagePreviewViewModel mViewModel;

  public WidgetActivityImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPager) {
    // _localFieldCount is the number of observable slots that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ImagePreviewViewModel viewModel);

  @Nullable
  public ImagePreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the layout id resolves to a binding of this type.
    return (WidgetActivityImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_activity_image_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return (WidgetActivityImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_activity_image_preview, null, false, component);
  }

  public static WidgetActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetActivityImagePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (WidgetActivityImagePreviewBinding)bind(component, view, R.layout.widget_activity_image_preview);
  }
}
