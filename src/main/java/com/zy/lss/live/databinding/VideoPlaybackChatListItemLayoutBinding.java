/*
 * Declares the binding for one chat-message row: an ImageView, a message TextView and a single
 * bindable PlaybackMessageItemViewModel. All inflate and bind overloads resolve to
 * video_playback_chat_list_item_layout, with either the default binding component or a given one.
 * Setting the view model is abstract and left to a subclass, and the getter returns the field last
 * stored.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.widget.overlay.viewModel.PlaybackMessageItemViewModel;

public abstract class VideoPlaybackChatListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  /**
   * The row's only variable; the text, image, visibility and click values are all read from it on
   * rebind, so replacing it refreshes the whole row.
   */
  @Bindable
  public PlaybackMessageItemViewModel mViewModel;

  /**
   * _localFieldCount counts observable slots; the subclass passes 2, one for the content text and
   * one for the show-image flag.
   */
  public VideoPlaybackChatListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.messageText = messageText;
  }

  @NonNull
  public static VideoPlaybackChatListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlaybackChatListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the inflated row is attached nowhere; the four-argument form
    // lets the caller pass a parent instead.
    return ViewDataBinding.<VideoPlaybackChatListItemLayoutBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_playback_chat_list_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static VideoPlaybackChatListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlaybackChatListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoPlaybackChatListItemLayoutBinding>inflateInternal(inflater, com.zy.lss.live.R.layout.video_playback_chat_list_item_layout, root, attachToRoot, bindingComponent);
  }

  public static VideoPlaybackChatListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlaybackChatListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that already holds this row layout rather than inflating one, and casts the
    // result to this type.
    return (VideoPlaybackChatListItemLayoutBinding)bind(bindingComponent, view, com.zy.lss.live.R.layout.video_playback_chat_list_item_layout);
  }

  public abstract void setViewModel(@Nullable PlaybackMessageItemViewModel viewModel);

  @Nullable
  public PlaybackMessageItemViewModel getViewModel() {
    return mViewModel;
  }
}
