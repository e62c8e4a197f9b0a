/*
 * Abstract binding for the main settings screen that holds the divider view, the left and right
 * LinearLayoutCompat containers and a bindable view-model field. Every static bind and inflate
 * overload funnels into ViewDataBinding's bind or inflateInternal with
 * mine_settings_activity_layout and casts the result to this type. The overloads without a
 * component supply DataBindingUtil's default component, and setViewModel is left for the concrete
 * subclass.
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.MineSettingsViewModel;

public abstract class MineSettingsActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat leftContainer;

  @NonNull
  public final LinearLayoutCompat rightContainer;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it without locking.
   */
  @Bindable
  public MineSettingsViewModel mViewModel;

  /**
   * The three views arrive already cast from binding slots; only the local field count goes to the
   * superclass.
   */
  public MineSettingsActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayoutCompat leftContainer,
      LinearLayoutCompat rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

  /**
   * Binds an already-inflated view tree using the default component.
   */
  public static MineSettingsActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineSettingsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MineSettingsViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind for the views to
   * update.
   */
  public abstract void setViewModel(@Nullable MineSettingsViewModel viewModel);

  @Deprecated
  public static MineSettingsActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (MineSettingsActivityLayoutBinding)bind(component, view, R.layout.mine_settings_activity_layout);
  }

  @Deprecated
  @NonNull
  public static MineSettingsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root.
    return (MineSettingsActivityLayoutBinding)inflateInternal(inflater, R.layout.mine_settings_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MineSettingsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineSettingsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view.
    return (MineSettingsActivityLayoutBinding)inflateInternal(inflater, R.layout.mine_settings_activity_layout, null, false, component);
  }
}
