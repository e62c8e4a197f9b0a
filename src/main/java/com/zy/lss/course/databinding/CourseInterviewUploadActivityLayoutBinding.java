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
import com.zy.lss.course.ui.viewModel.interview.CourseInterviewUploadViewModel;

/**
 * Abstract binding for course_interview_upload_activity_layout. It holds the view model and the
 * three views that the subclass takes from its bindings array.
 */
public abstract class CourseInterviewUploadActivityLayoutBinding extends ViewDataBinding {

    /**
     * Assign this only through setViewModel in the subclass. That method also sets the dirty bit
     * and schedules a rebind; writing the field directly skips both.
     */
    @Bindable
    public CourseInterviewUploadViewModel mViewModel;

    public final androidx.appcompat.widget.AppCompatEditText describeEditText;

    public final android.widget.ImageView backButton;

    public final com.google.android.material.imageview.ShapeableImageView videoCoverView;
      /**
       * Intended for the generated subclass. Use
       * {@link #inflate(LayoutInflater)},
       * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}.
       *
       * @param bindingComponent The binding component.
       * @param root The view hierarchy root.
       * @param localFieldCount The local field count.
       */
    public CourseInterviewUploadActivityLayoutBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.appcompat.widget.AppCompatEditText describeEditText, android.widget.ImageView backButton, com.google.android.material.imageview.ShapeableImageView videoCoverView
    ) {
      // localFieldCount is the number of observable fields the subclass registers. For this layout
      // the subclass passes 3.
      super(bindingComponent, root, localFieldCount);
        this.describeEditText = describeEditText;
        this.backButton = backButton;
        this.videoCoverView = videoCoverView;
    }
  
  
    /**
     * Binds an existing view hierarchy to a CourseInterviewUploadActivityLayoutBinding
     * using the default binding component.
     *
     * @param view The root view of the inflated layout.
     * @return A new CourseInterviewUploadActivityLayoutBinding for the view hierarchy.
     */
    public static CourseInterviewUploadActivityLayoutBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds, which is null unless one has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflate a view hierarchy from the specified {@link LayoutInflater}
     * and binds it to a new CourseInterviewUploadActivityLayoutBinding.
     *
     * @param inflater The layout inflater.
     * @param root     The view group to use for LayoutParams.
     * @param attachToRoot If the inflated hierarchy should be attached to root.
     * @return A new CourseInterviewUploadActivityLayoutBinding for the view hierarchy.
     */
    public static CourseInterviewUploadActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Gets the CourseInterviewUploadViewModel.
     *
     * @return The CourseInterviewUploadViewModel.
     */
    @Nullable
    public CourseInterviewUploadViewModel getViewModel() {
      // Returns null until setViewModel has been called with a non-null value.
      return mViewModel;
    }

    /**
     * Sets the CourseInterviewUploadViewModel.
     *
     * @param viewModel The CourseInterviewUploadViewModel.
     */
    public abstract void setViewModel(@Nullable CourseInterviewUploadViewModel viewModel);

  /**
     * Inflate a view hierarchy from the specified {@link LayoutInflater}
     * and binds it to a new CourseInterviewUploadActivityLayoutBinding.
     *
     * @param inflater The layout inflater.
     * @param root     The view group to use for LayoutParams.
     * @param attachToRoot If the inflated hierarchy should be attached to root.
     * @param component The binding component.
     * @return A new CourseInterviewUploadActivityLayoutBinding for the view hierarchy.
     */
  @Deprecated
  public static CourseInterviewUploadActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The layout id is fixed here, so this binding always inflates
      // course_interview_upload_activity_layout. The result is cast to this type.
      return ViewDataBinding.<CourseInterviewUploadActivityLayoutBinding>inflateInternal(inflater, R.layout.course_interview_upload_activity_layout, root, attachToRoot, component);
  }

  /**
     * Inflate a view hierarchy from the specified {@link LayoutInflater}
     * and binds it to a new CourseInterviewUploadActivityLayoutBinding.
     *
     * @param inflater The layout inflater.
     * @return A new CourseInterviewUploadActivityLayoutBinding for the view hierarchy.
     */
  public static CourseInterviewUploadActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
     * Inflate a view hierarchy from the specified {@link LayoutInflater}
     * and binds it to a new CourseInterviewUploadActivityLayoutBinding.
     *
     * @param inflater The layout inflater.
     * @param component The binding component.
     * @return A new CourseInterviewUploadActivityLayoutBinding for the view hierarchy.
     */
  @Deprecated
  public static CourseInterviewUploadActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null root and attachToRoot false, the inflated root gets no LayoutParams from a
      // parent.
      return ViewDataBinding.<CourseInterviewUploadActivityLayoutBinding>inflateInternal(inflater, R.layout.course_interview_upload_activity_layout, null, false, component);
  }

  
  /**
   * Bind an existing view hierarchy to a CourseInterviewUploadActivityLayoutBinding.
   *
   * @param view The root view of the inflated layout.
   * @param component The binding component.
   * @return A new CourseInterviewUploadActivityLayoutBinding for the view hierarchy.
   */
  @Deprecated
  public static CourseInterviewUploadActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of course_interview_upload_activity_layout, because the result
      // is cast to this binding type.
      return (CourseInterviewUploadActivityLayoutBinding)bind(component, view, R.layout.course_interview_upload_activity_layout);
  }
}
