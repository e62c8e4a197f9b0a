/*
 * Declares the views and the view-model field of the homework detail header layout,
 * homework_detail_first_layout, along with the static ways to create it. Every inflate overload
 * ends in inflateInternal with that layout id, and bind wraps an existing view. The concrete
 * subclass supplies setViewModel and the binding logic.
 */
package com.zy.lss.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.homework.R;
import com.zy.lss.homework.ui.viewModel.homework.HomeworkDetailFirstViewModel;

public abstract class HomeworkDetailFirstLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView doWorkButton;

  /**
   * Kept so getViewModel can return it; the subclass setter stores into this field before
   * requesting a rebind.
   */
  @Bindable
  public HomeworkDetailFirstViewModel mViewModel;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The TextViews arrive in the order number, title, button, which is not the declaration order,
   * so callers must pass them in that order.
   */
  public HomeworkDetailFirstLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView numTextView, TextView titleTextView, TextView doWorkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doWorkButton = doWorkButton;
    this.numTextView = numTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable HomeworkDetailFirstViewModel viewModel);

  @Nullable
  public HomeworkDetailFirstViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeworkDetailFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeworkDetailFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is created detached, with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeworkDetailFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeworkDetailFirstLayoutBinding>inflateInternal(inflater, R.layout.homework_detail_first_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeworkDetailFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeworkDetailFirstLayoutBinding>inflateInternal(inflater, R.layout.homework_detail_first_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of this layout, because bind is called with its layout id and the
   * result is cast to this type.
   */
  public static HomeworkDetailFirstLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkDetailFirstLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeworkDetailFirstLayoutBinding)bind(bindingComponent, view, R.layout.homework_detail_first_layout);
  }
}
