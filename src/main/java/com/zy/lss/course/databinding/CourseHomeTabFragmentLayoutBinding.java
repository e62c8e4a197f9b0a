/*
 * Declares the abstract binding for the course_home_tab_fragment_layout layout. It keeps the
 * content layout, recycler view and pull-to-refresh layout as final fields, plus the bound
 * CourseHomeTabViewModel. The short inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which inflate or bind by the layout resource id;
 * setViewModel is left to the subclass.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.home.CourseHomeTabViewModel;

public abstract class CourseHomeTabFragmentLayoutBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel; getViewModel returns it as is, so it stays null until a
     * view model is supplied.
     */
    @Bindable
    public CourseHomeTabViewModel mViewModel;

    /**
     * The subclass passes six as the local field count, one slot for each observable view-model
     * member it watches.
     */
    public CourseHomeTabFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mContentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContentLayout = mContentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable CourseHomeTabViewModel viewModel);

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @Nullable
    public CourseHomeTabViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CourseHomeTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseHomeTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseHomeTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is asked for R.layout.course_home_tab_fragment_layout, so the binding it
        // returns is the one tied to that layout.
        return ViewDataBinding.<CourseHomeTabFragmentLayoutBinding>inflateInternal(inflater,
            R.layout.course_home_tab_fragment_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CourseHomeTabFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CourseHomeTabFragmentLayoutBinding>inflateInternal(inflater,
            R.layout.course_home_tab_fragment_layout, null, false, component);
    }

    public static CourseHomeTabFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseHomeTabFragmentLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Only valid for a view inflated from course_home_tab_fragment_layout, since the binding
        // is chosen by that layout id and cast here.
        return (CourseHomeTabFragmentLayoutBinding)bind(component, view, R.layout.course_home_tab_fragment_layout);
    }
}
