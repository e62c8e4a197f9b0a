/*
 * Holds typed references to four views of the message centre screen and the MessageCenterViewModel
 * bound to it, leaving setViewModel to the subclass. Three factories produce it: inflate with a
 * parent and attach flag, inflate with no parent, and bind to a view already inflated from
 * message_center_layout. All three use the default binding component.
 */
package com.zy.lss.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.message.R;
import com.zy.lss.message.ui.viewmodel.MessageCenterViewModel;

/**
 * Binding for message_center_layout: the notification hint, the refreshable conversation list
 * and the content area that hosts the state views.
 */
public abstract class MessageCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getViewModel; the subclass's setViewModel assigns it.
   */
  @Bindable
  public MessageCenterViewModel mViewModel;

  /**
   * The views arrive already cast; this constructor only stores them.
   */
  public MessageCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mContentLayout, RecyclerView recyclerView, TextView emptyView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentLayout = mContentLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

  @Nullable
  public MessageCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (MessageCenterLayoutBinding)inflateInternal(inflater, R.layout.message_center_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must attach the returned root, for
   * example with setContentView.
   */
  @NonNull
  public static MessageCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return (MessageCenterLayoutBinding)inflateInternal(inflater, R.layout.message_center_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an existing view instead of inflating anew; the view must come from
   * message_center_layout.
   */
  public static MessageCenterLayoutBinding bind(@NonNull View view) {
    return (MessageCenterLayoutBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.message_center_layout);
  }
}
