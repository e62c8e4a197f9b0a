/*
 * Declares the typed binding for the message_assistant_item_layout resource. It holds three
 * TextView references and a bindable item view-model slot, and leaves writing that slot to a
 * concrete subclass. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, filling in the default binding
 * component when the caller gives none.
 */
package com.zy.lss.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.message.R;
import com.zy.lss.message.ui.viewmodel.item.MessageAssistantItemViewModel;

public abstract class MessageAssistantItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public MessageAssistantItemViewModel mViewModel;

  /**
   * The three TextViews come in already located by the subclass, and _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  public MessageAssistantItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageView, TextView timeView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  /**
   * The subclass implements this and also marks bindings dirty and requests a rebind. Assigning
   * mViewModel directly would skip both, so no view would update.
   */
  public abstract void setViewModel(@Nullable MessageAssistantItemViewModel viewModel);

  @Nullable
  public MessageAssistantItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With no parent, inflateInternal gets a null root and false, so the inflated root is not
   * attached and gets no layout params from a container.
   */
  @NonNull
  public static MessageAssistantItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAssistantItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageAssistantItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MessageAssistantItemLayoutBinding)inflateInternal(inflater, R.layout.message_assistant_item_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MessageAssistantItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MessageAssistantItemLayoutBinding)inflateInternal(inflater, R.layout.message_assistant_item_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from
   * message_assistant_item_layout.
   */
  public static MessageAssistantItemLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAssistantItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MessageAssistantItemLayoutBinding)bind(bindingComponent, view, R.layout.message_assistant_item_layout);
  }
}
