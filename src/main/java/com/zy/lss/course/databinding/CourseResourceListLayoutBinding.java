/*
 * Declares the typed holder for the resource list screen layout. It exposes the constraint layout,
 * the RecyclerView, the SmartRefreshLayout pull-to-refresh container, the title text and the
 * bindable list view model. All inflate and bind overloads resolve to the
 * course_resource_list_layout resource, and the shorter ones fill in DataBindingUtil's default
 * component. A concrete subclass supplies setViewModel and the code that pushes view-model values
 * into these views.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.resource.CourseResourceListViewModel;

/**
 * 资源
 */
public abstract class CourseResourceListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last view model passed to the subclass's setViewModel; it is null until then, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  public CourseResourceListViewModel mViewModel;

  /**
   * The constructor's parameter order (recyclerView, titleText, refreshLayout) differs from the
   * field declaration order, so subclasses must pass views in this order.
   */
  public CourseResourceListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mConstraintLayout, RecyclerView recyclerView,
      TextView titleText, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConstraintLayout = mConstraintLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable CourseResourceListViewModel viewModel);

  @Nullable
  public CourseResourceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseResourceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseResourceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root view into a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseResourceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseResourceListLayoutBinding>inflateInternal(inflater, R.layout.course_resource_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseResourceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean no parent layout parameters are applied to the
    // root.
    return ViewDataBinding.<CourseResourceListLayoutBinding>inflateInternal(inflater, R.layout.course_resource_list_layout, null, false, component);
  }

  public static CourseResourceListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseResourceListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of creating one, finding the binding by this layout's
    // resource id; the cast assumes the view came from that layout.
    return (CourseResourceListLayoutBinding)bind(component, view, R.layout.course_resource_list_layout);
  }
}
