/*
 * Abstract data-binding class for the notification list screen. It exposes a RecyclerView and the
 * SmartRefreshLayout around it, holds the list view model, and offers static factories that
 * inflate message_notification_list_layout or wrap an already inflated view. Overloads without a
 * component fill in DataBindingUtil's default component and end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. setViewModel is abstract, so a concrete subclass has to store the model
 * and trigger the rebind.
 */
package com.zy.lss.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.message.R;
import com.zy.lss.message.ui.viewmodel.MessageNotificationListViewModel;

/**
 * 通知列表
 * */
public abstract class MessageNotificationListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned unchanged by getViewModel; it stays null until a subclass's setViewModel stores a
   * model.
   */
  @Bindable
  public MessageNotificationListViewModel mViewModel;

  /**
   * The local field count is handed to ViewDataBinding to size its observer slots; the two views
   * must already be resolved from the inflated tree.
   */
  public MessageNotificationListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(
      @Nullable MessageNotificationListViewModel viewModel);

  @Nullable
  public MessageNotificationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageNotificationListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageNotificationListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageNotificationListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MessageNotificationListLayoutBinding>inflateInternal(inflater, R.layout.message_notification_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageNotificationListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageNotificationListLayoutBinding>inflateInternal(inflater, R.layout.message_notification_list_layout, null, false, component);
  }

  public static MessageNotificationListLayoutBinding bind(@NonNull View view) {
    // Uses the default component with a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageNotificationListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from message_notification_list_layout.
    return (MessageNotificationListLayoutBinding)ViewDataBinding.bind(component, view, R.layout.message_notification_list_layout);
  }
}
