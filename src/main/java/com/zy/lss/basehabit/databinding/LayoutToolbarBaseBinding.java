/*
 * Holds the views of the layout_toolbar_base layout: two icons and title, subtitle and right text
 * views. It offers factories that inflate the layout or bind an existing view. The short overloads
 * forward DataBindingUtil's default component to the overloads that take a component, which call
 * bind or inflateInternal with R.layout.layout_toolbar_base and cast the result.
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

public abstract class LayoutToolbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView rightText;

  /**
   * Stores the views the subclass mapped; _localFieldCount is how many observable slots that
   * subclass watches.
   */
  public LayoutToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView titleText,
      TextView subtitleText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rightText = rightText;
  }

  /**
   * Binds a view that already shows layout_toolbar_base, using the default component.
   */
  public static LayoutToolbarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static LayoutToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to belong to layout_toolbar_base.
    return (LayoutToolbarBaseBinding)bind(component, view, R.layout.layout_toolbar_base);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutToolbarBaseBinding)inflateInternal(inflater, R.layout.layout_toolbar_base, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutToolbarBaseBinding)inflateInternal(inflater, R.layout.layout_toolbar_base, null, false, component);
  }
}
