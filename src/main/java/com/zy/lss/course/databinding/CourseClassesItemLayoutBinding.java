/*
 * Declares the binding for course_classes_item_layout: it holds the five views the layout exposes
 * and a bindable CourseClassesItemViewModel. Static helpers inflate the layout or bind an existing
 * view of it through ViewDataBinding, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel;

public abstract class CourseClassesItemLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the concrete binding watches; the views are
   * the ones its mapBindings found.
   */
  public CourseClassesItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView, TextView learnTimeView, TextView learningNumView,
      TextView btnTextView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.learnTimeView = learnTimeView;
    this.learningNumView = learningNumView;
    this.btnTextView = btnTextView;
    this.titleView = titleView;
  }

  @Nullable
  public CourseClassesItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * CourseClassesItemLayoutBindingImpl stores the model, raises its view-model dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable CourseClassesItemViewModel ViewModel);

  /**
   * Public and writable, but a direct assignment bypasses setViewModel and so raises no dirty bit
   * and requests no rebind.
   */
  @Bindable
  public CourseClassesItemViewModel viewModel;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView learnTimeView;

  @NonNull
  public final TextView learningNumView;

  @NonNull
  public final TextView btnTextView;

  @NonNull
  public final TextView titleView;

  @Deprecated
  @NonNull
  public static CourseClassesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // without layout params from a parent.
    return ViewDataBinding.<CourseClassesItemLayoutBinding>inflateInternal(inflater, R.layout.course_classes_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CourseClassesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseClassesItemLayoutBinding>inflateInternal(inflater, R.layout.course_classes_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static CourseClassesItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of course_classes_item_layout instead of inflating a new one.
    return ViewDataBinding.<CourseClassesItemLayoutBinding>bind(component, view, R.layout.course_classes_item_layout);
  }

  @NonNull
  public static CourseClassesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null when no default component was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseClassesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CourseClassesItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
