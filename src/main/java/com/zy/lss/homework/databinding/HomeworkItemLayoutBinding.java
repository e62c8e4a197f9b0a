/*
 * Declares the four views of homework_item_layout (an icon and three texts), the bindable
 * HomeworkItemViewModel field, and the static factories that create them. Each inflate overload
 * ends in inflateInternal with that layout id, and bind wraps an existing root view. setViewModel
 * is left to a concrete subclass.
 */
package com.zy.lss.homework.databinding;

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

import com.zy.lss.homework.R;
import com.zy.lss.homework.ui.viewModel.homework.HomeworkItemViewModel;

public abstract class HomeworkItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  /**
   * getViewModel returns this field as is, so it is null until a view model is set.
   */
  @Bindable
  public HomeworkItemViewModel mViewModel;

  @NonNull
  public final TextView valueText;

  /**
   * Views are taken in the order icon, extra, label, value, which differs from the field
   * declaration order.
   */
  public HomeworkItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView extraText, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraText = extraText;
    this.iconView = iconView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setViewModel(@Nullable HomeworkItemViewModel viewModel);

  @Nullable
  public HomeworkItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeworkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeworkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and creates the root without a parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeworkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeworkItemLayoutBinding>inflateInternal(inflater, R.layout.homework_item_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeworkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This is the fully specified form that the three-argument inflate forwards to; root and
    // attachToRoot go to inflateInternal unchanged.
    return ViewDataBinding.<HomeworkItemLayoutBinding>inflateInternal(inflater, R.layout.homework_item_layout, root, attachToRoot, bindingComponent);
  }

  public static HomeworkItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast, so the view must come from homework_item_layout.
    return (HomeworkItemLayoutBinding)bind(bindingComponent, view, R.layout.homework_item_layout);
  }
}
