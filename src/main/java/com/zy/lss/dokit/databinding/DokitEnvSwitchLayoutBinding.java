/*
 * Declares the binding type for the environment list screen, holding a single bindable
 * EnvSwitchViewModel whose setter a subclass supplies. Static factories inflate or bind the
 * dokit_env_switch_layout layout and fill in the default DataBindingUtil component where it is
 * left out.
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
import com.zy.lss.dokit.custom.env.EnvSwitchViewModel;

public abstract class DokitEnvSwitchLayoutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and read on each binding pass.
   */
  @Bindable
  public EnvSwitchViewModel mViewModel;

  public DokitEnvSwitchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable EnvSwitchViewModel viewModel);

  @Nullable
  public EnvSwitchViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static DokitEnvSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DokitEnvSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DokitEnvSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding type comes back.
    return ViewDataBinding.<DokitEnvSwitchLayoutBinding>inflateInternal(inflater, R.layout.dokit_env_switch_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DokitEnvSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DokitEnvSwitchLayoutBinding>inflateInternal(inflater, R.layout.dokit_env_switch_layout, null, false, component);
  }

  public static DokitEnvSwitchLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DokitEnvSwitchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this type.
    return (DokitEnvSwitchLayoutBinding)bind(component, view, R.layout.dokit_env_switch_layout);
  }
}
