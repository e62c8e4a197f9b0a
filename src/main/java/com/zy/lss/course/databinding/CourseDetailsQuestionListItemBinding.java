/*
 * Declares the binding surface for one question row. It holds the avatar, user name, content,
 * teacher reply and image list views, plus a bindable view model slot. The static inflate and bind
 * overloads resolve the course_details_question_list_item layout and hand the work to
 * ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel and is the
 * one that writes values into these views.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel;

public abstract class CourseDetailsQuestionListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout itemList;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns it unchanged, so it
   * is null until a view model is set.
   */
  @Bindable
  public CourseDetailsQuestionItemViewModel mViewModel;

  @NonNull
  public final TextView teacherReplyText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView userNameText;

  /**
   * Receives views already found in the inflated layout. _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  public CourseDetailsQuestionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, LinearLayout itemList, TextView userNameText,
      TextView contentText, TextView teacherReplyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.itemList = itemList;
    this.userNameText = userNameText;
    this.contentText = contentText;
    this.teacherReplyText = teacherReplyText;
  }

  @NonNull
  public static CourseDetailsQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDetailsQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the question row layout under root, attaching it only when
    // attachToRoot is true, and returns the binding for its root.
    return ViewDataBinding.<CourseDetailsQuestionListItemBinding>inflateInternal(inflater, R.layout.course_details_question_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDetailsQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDetailsQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to anything, and
    // its XML layout parameters are not turned into LayoutParams.
    return ViewDataBinding.<CourseDetailsQuestionListItemBinding>inflateInternal(inflater, R.layout.course_details_question_list_item, null, false, component);
  }

  public static CourseDetailsQuestionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailsQuestionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the question row layout; the cast assumes the binding found for
    // that view is of this type.
    return (CourseDetailsQuestionListItemBinding)bind(component, view, R.layout.course_details_question_list_item);
  }

  public abstract void setViewModel(
      @Nullable CourseDetailsQuestionItemViewModel viewModel);

  @Nullable
  public CourseDetailsQuestionItemViewModel getViewModel() {
    return mViewModel;
  }
}
