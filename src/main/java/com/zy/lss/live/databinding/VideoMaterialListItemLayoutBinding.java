/*
 * Declares the item binding for R.layout.video_material_list_item_layout. It holds the icon, title
 * and button views plus the bindable VideoMaterialListItemViewModel. Its static bind and inflate
 * helpers pass either DataBindingUtil's default component or a supplied one to the data binding
 * library and cast the result. setViewModel is left abstract for the subclass, which stores the
 * view model and schedules a rebind.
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
import com.zy.lss.live.ui.viewModel.fragment.material.VideoMaterialListItemViewModel;

public abstract class VideoMaterialListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public VideoMaterialListItemViewModel mViewModel;

    /**
     * Parameter order differs from field order: textView becomes buttonView and textView2 becomes
     * titleView, so callers must pass the button before the title.
     */
    public VideoMaterialListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.buttonView = textView;
        this.titleView = textView2;
    }

    /**
     * Delegates with DataBindingUtil's default component to the two-argument form, which binds the
     * view against the item layout id.
     */
    public static VideoMaterialListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoMaterialListItemLayoutBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (VideoMaterialListItemLayoutBinding) bind(bindingComponent, root, R.layout.video_material_list_item_layout);
    }

    /**
     * The inflate overloads differ only in whether a parent and attach flag are given; without
     * them, the view is inflated with no parent and not attached.
     */
    @NonNull
    public static VideoMaterialListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoMaterialListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoMaterialListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VideoMaterialListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_material_list_item_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VideoMaterialListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VideoMaterialListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_material_list_item_layout, (ViewGroup) null, false, bindingComponent);
    }

    /**
     * Returns the last view model set, or null before setViewModel has been called.
     */
    @Nullable
    public VideoMaterialListItemViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable VideoMaterialListItemViewModel videoMaterialListItemViewModel);
}
