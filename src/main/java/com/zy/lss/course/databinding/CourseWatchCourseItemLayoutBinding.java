/*
 * Declares the binding type for the watched-course item layout: two TextViews supplied by the
 * subclass constructor and a bindable viewModel field. Each static bind and inflate overload
 * routes to ViewDataBinding's bind or inflateInternal with this layout's id and casts the result
 * to this type. The overloads without a component argument pass DataBindingUtil's default
 * component. setViewModel is left abstract; the Impl subclass stores the value and schedules a
 * rebind.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;

import unnamed.CourseWatchItemViewModel;

public abstract class CourseWatchCourseItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView progressTextView;
    /**
     * Holds the last value given to setViewModel, which getViewModel returns and which may be
     * null.
     */
    @Bindable
    public CourseWatchItemViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The two view fields are final and set
     * only here.
     */
    public CourseWatchCourseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, TextView progressTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.progressTextView = progressTextView;
    }

    /**
     * Every bind and inflate overload passes R.layout.course_watch_course_item_layout, so the view
     * must come from that layout.
     */
    public static CourseWatchCourseItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default binding component. When attachToRoot is true the inflated view is added to
     * root.
     */
    @NonNull
    public static CourseWatchCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable CourseWatchItemViewModel viewModel);

    @Nullable
    public CourseWatchItemViewModel getViewModel() {
        return viewModel;
    }

    @Deprecated
    public static CourseWatchCourseItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of the generic bind is cast to this type, so the view must map to a binding
        // of this class.
        return (CourseWatchCourseItemLayoutBinding)bind(bindingComponent, view, R.layout.course_watch_course_item_layout);
    }

    @Deprecated
    @NonNull
    public static CourseWatchCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CourseWatchCourseItemLayoutBinding)inflateInternal(inflater, R.layout.course_watch_course_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseWatchCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseWatchCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add the returned root view itself.
        return (CourseWatchCourseItemLayoutBinding)inflateInternal(inflater, R.layout.course_watch_course_item_layout, null, false, bindingComponent);
    }
}
