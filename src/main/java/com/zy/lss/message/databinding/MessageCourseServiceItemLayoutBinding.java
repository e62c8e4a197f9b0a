/*
 * Declares the abstract binding for the course-service item layout: it holds the layout's content
 * and title TextViews and the bindable item view model, and offers static factories that inflate
 * or bind R.layout.message_course_service_item_layout through ViewDataBinding. The concrete
 * subclass supplies setViewModel and all view updates. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take it explicitly.
 */
package com.zy.lss.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.message.R;
import com.zy.lss.message.ui.viewmodel.item.MessageCourseServiceItemViewModel;

public abstract class MessageCourseServiceItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  public MessageCourseServiceItemViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observable
   * registrations from it; the concrete class passes 3, one slot each for content, title and time.
   */
  public MessageCourseServiceItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable MessageCourseServiceItemViewModel viewModel);

  @Nullable
  public MessageCourseServiceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageCourseServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageCourseServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<MessageCourseServiceItemLayoutBinding>inflateInternal(inflater, R.layout.message_course_service_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageCourseServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageCourseServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<MessageCourseServiceItemLayoutBinding>inflateInternal(inflater, R.layout.message_course_service_item_layout, null, false, component);
  }

  public static MessageCourseServiceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCourseServiceItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result of ViewDataBinding.bind is cast to this
    // type.
    return (MessageCourseServiceItemLayoutBinding)bind(component, view, R.layout.message_course_service_item_layout);
  }
}
