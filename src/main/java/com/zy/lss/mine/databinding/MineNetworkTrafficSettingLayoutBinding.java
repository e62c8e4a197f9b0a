/*
 * Declares the two switch items and the bindable view-model field for the network traffic setting
 * layout, plus static factories that inflate that layout or bind an existing view and return the
 * binding.
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.MineNetworkTrafficSettingViewModel;
import com.zy.lss.mine.widget.MineSettingSwitchItemView;

public abstract class MineNetworkTrafficSettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MineSettingSwitchItemView downloadItem;
    @NonNull
    public final MineSettingSwitchItemView uploadItem;

    /**
     * Stores the view references the subclass pulls from its binding array; the local field count
     * is passed straight to ViewDataBinding.
     */
    public MineNetworkTrafficSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MineSettingSwitchItemView downloadItem
        , MineSettingSwitchItemView uploadItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadItem = downloadItem;
        this.uploadItem = uploadItem;
    }

    /**
     * Subclasses must store the view model and schedule a rebind so the items reflect it.
     */
    public abstract void setViewModel(@Nullable MineNetworkTrafficSettingViewModel viewModel);

    @Nullable
    public MineNetworkTrafficSettingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Public and bindable; it is written by the subclass's setViewModel, and getViewModel returns
     * it.
     */
    @Bindable
    public MineNetworkTrafficSettingViewModel viewModel;

    /**
     * Inflates with no parent and the default binding component.
     */
    @NonNull
    public static MineNetworkTrafficSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit-component variant; with a null parent the view is never attached.
     */
    @NonNull
    @Deprecated
    public static MineNetworkTrafficSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineNetworkTrafficSettingLayoutBinding>inflateInternal(inflater, R.layout.mine_network_traffic_setting_layout, null, false, component);
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, using the default component.
     */
    @NonNull
    public static MineNetworkTrafficSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineNetworkTrafficSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineNetworkTrafficSettingLayoutBinding>inflateInternal(inflater, R.layout.mine_network_traffic_setting_layout, root, attachToRoot, component);
    }

    /**
     * The view must be the root of mine_network_traffic_setting_layout; the result is cast to this
     * type.
     */
    public static MineNetworkTrafficSettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineNetworkTrafficSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineNetworkTrafficSettingLayoutBinding)bind(component, view, R.layout.mine_network_traffic_setting_layout);
    }
}
