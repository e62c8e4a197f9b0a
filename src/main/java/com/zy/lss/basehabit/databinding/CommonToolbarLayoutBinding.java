/*
 * Holds the views of the common_toolbar_layout layout: two icons, a divider and three text views.
 * It also offers static factories that inflate that layout or bind an existing view. The short
 * overloads pass DataBindingUtil's default component to the overloads that take a component, and
 * those call bind or inflateInternal with R.layout.common_toolbar_layout and cast the result.
 */
package com.zy.lss.basehabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.R;

public abstract class CommonToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the shown subclass
   * passes 0.
   */
  public CommonToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, View divider,
      TextView titleText, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.divider = divider;
    this.titleText = titleText;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  /**
   * Binds a view that already shows this layout, using the default binding component.
   */
  public static CommonToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to common_toolbar_layout.
    return (CommonToolbarLayoutBinding)bind(component, view, R.layout.common_toolbar_layout);
  }

  @Deprecated
  @NonNull
  public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonToolbarLayoutBinding)inflateInternal(inflater, R.layout.common_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root has no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonToolbarLayoutBinding)inflateInternal(inflater, R.layout.common_toolbar_layout, null, false, component);
  }
}
