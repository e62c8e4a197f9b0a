/*
 * Declares the views and the model slot for the classroom report screen's binding, and offers
 * static ways to get one, either by inflating R.layout.course_classroom_report_activity_layout or
 * by binding a view already inflated from it. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which does the work
 * through ViewDataBinding and casts the result to this type. The subclass supplies setViewModel
 * and fills the two view fields through the constructor.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.report.classroom.CourseClassRoomReportViewModel;

public abstract class CourseClassroomReportActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View statusBarView;

  /**
   * The Impl's setter calls notifyPropertyChanged(BR.vm), which lets observers of this binding
   * see the change.
   */
  @Bindable
  public CourseClassRoomReportViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the Impl passes 0.
   */
  public CourseClassroomReportActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.statusBarView = statusBarView;
  }

  public abstract void setViewModel(@Nullable CourseClassRoomReportViewModel viewModel);

  @Nullable
  public CourseClassRoomReportViewModel getViewModel() {
    // Stays null until setViewModel has been called on the subclass.
    return mViewModel;
  }

  public static CourseClassroomReportActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use bind(view)
   */
  @Deprecated
  public static CourseClassroomReportActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseClassroomReportActivityLayoutBinding)bind(component, view, R.layout.course_classroom_report_activity_layout);
  }

  @NonNull
  public static CourseClassroomReportActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use inflate(inflater, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static CourseClassroomReportActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; a non-null root supplies
    // layout parameters either way.
    return (CourseClassroomReportActivityLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_classroom_report_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CourseClassroomReportActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use inflate(inflater)
   */
  @NonNull
  @Deprecated
  public static CourseClassroomReportActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view with no parent layout parameters, for the
    // caller to add later.
    return (CourseClassroomReportActivityLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_classroom_report_activity_layout, null, false, component);
  }
}
