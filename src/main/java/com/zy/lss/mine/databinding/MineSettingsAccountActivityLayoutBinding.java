/*
 * Abstract binding for the account-settings screen that exposes the divider view named line and a
 * bindable view-model field. Static bind and inflate overloads all resolve through ViewDataBinding
 * with mine_settings_account_activity_layout, with the short forms supplying DataBindingUtil's
 * default component. The subclass implements setViewModel to store the model and schedule a
 * rebind.
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.MineSettingsAccountViewModel;

public abstract class MineSettingsAccountActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * Written by the subclass's setViewModel; read directly by getViewModel with no locking.
   */
  @Bindable
  public MineSettingsAccountViewModel mViewModel;

  /**
   * Only the line view is kept here; the other views are fields of the subclass.
   */
  public MineSettingsAccountActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  public static MineSettingsAccountActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineSettingsAccountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public MineSettingsAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation must store the value in mViewModel and request a rebind for the views to
   * update.
   */
  public abstract void setViewModel(@Nullable MineSettingsAccountViewModel viewModel);

  @Deprecated
  public static MineSettingsAccountActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the layout id maps to this binding type.
    return (MineSettingsAccountActivityLayoutBinding)bind(component, view, R.layout.mine_settings_account_activity_layout);
  }

  @Deprecated
  @NonNull
  public static MineSettingsAccountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view passes to root only when attachToRoot is true.
    return (MineSettingsAccountActivityLayoutBinding)inflateInternal(inflater, R.layout.mine_settings_account_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MineSettingsAccountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineSettingsAccountActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent; the caller adds the root view.
    return (MineSettingsAccountActivityLayoutBinding)inflateInternal(inflater, R.layout.mine_settings_account_activity_layout, null, false, component);
  }
}
