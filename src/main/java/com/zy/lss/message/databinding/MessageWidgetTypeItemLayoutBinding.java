/*
 * Declares the six view fields of the message widget type item layout and the static entry points
 * that inflate or bind it. The bind and inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call the base class's
 * bind or inflateInternal with R.layout.message_widget_type_item_layout and cast the result. The
 * concrete subclass fills the view fields through the constructor.
 */
package com.zy.lss.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.message.R;

public abstract class MessageWidgetTypeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final Space spacer;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views are stored
   * as given in final fields, so they stay fixed for the life of the binding.
   */
  public MessageWidgetTypeItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView titleText, TextView subtitleText,
      TextView timeText, TextView badgeText, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.badgeText = badgeText;
    this.spacer = spacer;
  }

  public static MessageWidgetTypeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageWidgetTypeItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MessageWidgetTypeItemLayoutBinding)bind(component, view, R.layout.message_widget_type_item_layout);
  }

  @NonNull
  public static MessageWidgetTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageWidgetTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MessageWidgetTypeItemLayoutBinding)inflateInternal(inflater, R.layout.message_widget_type_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static MessageWidgetTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageWidgetTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageWidgetTypeItemLayoutBinding)inflateInternal(inflater, R.layout.message_widget_type_item_layout, null, false, component);
  }
}
