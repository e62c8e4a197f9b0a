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

import unnamed.VideoItem;

/**
 * Abstract binding for course_interview_video_content_item_layout. Its data is a VideoItem, even
 * though the variable is named viewModel.
 */
public abstract class CourseInterviewVideoContentItemLayoutBinding extends ViewDataBinding {

    /**
     * Assign this only through setViewModel in the subclass. That method sets the dirty bit and
     * schedules a rebind; writing the field directly skips both.
     */
    @Bindable
    public VideoItem mViewModel;

    /**
     * contentText is filled from the bindings array by the subclass. Its text and visibility both
     * come from the VideoItem.
     */
    public final android.widget.TextView contentText;
      /**
       * Intended for the generated subclass. Use
       * {@link #inflate(LayoutInflater)},
       * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}.
       *
       * @param bindingComponent The binding component.
       * @param root The view hierarchy root.
       * @param localFieldCount The local field count.
       */
    public CourseInterviewVideoContentItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.TextView contentText
    ) {
      // localFieldCount is 1 for this layout: only contentVisibility is registered as an
      // observable.
      super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
    }
  
  
    /**
     * Binds an existing view hierarchy to a CourseInterviewVideoContentItemLayoutBinding
     * using the default binding component.
     *
     * @param view The root view of the inflated layout.
     * @return A new CourseInterviewVideoContentItemLayoutBinding for the view hierarchy.
     */
    public static CourseInterviewVideoContentItemLayoutBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflate a view hierarchy from the specified {@link LayoutInflater}
     * and binds it to a new CourseInterviewVideoContentItemLayoutBinding.
     *
     * @param inflater The layout inflater.
     * @param root     The view group to use for LayoutParams.
     * @param attachToRoot If the inflated hierarchy should be attached to root.
     * @return A new CourseInterviewVideoContentItemLayoutBinding for the view hierarchy.
     */
    public static CourseInterviewVideoContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Gets the VideoItem.
     *
     * @return The VideoItem.
     */
    @Nullable
    public VideoItem getViewModel() {
      // Returns null until setViewModel has been called with a non-null item.
      return mViewModel;
    }

    /**
     * Sets the VideoItem.
     *
     * @param viewModel The VideoItem.
     */
    public abstract void setViewModel(@Nullable VideoItem viewModel);

  /**
     * Inflate a view hierarchy from the specified {@link LayoutInflater}
     * and binds it to a new CourseInterviewVideoContentItemLayoutBinding.
     *
     * @param inflater The layout inflater.
     * @param root     The view group to use for LayoutParams.
     * @param attachToRoot If the inflated hierarchy should be attached to root.
     * @param component The binding component.
     * @return A new CourseInterviewVideoContentItemLayoutBinding for the view hierarchy.
     */
  @Deprecated
  public static CourseInterviewVideoContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The layout id is fixed here, and the inflated result is cast to this binding type.
      return ViewDataBinding.<CourseInterviewVideoContentItemLayoutBinding>inflateInternal(inflater, R.layout.course_interview_video_content_item_layout, root, attachToRoot, component);
  }

  /**
     * Inflate a view hierarchy from the specified {@link LayoutInflater}
     * and binds it to a new CourseInterviewVideoContentItemLayoutBinding.
     *
     * @param inflater The layout inflater.
     * @return A new CourseInterviewVideoContentItemLayoutBinding for the view hierarchy.
     */
  public static CourseInterviewVideoContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
     * Inflate a view hierarchy from the specified {@link LayoutInflater}
     * and binds it to a new CourseInterviewVideoContentItemLayoutBinding.
     *
     * @param inflater The layout inflater.
     * @param component The binding component.
     * @return A new CourseInterviewVideoContentItemLayoutBinding for the view hierarchy.
     */
  @Deprecated
  public static CourseInterviewVideoContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null root and attachToRoot false, the inflated root gets no LayoutParams from a
      // parent.
      return ViewDataBinding.<CourseInterviewVideoContentItemLayoutBinding>inflateInternal(inflater, R.layout.course_interview_video_content_item_layout, null, false, component);
  }

  
  /**
   * Bind an existing view hierarchy to a CourseInterviewVideoContentItemLayoutBinding.
   *
   * @param view The root view of the inflated layout.
   * @param component The binding component.
   * @return A new CourseInterviewVideoContentItemLayoutBinding for the view hierarchy.
   */
  @Deprecated
  public static CourseInterviewVideoContentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of course_interview_video_content_item_layout, because the
      // result is cast to this type.
      return (CourseInterviewVideoContentItemLayoutBinding)bind(component, view, R.layout.course_interview_video_content_item_layout);
  }
}
