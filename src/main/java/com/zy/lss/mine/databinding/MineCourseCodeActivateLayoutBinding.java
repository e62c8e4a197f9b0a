/*
 * Declares the views and the bindable model slot for a code entry layout made of a card, an edit
 * text and a title. It also offers static helpers that inflate that layout or bind an existing
 * view to it. The concrete subclass supplies setViewModel and the update logic, while callers work
 * with this type.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MineCourseCodeActivateLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.zy.lss.base.widget.card.SimpleCardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText codeInput;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * The subclass passes in the views it found while mapping the layout; _localFieldCount is the
     * number of observables it watches.
     */
    public MineCourseCodeActivateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zy.lss.base.widget.card.SimpleCardView cardView
        , androidx.appcompat.widget.AppCompatEditText codeInput
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.codeInput = codeInput;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.MineCourseCodeActivateViewModel viewModel);

    /**
     * Returns the model last stored by setViewModel, or null before any was set.
     */
    @Nullable
    public com.zy.lss.mine.ui.viewmodel.MineCourseCodeActivateViewModel getViewModel() {
        return mViewModel;
    }
    @Bindable
    public com.zy.lss.mine.ui.viewmodel.MineCourseCodeActivateViewModel mViewModel;

    /**
     * Binds an already inflated view with an explicit binding component and this layout's id, then
     * casts the result to this type.
     */
    @Deprecated
    public static MineCourseCodeActivateLayoutBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (MineCourseCodeActivateLayoutBinding)bind(component, view, com.zy.lss.mine.R.layout.mine_course_code_activate_layout);
    }
    /**
     * Same as the two-argument form, using the default component from DataBindingUtil.
     */
    public static MineCourseCodeActivateLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineCourseCodeActivateLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates this layout and attaches it to root only when attachToRoot is true.
        return (MineCourseCodeActivateLayoutBinding) androidx.databinding.ViewDataBinding.<MineCourseCodeActivateLayoutBinding>inflateInternal(inflater, com.zy.lss.mine.R.layout.mine_course_code_activate_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MineCourseCodeActivateLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineCourseCodeActivateLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shorthand with no parent and no attachment, routed through the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineCourseCodeActivateLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent and false attach, the caller must add the returned root view to a
        // container itself.
        return (MineCourseCodeActivateLayoutBinding) androidx.databinding.ViewDataBinding.<MineCourseCodeActivateLayoutBinding>inflateInternal(inflater, com.zy.lss.mine.R.layout.mine_course_code_activate_layout,
                null, false, component);
    }
}
