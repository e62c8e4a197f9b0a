/*
 * Declares the two dividers, the four text views and the bindable view-model field of the privacy
 * agreement dialog layout. It also provides static factories that inflate
 * mine_privacy_agreement_dialog_layout or bind an existing view, returning this binding type.
 * Subclasses supply the view references through the constructor and implement setViewModel.
 */
package com.zy.lss.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.dialog.viewmodel.MinePrivacyAgreementViewModel;

public abstract class MinePrivacyAgreementDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    /**
     * Stores the six views in the order given; the local field count is passed straight to
     * ViewDataBinding.
     */
    public MinePrivacyAgreementDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstDivider
        , View secondDivider
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Subclasses are expected to store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable MinePrivacyAgreementViewModel viewModel);

    /**
     * Returns whatever mViewModel holds, null until a view model has been stored there.
     */
    @Nullable
    public MinePrivacyAgreementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Public and bindable, read by getViewModel.
     */
    @Bindable
    public MinePrivacyAgreementViewModel mViewModel;

    /**
     * Inflates with no parent and the default binding component.
     */
    @NonNull
    public static MinePrivacyAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinePrivacyAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MinePrivacyAgreementDialogLayoutBinding>inflateInternal(inflater, R.layout.mine_privacy_agreement_dialog_layout, null, false, component);
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static MinePrivacyAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MinePrivacyAgreementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MinePrivacyAgreementDialogLayoutBinding>inflateInternal(inflater, R.layout.mine_privacy_agreement_dialog_layout, root, attachToRoot, component);
    }

    /**
     * The view must be the root of the privacy agreement dialog layout; the result is cast to this
     * type.
     */
    public static MinePrivacyAgreementDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MinePrivacyAgreementDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MinePrivacyAgreementDialogLayoutBinding)bind(component, view, R.layout.mine_privacy_agreement_dialog_layout);
    }
}
