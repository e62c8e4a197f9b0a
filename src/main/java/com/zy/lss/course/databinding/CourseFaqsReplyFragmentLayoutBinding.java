/*
 * Declares the abstract binding for the course_faqs_reply_fragment_layout layout. It holds the
 * content ConstraintLayout, RecyclerView and SmartRefreshLayout that a subclass passes in, plus
 * the bound CourseFaqsReplyViewModel. Every static inflate and bind method resolves that layout
 * through ViewDataBinding and casts the result to this type, so the layout must map to a subclass
 * of it.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.CourseFaqsReplyViewModel;

public abstract class CourseFaqsReplyFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mContentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public CourseFaqsReplyViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes the observable slots
     * that a subclass registers.
     */
    public CourseFaqsReplyFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mContentLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContentLayout = mContentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static CourseFaqsReplyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forms without a component use DataBindingUtil's default component. attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseFaqsReplyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CourseFaqsReplyFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_faqs_reply_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CourseFaqsReplyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseFaqsReplyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no layout params from
        // a parent.
        return (CourseFaqsReplyFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_faqs_reply_fragment_layout, null, false, component);
    }

    public static CourseFaqsReplyFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseFaqsReplyFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, since the result is cast to this binding type.
        return (CourseFaqsReplyFragmentLayoutBinding) bind(component, view, R.layout.course_faqs_reply_fragment_layout);
    }

    /**
     * Implemented by subclasses; getViewModel just returns mViewModel, which may be null.
     */
    public abstract void setViewModel(@Nullable CourseFaqsReplyViewModel mViewModel);

    @Nullable
    public CourseFaqsReplyViewModel getViewModel() {
        return mViewModel;
    }
}
