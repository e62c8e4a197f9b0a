/*
 * Declares the views and bindable variables of the "more" panel layout: a background view, the
 * definition list with its title and divider, and the main layout, plus a dismiss command, the
 * list items and the row item binding. A concrete subclass writes the variable fields in its
 * setters, and the getters here just read them back. The static inflate and bind helpers create an
 * instance from the layout id; the non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take an explicit component.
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

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import kotlin.Unit;

abstract public class VideoLiveControllerMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final RecyclerView definitionList;

  @NonNull
  public final TextView definitionTitle;

  @NonNull
  public final View lineDefinition;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Holds the dismiss command that subclass setters write and getDismissClick returns as is.
   */
  @Bindable
  public BindingCommand<Unit> mDismissClick;

  /**
   * Holds the items for definitionList; the subclass observes this list so changes to it can
   * trigger a rebind.
   */
  @Bindable
  public DiffObservableArrayList mDefinitionItems;

  @Bindable
  public ItemBinding mDefinitionBinding;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the view arguments
   * must already be resolved from the inflated tree.
   */
  public VideoLiveControllerMoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, RecyclerView definitionList,
      TextView definitionTitle, View lineDefinition, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.definitionList = definitionList;
    this.definitionTitle = definitionTitle;
    this.lineDefinition = lineDefinition;
    this.mainLayout = mainLayout;
  }

  public abstract void setDismissClick(@Nullable BindingCommand<Unit> dismissClick);

  @Nullable
  public BindingCommand<Unit> getDismissClick() {
    return mDismissClick;
  }

  public abstract void setDefinitionItems(@Nullable DiffObservableArrayList definitionItems);

  @Nullable
  public DiffObservableArrayList getDefinitionItems() {
    return mDefinitionItems;
  }

  public abstract void setDefinitionBinding(@Nullable ItemBinding definitionBinding);

  @Nullable
  public ItemBinding getDefinitionBinding() {
    return mDefinitionBinding;
  }

  @NonNull
  public static VideoLiveControllerMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when it is true, the new root view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLiveControllerMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoLiveControllerMoreLayoutBinding>inflateInternal(inflater, R.layout.video_live_controller_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLiveControllerMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLiveControllerMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoLiveControllerMoreLayoutBinding>inflateInternal(inflater, R.layout.video_live_controller_more_layout, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, instead of inflating a new one.
   */
  public static VideoLiveControllerMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLiveControllerMoreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class to create for the view before the cast.
    return (VideoLiveControllerMoreLayoutBinding)bind(component, view, R.layout.video_live_controller_more_layout);
  }
}
