/*
 * Declares the views and the bindable model slot for a contact dialog layout made of a background
 * image, a shaped avatar image and a label. It also offers static helpers that inflate that layout
 * or bind an existing view to it. The concrete subclass fills in setViewModel and the update
 * logic.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MineDialogContactTeacherLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bgImage;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    @NonNull
    public final android.widget.TextView labelText;
    /**
     * Receives the views the subclass found while mapping; all three are final, so they stay the
     * same for the binding's lifetime.
     */
    public MineDialogContactTeacherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bgImage
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , android.widget.TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.avatarImage = avatarImage;
        this.labelText = labelText;
    }
    public abstract void setViewModel(@Nullable com.zy.lss.mine.ui.dialog.viewmodel.MineContactTeacherDialogViewModel viewModel);

    /**
     * Stays null until setViewModel has stored a model.
     */
    @Nullable
    public com.zy.lss.mine.ui.dialog.viewmodel.MineContactTeacherDialogViewModel getViewModel() {
        return mViewModel;
    }
    @Bindable
    public com.zy.lss.mine.ui.dialog.viewmodel.MineContactTeacherDialogViewModel mViewModel;

    /**
     * Binds an already inflated view with an explicit binding component and this layout's id, then
     * casts the result to this type.
     */
    @Deprecated
    public static MineDialogContactTeacherLayoutBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (MineDialogContactTeacherLayoutBinding)bind(component, view, com.zy.lss.mine.R.layout.mine_dialog_contact_teacher_layout);
    }
    /**
     * Uses the default component from DataBindingUtil.
     */
    public static MineDialogContactTeacherLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineDialogContactTeacherLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the view itself.
        return (MineDialogContactTeacherLayoutBinding) androidx.databinding.ViewDataBinding.<MineDialogContactTeacherLayoutBinding>inflateInternal(inflater, com.zy.lss.mine.R.layout.mine_dialog_contact_teacher_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MineDialogContactTeacherLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineDialogContactTeacherLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineDialogContactTeacherLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // The null parent means the root view comes back detached, for the caller to place.
        return (MineDialogContactTeacherLayoutBinding) androidx.databinding.ViewDataBinding.<MineDialogContactTeacherLayoutBinding>inflateInternal(inflater, com.zy.lss.mine.R.layout.mine_dialog_contact_teacher_layout,
                null, false, component);
    }
}
