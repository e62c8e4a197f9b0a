/*
 * Base for a binding that holds a VideoPlaybackRateItemViewModel for the rate item layout. The
 * inflate and bind overloads resolve that layout resource, and a subclass implements setViewModel.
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
import com.zy.lss.live.widget.more.viewModel.VideoPlaybackRateItemViewModel;

abstract public class VideoPlaybackRateItemLayoutBinding extends ViewDataBinding {


        /**
         * Written by the subclass setter and returned by getViewModel, which is null until a view
         * model is set.
         */
        @Bindable
        public VideoPlaybackRateItemViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to the base class as the number of observable slots.
     */
    public VideoPlaybackRateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount
                );
    }
        public abstract void setViewModel(@Nullable VideoPlaybackRateItemViewModel ViewModel);

        @Nullable
        public VideoPlaybackRateItemViewModel getViewModel() {
                return mViewModel;
            }

    /**
     * Fills in the default binding component and delegates to the deprecated overload that takes
     * one.
     */
    @NonNull
    public static VideoPlaybackRateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static VideoPlaybackRateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }

        /**
         * Binds an already-inflated view using the default component.
         */
        public static VideoPlaybackRateItemLayoutBinding bind(@NonNull View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
                }

    @Deprecated
    @NonNull
    public static VideoPlaybackRateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // Attaches the inflated view to root only when attachToRoot is true, then casts the
            // result to this type.
            return (VideoPlaybackRateItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_playback_rate_item_layout, root, attachToRoot, bindingComponent);
        }
        @Deprecated
        @NonNull
        public static VideoPlaybackRateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
                // Inflates with no parent and no attachment.
                return (VideoPlaybackRateItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_playback_rate_item_layout, null, false, bindingComponent);
            }

        @Deprecated
        public static VideoPlaybackRateItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
                // Binds the view against the rate item layout id and casts the result to this
                // binding type.
                return (VideoPlaybackRateItemLayoutBinding)bind(bindingComponent, view, R.layout.video_playback_rate_item_layout);
                }
}
