/*
 * Declares the binding for the playback controller layout: it holds the layout's views, among them
 * a VideoCdnListView, a VideoControllerMoreView, a VideoOperationView, a VideoPlayProgressSeekBar,
 * several image and text views and a root ConstraintLayout, plus bindable values that are mostly
 * click commands. A few values carry data rather than clicks: the play duration and the show-lock
 * flag are observables, and the definition, rate and CDN commands take a VideoDefinition,
 * VideoRate or Integer argument. Every inflate and bind overload resolves to
 * video_playback_controller_layout. The setters are abstract, so storing a value and refreshing
 * the views is left to a subclass, and each getter returns the field last stored.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.constant.VideoDefinition;
import com.zy.lss.live.constant.VideoRate;
import com.zy.lss.live.widget.cnd.VideoCdnListView;
import com.zy.lss.live.widget.more.VideoControllerMoreView;
import com.zy.lss.live.widget.operation.VideoOperationView;
import com.zy.lss.live.widget.other.VideoPlayProgressSeekBar;

import unnamed.BindingCommand;
import kotlin.Unit;

public abstract class VideoPlaybackControllerLayoutBinding extends ViewDataBinding {
  /**
   * The view references are final and set once by the constructor from the inflated layout, so
   * they stay the same for the life of the binding.
   */
  @NonNull
  public final VideoCdnListView cdnListView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final VideoControllerMoreView moreView;

  @NonNull
  public final VideoOperationView operationView;

  @NonNull
  public final VideoPlayProgressSeekBar progressSeekBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView3;

  @Bindable
  public BindingCommand<Unit> mOnBackClick;

  /**
   * An ObservableField rather than a String, so the text can change through the field itself
   * without another setPlayDuration call, provided the subclass observes it.
   */
  @Bindable
  public ObservableField<String> mPlayDuration;

  @Bindable
  public BindingCommand<Unit> mOnBannedClick;

  @Bindable
  public BindingCommand<Unit> mOnDownloadClick;

  @Bindable
  public BindingCommand<Unit> mOnMoreClick;

  @Bindable
  public BindingCommand<Unit> mOnPauseClick;

  /**
   * Unlike the Unit commands, this one carries the chosen VideoDefinition as its argument;
   * mSetRateBinding and mSetCdnBinding do the same with a VideoRate and an Integer.
   */
  @Bindable
  public BindingCommand<VideoDefinition> mSetDefinitionBinding;

  @Bindable
  public BindingCommand<VideoRate> mSetRateBinding;

  @Bindable
  public BindingCommand<Unit> mOnCdnClick;

  @Bindable
  public BindingCommand<Integer> mSetCdnBinding;

  @Bindable
  public BindingCommand<Unit> mLockBindingCommand;

  /**
   * An ObservableBoolean, so the flag can change after it is set without another setter call.
   */
  @Bindable
  public ObservableBoolean mShowLockObservable;

  @Bindable
  public BindingCommand<Unit> mHideScoreBindingCommand;

  @Bindable
  public BindingCommand<Unit> mOnScoreClick;

  /**
   * Views are stored one to one in the order listed here; a subclass must pass them in exactly
   * this order, since several share a type and swapping two ImageViews or TextViews would go
   * unnoticed at the type level.
   */
  public VideoPlaybackControllerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoCdnListView cdnListView, FrameLayout frameLayout, ImageView imageView1,
       ImageView imageView2,  ImageView imageView3,  ImageView imageView4,
       ImageView imageView5,  ImageView imageView6,  VideoControllerMoreView moreView,
       VideoOperationView operationView,  VideoPlayProgressSeekBar progressSeekBar,
       TextView textView1,  TextView textView2,  ConstraintLayout rootLayout,  TextView textView3) {
    // _localFieldCount tells the base class how many observable slots to keep for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdnListView = cdnListView;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.moreView = moreView;
    this.operationView = operationView;
    this.progressSeekBar = progressSeekBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.rootLayout = rootLayout;
    this.textView3 = textView3;
  }

  @NonNull
  public static VideoPlaybackControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlaybackControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<VideoPlaybackControllerLayoutBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_playback_controller_layout, null, false, bindingComponent);
  }

  @NonNull
  public static VideoPlaybackControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, the same way the
    // one-argument inflate does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlaybackControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoPlaybackControllerLayoutBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_playback_controller_layout, root, attachToRoot, bindingComponent);
  }

  public static VideoPlaybackControllerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlaybackControllerLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view of this layout instead of inflating, casting the result to this type.
    return (VideoPlaybackControllerLayoutBinding)bind(bindingComponent, view, com.zy.lss.live.R.layout.video_playback_controller_layout);
  }

  /**
   * All setters are abstract; a subclass decides which views each value reaches and when they
   * refresh.
   */
  public abstract void setOnBackClick(@Nullable BindingCommand<Unit> onBackClick);

  @Nullable
  public BindingCommand<Unit> getOnBackClick() {
    return mOnBackClick;
  }

  /**
   * Replacing the ObservableField object goes through this setter, while changing the text it
   * holds does not.
   */
  public abstract void setPlayDuration(@Nullable ObservableField<String> playDuration);

  @Nullable
  public ObservableField<String> getPlayDuration() {
    return mPlayDuration;
  }

  public abstract void setOnBannedClick(@Nullable BindingCommand<Unit> onBannedClick);

  @Nullable
  public BindingCommand<Unit> getOnBannedClick() {
    return mOnBannedClick;
  }

  public abstract void setOnDownloadClick(@Nullable BindingCommand<Unit> onDownloadClick);

  @Nullable
  public BindingCommand<Unit> getOnDownloadClick() {
    return mOnDownloadClick;
  }

  public abstract void setOnMoreClick(@Nullable BindingCommand<Unit> onMoreClick);

  @Nullable
  public BindingCommand<Unit> getOnMoreClick() {
    return mOnMoreClick;
  }

  public abstract void setOnPauseClick(@Nullable BindingCommand<Unit> onPauseClick);

  @Nullable
  public BindingCommand<Unit> getOnPauseClick() {
    return mOnPauseClick;
  }

  public abstract void setSetDefinitionBinding(@Nullable BindingCommand<VideoDefinition> setDefinitionBinding);

  @Nullable
  public BindingCommand<VideoDefinition> getSetDefinitionBinding() {
    return mSetDefinitionBinding;
  }

  public abstract void setSetRateBinding(@Nullable BindingCommand<VideoRate> setRateBinding);

  @Nullable
  public BindingCommand<VideoRate> getSetRateBinding() {
    return mSetRateBinding;
  }

  public abstract void setOnCdnClick(@Nullable BindingCommand<Unit> onCdnClick);

  @Nullable
  public BindingCommand<Unit> getOnCdnClick() {
    return mOnCdnClick;
  }

  public abstract void setSetCdnBinding(@Nullable BindingCommand<Integer> setCdnBinding);

  @Nullable
  public BindingCommand<Integer> getSetCdnBinding() {
    return mSetCdnBinding;
  }

  public abstract void setLockBindingCommand(@Nullable BindingCommand<Unit> lockBindingCommand);

  @Nullable
  public BindingCommand<Unit> getLockBindingCommand() {
    return mLockBindingCommand;
  }

  public abstract void setShowLockObservable(@Nullable ObservableBoolean showLockObservable);

  @Nullable
  public ObservableBoolean getShowLockObservable() {
    return mShowLockObservable;
  }

  public abstract void setHideScoreBindingCommand(@Nullable BindingCommand<Unit> hideScoreBindingCommand);

  @Nullable
  public BindingCommand<Unit> getHideScoreBindingCommand() {
    return mHideScoreBindingCommand;
  }

  public abstract void setOnScoreClick(@Nullable BindingCommand<Unit> onScoreClick);

  /**
   * Returns the stored field directly, with no lock around the read.
   */
  @Nullable
  public BindingCommand<Unit> getOnScoreClick() {
    return mOnScoreClick;
  }
}
