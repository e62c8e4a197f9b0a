/*
 * Abstract data-binding class for the base_activity_web layout: it exposes the BridgeWebView from
 * that layout and holds a BaseWebViewModel that a subclass pushes into the web view. Callers get
 * an instance from the static inflate or bind factories, which end in
 * ViewDataBinding.inflateInternal or bind with the default binding component. They then call
 * setViewModel so the concrete subclass can schedule a rebind.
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

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zy.lss.base.R;
import com.zy.lss.base.web.BaseWebViewModel;

public abstract class BaseActivityWebBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass resolved out of the layout, and
   * never reassigned.
   */
  @NonNull
  public final BridgeWebView webView;

  /**
   * Written only by the subclass setViewModel; getViewModel returns it as-is, so it is null before
   * the first set.
   */
  @Bindable
  public BaseWebViewModel viewModel;

  public BaseActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind; assigning the field
   * alone does not update the web view.
   */
  public abstract void setViewModel(@Nullable BaseWebViewModel viewModel);

  @Nullable
  public BaseWebViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Delegates with the default binding component; with attachToRoot true the inflated view is
   * added to root.
   */
  @NonNull
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and no attach, so no parent layout params are applied.
   */
  @Deprecated
  @NonNull
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseActivityWebBinding>inflateInternal(inflater, R.layout.base_activity_web, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BaseActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityWebBinding>inflateInternal(inflater, R.layout.base_activity_web, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view; the cast in the two-argument overload expects that view to
   * come from base_activity_web.
   */
  public static BaseActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActivityWebBinding)bind(component, view, R.layout.base_activity_web);
  }
}
