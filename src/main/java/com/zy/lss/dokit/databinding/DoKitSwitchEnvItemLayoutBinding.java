/*
 * Declares the binding type for one environment item row, holding a single bindable
 * EnvSwitchItemViewModel. A subclass supplies the setter. Static factories inflate or bind the
 * do_kit_switch_env_item_layout layout, and the overloads without a component fill in the default
 * component from DataBindingUtil before they delegate.
 */
package com.zy.lss.dokit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.dokit.R;
import com.zy.lss.dokit.custom.env.EnvSwitchItemViewModel;

public abstract class DoKitSwitchEnvItemLayoutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, and read again on each binding pass.
   */
  @Bindable
  public EnvSwitchItemViewModel mViewModel;

  public DoKitSwitchEnvItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the model and schedule a rebind so the views follow it.
   */
  public abstract void setViewModel(@Nullable EnvSwitchItemViewModel viewModel);

  @Nullable
  public EnvSwitchItemViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static DoKitSwitchEnvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoKitSwitchEnvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoKitSwitchEnvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding type comes back.
    return ViewDataBinding.<DoKitSwitchEnvItemLayoutBinding>inflateInternal(inflater, R.layout.do_kit_switch_env_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DoKitSwitchEnvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoKitSwitchEnvItemLayoutBinding>inflateInternal(inflater, R.layout.do_kit_switch_env_item_layout, null, false, component);
  }

  public static DoKitSwitchEnvItemLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoKitSwitchEnvItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this type.
    return (DoKitSwitchEnvItemLayoutBinding)bind(component, view, R.layout.do_kit_switch_env_item_layout);
  }
}
