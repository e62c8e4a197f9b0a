/*
 * Declares the binding type for the cancellation-success layout. It keeps an icon, a back button
 * and three text views together with the current MineSettingsCancellationSuccessViewModel, and
 * leaves setViewModel to a subclass. The static inflate and bind methods look the layout up by
 * resource id through ViewDataBinding and cast the result to this type. The overloads without a
 * component use DataBindingUtil's default one.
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

public abstract class MineSettingsCancellationSuccessActivityLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    public com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationSuccessViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView backButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView thankText;
    @NonNull
    public final android.widget.TextView promptText;

    /**
     * Stores views that a subclass has already located; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public MineSettingsCancellationSuccessActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView backButton
        , android.widget.TextView titleText
        , android.widget.TextView thankText
        , android.widget.TextView promptText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.backButton = backButton;
        this.titleText = titleText;
        this.thankText = thankText;
        this.promptText = promptText;
    }

    /**
     * In MineSettingsCancellationSuccessActivityLayoutBindingImpl this stores the model and
     * requests a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationSuccessViewModel viewModel);

    /**
     * Returns the model last set, or null before any setViewModel call.
     */
    @Nullable
    public com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationSuccessViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component, adding the view to root only when attachToRoot is true.
     */
    @NonNull
    public static MineSettingsCancellationSuccessActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineSettingsCancellationSuccessActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MineSettingsCancellationSuccessActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_settings_cancellation_success_activity_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the caller places the returned root itself.
     */
    @NonNull
    public static MineSettingsCancellationSuccessActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineSettingsCancellationSuccessActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MineSettingsCancellationSuccessActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_settings_cancellation_success_activity_layout, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static MineSettingsCancellationSuccessActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineSettingsCancellationSuccessActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineSettingsCancellationSuccessActivityLayoutBinding)bind(component, view, R.layout.mine_settings_cancellation_success_activity_layout);
    }
}
