/*
 * Declares the binding type for course_resource_office_detail_layout. It holds the bindable
 * CourseResourceOfficeDetailViewModel and offers static inflate and bind factories, which all end
 * in inflateInternal or bind with that layout id. Subclasses must supply setViewModel.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.resource.CourseResourceOfficeDetailViewModel;

public abstract class CourseResourceOfficeDetailLayoutBinding extends ViewDataBinding {
  @Bindable
  public CourseResourceOfficeDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves;
   * CourseResourceOfficeDetailLayoutBindingImpl passes 1.
   */
  public CourseResourceOfficeDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CourseResourceOfficeDetailViewModel viewModel);

  @Nullable
  public CourseResourceOfficeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseResourceOfficeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseResourceOfficeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseResourceOfficeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseResourceOfficeDetailLayoutBinding>inflateInternal(inflater, R.layout.course_resource_office_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseResourceOfficeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must add the view
    // itself.
    return ViewDataBinding.<CourseResourceOfficeDetailLayoutBinding>inflateInternal(inflater, R.layout.course_resource_office_detail_layout, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with the default DataBindingComponent.
   */
  public static CourseResourceOfficeDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseResourceOfficeDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view through the layout id, then casts it to this type.
    return (CourseResourceOfficeDetailLayoutBinding)bind(component, view, R.layout.course_resource_office_detail_layout);
  }
}
