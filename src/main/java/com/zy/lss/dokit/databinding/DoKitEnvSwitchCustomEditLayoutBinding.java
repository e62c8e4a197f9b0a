/*
 * Declares the binding type for the custom edit layout: five view references (title, edit text,
 * divider, cancel and confirm) plus static factories that either inflate the layout or bind a view
 * that already exists. The overloads without a component fill in the default component from
 * DataBindingUtil. Each path ends in ViewDataBinding's inflateInternal or bind with the
 * do_kit_env_switch_custom_edit_layout id, and those pick the concrete binding to return.
 */
package com.zy.lss.dokit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.dokit.R;

public abstract class DoKitEnvSwitchCustomEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes in views it has already found by id, and each is assigned once. The int is
   * the number of observable fields the subclass watches.
   */
  public DoKitEnvSwitchCustomEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatEditText editText, TextView tvCancel,
      TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.editText = editText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DoKitEnvSwitchCustomEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoKitEnvSwitchCustomEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoKitEnvSwitchCustomEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which layout is inflated and which binding type comes back.
    return ViewDataBinding.<DoKitEnvSwitchCustomEditLayoutBinding>inflateInternal(inflater, R.layout.do_kit_env_switch_custom_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DoKitEnvSwitchCustomEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoKitEnvSwitchCustomEditLayoutBinding>inflateInternal(inflater, R.layout.do_kit_env_switch_custom_edit_layout, null, false, component);
  }

  /**
   * The view must be the root of this layout, or the cast below will not hold.
   */
  public static DoKitEnvSwitchCustomEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoKitEnvSwitchCustomEditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting a binding of this type.
    return (DoKitEnvSwitchCustomEditLayoutBinding)bind(component, view, R.layout.do_kit_env_switch_custom_edit_layout);
  }
}
