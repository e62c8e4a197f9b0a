/*
 * Holds typed references to the six views of a message centre row and the
 * MessageCenterItemViewModel it shows. The subclass implements setViewModel and fills these fields
 * from its bindings array. Both inflate and bind resolve message_center_item_layout through the
 * default binding component.
 */
package com.zy.lss.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.message.R;
import com.zy.lss.message.ui.viewmodel.item.MessageCenterItemViewModel;

/**
 * Binding for message_center_item_layout: one conversation row of the message centre.
 */
public abstract class MessageCenterItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTag;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvContent;

  /**
   * Written by setViewModel in the subclass and returned by getViewModel.
   */
  @Bindable
  public MessageCenterItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots the subclass registers;
   * MessageCenterItemLayoutBindingImpl passes 6.
   */
  public MessageCenterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvIcon, TextView mTvCount, TextView mTvName, TextView mTvTag, TextView mTvTime,
      TextView mTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvIcon = mIvIcon;
    this.mTvCount = mTvCount;
    this.mTvName = mTvName;
    this.mTvTag = mTvTag;
    this.mTvTime = mTvTime;
    this.mTvContent = mTvContent;
  }

  public abstract void setViewModel(@Nullable MessageCenterItemViewModel viewModel);

  @Nullable
  public MessageCenterItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the row gets root's layout params without being added to it, as a
   * RecyclerView adapter requires for item views.
   */
  @NonNull
  public static MessageCenterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (MessageCenterItemLayoutBinding)inflateInternal(inflater, R.layout.message_center_item_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from message_center_item_layout instead of inflating a new one.
   */
  public static MessageCenterItemLayoutBinding bind(@NonNull View view) {
    return (MessageCenterItemLayoutBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.message_center_item_layout);
  }
}
