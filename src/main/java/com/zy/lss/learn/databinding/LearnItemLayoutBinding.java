/*
 * Declares the typed view holder for learn_item_layout, with eleven views as final fields and a
 * bindable LearnItemViewModel slot. The constructor only stores the views that a concrete subclass
 * has already resolved and cast. The static inflate and bind factories go through ViewDataBinding
 * with R.layout.learn_item_layout. Setting the model is left to the abstract setViewModel, while
 * getViewModel returns the stored field.
 */
package com.zy.lss.learn.databinding;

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

import com.zy.lss.learn.R;
import com.zy.lss.learn.ui.viewmodel.item.LearnItemViewModel;

/**
 * Binding for learn_item_layout. Unlike the other two bindings, the variable field is named
 * mViewModel, and getViewModel returns it.
 */
public abstract class LearnItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  /**
   * cardLayout and rootLayout share the ConstraintLayout type, so only the constructor's argument
   * order keeps the two apart.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  public LearnItemViewModel mViewModel;

  /**
   * Parameters follow a different order than the field declarations, with divider first and
   * descText last. With five TextViews, two ImageViews and two ConstraintLayouts of equal type, a
   * misordered argument compiles and wires the wrong view, so a subclass must match this order
   * exactly.
   */
  public LearnItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout cardLayout, ImageView avatarImage, ImageView coverImage,
      ConstraintLayout rootLayout, TextView countText, TextView statusText, TextView tagText,
      TextView timeText, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.cardLayout = cardLayout;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.descText = descText;
  }

  /**
   * Abstract, so whether storing a model also schedules a rebind depends entirely on the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable LearnItemViewModel mViewModel);

  @Nullable
  public LearnItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LearnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent during inflation.
    return ViewDataBinding.<LearnItemLayoutBinding>inflateInternal(inflater, R.layout.learn_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LearnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root standalone, leaving the caller to
    // add it to a container.
    return ViewDataBinding.<LearnItemLayoutBinding>inflateInternal(inflater, R.layout.learn_item_layout, null, false, component);
  }

  public static LearnItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated learn_item_layout for the lookup by layout id to
    // produce this binding type.
    return (LearnItemLayoutBinding)bind(component, view, R.layout.learn_item_layout);
  }
}
