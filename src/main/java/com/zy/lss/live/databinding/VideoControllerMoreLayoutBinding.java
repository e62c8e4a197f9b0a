/*
 * Declares the view references and bindable variables of the video_controller_more_layout layout,
 * plus the static entry points that inflate or bind it. Every inflate and bind overload goes
 * through ViewDataBinding with that layout id, which returns an instance whose final view fields
 * are already filled. Each abstract setter is implemented by the subclass, which stores the value
 * in its public field and marks it for rebinding. The getters only read those fields. Writing a
 * field directly bypasses that marking, so nothing is rebound.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.live.R;

import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.Unit;

public abstract class VideoControllerMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dismissView;

  /**
   * The two RecyclerViews, definitionList and speedList, get their adapters rebuilt when their
   * item list or item binding variable changes.
   */
  @NonNull
  public final RecyclerView definitionList;

  @NonNull
  public final TextView definitionTitle;

  @NonNull
  public final View definitionLine;

  /**
   * The layout root, found at index 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View speedLine;

  @NonNull
  public final RecyclerView speedList;

  @NonNull
  public final TextView speedTitle;

  /**
   * The variables come in pairs: definitionBinding with definitionItems for definitionList, and
   * rateItemBinding with rateItems for speedList.
   */
  @Bindable
  public ItemBinding definitionBinding;

  @Bindable
  public DiffObservableArrayList rateItems;

  @Bindable
  public DiffObservableArrayList definitionItems;

  @Bindable
  public BindingCommand<Unit> dismissClick;

  @Bindable
  public ItemBinding rateItemBinding;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable listener slots. The views
   * arrive already looked up from the layout and are stored unchanged.
   */
  public VideoControllerMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dismissView, RecyclerView definitionList, TextView definitionTitle, View definitionLine,
      ConstraintLayout rootLayout, View speedLine, RecyclerView speedList, TextView speedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissView = dismissView;
    this.definitionList = definitionList;
    this.definitionTitle = definitionTitle;
    this.definitionLine = definitionLine;
    this.rootLayout = rootLayout;
    this.speedLine = speedLine;
    this.speedList = speedList;
    this.speedTitle = speedTitle;
  }

  /**
   * Abstract so that the implementation can mark this variable dirty and request a rebind. The
   * getter below reads the field with no side effect.
   */
  public abstract void setDefinitionBinding(@Nullable ItemBinding definitionBinding);

  @Nullable
  public ItemBinding getDefinitionBinding() {
    return definitionBinding;
  }

  public abstract void setRateItems(@Nullable DiffObservableArrayList rateItems);

  @Nullable
  public DiffObservableArrayList getRateItems() {
    return rateItems;
  }

  public abstract void setDefinitionItems(@Nullable DiffObservableArrayList definitionItems);

  @Nullable
  public DiffObservableArrayList getDefinitionItems() {
    return definitionItems;
  }

  public abstract void setDismissClick(@Nullable BindingCommand<Unit> dismissClick);

  @Nullable
  public BindingCommand<Unit> getDismissClick() {
    return dismissClick;
  }

  public abstract void setRateItemBinding(@Nullable ItemBinding rateItemBinding);

  @Nullable
  public ItemBinding getRateItemBinding() {
    return rateItemBinding;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root, following LayoutInflater rules.
   */
  @NonNull
  public static VideoControllerMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoControllerMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by its id and returns the binding attached to the new
    // root.
    return ViewDataBinding.<VideoControllerMoreLayoutBinding>inflateInternal(inflater, R.layout.video_controller_more_layout, root, attachToRoot,bindingComponent);
  }

  /**
   * No parent is passed, so the returned root is detached and has no parent layout params applied.
   */
  @NonNull
  public static VideoControllerMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoControllerMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoControllerMoreLayoutBinding>inflateInternal(inflater, R.layout.video_controller_more_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from video_controller_more_layout instead of inflating a new
   * one.
   */
  public static VideoControllerMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoControllerMoreLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoControllerMoreLayoutBinding>bind(bindingComponent, view, R.layout.video_controller_more_layout);
  }
}
