/*
 * Declares the typed binding for the phone-entry layout input_phone_activity. It holds that
 * layout's views and the bound InputPhoneViewModel, and offers static inflate and bind factories.
 * Factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind R.layout.input_phone_activity through
 * ViewDataBinding. Writing the view model goes through the abstract setViewModel; getViewModel
 * just returns the last value stored.
 */
package com.zy.lss.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.login.R;
import com.zy.lss.login.ui.viewModel.InputPhoneViewModel;

public abstract class InputPhoneActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button nextButton;
    @NonNull
    public final AppCompatEditText phoneInput;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;

    @Bindable
    public InputPhoneViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass may register; the
     * views arrive already found in the inflated tree.
     */
    public InputPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button nextButton
        , AppCompatEditText phoneInput
        , View lineView
        , TextView hintText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.phoneInput = phoneInput;
        this.lineView = lineView;
        this.hintText = hintText;
        this.titleText = titleText;
    }

    /**
     * Implementations store the value, mark the binding dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable InputPhoneViewModel viewModel);
    @Nullable
    public InputPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static InputPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<InputPhoneActivityBinding>inflateInternal(inflater, R.layout.input_phone_activity, null, false, component);
    }
    @NonNull
    public static InputPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; the binding is still
        // returned.
        return ViewDataBinding.<InputPhoneActivityBinding>inflateInternal(inflater, R.layout.input_phone_activity, root, attachToRoot, component);
    }
    public static InputPhoneActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputPhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast relies on that view coming from
        // input_phone_activity.
        return (InputPhoneActivityBinding)bind(component, view, R.layout.input_phone_activity);
    }

}
