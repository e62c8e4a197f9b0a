/*
 * Declares the typed binding for the registration layout register_activity. It exposes that
 * layout's six views and the bound RegisterViewModel, and offers static inflate and bind
 * factories. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which inflate or bind R.layout.register_activity through ViewDataBinding. The
 * view model is written only through the abstract setViewModel, and getViewModel returns the last
 * value stored.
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
import com.zy.lss.login.ui.viewModel.RegisterViewModel;

public abstract class RegisterActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;

    @Bindable
    public RegisterViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observables a subclass may
     * register; the six views are supplied already located.
     */
    public RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , AppCompatEditText inputField
        , View lineView
        , TextView labelText
        , TextView hintText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.lineView = lineView;
        this.labelText = labelText;
        this.hintText = hintText;
        this.titleText = titleText;
    }

    /**
     * Implementations are expected to store the value and request a rebind.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller attaches the returned root itself.
        return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, null, false, component);
    }
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added under root and the binding is
        // still returned.
        return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, root, attachToRoot, component);
    }
    public static RegisterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast relies on that view coming from
        // register_activity.
        return (RegisterActivityBinding)bind(component, view, R.layout.register_activity);
    }

}
