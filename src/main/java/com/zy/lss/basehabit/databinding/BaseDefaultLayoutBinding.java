/*
 * Declares the binding for the base_default_layout resource: five view references fixed at
 * construction and a bindable EmptyStateViewModel, whose setter a concrete subclass supplies. The
 * inflate overloads build the views from that layout, and bind wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zy.lss.basehabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.R;

import unnamed.EmptyStateViewModel;

/**
 * The views are final and non-null and are received through the constructor, so they never change
 * for the life of the binding.
 */
public abstract class BaseDefaultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public EmptyStateViewModel stateModel;

  public BaseDefaultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView rightText, AppCompatImageView leftIcon, TextView titleText,
      ConstraintLayout rootLayout) {
    // _localFieldCount tells the base class how many observable slots to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
    this.leftIcon = leftIcon;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract here, so storing a new model and refreshing the views is left to the concrete
   * subclass.
   */
  public abstract void setStateModel(@Nullable EmptyStateViewModel stateModel);

  @Nullable
  public EmptyStateViewModel getStateModel() {
    return stateModel;
  }

  @NonNull
  public static BaseDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDefaultLayoutBinding>inflateInternal(inflater, R.layout.base_default_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BaseDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDefaultLayoutBinding>inflateInternal(inflater, R.layout.base_default_layout, root, attachToRoot, component);
  }

  public static BaseDefaultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDefaultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating new ones, passing the layout id so the
    // base class can match the view to this binding.
    return (BaseDefaultLayoutBinding)bind(component, view, R.layout.base_default_layout);
  }
}
