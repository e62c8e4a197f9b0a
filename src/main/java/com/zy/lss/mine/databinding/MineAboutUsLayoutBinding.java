/*
 * Declares the typed binding for the about-us layout: it holds the logo image, top view, app name
 * text and version text, plus the bindable view model. setViewModel is left to the concrete
 * subclass. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.mine_about_us_layout, so callers get an instance built by the data binding runtime
 * instead of calling the constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.MineAboutUsViewModel;

public abstract class MineAboutUsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView versionText;

  @Bindable
  public MineAboutUsViewModel viewModel;

  /**
   * The view arguments arrive already found in the inflated tree; the constructor only stores
   * them, so they are final and reachable without findViewById.
   */
  public MineAboutUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, View topView, TextView appNameText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.topView = topView;
    this.appNameText = appNameText;
    this.versionText = versionText;
  }

  /**
   * Abstract so the layout-specific subclass can mark its dirty bits and schedule a rebind
   * whenever the model is replaced; assigning the public field directly skips both.
   */
  public abstract void setViewModel(@Nullable MineAboutUsViewModel viewModel);

  @Nullable
  public MineAboutUsViewModel getViewModel() {
    // Returns whatever was last stored, which is null before any model is set.
    return viewModel;
  }

  @NonNull
  public static MineAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated view and the view
    // is not added to it.
    return ViewDataBinding.<MineAboutUsLayoutBinding>inflateInternal(inflater, R.layout.mine_about_us_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<MineAboutUsLayoutBinding>inflateInternal(inflater, R.layout.mine_about_us_layout, null, false, component);
  }

  public static MineAboutUsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineAboutUsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts the result to
    // this type.
    return (MineAboutUsLayoutBinding)bind(component, view, R.layout.mine_about_us_layout);
  }
}
