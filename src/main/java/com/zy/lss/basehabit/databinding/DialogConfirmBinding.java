/*
 * Holds the views of the dialog_confirm layout: a container, two dividers, title and message text,
 * and negative and positive buttons. It offers factories that inflate the layout or bind an
 * existing view. The short overloads forward DataBindingUtil's default component to the overloads
 * that take a component, which call bind or inflateInternal with R.layout.dialog_confirm and cast
 * the result.
 */
package com.zy.lss.basehabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.R;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final View messageDivider;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass supplies the views in this parameter order from its mapped slots, with 0
   * observable slots.
   */
  public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View buttonDivider, View messageDivider, TextView negativeButton,
      TextView positiveButton, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.buttonDivider = buttonDivider;
    this.messageDivider = messageDivider;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  /**
   * Binds a view that already shows dialog_confirm, using the default component.
   */
  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to belong to dialog_confirm.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogConfirmBinding)inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogConfirmBinding)inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }
}
