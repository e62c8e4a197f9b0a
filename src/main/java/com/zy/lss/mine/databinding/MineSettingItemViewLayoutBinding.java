/*
 * Abstract binding for the settings-item layout that holds its three image views and two text
 * views as public fields. Each static bind and inflate overload resolves to ViewDataBinding's bind
 * or inflateInternal with mine_setting_item_view_layout and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.R;

public abstract class MineSettingItemViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Receives the views already cast from the binding slots by the subclass; the local field count
   * is handed straight to ViewDataBinding.
   */
  public MineSettingItemViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static MineSettingItemViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineSettingItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSettingItemViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (MineSettingItemViewLayoutBinding)bind(component, view, R.layout.mine_setting_item_view_layout);
  }

  @Deprecated
  @NonNull
  public static MineSettingItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's meaning: when true, the inflated tree is added to
    // root.
    return (MineSettingItemViewLayoutBinding)inflateInternal(inflater, R.layout.mine_setting_item_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MineSettingItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineSettingItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (MineSettingItemViewLayoutBinding)inflateInternal(inflater, R.layout.mine_setting_item_view_layout, null, false, component);
  }
}
