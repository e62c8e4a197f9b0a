/*
 * Typed view holder for one mistake-list row: six view references fixed at construction plus a
 * nullable view-model slot. Instances come only from the static inflate and bind methods, which
 * pass the row layout id to the base binding and cast the result. A subclass supplies
 * setViewModel, and getViewModel returns whatever mViewModel currently holds.
 */
package com.zy.lss.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesItemViewModel;
import com.zy.lss.widget.swipe.SwipeLayout;

public abstract class HomeworkMistakesItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView errorNumText;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView topicTypeText;

  @NonNull
  public final TextView totalNumText;

  /**
   * Read by getViewModel and by the subclass when it refreshes views; it is null until a model is
   * set.
   */
  @Bindable
  public HomeworkMistakesItemViewModel mViewModel;

  /**
   * The caller passes views already found in the inflated tree; _localFieldCount sizes the base
   * class's table of observed fields, so the subclass passes the number of observables it watches.
   */
  public HomeworkMistakesItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteView, SwipeLayout swipeLayout, TextView contentText,
      TextView totalNumText, TextView errorNumText, TextView topicTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.deleteView = deleteView;
    this.errorNumText = errorNumText;
    this.swipeLayout = swipeLayout;
    this.topicTypeText = topicTypeText;
    this.totalNumText = totalNumText;
  }

  public abstract void setViewModel(@Nullable HomeworkMistakesItemViewModel viewModel);

  @Nullable
  public HomeworkMistakesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeworkMistakesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Every inflate overload ends in inflateInternal with the row layout id; this one uses the
    // default component and no parent, so the row is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeworkMistakesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkMistakesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<HomeworkMistakesItemLayoutBinding>inflateInternal(inflater, com.zy.lss.homework.R.layout.homework_mistakes_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeworkMistakesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkMistakesItemLayoutBinding>inflateInternal(inflater, com.zy.lss.homework.R.layout.homework_mistakes_item_layout, null, false, component);
  }

  public static HomeworkMistakesItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkMistakesItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the cast holds only when
    // the view came from the same layout id.
    return (HomeworkMistakesItemLayoutBinding)bind(component, view, com.zy.lss.homework.R.layout.homework_mistakes_item_layout);
  }
}
