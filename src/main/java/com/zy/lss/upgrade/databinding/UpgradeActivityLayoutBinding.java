/*
 * Declares the public binding type for upgrade_activity_layout: the three views it exposes, the
 * UpgradeViewModel variable and static factories. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart calls
 * ViewDataBinding.inflateInternal with the layout id and casts the result, and bind works the same
 * way through ViewDataBinding.bind. A concrete subclass supplies setViewModel and locates the
 * views.
 */
package com.zy.lss.upgrade.databinding;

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

import com.zy.lss.upgrade.R;
import com.zy.lss.upgrade.ui.UpgradeViewModel;

public abstract class UpgradeActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View cardView;

  @NonNull
  public final ImageView topView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setViewModel writes this field and getViewModel only reads it, so it stays null
   * until a model is set.
   */
  @Bindable
  public UpgradeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the three views
   * arrive already located in the inflated tree.
   */
  public UpgradeActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardView, ImageView topView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

  @Nullable
  public UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpgradeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the binding's root view is detached and the caller
    // must add it to a hierarchy.
    return (UpgradeActivityLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.upgrade_activity_layout, null, false, component);
  }

  @NonNull
  public static UpgradeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root before the binding is returned.
    return (UpgradeActivityLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.upgrade_activity_layout, root, attachToRoot, component);
  }

  public static UpgradeActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from upgrade_activity_layout; the mapper rejects a root whose tag
    // does not match.
    return (UpgradeActivityLayoutBinding)ViewDataBinding.bind(component, view, R.layout.upgrade_activity_layout);
  }
}
