/*
 * Declares the binding type for the cancellation layout. It holds the checkbox, icon and text
 * views of that layout together with the current MineSettingsCancellationViewModel, and leaves
 * setViewModel to a subclass. The static inflate and bind methods resolve the layout by its
 * resource id through ViewDataBinding and cast the result to this type, so they are only meant for
 * view trees built from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class MineSettingsCancellationActivityLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    public com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationViewModel mViewModel;
    @NonNull
    public final android.widget.CheckBox agreeCheckBox;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView hintOneTitle;
    @NonNull
    public final android.widget.TextView hintOneMessage;
    @NonNull
    public final android.widget.TextView cancellationHintText;
    @NonNull
    public final android.widget.TextView hintTwoTitle;
    @NonNull
    public final android.widget.TextView hintTwoMessage;
    @NonNull
    public final android.widget.TextView hintWarningText;
    @NonNull
    public final android.widget.TextView loginPrivacyText;

    /**
     * Stores views that a subclass has already located. _localFieldCount goes unchanged to
     * ViewDataBinding as the number of observables it may track.
     */
    public MineSettingsCancellationActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox agreeCheckBox
        , android.widget.ImageView iconImage
        , android.widget.TextView submitButton
        , android.widget.TextView hintOneTitle
        , android.widget.TextView hintOneMessage
        , android.widget.TextView cancellationHintText
        , android.widget.TextView hintTwoTitle
        , android.widget.TextView hintTwoMessage
        , android.widget.TextView hintWarningText
        , android.widget.TextView loginPrivacyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.iconImage = iconImage;
        this.submitButton = submitButton;
        this.hintOneTitle = hintOneTitle;
        this.hintOneMessage = hintOneMessage;
        this.cancellationHintText = cancellationHintText;
        this.hintTwoTitle = hintTwoTitle;
        this.hintTwoMessage = hintTwoMessage;
        this.hintWarningText = hintWarningText;
        this.loginPrivacyText = loginPrivacyText;
    }

    /**
     * In MineSettingsCancellationActivityLayoutBindingImpl this stores the model, flags it dirty
     * and requests a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationViewModel viewModel);

    /**
     * Returns the model last set, or null before any setViewModel call.
     */
    @Nullable
    public com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout with the default component, adding it to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static MineSettingsCancellationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineSettingsCancellationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MineSettingsCancellationActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_settings_cancellation_activity_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static MineSettingsCancellationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineSettingsCancellationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MineSettingsCancellationActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_settings_cancellation_activity_layout, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component, and
     * casts the result to this type.
     */
    public static MineSettingsCancellationActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineSettingsCancellationActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineSettingsCancellationActivityLayoutBinding)bind(component, view, R.layout.mine_settings_cancellation_activity_layout);
    }
}
