/*
 * Holds typed references to the views of the course_ask_question_layout layout (an edit field, a
 * divider, a resource image and a resource name) and the bindable question view model. Every
 * static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with that
 * layout id, using DataBindingUtil's default component unless one is passed. The concrete subclass
 * finds the views, passes them up through the constructor, and implements setViewModel to schedule
 * a rebind.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.details.CourseAskQuestionViewModel;

public abstract class CourseAskQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView resourceImage;

  @NonNull
  public final TextView resourceName;

  @Bindable
  public CourseAskQuestionViewModel viewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is how many observable
   * slots it registers, which is 5 in the Impl class below.
   */
  public CourseAskQuestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editText, ImageView resourceImage,
      TextView resourceName, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.resourceImage = resourceImage;
    this.resourceName = resourceName;
    this.divider = divider;
  }

  /**
   * The subclass must both store the model and mark itself dirty, or the views never refresh.
   */
  public abstract void setViewModel(@Nullable CourseAskQuestionViewModel viewModel);

  @Nullable
  public CourseAskQuestionViewModel getViewModel() {
    return viewModel;
  }

  public static CourseAskQuestionLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument form with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseAskQuestionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from course_ask_question_layout.
    return (CourseAskQuestionLayoutBinding)bind(component, view, R.layout.course_ask_question_layout);
  }

  @NonNull
  public static CourseAskQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseAskQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseAskQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return (CourseAskQuestionLayoutBinding)inflateInternal(inflater, R.layout.course_ask_question_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseAskQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the inflated view without a parent.
    return (CourseAskQuestionLayoutBinding)inflateInternal(inflater, R.layout.course_ask_question_layout, null, false, component);
  }
}
