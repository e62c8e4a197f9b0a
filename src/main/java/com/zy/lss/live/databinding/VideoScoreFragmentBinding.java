/*
 * Gives the typed inflate and bind entry points for the video_score_fragment layout. It exposes
 * that layout's fl_score_container FrameLayout as flScoreContainer and holds the bindable
 * VideoScoreViewModel. Overloads without a component use DataBindingUtil's default component and
 * forward to deprecated overloads that take the layout id. The generated subclass supplies the
 * views array and setViewModel.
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
 * Abstract binding for the router layout: the container of the course rating fragment and a VideoScoreViewModel.
 */
public abstract class VideoScoreFragmentBinding extends ViewDataBinding {
    @NonNull
    public static VideoScoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; attachToRoot decides whether the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoScoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VideoScoreFragmentBinding bind(@NonNull View view) {
        // The view passed in must be the root of a video_score_fragment layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoScoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding generated for it.
        return ViewDataBinding.<VideoScoreFragmentBinding>inflateInternal(inflater, R.layout.video_score_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static VideoScoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.<VideoScoreFragmentBinding>inflateInternal(inflater, R.layout.video_score_fragment, null, false, component);
    }
    @Deprecated
    public static VideoScoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because bind returns the general ViewDataBinding for the layout id.
        return (VideoScoreFragmentBinding)bind(component, view, R.layout.video_score_fragment);
    }
    /**
     * Never null once the subclass has mapped the layout.
     */
    @NonNull
    public final android.widget.FrameLayout flScoreContainer;
    /**
     * The subclass passes flScoreContainer from its mapBindings array, so the field is final and
     * set only here.
     */
    public VideoScoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flScoreContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flScoreContainer = flScoreContainer;
    }
    public abstract void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.fragment.score.VideoScoreViewModel viewModel);
    @Nullable
    public com.zy.lss.live.ui.viewModel.fragment.score.VideoScoreViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }
    @Bindable
    public com.zy.lss.live.ui.viewModel.fragment.score.VideoScoreViewModel mViewModel;
}
