/*
 * Declares the typed holder for the resource list item layout. It keeps direct references to the
 * icon, course owner, homework text and title views, plus the bindable item view model. Static
 * factories either inflate the layout or wrap a view that is already inflated, and every path
 * resolves to the course_resource_list_item_layout resource. The shorter overloads fill in
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel and the code that
 * writes view-model values into these views.
 */
package com.zy.lss.course.databinding;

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

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.resource.CourseResourceListItemViewModel;

/**
 * 资源
 */
public abstract class CourseResourceListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseOwner;

  @NonNull
  public final TextView homeWorkText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Holds the last view model given to the subclass's setViewModel; it is null until then, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  public CourseResourceListItemViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount tells the base
   * class how many observable fields this layout watches.
   */
  public CourseResourceListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView courseOwner, TextView homeWorkText,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseOwner = courseOwner;
    this.homeWorkText = homeWorkText;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CourseResourceListItemViewModel viewModel);

  @Nullable
  public CourseResourceListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseResourceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root becomes a child of root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseResourceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseResourceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseResourceListItemLayoutBinding>inflateInternal(inflater, R.layout.course_resource_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseResourceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<CourseResourceListItemLayoutBinding>inflateInternal(inflater, R.layout.course_resource_list_item_layout, null, false, component);
  }

  public static CourseResourceListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseResourceListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one, looking the binding up by this layout's
    // resource id; the cast assumes the view came from that layout.
    return (CourseResourceListItemLayoutBinding)bind(component, view, R.layout.course_resource_list_item_layout);
  }
}
