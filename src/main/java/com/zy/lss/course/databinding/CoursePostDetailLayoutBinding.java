/*
 * Declares the typed view holder for the course post detail screen. It gives direct access to a
 * CourseReplyInputPanel for comments, a NestedScrollView and a RecyclerView, plus the screen's
 * CoursePostDetailViewModel. All inflate overloads end in ViewDataBinding.inflateInternal and both
 * bind overloads end in the base bind call, each with R.layout.course_post_detail_layout. The
 * shorter forms fill in DataBindingUtil's default component. setViewModel is abstract, so storing
 * the model and updating views is left to a subclass.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.post.CoursePostDetailViewModel;
import com.zy.lss.course.widget.inputPanel.CourseReplyInputPanel;

public abstract class CoursePostDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CourseReplyInputPanel commentInputPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public CoursePostDetailViewModel mViewModel;

  /**
   * The view fields are final and set only here, so a binding refers to the same three views for
   * its whole lifetime.
   */
  public CoursePostDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CourseReplyInputPanel commentInputPanel, NestedScrollView scrollView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInputPanel = commentInputPanel;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CoursePostDetailViewModel viewModel);

  @Nullable
  public CoursePostDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoursePostDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursePostDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePostDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoursePostDetailLayoutBinding>inflateInternal(inflater, R.layout.course_post_detail_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CoursePostDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePostDetailLayoutBinding>inflateInternal(inflater, R.layout.course_post_detail_layout, root, attachToRoot, component);
  }

  public static CoursePostDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePostDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy came from this layout. The layout id tells the base
    // class which binding to build.
    return (CoursePostDetailLayoutBinding)bind(component, view, R.layout.course_post_detail_layout);
  }
}
