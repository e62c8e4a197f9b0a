/*
 * Typed binding for the base_activity_layout layout, with a ConstraintLayout field, a ToolBar
 * field and one bindable BaseViewModel kept in mToolbarViewModel. The inflate overloads build the
 * view tree through ViewDataBinding.inflateInternal with R.layout.base_activity_layout, and the
 * bind overloads wrap an existing view of that layout. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). setToolbarViewModel is left to the concrete subclass,
 * while getToolbarViewModel just reads the field.
 */
package com.zy.lss.basehabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.R;
import com.zy.lss.basehabit.base.BaseViewModel;
import com.zy.lss.basehabit.widget.ToolBar;

public abstract class BaseActivityLayoutBinding extends ViewDataBinding {
  @Bindable
  public BaseViewModel mToolbarViewModel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ToolBar toolBar;

  /**
   * The subclass passes its observable slot count and the two views it located; both view fields
   * are final and set once here.
   */
  public BaseActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
  }

  public abstract void setToolbarViewModel(@Nullable BaseViewModel toolbarViewModel);

  @Nullable
  public BaseViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static BaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityLayoutBinding>inflateInternal(inflater, R.layout.base_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root has no container until the
    // caller adds it.
    return ViewDataBinding.<BaseActivityLayoutBinding>inflateInternal(inflater, R.layout.base_activity_layout, null, false, component);
  }

  public static BaseActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActivityLayoutBinding)bind(component, view, R.layout.base_activity_layout);
  }
}
