/*
 * Abstract binding for course_resource_detail_image_list_layout, holding a
 * CourseResourceDetailImageListViewModel in mViewModel. The static inflate and bind methods create
 * the concrete binding through ViewDataBinding with the default DataBindingComponent unless one is
 * supplied. A subclass implements setViewModel.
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
import com.zy.lss.course.ui.viewModel.resource.CourseResourceDetailImageListViewModel;

public abstract class CourseResourceDetailImageListLayoutBinding extends ViewDataBinding {

    @NonNull
    public static CourseResourceDetailImageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument overload so the layout id and component are chosen in
        // one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseResourceDetailImageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseResourceDetailImageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.course_resource_detail_image_list_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CourseResourceDetailImageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.course_resource_detail_image_list_layout, root, attachToRoot, component);
    }

    public static CourseResourceDetailImageListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseResourceDetailImageListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // course_resource_detail_image_list_layout.
        return (CourseResourceDetailImageListLayoutBinding)bind(component, view, R.layout.course_resource_detail_image_list_layout);
    }

    /**
     * _localFieldCount is passed through to the base class as the number of observable slots the
     * subclass uses.
     */
    public CourseResourceDetailImageListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public CourseResourceDetailImageListViewModel getViewModel() {
        // Returns null until setViewModel has been called with a value.
        return mViewModel;
    }

    /**
     * The subclass must assign mViewModel and request a rebind for the views to reflect it.
     */
    public abstract void setViewModel(@Nullable CourseResourceDetailImageListViewModel mViewModel);
    @Bindable
    public CourseResourceDetailImageListViewModel mViewModel;
}
