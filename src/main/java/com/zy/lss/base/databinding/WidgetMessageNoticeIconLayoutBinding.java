/*
 * The abstract binding exposes the layout's icon and badge views. Its inflate and bind factories
 * obtain the concrete instance for widget_message_notice_icon_layout through the data binding
 * library.
 */
package com.zy.lss.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.base.R;

/**
 * Binding of widget_message_notice_icon_layout: the bell icon and its badge.
 */
public abstract class WidgetMessageNoticeIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBadge;

  /**
   * The views arrive in the order icon, then badge; the implementation passes them from its
   * bindings array at indices 2 and 1.
   */
  public WidgetMessageNoticeIconLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBadge = tvBadge;
  }

  @NonNull
  public static WidgetMessageNoticeIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (WidgetMessageNoticeIconLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.widget_message_notice_icon_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout for the library to map it to this binding.
   */
  public static WidgetMessageNoticeIconLayoutBinding bind(@NonNull View view) {
    return (WidgetMessageNoticeIconLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.widget_message_notice_icon_layout);
  }
}
