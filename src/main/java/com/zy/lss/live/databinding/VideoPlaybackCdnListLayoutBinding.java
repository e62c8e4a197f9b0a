/*
 * Declares the binding for the CDN-list layout: its root ConstraintLayout plus three bindable
 * values, an item binding, an item list and a dismiss command. Every inflate and bind overload
 * resolves to the layout video_playback_cdn_list_layout, either with the default binding component
 * or with one the caller passes. The setters are abstract, so storing a value and updating the
 * views is left to a subclass, while each getter returns the field last stored.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;

import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.Unit;

public abstract class VideoPlaybackCdnListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read together with mCdnItems whenever the list's adapter is set up, so a change to either one
   * re-applies both.
   */
  @Bindable
  public ItemBinding mCdnItemBinding;

  @Bindable
  public BindingCommand<Unit> mDismissClick;

  @Bindable
  public DiffObservableArrayList mCdnItems;

  /**
   * _localFieldCount is how many observable slots the base class tracks for this binding; the
   * subclass passes 1, for the item list.
   */
  public VideoPlaybackCdnListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static VideoPlaybackCdnListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlaybackCdnListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false means the inflated view is attached nowhere, so the caller
    // adds binding.getRoot() itself.
    return ViewDataBinding.<VideoPlaybackCdnListLayoutBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_playback_cdn_list_layout, null, false, bindingComponent);
  }

  @NonNull
  public static VideoPlaybackCdnListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlaybackCdnListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoPlaybackCdnListLayoutBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_playback_cdn_list_layout, root, attachToRoot, bindingComponent);
  }

  public static VideoPlaybackCdnListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlaybackCdnListLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that already holds this layout instead of inflating a new one, then casts the
    // result to this type.
    return (VideoPlaybackCdnListLayoutBinding)bind(bindingComponent, view, com.zy.lss.live.R.layout.video_playback_cdn_list_layout);
  }

  public abstract void setCdnItemBinding(@Nullable ItemBinding cdnItemBinding);

  @Nullable
  public ItemBinding getCdnItemBinding() {
    return mCdnItemBinding;
  }

  public abstract void setDismissClick(@Nullable BindingCommand<Unit> dismissClick);

  @Nullable
  public BindingCommand<Unit> getDismissClick() {
    return mDismissClick;
  }

  /**
   * Takes a DiffObservableArrayList rather than a plain list, so the subclass can observe it for
   * changes after it is set.
   */
  public abstract void setCdnItems(@Nullable DiffObservableArrayList cdnItems);

  @Nullable
  public DiffObservableArrayList getCdnItems() {
    return mCdnItems;
  }
}
