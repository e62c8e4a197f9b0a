/*
 * Declares the typed binding for the message_assistant_list_activity_layout resource, holding the
 * RecyclerView, the SmartRefreshLayout and a bindable list view-model slot. A concrete subclass
 * implements setViewModel. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with this layout id, and the default binding component
 * is used when none is passed.
 */
package com.zy.lss.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.message.R;
import com.zy.lss.message.ui.viewmodel.MessageAssistantListViewModel;

public abstract class MessageAssistantListActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public MessageAssistantListViewModel mViewModel;

  /**
   * Both views come in already found by the subclass. _localFieldCount is the number of observable
   * fields the base class must track for this layout.
   */
  public MessageAssistantListActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Setting mViewModel directly skips the dirty flags and rebind that the subclass adds here, so
   * none of the list or refresh views would update.
   */
  public abstract void setViewModel(@Nullable MessageAssistantListViewModel viewModel);

  @Nullable
  public MessageAssistantListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With no parent, the root is inflated unattached and without layout params from a container.
   */
  @NonNull
  public static MessageAssistantListActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAssistantListActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageAssistantListActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MessageAssistantListActivityLayoutBinding)inflateInternal(inflater, R.layout.message_assistant_list_activity_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MessageAssistantListActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (MessageAssistantListActivityLayoutBinding)inflateInternal(inflater, R.layout.message_assistant_list_activity_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from
   * message_assistant_list_activity_layout.
   */
  public static MessageAssistantListActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAssistantListActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MessageAssistantListActivityLayoutBinding)bind(bindingComponent, view, R.layout.message_assistant_list_activity_layout);
  }
}
