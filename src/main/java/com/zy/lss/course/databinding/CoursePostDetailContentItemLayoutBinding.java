/*
 * Declares the typed view holder for the course post detail content item layout. It exposes four
 * views (a ConstraintLayout, a RecyclerView, an info ImageView and the content TextView) plus the
 * item view model. The static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.course_post_detail_content_item_layout, using DataBindingUtil's default component
 * unless one is passed. The concrete subclass supplies setViewModel and pushes values into the
 * views.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentItemViewModel;

public abstract class CoursePostDetailContentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView contentText;

  @Bindable
  public CoursePostDetailContentItemViewModel mViewModel;

  /**
   * Takes views already located by the subclass. _localFieldCount is the number of observable
   * slots that subclass can listen to, not the number of views.
   */
  public CoursePostDetailContentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView,
      ImageView infoIcon, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.infoIcon = infoIcon;
    this.contentText = contentText;
  }

  public abstract void setViewModel(@Nullable CoursePostDetailContentItemViewModel viewModel);

  @Nullable
  public CoursePostDetailContentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoursePostDetailContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursePostDetailContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePostDetailContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoursePostDetailContentItemLayoutBinding>inflateInternal(inflater, R.layout.course_post_detail_content_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CoursePostDetailContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated form above, always with the
    // same layout id.
    return ViewDataBinding.<CoursePostDetailContentItemLayoutBinding>inflateInternal(inflater, R.layout.course_post_detail_content_item_layout, root, attachToRoot, component);
  }

  public static CoursePostDetailContentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePostDetailContentItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The layout id tells the base class
    // which binding to build.
    return (CoursePostDetailContentItemLayoutBinding)bind(component, view, R.layout.course_post_detail_content_item_layout);
  }
}
