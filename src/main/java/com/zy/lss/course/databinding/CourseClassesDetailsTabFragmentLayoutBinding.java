/*
 * Holds typed references to the views of the course_classes_details_tab_fragment_layout layout, a
 * refresh container wrapping a RecyclerView plus a default ConstraintLayout, and the bindable tab
 * view model. Each static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with that layout id, using DataBindingUtil's default component unless one is
 * given. A concrete subclass finds the views and implements setViewModel.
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
import com.zy.lss.course.ui.viewModel.classes.CourseClassesTabViewModel;

public abstract class CourseClassesDetailsTabFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Named mViewModel, though its accessors are setViewModel and getViewModel; subclasses must
   * write this field so getViewModel sees the model.
   */
  @Bindable
  public CourseClassesTabViewModel mViewModel;

  /**
   * Views are taken in the order defaultLayout, recyclerView, refreshLayout, and the subclass must
   * pass them that way.
   */
  public CourseClassesDetailsTabFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout defaultLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount sets how many observer slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultLayout = defaultLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the model into mViewModel and mark the binding dirty so the views
   * refresh.
   */
  public abstract void setViewModel(@Nullable CourseClassesTabViewModel mViewModel);

  @Nullable
  public CourseClassesTabViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  public static CourseClassesDetailsTabFragmentLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument form with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseClassesDetailsTabFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from course_classes_details_tab_fragment_layout.
    return (CourseClassesDetailsTabFragmentLayoutBinding)bind(component, view, R.layout.course_classes_details_tab_fragment_layout);
  }

  @NonNull
  public static CourseClassesDetailsTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseClassesDetailsTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseClassesDetailsTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the view is added to it.
    return (CourseClassesDetailsTabFragmentLayoutBinding)inflateInternal(inflater, R.layout.course_classes_details_tab_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseClassesDetailsTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned with no parent.
    return (CourseClassesDetailsTabFragmentLayoutBinding)inflateInternal(inflater, R.layout.course_classes_details_tab_fragment_layout, null, false, component);
  }
}
