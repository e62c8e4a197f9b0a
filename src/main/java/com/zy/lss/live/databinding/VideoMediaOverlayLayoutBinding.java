/*
 * Declares the typed binding for the video overlay layout. It holds three view references (a
 * fading-edge recycler list, a default page view and a watermark image) and five bindable
 * variables: watermark start margin, watermark alpha, a reload command, a chat item list and its
 * item binding. Callers get an instance through the static inflate or bind helpers, which go
 * through ViewDataBinding and return it as this type. They then supply values through the abstract
 * setters, so applying a value is left to a subclass. The getters only return the last value
 * stored in the matching m-prefixed field.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.base.widget.recycleView.FadingEdgeRecyclerView;
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.live.R;
import com.zy.lss.live.widget.defaultPage.VideoDefaultView;

import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.Unit;

public abstract class VideoMediaOverlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FadingEdgeRecyclerView recyclerView;

  @NonNull
  public final VideoDefaultView defaultView;

  @NonNull
  public final ImageView waterMark;

  /**
   * The margin and alpha are held as observables, not plain numbers, so a subclass can register
   * for changes made inside them without the setter being called again.
   */
  @Bindable
  public ObservableInt mWaterMarkMarginStart;

  @Bindable
  public ObservableFloat mWaterMarkAlpha;

  @Bindable
  public BindingCommand<Unit> mReloadClickBinding;

  @Bindable
  public DiffObservableArrayList mChatItems;

  @Bindable
  public ItemBinding mItemBindings;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The view
   * references are final, so each stays fixed for the binding's lifetime.
   */
  public VideoMediaOverlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FadingEdgeRecyclerView recyclerView, VideoDefaultView defaultView, ImageView waterMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.defaultView = defaultView;
    this.waterMark = waterMark;
  }

  /**
   * The fields are public, but only the setter runs the subclass logic. Writing
   * mWaterMarkMarginStart directly skips whatever that setter does.
   */
  public abstract void setWaterMarkMarginStart(@Nullable ObservableInt waterMarkMarginStart);

  @Nullable
  public ObservableInt getWaterMarkMarginStart() {
    return mWaterMarkMarginStart;
  }

  public abstract void setWaterMarkAlpha(@Nullable ObservableFloat waterMarkAlpha);

  @Nullable
  public ObservableFloat getWaterMarkAlpha() {
    return mWaterMarkAlpha;
  }

  public abstract void setReloadClickBinding(@Nullable BindingCommand<Unit> reloadClickBinding);

  @Nullable
  public BindingCommand<Unit> getReloadClickBinding() {
    return mReloadClickBinding;
  }

  public abstract void setChatItems(@Nullable DiffObservableArrayList chatItems);

  @Nullable
  public DiffObservableArrayList getChatItems() {
    return mChatItems;
  }

  public abstract void setItemBindings(@Nullable ItemBinding itemBindings);

  @Nullable
  public ItemBinding getItemBindings() {
    return mItemBindings;
  }

  /**
   * Each overload supplies the default binding component and ends in inflateInternal with the same
   * layout id. The overloads differ only in parent and attach handling.
   */
  @NonNull
  public static VideoMediaOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoMediaOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMediaOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<VideoMediaOverlayLayoutBinding>inflateInternal(inflater, R.layout.video_media_overlay_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoMediaOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoMediaOverlayLayoutBinding>inflateInternal(inflater, R.layout.video_media_overlay_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static VideoMediaOverlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMediaOverlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoMediaOverlayLayoutBinding)bind(component, view, R.layout.video_media_overlay_layout);
  }
}
