/*
 * Declares the views and the bindable model slot for a course activation dialog layout. The layout
 * holds two RecyclerViews, a title, and confirm and cancel texts. Static helpers inflate that
 * layout or bind an existing view to it. Subclasses implement setViewModel and decide which views
 * receive bound values, while this class only stores what it is given.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MineDialogCourseActivateLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView cancelText;
    /**
     * The five views arrive from the subclass in this parameter order. Swapping two of the same
     * type, such as courseList and itemList or any of the three TextViews, would still compile but
     * bind the wrong view.
     */
    public MineDialogCourseActivateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView courseList
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView titleText
        , android.widget.TextView confirmText
        , android.widget.TextView cancelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseList = courseList;
        this.itemList = itemList;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
    public abstract void setViewModel(@Nullable com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogViewModel viewModel);

    /**
     * Returns the model last stored by the subclass's setViewModel, or null before that.
     */
    @Nullable
    public com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Written by the subclass in setViewModel and read back through getViewModel.
     */
    @Bindable
    public com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogViewModel mViewModel;

    /**
     * Binds an existing view with an explicit binding component and this layout's id, then casts
     * the result to this type.
     */
    @Deprecated
    public static MineDialogCourseActivateLayoutBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (MineDialogCourseActivateLayoutBinding)bind(component, view, com.zy.lss.mine.R.layout.mine_dialog_course_activate_layout);
    }
    /**
     * Same binding, using the default component.
     */
    public static MineDialogCourseActivateLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineDialogCourseActivateLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return (MineDialogCourseActivateLayoutBinding) androidx.databinding.ViewDataBinding.<MineDialogCourseActivateLayoutBinding>inflateInternal(inflater, com.zy.lss.mine.R.layout.mine_dialog_course_activate_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MineDialogCourseActivateLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineDialogCourseActivateLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineDialogCourseActivateLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Explicit-component form behind the one-argument inflate.
        return (MineDialogCourseActivateLayoutBinding) androidx.databinding.ViewDataBinding.<MineDialogCourseActivateLayoutBinding>inflateInternal(inflater, com.zy.lss.mine.R.layout.mine_dialog_course_activate_layout,
                null, false, component);
    }
}
