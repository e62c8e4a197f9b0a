/*
 * Abstract binding for the plan classes setting item layout. It holds a single SwitchButton with
 * an id and the bindable view model. Its static inflate and bind overloads fill in
 * DataBindingUtil's default component where none is given and forward to ViewDataBinding with the
 * layout id course_plan_classes_setting_item_layout. A concrete subclass must implement
 * setViewModel and store the model in mViewModel.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.setting.item.CoursePlanClassesSettingItemViewModel;

public abstract class CoursePlanClassesSettingItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton switchButton;
    @Bindable
    public CoursePlanClassesSettingItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers. switchButton is found
     * by its id and passed in by the subclass.
     */
    public CoursePlanClassesSettingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchButton switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
    }
    public abstract void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.setting.item.CoursePlanClassesSettingItemViewModel viewModel);
    @Nullable
    public com.zy.lss.course.ui.viewModel.setting.item.CoursePlanClassesSettingItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CoursePlanClassesSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoursePlanClassesSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. A null root attaches
        // nothing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoursePlanClassesSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CoursePlanClassesSettingItemLayoutBinding>inflateInternal(inflater, R.layout.course_plan_classes_setting_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CoursePlanClassesSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return ViewDataBinding.<CoursePlanClassesSettingItemLayoutBinding>inflateInternal(inflater, R.layout.course_plan_classes_setting_item_layout, null, false, component);
    }

    public static CoursePlanClassesSettingItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoursePlanClassesSettingItemLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The binding class is chosen by the layout id, and the result is cast to this type, so
        // view must be the root of this layout.
        return (CoursePlanClassesSettingItemLayoutBinding)bind(component, view, R.layout.course_plan_classes_setting_item_layout);
    }
}
