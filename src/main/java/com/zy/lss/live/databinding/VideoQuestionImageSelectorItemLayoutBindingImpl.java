/*
 * Concrete binding for one image tile. imageView shows the image from the view model's imgParams
 * and runs imagePreviewClick on tap, while the view at index 2 runs onDeleteClick. Bit 0x1 marks a
 * new view model and 0x2 a full refresh. executeBindings takes and clears the bits under the lock,
 * then re-reads and applies all three values if either bit is set.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import kotlin.Unit;

public class VideoQuestionImageSelectorItemLayoutBindingImpl extends VideoQuestionImageSelectorItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, and no other layouts are included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;

    public VideoQuestionImageSelectorItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root 0, imageView 1, delete view 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoQuestionImageSelectorItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: changes inside the view model reach the views only through a new
        // setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass loads the image and attaches both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits; 0x2 & 0x3 is non-zero, so every value is
                // re-read.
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
        // Only BR.viewModel is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.ui.viewModel.fragment.question.VideoImageSelectorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.fragment.question.VideoImageSelectorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is inside mask 0x3, so a new model re-applies the image and both commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every id falls through and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes made during binding trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Unit> viewModelOnDeleteClick = null;
        com.zy.lss.live.ui.viewModel.fragment.question.VideoImageSelectorItemViewModel viewModel = mViewModel;
        ImageOptionsBuilder.Options viewModelImgParams = null;
        BindingCommand<Unit> viewModelImagePreviewClick = null;

        // 0x3 covers both bits; with a null view model all three values stay null.
        if ((dirtyFlags & 0x3L) != 0) {


                    // read ViewModel.imgParams
                    viewModelImgParams = (viewModel != null) ? viewModel.getImgParams() : null;
                    // read ViewModel.onDeleteClick
                    viewModelOnDeleteClick = (viewModel != null) ? viewModel.getOnDeleteClick() : null;
                    // read ViewModel.imagePreviewClick
                    viewModelImagePreviewClick = (viewModel != null) ? viewModel.getImagePreviewClick() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image options go to the Glide-based adapter, even when they are null.
            GlideImageBinding.setImageUrl(this.imageView, viewModelImgParams);
            ViewBindingAdapters.onClickCommand(this.imageView, viewModelImagePreviewClick, null, null);
            // mboundView2 is a plain View used as the tap target for deleting the tile.
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnDeleteClick, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
