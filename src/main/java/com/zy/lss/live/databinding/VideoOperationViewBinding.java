/*
 * Declares the typed binding for the video operation panel. It holds nine view references (a root
 * constraint layout, a frame container, three icons, three text labels and a mask view) and eight
 * bindable variables: four ObservableBoolean flags and four BindingCommand<Unit> commands. Callers
 * create it with the static inflate helpers or attach it to an existing view with bind. They then
 * supply flags and commands through the setters, which are abstract, so applying each value
 * belongs to a subclass. Each getter returns only what was last stored in its m-prefixed field,
 * whether that came through a setter or a direct write.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

import unnamed.BindingCommand;
import kotlin.Unit;

public abstract class VideoOperationViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView materialIcon;

  @NonNull
  public final ImageView askIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView materialText;

  @NonNull
  public final TextView askText;

  @NonNull
  public final TextView lockText;

  @NonNull
  public final View maskView;

  /**
   * The flags are observables, so changes made inside them can be noticed without calling the
   * setter again. The commands are plain references that change only by reassignment.
   */
  @Bindable
  public ObservableBoolean mShowMask;

  @Bindable
  public BindingCommand<Unit> mMaskClick;

  @Bindable
  public ObservableBoolean mShowScore;

  @Bindable
  public ObservableBoolean mShowLock;

  @Bindable
  public BindingCommand<Unit> mShowMaterialClick;

  @Bindable
  public BindingCommand<Unit> mAskQuestionClick;

  @Bindable
  public ObservableBoolean mLockScreen;

  @Bindable
  public BindingCommand<Unit> mLockClick;

  /**
   * _localFieldCount is the number of observable slots a subclass may register. Every view
   * argument is stored unchanged in a final field.
   */
  public VideoOperationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout containerLayout, ImageView materialIcon,
      ImageView askIcon, ImageView lockIcon, TextView materialText, TextView askText,
      TextView lockText, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.materialIcon = materialIcon;
    this.askIcon = askIcon;
    this.lockIcon = lockIcon;
    this.materialText = materialText;
    this.askText = askText;
    this.lockText = lockText;
    this.maskView = maskView;
  }

  /**
   * The field is public, but only this abstract setter runs the subclass logic. Writing mShowMask
   * directly skips whatever that setter does, and the same holds for the other seven variables.
   */
  public abstract void setShowMask(@Nullable ObservableBoolean showMask);

  @Nullable
  public ObservableBoolean getShowMask() {
    return mShowMask;
  }

  public abstract void setMaskClick(@Nullable BindingCommand<Unit> maskClick);

  @Nullable
  public BindingCommand<Unit> getMaskClick() {
    return mMaskClick;
  }

  public abstract void setShowScore(@Nullable ObservableBoolean showScore);

  @Nullable
  public ObservableBoolean getShowScore() {
    return mShowScore;
  }

  public abstract void setShowLock(@Nullable ObservableBoolean showLock);

  @Nullable
  public ObservableBoolean getShowLock() {
    return mShowLock;
  }

  public abstract void setShowMaterialClick(@Nullable BindingCommand<Unit> showMaterialClick);

  @Nullable
  public BindingCommand<Unit> getShowMaterialClick() {
    return mShowMaterialClick;
  }

  public abstract void setAskQuestionClick(@Nullable BindingCommand<Unit> askQuestionClick);

  @Nullable
  public BindingCommand<Unit> getAskQuestionClick() {
    return mAskQuestionClick;
  }

  /**
   * Kept separate from mShowLock, so each flag is set and read on its own.
   */
  public abstract void setLockScreen(@Nullable ObservableBoolean lockScreen);

  @Nullable
  public ObservableBoolean getLockScreen() {
    return mLockScreen;
  }

  public abstract void setLockClick(@Nullable BindingCommand<Unit> lockClick);

  @Nullable
  public BindingCommand<Unit> getLockClick() {
    return mLockClick;
  }

  /**
   * Supplies the default binding component and, through the overload below, ends in
   * inflateInternal with this panel's layout id and no parent.
   */
  @NonNull
  public static VideoOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoOperationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  @Deprecated
  public static VideoOperationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoOperationViewBinding>inflateInternal(inflater, R.layout.video_operation_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoOperationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoOperationViewBinding>inflateInternal(inflater, R.layout.video_operation_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static VideoOperationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoOperationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoOperationViewBinding)bind(component, view, R.layout.video_operation_view);
  }
}
