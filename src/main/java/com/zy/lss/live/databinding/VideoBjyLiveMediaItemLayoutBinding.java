/*
 * Declares the binding type for the live media item layout: six final view references filled once
 * by the constructor, plus static inflate and bind factories. All of the factories go through
 * ViewDataBinding with R.layout.video_bjy_live_media_item_layout. It declares no variables, so
 * callers use it only to reach the views.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public  abstract class VideoBjyLiveMediaItemLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView cameraCloseButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cameraCloseDefaultLayout;
    @NonNull
    public final android.widget.ImageView micAudioIcon;
    @NonNull
    public final com.baijiayun.livecore.wrapper.impl.LPCameraView localCameraView;
    @NonNull
    public final com.baijiayun.livecore.wrapper.impl.LPVideoView remoteVideoView;
    @NonNull
    public final android.widget.TextView userNameText;

    /**
     * _localFieldCount tells the base class how many observed fields the concrete binding
     * registers. The views arrive already cast from the bindings array and are stored without
     * checks.
     */
    public VideoBjyLiveMediaItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cameraCloseButton
        , androidx.constraintlayout.widget.ConstraintLayout cameraCloseDefaultLayout
        , android.widget.ImageView micAudioIcon
        , com.baijiayun.livecore.wrapper.impl.LPCameraView localCameraView
        , com.baijiayun.livecore.wrapper.impl.LPVideoView remoteVideoView
        , android.widget.TextView userNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraCloseButton = cameraCloseButton;
        this.cameraCloseDefaultLayout = cameraCloseDefaultLayout;
        this.micAudioIcon = micAudioIcon;
        this.localCameraView = localCameraView;
        this.remoteVideoView = remoteVideoView;
        this.userNameText = userNameText;
    }

    //methods
    @NonNull
    public static com.zy.lss.live.databinding.VideoBjyLiveMediaItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.zy.lss.live.databinding.VideoBjyLiveMediaItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching the result only when
        // attachToRoot is true, and returns the binding created for it.
        return (com.zy.lss.live.databinding.VideoBjyLiveMediaItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.zy.lss.live.R.layout.video_bjy_live_media_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.zy.lss.live.databinding.VideoBjyLiveMediaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.zy.lss.live.databinding.VideoBjyLiveMediaItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and never attached, so the caller must add the root view to a
        // container itself.
        return (com.zy.lss.live.databinding.VideoBjyLiveMediaItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.zy.lss.live.R.layout.video_bjy_live_media_item_layout, null, false, bindingComponent);
    }
    public static com.zy.lss.live.databinding.VideoBjyLiveMediaItemLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.zy.lss.live.databinding.VideoBjyLiveMediaItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base lookup choose the binding for this layout; the result is
        // cast to this type.
        return (com.zy.lss.live.databinding.VideoBjyLiveMediaItemLayoutBinding)bind(bindingComponent, view, com.zy.lss.live.R.layout.video_bjy_live_media_item_layout);
    }
}
