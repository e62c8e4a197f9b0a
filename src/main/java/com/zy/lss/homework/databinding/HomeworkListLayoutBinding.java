/*
 * Declares the binding for the homework list screen. It holds the constraint layout, RecyclerView
 * and SmartRefreshLayout that a concrete subclass maps from the inflated view, plus the
 * HomeworkListViewModel that the subclass binds to. The static inflate and bind helpers resolve
 * R.layout.homework_list_layout through ViewDataBinding and cast the result, so they succeed only
 * for views of that layout.
 */
package com.zy.lss.homework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.homework.R;

public abstract class HomeworkListLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * The subclass's setViewModel writes this field. It is read back through getViewModel and by
     * the subclass while binding.
     */
    @Bindable
    public com.zy.lss.homework.ui.viewModel.homework.HomeworkListViewModel mViewModel;

    public HomeworkListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        // _localFieldCount is the number of observable slots the subclass uses to track field
        // changes. The three views are stored as passed and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    //getters and abstract setters
    public abstract void setViewModel(@Nullable com.zy.lss.homework.ui.viewModel.homework.HomeworkListViewModel homeworkListViewModel);

    @Nullable
    public com.zy.lss.homework.ui.viewModel.homework.HomeworkListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeworkListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument fall back to
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeworkListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows the LayoutInflater rules: with a null root, nothing is attached.
        return (HomeworkListLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.homework_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeworkListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeworkListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This form always inflates without a parent, so the caller must add the root view to a
        // hierarchy itself.
        return (HomeworkListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.homework_list_layout, null, false, bindingComponent);
    }

    public static HomeworkListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeworkListLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The cast requires that view to come from
        // homework_list_layout.
        return (HomeworkListLayoutBinding)bind(bindingComponent, view, R.layout.homework_list_layout);
    }
}
