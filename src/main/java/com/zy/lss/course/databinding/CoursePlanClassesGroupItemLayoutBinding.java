/*
 * Abstract binding for the plan classes group item layout. It holds four views with ids and the
 * bindable view model, and provides static inflate and bind overloads. The non-deprecated
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones. Those
 * call ViewDataBinding with the layout id course_plan_classes_group_item_layout. The concrete
 * subclass implements setViewModel, which writes mViewModel and schedules the rebind.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.home.item.CoursePlanClassesGroupItemViewModel;

public abstract class CoursePlanClassesGroupItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout addTeacherView;
    @NonNull
    public final View serviceBgView;
    @NonNull
    public final ImageView serviceIconView;
    @NonNull
    public final TextView classesNameView;
    @Bindable
    public CoursePlanClassesGroupItemViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable slots the base class can track. The subclass
     * passes 4.
     */
    public CoursePlanClassesGroupItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout addTeacherView, View serviceBgView, ImageView serviceIconView, TextView classesNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTeacherView = addTeacherView;
        this.serviceBgView = serviceBgView;
        this.serviceIconView = serviceIconView;
        this.classesNameView = classesNameView;
    }
    public abstract void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.home.item.CoursePlanClassesGroupItemViewModel viewModel);
    @Nullable
    public com.zy.lss.course.ui.viewModel.home.item.CoursePlanClassesGroupItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CoursePlanClassesGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoursePlanClassesGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. A null root attaches nothing
        // and gives the view no layout params from a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoursePlanClassesGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CoursePlanClassesGroupItemLayoutBinding>inflateInternal(inflater, R.layout.course_plan_classes_group_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CoursePlanClassesGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned binding's root is not attached anywhere.
        return ViewDataBinding.<CoursePlanClassesGroupItemLayoutBinding>inflateInternal(inflater, R.layout.course_plan_classes_group_item_layout, null, false, component);
    }

    public static CoursePlanClassesGroupItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoursePlanClassesGroupItemLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The binding class is chosen by the layout id, and the result is cast to this type, so
        // view must be the root of this layout.
        return (CoursePlanClassesGroupItemLayoutBinding)bind(component, view, R.layout.course_plan_classes_group_item_layout);
    }
}
