/*
 * Declares the binding type for the classroom report title item layout. It exposes eight of the
 * layout's views as final fields, along with the ClassInfoViewModel reference that the concrete
 * subclass uses. The constructor stores views that the subclass has already located. Static
 * inflate and bind overloads resolve course_classroom_report_title_item_layout through
 * ViewDataBinding, and the overloads without a component forward DataBindingUtil's default
 * component. The subclass declares additional views of its own, such as the root layout and the
 * chapter, teacher and time text views.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;

import unnamed.ClassInfoViewModel;

@SuppressWarnings("unchecked")
public abstract class CourseClassroomReportTitleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View background;

  @NonNull
  public final LinearLayout chapterLayout;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final TextView teacherLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView userNameText;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel and in the
   * subclass's binding pass; it may be null.
   */
  @Bindable
  public ClassInfoViewModel mViewModel;

  /**
   * Views arrive by position, and several parameters share the type TextView. Swapping two of them
   * in the subclass's call would still compile but would store the wrong view in a field.
   */
  public CourseClassroomReportTitleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, TextView timeLabel, ImageView titleIcon,
      LinearLayout chapterLayout, TextView classNameText, TextView userNameText,
      TextView teacherLabel, View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.timeLabel = timeLabel;
    this.titleIcon = titleIcon;
    this.chapterLayout = chapterLayout;
    this.classNameText = classNameText;
    this.userNameText = userNameText;
    this.teacherLabel = teacherLabel;
    this.background = background;
  }

  public abstract void setViewModel(@Nullable ClassInfoViewModel viewModel);

  @Nullable
  public ClassInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseClassroomReportTitleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag keep their usual LayoutInflater meaning; only the component is
    // filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseClassroomReportTitleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the null-parent variant below, always with the title item
    // layout id.
    return ViewDataBinding.<CourseClassroomReportTitleItemLayoutBinding>inflateInternal(inflater, R.layout.course_classroom_report_title_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CourseClassroomReportTitleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseClassroomReportTitleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned view is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<CourseClassroomReportTitleItemLayoutBinding>inflateInternal(inflater, R.layout.course_classroom_report_title_item_layout, null, false, component);
  }

  public static CourseClassroomReportTitleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseClassroomReportTitleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding mapped to this layout id; the cast fails if view came from a different
    // layout.
    return (CourseClassroomReportTitleItemLayoutBinding)bind(component, view, R.layout.course_classroom_report_title_item_layout);
  }
}
