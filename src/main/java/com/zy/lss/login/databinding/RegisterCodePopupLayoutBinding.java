/*
 * Declares the popup's binding type: final references to its id-mapped views, the bindable dismiss
 * command, and static factories that inflate or bind register_code_popup_layout. A subclass
 * supplies setOnDismissClickCommand and the binding logic. The factories without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads.
 */
package com.zy.lss.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.login.R;

import unnamed.BindingCommand;
import kotlin.Unit;

public abstract class RegisterCodePopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View cardView;

  @NonNull
  public final View dot1View;

  @NonNull
  public final View dot2View;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter, which also schedules the rebind; read back by the getter and
   * by executeBindings.
   */
  @Bindable
  public BindingCommand<Unit> mOnDismissClickCommand;

  /**
   * The view arguments are stored unchanged; _localFieldCount is handed to ViewDataBinding as the
   * number of observable slots to reserve.
   */
  public RegisterCodePopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardView, View dot1View, View dot2View, AppCompatImageView ivIcon, TextView tvHint1,
      TextView tvHint2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dot1View = dot1View;
    this.dot2View = dot2View;
    this.ivIcon = ivIcon;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the command and request a rebind so the clickable views pick it up.
   */
  public abstract void setOnDismissClickCommand(@Nullable BindingCommand<Unit> onDismissClickCommand);

  @Nullable
  public BindingCommand<Unit> getOnDismissClickCommand() {
    return mOnDismissClickCommand;
  }

  @NonNull
  public static RegisterCodePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterCodePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterCodePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding; the inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<RegisterCodePopupLayoutBinding>inflateInternal(inflater, R.layout.register_code_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegisterCodePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<RegisterCodePopupLayoutBinding>inflateInternal(inflater, R.layout.register_code_popup_layout, null, false, component);
  }

  public static RegisterCodePopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterCodePopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast expects the binding registered for
    // that layout.
    return (RegisterCodePopupLayoutBinding)bind(component, view, R.layout.register_code_popup_layout);
  }
}
