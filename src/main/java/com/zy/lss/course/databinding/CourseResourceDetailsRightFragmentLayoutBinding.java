/*
 * Declares the typed binding for the course_resource_details_right_fragment_layout resource. It
 * holds the close ImageView, the title TextView and a bindable
 * CourseResourceDetailsRightViewModel, and offers static inflate and bind factories. The
 * non-deprecated factories fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass this layout id to ViewDataBinding's inflateInternal or bind. A
 * concrete subclass supplies setViewModel.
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
import com.zy.lss.course.ui.viewModel.resource.CourseResourceDetailsRightViewModel;

public abstract class CourseResourceDetailsRightFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setViewModel writes this field; it stays null until a view model is set.
   */
  @Bindable
  public CourseResourceDetailsRightViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already located by the subclass.
   */
  public CourseResourceDetailsRightFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CourseResourceDetailsRightViewModel viewModel);

  @Nullable
  public CourseResourceDetailsRightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseResourceDetailsRightFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate paths end in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseResourceDetailsRightFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CourseResourceDetailsRightFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseResourceDetailsRightFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CourseResourceDetailsRightFragmentLayoutBinding>inflateInternal(inflater, R.layout.course_resource_details_right_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseResourceDetailsRightFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<CourseResourceDetailsRightFragmentLayoutBinding>inflateInternal(inflater, R.layout.course_resource_details_right_fragment_layout, null, false, component);
  }

  @Deprecated
  public static CourseResourceDetailsRightFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout, using the given
    // component.
    return (CourseResourceDetailsRightFragmentLayoutBinding)bind(component, view, R.layout.course_resource_details_right_fragment_layout);
  }
}
