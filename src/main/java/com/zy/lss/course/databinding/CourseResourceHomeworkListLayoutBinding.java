/*
 * Declares the typed binding for the course_resource_homework_list_layout resource. It holds a
 * MagicIndicator, a ViewPager2 and a bindable CourseResourceHomeworkListViewModel. The static
 * inflate and bind factories without a component supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which hand the layout id to ViewDataBinding. The concrete
 * subclass implements setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.details.CourseResourceHomeworkListViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CourseResourceHomeworkListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  public CourseResourceHomeworkListViewModel mViewModel;

  /**
   * Both views come from the subclass after it maps the layout, along with its observable slot
   * count.
   */
  public CourseResourceHomeworkListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ViewPager2 mViewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.mViewPager2 = mViewPager2;
  }

  public abstract void setViewModel(@Nullable CourseResourceHomeworkListViewModel viewModel);

  @Nullable
  public CourseResourceHomeworkListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseResourceHomeworkListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseResourceHomeworkListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CourseResourceHomeworkListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseResourceHomeworkListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseResourceHomeworkListLayoutBinding>inflateInternal(inflater, R.layout.course_resource_homework_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseResourceHomeworkListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return ViewDataBinding.<CourseResourceHomeworkListLayoutBinding>inflateInternal(inflater, R.layout.course_resource_homework_list_layout, null, false, component);
  }

  @Deprecated
  public static CourseResourceHomeworkListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view of this layout and casts it to this type.
    return (CourseResourceHomeworkListLayoutBinding)bind(component, view, R.layout.course_resource_homework_list_layout);
  }
}
