/*
 * Declares the handles for a chat row, an image view and a speaker text view, plus a bindable
 * LiveMessageItemViewModel, and leaves the work of setViewModel to a subclass. The static
 * factories all go through ViewDataBinding.inflateInternal or bind with
 * R.layout.video_live_chat_list_item_layout. They use the default component when none is given.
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

import com.zy.lss.live.R;
import com.zy.lss.live.widget.overlay.viewModel.LiveMessageItemViewModel;

public abstract class VideoLiveChatListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView speakerText;

  /**
   * The last model given to setViewModel, which is null until one is set.
   */
  @Bindable
  public LiveMessageItemViewModel viewModel;

  /**
   * The subclass in this document passes 2 here, one slot for each observable field of the model
   * it watches.
   */
  public VideoLiveChatListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView messageImage, TextView speakerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageImage = messageImage;
    this.speakerText = speakerText;
  }

  public abstract void setViewModel(@Nullable LiveMessageItemViewModel viewModel);

  @Nullable
  public LiveMessageItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VideoLiveChatListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false resolves layout params against the parent and
    // leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoLiveChatListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the row's root are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLiveChatListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoLiveChatListItemLayoutBinding>inflateInternal(inflater, R.layout.video_live_chat_list_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VideoLiveChatListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds.
    return ViewDataBinding.<VideoLiveChatListItemLayoutBinding>inflateInternal(inflater, R.layout.video_live_chat_list_item_layout, root, attachToRoot, component);
  }

  public static VideoLiveChatListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLiveChatListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from video_live_chat_list_item_layout.
    return (VideoLiveChatListItemLayoutBinding)bind(component, view, R.layout.video_live_chat_list_item_layout);
  }
}
