/*
 * Declares the abstract binding for the course-service list layout: it holds the RecyclerView, the
 * SmartRefreshLayout around it and the bindable list view model, and offers static factories that
 * inflate or bind R.layout.message_course_service_list_layout through ViewDataBinding. The
 * concrete subclass implements setViewModel and every view update. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads that take one
 * explicitly.
 */
package com.zy.lss.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.message.R;
import com.zy.lss.message.ui.viewmodel.MessageCourseServiceListViewModel;

public abstract class MessageCourseServiceListLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Set only through the subclass's setViewModel; null until then, which is what getViewModel
   * returns.
   */
  @Bindable
  public MessageCourseServiceListViewModel mViewModel;

  /**
   * The concrete class passes 6 local fields, one registration slot per observable it watches on
   * the view model.
   */
  public MessageCourseServiceListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MessageCourseServiceListViewModel viewModel);

  @Nullable
  public MessageCourseServiceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageCourseServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageCourseServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; with attachToRoot true the inflated view is also added to it.
    return ViewDataBinding.<MessageCourseServiceListLayoutBinding>inflateInternal(inflater, R.layout.message_course_service_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageCourseServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageCourseServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view gets no parent layout params.
    return ViewDataBinding.<MessageCourseServiceListLayoutBinding>inflateInternal(inflater, R.layout.message_course_service_list_layout, null, false, component);
  }

  public static MessageCourseServiceListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCourseServiceListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be this layout's root; ViewDataBinding.bind's result is cast to this type.
    return (MessageCourseServiceListLayoutBinding)bind(component, view, R.layout.message_course_service_list_layout);
  }
}
