/*
 * Declares the binding for the FAQ post fragment layout. It exposes the content ConstraintLayout,
 * the RecyclerView and the SmartRefreshLayout, plus a bindable viewModel slot that getViewModel
 * reads back. The inflate and bind overloads resolve course_faqs_post_fragment_layout and delegate
 * to ViewDataBinding, and the variants without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left abstract for an implementing
 * subclass.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.post.CourseFaqsPostFragmentViewModel;

public abstract class CourseFaqsPostFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the row binding, this field is named viewModel. getViewModel returns whatever is stored
   * here, which is null until something sets it.
   */
  @Bindable
  public CourseFaqsPostFragmentViewModel viewModel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives the three views found in the inflated layout. _localFieldCount sizes the observable
   * slots a subclass can register.
   */
  public CourseFaqsPostFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mContentLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentLayout = mContentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CourseFaqsPostFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFaqsPostFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout under root, attaching it only when attachToRoot is true, and
    // returns the binding for its root.
    return ViewDataBinding.<CourseFaqsPostFragmentLayoutBinding>inflateInternal(inflater, R.layout.course_faqs_post_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFaqsPostFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFaqsPostFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached, so the caller has to place it in a view
    // hierarchy.
    return ViewDataBinding.<CourseFaqsPostFragmentLayoutBinding>inflateInternal(inflater, R.layout.course_faqs_post_fragment_layout, null, false, component);
  }

  public static CourseFaqsPostFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFaqsPostFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of course_faqs_post_fragment_layout; the cast assumes the
    // binding found for that view is of this type.
    return (CourseFaqsPostFragmentLayoutBinding)bind(component, view, R.layout.course_faqs_post_fragment_layout);
  }

  /**
   * Declared without a body, so how the view model reaches the list and refresh layout depends
   * entirely on the subclass that implements it.
   */
  public abstract void setViewModel(
      @Nullable CourseFaqsPostFragmentViewModel viewModel);

  @Nullable
  public CourseFaqsPostFragmentViewModel getViewModel() {
    return viewModel;
  }
}
