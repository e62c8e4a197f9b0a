/*
 * Declares the binding type for the live media layout. It holds ten final view references, among
 * them the PPT view, the laser shape layer, the video view and the gesture view, and one variable,
 * singleClickBinding. The concrete subclass implements setSingleClickBinding, while
 * getSingleClickBinding here returns the stored field. Static inflate and bind factories pass
 * R.layout.video_bjy_live_media_layout to ViewDataBinding, so the returned object is the binding
 * for that layout.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.widget.other.VideoGestureView;

import unnamed.BindingCommand;
import kotlin.Unit;

public  abstract class VideoBjyLiveMediaLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView primaryImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer laserShapeLayer;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final com.baijiayun.livecore.ppt.PPTView pptView;
    @NonNull
    public final com.baijiayun.livecore.wrapper.impl.LPVideoView videoView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final VideoGestureView gestureView;
    @Bindable
    public BindingCommand<Unit> mSingleClickBinding;

    public VideoBjyLiveMediaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView primaryImage
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer laserShapeLayer
        , ImageView secondaryImage
        , com.baijiayun.livecore.ppt.PPTView pptView
        , com.baijiayun.livecore.wrapper.impl.LPVideoView videoView
        , LinearLayout contentLayout
        , ConstraintLayout bottomLayout
        , ScrollView scrollView
        , VideoGestureView gestureView
        ) {
        // The base class receives the observed-field count from the subclass. Views are stored
        // exactly as passed, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.containerLayout = containerLayout;
        this.laserShapeLayer = laserShapeLayer;
        this.secondaryImage = secondaryImage;
        this.pptView = pptView;
        this.videoView = videoView;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.gestureView = gestureView;
    }
    //variables
    public abstract void setSingleClickBinding(@Nullable BindingCommand<Unit> SingleClickBinding);
    @Nullable
    public BindingCommand<Unit> getSingleClickBinding() {
        // Returns the field as stored, or null before any value has been stored; no rebind is
        // needed for the getter to see it.
        return mSingleClickBinding;
    }

    //methods
    @NonNull
    public static com.zy.lss.live.databinding.VideoBjyLiveMediaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.zy.lss.live.databinding.VideoBjyLiveMediaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false and root is non-null, root only supplies layout parameters
        // and the returned root view stays detached.
        return (com.zy.lss.live.databinding.VideoBjyLiveMediaLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.zy.lss.live.R.layout.video_bjy_live_media_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.zy.lss.live.databinding.VideoBjyLiveMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached root, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.zy.lss.live.databinding.VideoBjyLiveMediaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view gets no layout parameters from a container
        // and must be added by the caller.
        return (com.zy.lss.live.databinding.VideoBjyLiveMediaLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.zy.lss.live.R.layout.video_bjy_live_media_layout, null, false, bindingComponent);
    }
    public static com.zy.lss.live.databinding.VideoBjyLiveMediaLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.zy.lss.live.databinding.VideoBjyLiveMediaLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is looked up by this layout's id and cast to this abstract type.
        return (com.zy.lss.live.databinding.VideoBjyLiveMediaLayoutBinding)bind(bindingComponent, view, com.zy.lss.live.R.layout.video_bjy_live_media_layout);
    }
}
