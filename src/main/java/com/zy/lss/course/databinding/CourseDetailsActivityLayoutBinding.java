/*
 * Declares the binding type for the course details activity layout. It holds seven of the layout's
 * views as final fields, along with the CourseDetailsViewModel reference for the concrete
 * subclass. The constructor stores views that the subclass located. Static inflate and bind
 * overloads resolve course_details_activity_layout through ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil's default component. setViewModel is left to the
 * subclass, and getViewModel only returns the field that the subclass writes.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.details.CourseDetailsViewModel;

@SuppressWarnings("unchecked")
public abstract class CourseDetailsActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it may be null before one is
   * set.
   */
  @Bindable
  public CourseDetailsViewModel mViewModel;

  /**
   * Views arrive by position, and the three TextView parameters could be swapped without a compile
   * error. The subclass's argument order is the only thing tying each field to the right view.
   */
  public CourseDetailsActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View placeholderView, AppBarLayout appBarLayout, TextView titleText,
      TextView subtitleText, RecyclerView recyclerView, TextView emptyText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CourseDetailsViewModel viewModel);

  @Nullable
  public CourseDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, always with the course details layout id.
    return ViewDataBinding.<CourseDetailsActivityLayoutBinding>inflateInternal(inflater, R.layout.course_details_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root layout attributes that depend on a parent's layout parameters are not
    // applied, and the view is not attached.
    return ViewDataBinding.<CourseDetailsActivityLayoutBinding>inflateInternal(inflater, R.layout.course_details_activity_layout, null, false, component);
  }

  public static CourseDetailsActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailsActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from course_details_activity_layout, since bind
    // picks the binding by that layout id.
    return (CourseDetailsActivityLayoutBinding)bind(component, view, R.layout.course_details_activity_layout);
  }
}
