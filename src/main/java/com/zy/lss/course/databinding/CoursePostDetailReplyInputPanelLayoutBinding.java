/*
 * Declares the view fields and the inflate and bind entry points for the reply input panel layout,
 * leaving setViewModel and the actual binding to a concrete subclass. Each overload without a
 * component passes DataBindingUtil's default component to its four- or two-argument form. Those
 * forms call inflateInternal or bind with R.layout.course_post_detail_reply_input_panel_layout, so
 * every path ties the binding to that one layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.widget.inputPanel.CourseReplyInputPanelViewModel;

public abstract class CoursePostDetailReplyInputPanelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final Group inputGroup;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  /**
   * Holds the model the subclass binds from; getViewModel returns it, and it stays null until
   * setViewModel is called.
   */
  @Bindable
  public CourseReplyInputPanelViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already cast from the subclass's bindings array, in this fixed parameter order.
   */
  public CoursePostDetailReplyInputPanelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText inputEditText, Group inputGroup, ImageView leftIcon,
      ImageView rightIcon, ConstraintLayout containerLayout, ConstraintLayout bodyLayout,
      TextView counterText, TextView hintText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.inputGroup = inputGroup;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.containerLayout = containerLayout;
    this.bodyLayout = bodyLayout;
    this.counterText = counterText;
    this.hintText = hintText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable CourseReplyInputPanelViewModel viewModel);

  @Nullable
  public CourseReplyInputPanelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root; with attachToRoot true the new view is added to root, while a null root
   * gives a detached view.
   */
  @NonNull
  public static CoursePostDetailReplyInputPanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoursePostDetailReplyInputPanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CoursePostDetailReplyInputPanelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePostDetailReplyInputPanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CoursePostDetailReplyInputPanelLayoutBinding>inflateInternal(inflater, R.layout.course_post_detail_reply_input_panel_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoursePostDetailReplyInputPanelLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CoursePostDetailReplyInputPanelLayoutBinding>inflateInternal(inflater, R.layout.course_post_detail_reply_input_panel_layout, null, false, component);
  }

  @Deprecated
  public static CoursePostDetailReplyInputPanelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the layout id
    // passed here selects which binding type is created.
    return (CoursePostDetailReplyInputPanelLayoutBinding)bind(component, view, R.layout.course_post_detail_reply_input_panel_layout);
  }
}
