/*
 * Abstract binding for the report-post layout. It exposes the content input, image list, submit
 * text and count text as final fields, alongside the bindable CourseReportPostViewModel. Static
 * inflate and bind factories tie it to R.layout.course_report_post_layout and pass
 * DataBindingUtil's default component when none is given. A subclass applies the binding
 * expressions and implements setViewModel.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.CourseReportPostViewModel;

public abstract class CourseReportPostLayoutBinding extends ViewDataBinding {

    /**
     * Text input for the report content.
     */
    @NonNull
    public final AppCompatEditText contentInput;
    /**
     * List of images shown in the layout.
     */
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView countText;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    public CourseReportPostViewModel mViewModel;

    /**
     * The subclass casts these views out of its mapped array and passes them here, so all four
     * fields are set once, before any binding runs.
     */
    public CourseReportPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText contentInput, RecyclerView imageList, TextView submitText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInput = contentInput;
        this.imageList = imageList;
        this.submitText = submitText;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable CourseReportPostViewModel viewModel);

    @Nullable
    public CourseReportPostViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CourseReportPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseReportPostLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseReportPostLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CourseReportPostLayoutBinding>inflateInternal(inflater, R.layout.course_report_post_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CourseReportPostLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseReportPostLayoutBinding>inflateInternal(inflater, R.layout.course_report_post_layout, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static CourseReportPostLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseReportPostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseReportPostLayoutBinding)bind(component, view, R.layout.course_report_post_layout);
    }
}
