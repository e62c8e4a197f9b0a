/*
 * Abstract binding for the course_report_post_type_item_layout layout, holding one
 * CourseReportPostTypeItemViewModel. The static inflate and bind methods create the concrete
 * binding through ViewDataBinding, using the default DataBindingComponent unless one is given. The
 * subclass supplies setViewModel.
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
import com.zy.lss.course.ui.viewModel.item.CourseReportPostTypeItemViewModel;

public abstract class CourseReportPostTypeItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public static CourseReportPostTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form so that every inflate path uses one layout id and
        // the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseReportPostTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseReportPostTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.course_report_post_type_item_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CourseReportPostTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.course_report_post_type_item_layout, root, attachToRoot, component);
    }

    public static CourseReportPostTypeItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseReportPostTypeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout; the cast assumes the view's
        // layout matches course_report_post_type_item_layout.
        return (CourseReportPostTypeItemLayoutBinding)bind(component, view, R.layout.course_report_post_type_item_layout);
    }

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public CourseReportPostTypeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public CourseReportPostTypeItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * An implementation must store the value in viewModel and request a rebind for the views to
     * update.
     */
    public abstract void setViewModel(@Nullable CourseReportPostTypeItemViewModel viewModel);
    @Bindable
    public CourseReportPostTypeItemViewModel viewModel;
}
