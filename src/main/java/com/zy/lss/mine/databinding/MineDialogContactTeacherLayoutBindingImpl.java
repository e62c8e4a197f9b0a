/*
 * Fills a contact dialog from its view model. The avatar image is loaded from the model's
 * glideParams through GlideImageBinding.setImageUrl, and a tap on mboundView2 runs the model's
 * onCloseClick command. No observables are watched, so only setViewModel or invalidateAll can mark
 * the views stale. executeBindings then reads both values together and applies them in one step.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.BindingAdapters;
import unnamed.BindingCommand;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import kotlin.Unit;

public class MineDialogContactTeacherLayoutBindingImpl extends MineDialogContactTeacherLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mIvBg and mTvLabel have no bound values, so they are located by id into slots 3 and 4,
        // which become bgImage and labelText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.lss.mine.R.id.mIvBg, 3);
        sViewsWithIds.put(com.zy.lss.mine.R.id.mTvLabel, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public MineDialogContactTeacherLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineDialogContactTeacherLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the model is observed. A later change to
        // glideParams is not shown until setViewModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks the first pass and flag 0 a new model; both fall inside mask 0x3,
                // so either one refreshes both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.mine.ui.dialog.viewmodel.MineContactTeacherDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.dialog.viewmodel.MineContactTeacherDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 0, so the next pass re-reads the close command and the image options.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent setViewModel sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.lss.mine.ui.dialog.viewmodel.MineContactTeacherDialogViewModel viewModel = mViewModel;
        ImageOptionsBuilder.Options viewModelGlideParams = null;
        BindingCommand<Unit> viewModelOnCloseClick = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves both values null, and those nulls are then passed to the
                // image and click adapters.
                if (viewModel != null) {
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                    // read viewModel.glideParams
                    viewModelGlideParams = viewModel.getGlideParams();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters run together under the same mask: a dirtyFlags of 0x1 or 0x2 each
            // gives a nonzero result with 0x3.
            GlideImageBinding.setImageUrl(this.avatarImage, viewModelGlideParams);
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnCloseClick, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
