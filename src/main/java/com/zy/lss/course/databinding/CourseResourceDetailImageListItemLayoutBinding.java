/*
 * Abstract binding for course_resource_detail_image_list_item_layout, carrying one CourseImage as
 * its variable. The static inflate and bind methods build the concrete binding through
 * ViewDataBinding, using the default DataBindingComponent unless one is passed in. setViewModel is
 * left to the subclass.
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

import unnamed.CourseImage;

public abstract class CourseResourceDetailImageListItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public static CourseResourceDetailImageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload so that the layout id and the default component
        // are chosen in one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseResourceDetailImageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseResourceDetailImageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.course_resource_detail_image_list_item_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CourseResourceDetailImageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.course_resource_detail_image_list_item_layout, root, attachToRoot, component);
    }

    public static CourseResourceDetailImageListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseResourceDetailImageListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from
        // course_resource_detail_image_list_item_layout.
        return (CourseResourceDetailImageListItemLayoutBinding)bind(component, view, R.layout.course_resource_detail_image_list_item_layout);
    }

    /**
     * _localFieldCount is the number of observable slots the concrete subclass registers.
     */
    public CourseResourceDetailImageListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public CourseImage getViewModel() {
        return viewModel;
    }

    /**
     * The concrete class stores the value and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CourseImage viewModel);
    @Bindable
    public CourseImage viewModel;
}
