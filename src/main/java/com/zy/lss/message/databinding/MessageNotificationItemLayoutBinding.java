/*
 * Abstract data-binding class for one notification list item. It exposes the item's content and
 * title views and the bound item view model, with static factories that inflate
 * message_notification_item_layout or wrap an existing view. Every overload without a component
 * uses DataBindingUtil's default component and goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setViewModel is abstract, so the concrete subclass sets its own dirty bits
 * and requests the rebind.
 */
package com.zy.lss.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.message.R;
import com.zy.lss.message.ui.viewmodel.item.MessageNotificationItemViewModel;

/**
 * 通知消息Item
 * */
public abstract class MessageNotificationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model is set.
   */
  @Bindable
  public MessageNotificationItemViewModel mViewModel;

  /**
   * The local field count sizes the observer slots in ViewDataBinding; the views are taken from
   * the subclass's bindings array.
   */
  public MessageNotificationItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(
      @Nullable MessageNotificationItemViewModel viewModel);

  @Nullable
  public MessageNotificationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageNotificationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageNotificationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the parent and attach flag are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageNotificationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageNotificationItemLayoutBinding>inflateInternal(inflater, R.layout.message_notification_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageNotificationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout parameters.
    return ViewDataBinding.<MessageNotificationItemLayoutBinding>inflateInternal(inflater, R.layout.message_notification_item_layout, null, false, component);
  }

  public static MessageNotificationItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageNotificationItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from message_notification_item_layout.
    return (MessageNotificationItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.message_notification_item_layout);
  }
}
