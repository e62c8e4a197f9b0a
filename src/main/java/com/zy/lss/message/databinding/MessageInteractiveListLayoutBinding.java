/*
 * Declares the typed handle for the message_interactive_list_layout view tree, exposing its
 * RecyclerView and SmartRefreshLayout as final fields and holding the bound list view model. The
 * inflate and bind overloads differ only in whether the caller supplies a binding component; those
 * that don't pass DataBindingUtil's default. All of them end in ViewDataBinding's inflateInternal
 * or bind with the list layout id. setViewModel is left to the subclass, which must also schedule
 * the rebind.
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
import com.zy.lss.message.ui.viewmodel.MessageInteractiveListViewModel;

public abstract class MessageInteractiveListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds only what setViewModel stored last. Writing it directly skips the dirty bit and the
   * rebind.
   */
  @Bindable
  public MessageInteractiveListViewModel viewModel;

  public MessageInteractiveListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MessageInteractiveListViewModel viewModel);

  @Nullable
  public MessageInteractiveListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MessageInteractiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageInteractiveListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MessageInteractiveListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageInteractiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageInteractiveListLayoutBinding>inflateInternal(inflater, R.layout.message_interactive_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageInteractiveListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageInteractiveListLayoutBinding>inflateInternal(inflater, R.layout.message_interactive_list_layout, null, false, component);
  }

  @Deprecated
  public static MessageInteractiveListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the list layout.
    return (MessageInteractiveListLayoutBinding)bind(component, view, R.layout.message_interactive_list_layout);
  }
}
