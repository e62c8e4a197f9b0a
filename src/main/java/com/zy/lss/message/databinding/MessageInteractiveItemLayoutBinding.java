/*
 * Declares the typed handle for the message_interactive_item_layout view tree. It holds four final
 * view references, an avatar image and three text views, which the constructor sets once, and it
 * holds the bound item view model. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the item layout id; the shorter overloads fill in
 * DataBindingUtil's default component. Subclasses must supply setViewModel, which stores the view
 * model and triggers a rebind, while getViewModel only returns what was last stored.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.lss.message.R;
import com.zy.lss.message.ui.viewmodel.item.MessageInteractiveItemViewModel;

public abstract class MessageInteractiveItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView handlerText;

  @NonNull
  public final TextView nameText;

  /**
   * Set this through setViewModel, because assigning the field alone raises no dirty bit and
   * leaves the views unrefreshed. Null is allowed, and the implementation then writes null text
   * into the labels.
   */
  @Bindable
  public MessageInteractiveItemViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register and is passed to
   * ViewDataBinding unchanged. The view arguments must already be the matching views found in the
   * item layout.
   */
  public MessageInteractiveItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarImage, TextView contentText,
      TextView handlerText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.handlerText = handlerText;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable MessageInteractiveItemViewModel viewModel);

  @Nullable
  public MessageInteractiveItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MessageInteractiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageInteractiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MessageInteractiveItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageInteractiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the item layout id so inflateInternal inflates that layout and returns its binding.
    // attachToRoot follows LayoutInflater's rule: the new root is added to root only when it is
    // true.
    return ViewDataBinding.<MessageInteractiveItemLayoutBinding>inflateInternal(inflater, R.layout.message_interactive_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageInteractiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageInteractiveItemLayoutBinding>inflateInternal(inflater, R.layout.message_interactive_item_layout, null, false, component);
  }

  @Deprecated
  public static MessageInteractiveItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MessageInteractiveItemLayoutBinding)bind(component, view, R.layout.message_interactive_item_layout);
  }
}
