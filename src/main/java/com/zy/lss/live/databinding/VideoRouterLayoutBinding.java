/*
 * Gives the typed entry points for the video_router_layout layout and holds its bindable
 * VideoRouterViewModel, leaving setViewModel to the generated subclass. Each overload without a
 * component passes DataBindingUtil's default component to a deprecated overload. Those overloads
 * call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.zy.lss.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

/**
 * Abstract binding for the router layout: a bare root and a VideoRouterViewModel.
 */
public abstract class VideoRouterLayoutBinding extends ViewDataBinding {
    @NonNull
    public static VideoRouterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoRouterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated, which must be the root of this layout.
     */
    public static VideoRouterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoRouterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoRouterLayoutBinding>inflateInternal(inflater, R.layout.video_router_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static VideoRouterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<VideoRouterLayoutBinding>inflateInternal(inflater, R.layout.video_router_layout, null, false, component);
    }
    @Deprecated
    public static VideoRouterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because bind returns the general ViewDataBinding for the layout id.
        return (VideoRouterLayoutBinding)bind(component, view, R.layout.video_router_layout);
    }
    /**
     * _localFieldCount is the number of observable slots the subclass will use; the implementation
     * passes 0.
     */
    public VideoRouterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.VideoRouterViewModel viewModel);
    @Nullable
    public com.zy.lss.live.ui.viewModel.VideoRouterViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before it is called.
        return mViewModel;
    }
    @Bindable
    public com.zy.lss.live.ui.viewModel.VideoRouterViewModel mViewModel;
}
