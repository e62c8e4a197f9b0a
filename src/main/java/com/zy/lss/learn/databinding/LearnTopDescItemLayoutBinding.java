/*
 * Declares the typed binding for the learn_top_desc_item_layout resource: a public titleView
 * handle plus a bindable CourseDateInfo view model. The non-deprecated inflate methods and the
 * one-argument bind pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads give the layout id to ViewDataBinding, which builds the concrete binding. setViewModel
 * is left to the subclass, which stores the model in mViewModel and schedules the rebind.
 */
package com.zy.lss.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.CourseDateInfo;

public abstract class LearnTopDescItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by the binding pass.
   */
  @Bindable
  public CourseDateInfo mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; titleView is
   * the view the subclass takes from its binding array.
   */
  public LearnTopDescItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable CourseDateInfo viewModel);

  @Nullable
  public CourseDateInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LearnTopDescItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LearnTopDescItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearnTopDescItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearnTopDescItemLayoutBinding>inflateInternal(inflater, com.zy.lss.learn.R.layout.learn_top_desc_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LearnTopDescItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearnTopDescItemLayoutBinding>inflateInternal(inflater, com.zy.lss.learn.R.layout.learn_top_desc_item_layout, null, false, component);
  }

  public static LearnTopDescItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from learn_top_desc_item_layout instead of inflating a new
    // one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnTopDescItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LearnTopDescItemLayoutBinding)bind(component, view, com.zy.lss.learn.R.layout.learn_top_desc_item_layout);
  }
}
