/*
 * Abstract data-binding class for the notification detail screen. It exposes the layout's three
 * text views (organisation name, time, title) and the bound view model, plus static factories that
 * either inflate the layout or wrap an already inflated view. Every factory without a component
 * argument fills in DataBindingUtil's default component and passes on to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
 * setViewModel is abstract, so the concrete subclass decides how a new model marks the views dirty
 * and schedules a rebind.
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
import com.zy.lss.message.ui.viewmodel.MessageNotificationDetailViewModel;

/**
 * 通知详情
 * */
public abstract class MessageNotificationDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView orgNameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the last model given to setViewModel; getViewModel returns it as is, and it stays null
   * until a model is set.
   */
  @Bindable
  public MessageNotificationDetailViewModel mViewModel;

  /**
   * The local field count is passed to ViewDataBinding, which reserves that many observer slots;
   * the views arrive already resolved from the subclass's mapped bindings array.
   */
  public MessageNotificationDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orgNameView, TextView timeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orgNameView = orgNameView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(
      @Nullable MessageNotificationDetailViewModel viewModel);

  @Nullable
  public MessageNotificationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageNotificationDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated unattached, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageNotificationDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageNotificationDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the returned root
    // view still has to be added by the caller.
    return ViewDataBinding.<MessageNotificationDetailLayoutBinding>inflateInternal(inflater, R.layout.message_notification_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageNotificationDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageNotificationDetailLayoutBinding>inflateInternal(inflater, R.layout.message_notification_detail_layout, null, false, component);
  }

  public static MessageNotificationDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageNotificationDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from message_notification_detail_layout; a
    // view from another layout yields a different binding type.
    return (MessageNotificationDetailLayoutBinding)ViewDataBinding.bind(component, view, R.layout.message_notification_detail_layout);
  }
}
