/*
 * Declares the binding type for the guide layout that the mistakes-list screen includes. It holds
 * the shared HomeworkMistakesListViewModel and offers static inflate and bind helpers tied to the
 * homework_mistakes_list_guide_layout resource. The concrete binding supplies setViewModel and the
 * view updates.
 */
package com.zy.lss.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeworkMistakesListGuideLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the concrete setViewModel. getViewModel returns it as stored, so it may be null.
     */
    @Bindable
    public com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel mViewModel;

    public HomeworkMistakesListGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel viewModel);
    @Nullable
    public com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeworkMistakesListGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached, using DataBindingUtil's default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeworkMistakesListGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal( inflater, com.zy.lss.homework.R.layout.homework_mistakes_list_guide_layout, null, false, component);
    }
    @NonNull
    public static HomeworkMistakesListGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeworkMistakesListGuideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The given component becomes the binding component; root and attachToRoot are passed
        // straight through.
        return ViewDataBinding.inflateInternal(inflater, com.zy.lss.homework.R.layout.homework_mistakes_list_guide_layout, root, attachToRoot, component);
    }
    public static HomeworkMistakesListGuideLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeworkMistakesListGuideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeworkMistakesListGuideLayoutBinding)bind(component, view, com.zy.lss.homework.R.layout.homework_mistakes_list_guide_layout);
    }
}
