/*
 * Abstract binding for video_roll_call_fragment_layout. Its static methods inflate or bind that
 * layout with the default binding component or a given one. The constructor receives five views
 * from a subclass and exposes them as final fields: the root layout, a mask view and three text
 * views. A VideoRollCallViewModel is held in mViewModel, while setViewModel is left for a subclass
 * to implement so it can schedule a rebind.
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

public abstract class VideoRollcallFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public static VideoRollcallFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoRollcallFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VideoRollcallFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoRollcallFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters; the view is attached to it only when attachToRoot
        // is true.
        return ViewDataBinding.<VideoRollcallFragmentLayoutBinding>inflateInternal(inflater, R.layout.video_rollcall_fragment_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static VideoRollcallFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root.
        return ViewDataBinding.<VideoRollcallFragmentLayoutBinding>inflateInternal(inflater, R.layout.video_rollcall_fragment_layout, null, false, component);
    }
    @Deprecated
    public static VideoRollcallFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be this layout's root; the result is cast to this type.
        return (VideoRollcallFragmentLayoutBinding)bind(component, view, R.layout.video_rollcall_fragment_layout);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View maskView;
    @NonNull
    public final android.widget.TextView rollCallTitle;
    @NonNull
    public final android.widget.TextView rollCallCountText;
    @NonNull
    public final android.widget.TextView rollCallStatus;
    /**
     * Each view comes from the subclass's bindings array, and _localFieldCount sizes the base
     * table of observed fields.
     */
    public VideoRollcallFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View maskView
        , android.widget.TextView rollCallTitle
        , android.widget.TextView rollCallCountText
        , android.widget.TextView rollCallStatus
        ) {
        // The base constructor runs before the view fields are set, so they stay unset until it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.maskView = maskView;
        this.rollCallTitle = rollCallTitle;
        this.rollCallCountText = rollCallCountText;
        this.rollCallStatus = rollCallStatus;
    }
    /**
     * Implementations store the model and mark it dirty so the text views refresh.
     */
    public abstract void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.interact.VideoRollCallViewModel viewModel);
    @Nullable
    public com.zy.lss.live.ui.viewModel.interact.VideoRollCallViewModel getViewModel() {
        return mViewModel;
    }
    @Bindable
    public com.zy.lss.live.ui.viewModel.interact.VideoRollCallViewModel mViewModel;
}
