/*
 * Holds typed references to the views of the course_classes_details_activity_layout layout (back
 * button, tab indicator, plan name text, two header images and a ViewPager2) and the bindable
 * classes-details view model. The static bind and inflate overloads all resolve to
 * ViewDataBinding's bind or inflateInternal with that layout id, defaulting the component to
 * DataBindingUtil's default one. The concrete subclass locates the views and implements
 * setViewModel to schedule a rebind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.classes.CourseClassesDetailsViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CourseClassesDetailsActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView planClassesText;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final ImageView topClassesBottom;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public CourseClassesDetailsViewModel viewModel;

  /**
   * The parameter order differs from the field order, so the subclass must pass views in exactly
   * this sequence; swapping the two header ImageViews or the back button would compile but bind
   * the wrong views.
   */
  public CourseClassesDetailsActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ImageView backButton,
      ImageView topBackground, ImageView topClassesBottom, TextView planClassesText,
      ViewPager2 viewPager) {
    // _localFieldCount is the number of observer slots the subclass uses, which is 1 in the Impl
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.backButton = backButton;
    this.topBackground = topBackground;
    this.topClassesBottom = topClassesBottom;
    this.planClassesText = planClassesText;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must mark the binding dirty, or the new model's values never reach the views.
   */
  public abstract void setViewModel(@Nullable CourseClassesDetailsViewModel viewModel);

  @Nullable
  public CourseClassesDetailsViewModel getViewModel() {
    return viewModel;
  }

  public static CourseClassesDetailsActivityLayoutBinding bind(@NonNull View view) {
    // Equivalent to the two-argument form with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseClassesDetailsActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from course_classes_details_activity_layout.
    return (CourseClassesDetailsActivityLayoutBinding)bind(component, view, R.layout.course_classes_details_activity_layout);
  }

  @NonNull
  public static CourseClassesDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseClassesDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseClassesDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot controls whether the inflated view is added to
    // it.
    return (CourseClassesDetailsActivityLayoutBinding)inflateInternal(inflater, R.layout.course_classes_details_activity_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseClassesDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that has no parent.
    return (CourseClassesDetailsActivityLayoutBinding)inflateInternal(inflater, R.layout.course_classes_details_activity_layout, null, false, component);
  }
}
