/*
 * Declares the binding type for the message_center_type_item_layout layout, holding the rootLayout
 * view and the MessageCenterTypeItemViewModel variable. Its static inflate and bind factories
 * resolve to ViewDataBinding's inflateInternal and bind with that layout id, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). Setting the view model is
 * left to the concrete subclass.
 */
package com.zy.lss.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.message.R;
import com.zy.lss.message.ui.viewmodel.item.MessageCenterTypeItemViewModel;

public abstract class MessageCenterTypeItemLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // variables
    @Bindable
    public MessageCenterTypeItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the concrete
     * class passes 5.
     */
    public MessageCenterTypeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    //getters and setters
    @Nullable
    public MessageCenterTypeItemViewModel getViewModel() {
        return mViewModel;
    }
    @Deprecated
    public static MessageCenterTypeItemLayoutBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds an already inflated view to this layout id through ViewDataBinding.bind and casts
        // the result to this type.
        return (MessageCenterTypeItemLayoutBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.message_center_type_item_layout);
    }
    @Deprecated
    @NonNull
    public static MessageCenterTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MessageCenterTypeItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_center_type_item_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MessageCenterTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MessageCenterTypeItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_center_type_item_layout, null, false, bindingComponent);
    }

    @NonNull
    public static MessageCenterTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated four-argument overload;
        // the other component-free factories below follow the same pattern.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageCenterTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageCenterTypeItemLayoutBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The concrete class stores the model, sets its view-model dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MessageCenterTypeItemViewModel ViewModel);
}
