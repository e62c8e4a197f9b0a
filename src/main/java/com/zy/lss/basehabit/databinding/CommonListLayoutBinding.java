/*
 * Exposes the views of common_list_layout (a FrameLayout container, a RecyclerView and a
 * SmartRefreshLayout) together with a bindable BasePagingViewModel. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the component-taking
 * versions. Those versions create or attach the binding through ViewDataBinding for
 * R.layout.common_list_layout. Storing the model and rebinding are left to the subclass's
 * setViewModel.
 */
package com.zy.lss.basehabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.basehabit.R;
import com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel;

public abstract class CommonListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read by getViewModel. Only the abstract setViewModel, implemented in a subclass, is meant to
   * assign it.
   */
  @Bindable
  public BasePagingViewModel mViewModel;

  public CommonListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // _localFieldCount tells the base class how many observable slots the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public BasePagingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BasePagingViewModel viewModel);

  @NonNull
  public static CommonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommonListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates common_list_layout into root, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<CommonListLayoutBinding>inflateInternal(inflater, R.layout.common_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and the caller adds the
    // root view itself.
    return ViewDataBinding.<CommonListLayoutBinding>inflateInternal(inflater, R.layout.common_list_layout, null, false, component);
  }

  @Deprecated
  public static CommonListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the common_list_layout id, and its result is cast to this type.
    return (CommonListLayoutBinding)bind(component, view, R.layout.common_list_layout);
  }
}
