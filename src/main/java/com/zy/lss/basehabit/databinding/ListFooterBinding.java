/*
 * Abstract data binding for the list_footer layout, exposing its one LoadFooter view. The static
 * bind and inflate overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads. Those hand R.layout.list_footer to ViewDataBinding, which builds the
 * concrete binding, and cast the result to this type.
 */
package com.zy.lss.basehabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.R;
import com.zy.lss.basehabit.widget.recycleView.footer.LoadFooter;

public abstract class ListFooterBinding extends ViewDataBinding {
  @NonNull
  public final LoadFooter loadFooter;

  public ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadFooter loadFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the concrete subclass from its mapped views and never reassigned.
    this.loadFooter = loadFooter;
  }

  public static ListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was already inflated from list_footer. The binding comes from the component
    // and the layout id, not from this class.
    return (ListFooterBinding)ViewDataBinding.bind(component, view, R.layout.list_footer);
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stands in for the missing argument, so both overloads build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated footer is added to root or only uses root for its
    // layout params.
    return (ListFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the footer comes back detached and its root layout params are not resolved
    // against any container.
    return (ListFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_footer, null, false, component);
  }
}
