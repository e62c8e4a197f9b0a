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
import com.zy.lss.course.ui.viewModel.interview.CourseInterviewVideoDetailsViewModel;

/**
 * Abstract binding for course_interview_video_detail_layout. It holds a
 * CourseInterviewVideoDetailsViewModel together with the scroll and list views passed in by the
 * subclass.
 */
public abstract class CourseInterviewVideoDetailLayoutBinding extends ViewDataBinding {

    /**
     * Assign this only through setViewModel in the subclass. That method also marks the binding
     * dirty and schedules a rebind; writing the field directly skips both.
     */
    @Bindable
    public CourseInterviewVideoDetailsViewModel mViewModel;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
      /**
       * Intended for the generated subclass. Use
       * {@link #inflate(LayoutInflater)},
       * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}.
       *
       * @param bindingComponent The binding component.
       * @param root The view hierarchy root.
       * @param localFieldCount The local field count.
       */
    public CourseInterviewVideoDetailLayoutBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.core.widget.NestedScrollView scrollView, androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
      // localFieldCount is the number of observable fields the subclass registers.
      super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }
  
  
    /**
     * Binds an existing view hierarchy to a CourseInterviewVideoDetailLayoutBinding
     * using the default binding component.
     *
     * @param view The root view of the inflated layout.
     * @return A new CourseInterviewVideoDetailLayoutBinding for the view hierarchy.
     */
    public static CourseInterviewVideoDetailLayoutBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflate a view hierarchy from the specified {@link LayoutInflater}
     * and binds it to a new CourseInterviewVideoDetailLayoutBinding.
     *
     * @param inflater The layout inflater.
     * @param root     The view group to use for LayoutParams.
     * @param attachToRoot If the inflated hierarchy should be attached to root.
     * @return A new CourseInterviewVideoDetailLayoutBinding for the view hierarchy.
     */
    public static CourseInterviewVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Gets the CourseInterviewVideoDetailsViewModel.
     *
     * @return The CourseInterviewVideoDetailsViewModel.
     */
    @Nullable
    public CourseInterviewVideoDetailsViewModel getViewModel() {
      // Returns null until setViewModel has been called with a non-null value.
      return mViewModel;
    }

    /**
     * Sets the CourseInterviewVideoDetailsViewModel.
     *
     * @param viewModel The CourseInterviewVideoDetailsViewModel.
     */
    public abstract void setViewModel(@Nullable CourseInterviewVideoDetailsViewModel viewModel);

  /**
     * Inflate a view hierarchy from the specified {@link LayoutInflater}
     * and binds it to a new CourseInterviewVideoDetailLayoutBinding.
     *
     * @param inflater The layout inflater.
     * @param root     The view group to use for LayoutParams.
     * @param attachToRoot If the inflated hierarchy should be attached to root.
     * @param component The binding component.
     * @return A new CourseInterviewVideoDetailLayoutBinding for the view hierarchy.
     */
  @Deprecated
  public static CourseInterviewVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The layout id is fixed here, so this binding only inflates
      // course_interview_video_detail_layout. The result is cast to this type.
      return ViewDataBinding.<CourseInterviewVideoDetailLayoutBinding>inflateInternal(inflater, R.layout.course_interview_video_detail_layout, root, attachToRoot, component);
  }

  /**
     * Inflate a view hierarchy from the specified {@link LayoutInflater}
     * and binds it to a new CourseInterviewVideoDetailLayoutBinding.
     *
     * @param inflater The layout inflater.
     * @return A new CourseInterviewVideoDetailLayoutBinding for the view hierarchy.
     */
  public static CourseInterviewVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
     * Inflate a view hierarchy from the specified {@link LayoutInflater}
     * and binds it to a new CourseInterviewVideoDetailLayoutBinding.
     *
     * @param inflater The layout inflater.
     * @param component The binding component.
     * @return A new CourseInterviewVideoDetailLayoutBinding for the view hierarchy.
     */
  @Deprecated
  public static CourseInterviewVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null root and attachToRoot false, the inflated root gets no LayoutParams from a
      // parent.
      return ViewDataBinding.<CourseInterviewVideoDetailLayoutBinding>inflateInternal(inflater, R.layout.course_interview_video_detail_layout, null, false, component);
  }

  
  /**
   * Bind an existing view hierarchy to a CourseInterviewVideoDetailLayoutBinding.
   *
   * @param view The root view of the inflated layout.
   * @param component The binding component.
   * @return A new CourseInterviewVideoDetailLayoutBinding for the view hierarchy.
   */
  @Deprecated
  public static CourseInterviewVideoDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of course_interview_video_detail_layout, because the result is
      // cast to this binding type.
      return (CourseInterviewVideoDetailLayoutBinding)bind(component, view, R.layout.course_interview_video_detail_layout);
  }
}
