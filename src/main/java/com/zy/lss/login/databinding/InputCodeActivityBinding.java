/*
 * Declares the abstract binding for the code entry screen. It holds the six views that the
 * input_code_activity layout exposes, and the bound InputCodeViewModel. Each inflate or bind
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal or bind with this
 * layout id. setViewModel is left abstract, and the constructor receives the views already cast.
 */
package com.zy.lss.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.login.R;
import com.zy.lss.login.ui.viewModel.InputCodeViewModel;

public abstract class InputCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Returned as is by getViewModel; setViewModel is declared abstract here.
   */
  @Bindable
  public InputCodeViewModel mViewModel;

  /**
   * Stores each view reference as given. _localFieldCount goes to ViewDataBinding and fixes how
   * many observable registrations the binding can hold.
   */
  public InputCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, AppCompatEditText codeEdit, View placeholderView, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeEdit = codeEdit;
    this.placeholderView = placeholderView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setViewModel(@Nullable InputCodeViewModel viewModel);

  @Nullable
  public InputCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InputCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputCodeActivityBinding>inflateInternal(inflater, R.layout.input_code_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root view still has to be placed
    // by the caller.
    return ViewDataBinding.<InputCodeActivityBinding>inflateInternal(inflater, R.layout.input_code_activity, null, false, component);
  }

  public static InputCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated; the cast assumes the binding found for
    // it is this type.
    return (InputCodeActivityBinding)bind(component, view, R.layout.input_code_activity);
  }
}
