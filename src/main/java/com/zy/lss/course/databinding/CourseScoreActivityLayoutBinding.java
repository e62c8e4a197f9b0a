/*
 * Declares the binding type for course_score_activity_layout, whose root is a FrameLayout exposed
 * as frameContainer. It holds a bindable CourseScoreViewModel and offers static inflate and bind
 * factories that resolve to that layout id.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.score.CourseScoreViewModel;

public abstract class CourseScoreActivityLayoutBinding extends ViewDataBinding {
  /**
   * The layout's root view, which CourseScoreActivityLayoutBindingImpl passes in from slot 0 of
   * the mapped bindings.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @Bindable
  public CourseScoreViewModel mViewModel;

  /**
   * The subclass passes its local field count (0 in CourseScoreActivityLayoutBindingImpl) and the
   * mapped FrameLayout.
   */
  public CourseScoreActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }

  public abstract void setViewModel(@Nullable CourseScoreViewModel viewModel);

  @Nullable
  public CourseScoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseScoreActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseScoreActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseScoreActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseScoreActivityLayoutBinding>inflateInternal(inflater, R.layout.course_score_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseScoreActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must add the view
    // itself.
    return ViewDataBinding.<CourseScoreActivityLayoutBinding>inflateInternal(inflater, R.layout.course_score_activity_layout, null, false, component);
  }

  public static CourseScoreActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseScoreActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view through the layout id, then casts it to this type.
    return (CourseScoreActivityLayoutBinding)bind(component, view, R.layout.course_score_activity_layout);
  }
}
