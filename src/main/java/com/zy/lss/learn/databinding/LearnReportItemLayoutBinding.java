/*
 * Declares the views and view-model property for the report-item binding, and provides static
 * factories that inflate or bind learn_report_item_layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a
 * component. Those deprecated overloads do the work through ViewDataBinding.inflateInternal or
 * bind.
 */
package com.zy.lss.learn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.learn.ui.viewmodel.item.LearnReportItemViewModel;

public abstract class LearnReportItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View viewDivider;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    public LearnReportItemViewModel viewModel;

    /**
     * _localFieldCount sizes the table of observable registrations the base class keeps for this
     * binding.
     */
    public LearnReportItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , View viewDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.viewDivider = viewDivider;
    }
    public abstract void setViewModel(@Nullable com.zy.lss.learn.ui.viewmodel.item.LearnReportItemViewModel viewModel);
    @Nullable
    public com.zy.lss.learn.ui.viewmodel.item.LearnReportItemViewModel getViewModel() {
        return viewModel;
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static LearnReportItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnReportItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LearnReportItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LearnReportItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<LearnReportItemLayoutBinding>inflateInternal(inflater, com.zy.lss.learn.R.layout.learn_report_item_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LearnReportItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LearnReportItemLayoutBinding>inflateInternal(inflater, com.zy.lss.learn.R.layout.learn_report_item_layout, null, false, component);
    }
    @Deprecated
    public static LearnReportItemLayoutBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the base-class result to this type for the given view and layout.
        return (LearnReportItemLayoutBinding)bind(component, view, com.zy.lss.learn.R.layout.learn_report_item_layout);
    }
}
