/*
 * Typed view holder for the mistakes list screen: seven views captured once in the constructor,
 * among them a refresh container wrapping a swipe-capable recycler view, plus a nullable
 * HomeworkMistakesListViewModel slot. The static inflate and bind overloads route to the base
 * binding with the list layout id and cast the result. setViewModel is left abstract for a
 * subclass, and getViewModel returns whatever mViewModel holds.
 */
package com.zy.lss.homework.databinding;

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

import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel;
import com.zy.lss.widget.swipe.recycleview.SwipeRecyclerViewSupport;

public abstract class HomeworkMistakesListActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View divider;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRecyclerViewSupport recyclerView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a model is set; getViewModel returns it as is.
   */
  @Bindable
  public HomeworkMistakesListViewModel mViewModel;

  /**
   * The caller passes views already found in the inflated tree, and _localFieldCount sizes the
   * base class's table of observed fields; the parameter order differs from the field declaration
   * order, so arguments must follow this signature.
   */
  public HomeworkMistakesListActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ConstraintLayout rootLayout,
      SwipeRecyclerViewSupport recyclerView, SmartRefreshLayout refreshLayout,
      SwitchButton switchButton, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.switchButton = switchButton;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable HomeworkMistakesListViewModel viewModel);

  @Nullable
  public HomeworkMistakesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeworkMistakesListActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is attached to nothing and
    // the caller must place it, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeworkMistakesListActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkMistakesListActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the next overload, both passing the list layout id to
    // inflateInternal.
    return ViewDataBinding.<HomeworkMistakesListActivityLayoutBinding>inflateInternal(inflater, com.zy.lss.homework.R.layout.homework_mistakes_list_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeworkMistakesListActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeworkMistakesListActivityLayoutBinding>inflateInternal(inflater, com.zy.lss.homework.R.layout.homework_mistakes_list_activity_layout, null, false, component);
  }

  public static HomeworkMistakesListActivityLayoutBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkMistakesListActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the list layout id.
    return (HomeworkMistakesListActivityLayoutBinding)bind(component, view, com.zy.lss.homework.R.layout.homework_mistakes_list_activity_layout);
  }
}
