/*
 * Declares thirteen view handles for the live controller layout and twelve bindable values. Ten of
 * the values are Unit commands, one is an ObservableBoolean and one is a command that carries an
 * LPConstants.LPCDNResolution. Each bindable value has an abstract setter for a subclass to
 * implement and a getter that only returns the field, which is null until a setter stores
 * something. The static factories inflate or bind R.layout.video_live_controller_layout through
 * ViewDataBinding and supply DataBindingUtil.getDefaultComponent() when no component is given. A
 * caller obtains the binding from a factory and then supplies the commands through the setters.
 */
package com.zy.lss.live.databinding;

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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.livecore.context.LPConstants;
import com.zy.lss.live.R;
import com.zy.lss.live.widget.more.VideoLiveControllerMoreView;
import com.zy.lss.live.widget.operation.VideoMicOperationView;
import com.zy.lss.live.widget.operation.VideoOperationView;

import unnamed.BindingCommand;
import kotlin.Unit;

public abstract class VideoLiveControllerLayoutBinding extends ViewDataBinding {
  /**
   * Seven of the handles are ImageViews. Only their field names tell them apart, so their order in
   * the constructor matters.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView bannedIcon;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final ImageView announcementIcon;

  @NonNull
  public final VideoMicOperationView micOperationView;

  @NonNull
  public final VideoLiveControllerMoreView moreView;

  @NonNull
  public final VideoOperationView operationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Unit-typed, so the command carries no payload beyond the event itself. The same holds for each
   * Unit command below.
   */
  @Bindable
  public BindingCommand<Unit> onBackClick;

  @Bindable
  public BindingCommand<Unit> onBannedClick;

  @Bindable
  public BindingCommand<Unit> onPauseClick;

  @Bindable
  public BindingCommand<Unit> onRefreshClick;

  @Bindable
  public BindingCommand<Unit> onMoreClick;

  @Bindable
  public BindingCommand<Unit> onScoreClick;

  @Bindable
  public BindingCommand<Unit> onAnnouncementClick;

  @Bindable
  public BindingCommand<Unit> onInputClick;

  @Bindable
  public BindingCommand<Unit> lockBindingCommand;

  @Bindable
  public BindingCommand<Unit> hideScoreBindingCommand;

  /**
   * Unlike the command fields this is an ObservableBoolean. Its set calls notify registered
   * listeners, so a change can be picked up without calling setShowLockObservable again.
   */
  @Bindable
  public ObservableBoolean showLockObservable;

  /**
   * The command's payload is an LPConstants.LPCDNResolution value rather than Unit.
   */
  @Bindable
  public BindingCommand<LPConstants.LPCDNResolution> setLiveDefinitionBinding;

  /**
   * A subclass must pass the views in this exact order. Several share the type ImageView or
   * TextView, so a swap would still compile but would attach handles to the wrong views.
   */
  public VideoLiveControllerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, ImageView bannedIcon, ImageView pauseIcon,
      ImageView refreshIcon, ImageView moreIcon, ImageView scoreIcon, ImageView announcementIcon,
      VideoMicOperationView micOperationView, VideoLiveControllerMoreView moreView,
      VideoOperationView operationView, TextView titleText, ConstraintLayout rootLayout,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.bannedIcon = bannedIcon;
    this.pauseIcon = pauseIcon;
    this.refreshIcon = refreshIcon;
    this.moreIcon = moreIcon;
    this.scoreIcon = scoreIcon;
    this.announcementIcon = announcementIcon;
    this.micOperationView = micOperationView;
    this.moreView = moreView;
    this.operationView = operationView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
  }

  /**
   * Left to the concrete binding. The matching getter returns the value as last stored, or null
   * before any call.
   */
  public abstract void setOnBackClick(@Nullable BindingCommand<Unit> onBackClick);

  @Nullable
  public BindingCommand<Unit> getOnBackClick() {
    return onBackClick;
  }

  public abstract void setOnBannedClick(@Nullable BindingCommand<Unit> onBannedClick);

  @Nullable
  public BindingCommand<Unit> getOnBannedClick() {
    return onBannedClick;
  }

  public abstract void setOnPauseClick(@Nullable BindingCommand<Unit> onPauseClick);

  @Nullable
  public BindingCommand<Unit> getOnPauseClick() {
    return onPauseClick;
  }

  public abstract void setOnRefreshClick(@Nullable BindingCommand<Unit> onRefreshClick);

  @Nullable
  public BindingCommand<Unit> getOnRefreshClick() {
    return onRefreshClick;
  }

  public abstract void setOnMoreClick(@Nullable BindingCommand<Unit> onMoreClick);

  @Nullable
  public BindingCommand<Unit> getOnMoreClick() {
    return onMoreClick;
  }

  public abstract void setOnScoreClick(@Nullable BindingCommand<Unit> onScoreClick);

  @Nullable
  public BindingCommand<Unit> getOnScoreClick() {
    return onScoreClick;
  }

  public abstract void setOnAnnouncementClick(@Nullable BindingCommand<Unit> onAnnouncementClick);

  @Nullable
  public BindingCommand<Unit> getOnAnnouncementClick() {
    return onAnnouncementClick;
  }

  public abstract void setOnInputClick(@Nullable BindingCommand<Unit> onInputClick);

  @Nullable
  public BindingCommand<Unit> getOnInputClick() {
    return onInputClick;
  }

  public abstract void setLockBindingCommand(@Nullable BindingCommand<Unit> lockBindingCommand);

  @Nullable
  public BindingCommand<Unit> getLockBindingCommand() {
    return lockBindingCommand;
  }

  public abstract void setHideScoreBindingCommand(
      @Nullable BindingCommand<Unit> hideScoreBindingCommand);

  @Nullable
  public BindingCommand<Unit> getHideScoreBindingCommand() {
    return hideScoreBindingCommand;
  }

  /**
   * Stores the observable object itself. Passing a different instance replaces the one held here.
   */
  public abstract void setShowLockObservable(@Nullable ObservableBoolean showLockObservable);

  @Nullable
  public ObservableBoolean getShowLockObservable() {
    return showLockObservable;
  }

  public abstract void setSetLiveDefinitionBinding(
      @Nullable BindingCommand<LPConstants.LPCDNResolution> setLiveDefinitionBinding);

  @Nullable
  public BindingCommand<LPConstants.LPCDNResolution> getSetLiveDefinitionBinding() {
    return setLiveDefinitionBinding;
  }

  @NonNull
  public static VideoLiveControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated tree to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoLiveControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLiveControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal uses the layout id to choose the binding class it builds.
    return ViewDataBinding.<VideoLiveControllerLayoutBinding>inflateInternal(inflater, R.layout.video_live_controller_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VideoLiveControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, as in the parentless overload above.
    return ViewDataBinding.<VideoLiveControllerLayoutBinding>inflateInternal(inflater, R.layout.video_live_controller_layout, root, attachToRoot, component);
  }

  public static VideoLiveControllerLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLiveControllerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from video_live_controller_layout for the cast
    // to match.
    return (VideoLiveControllerLayoutBinding)bind(component, view, R.layout.video_live_controller_layout);
  }
}
