/*
 * Concrete binding for the interview-info item: it maps four tagged views and keeps no observable
 * registrations. Each pass copies the view model's photo options, student name and upload time
 * into the image and the two text views. setViewModel sets bit 0x1 and invalidateAll sets 0x2, and
 * each requests a rebind. Both bits share one mask, so any pass with pending flags re-reads all
 * three values.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import unnamed.InterviewProfileInfo;

public class CourseInterviewInfoItemLayoutBindingImpl extends CourseInterviewInfoItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found through its layout tag, so there is no id table.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseInterviewInfoItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, and 1 to 3 are the image and the two texts, cast in
        // that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseInterviewInfoItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, the values are read as plain getter results, so only
        // setViewModel or invalidateAll refresh the views.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.profileImage.setTag(null);
        this.stuNameText.setTag(null);
        this.uploadTimeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the views even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((InterviewProfileInfo) variable);
        }
        else {
            // Any other variable id returns false and leaves the binding as is.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InterviewProfileInfo ViewModel) {
        // A null view model makes the next pass clear both texts and pass null options to the
        // image adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStuName = null;
        java.lang.String viewModelUploadSuccessTime = null;
        InterviewProfileInfo viewModel = mViewModel;
        ImageOptionsBuilder.Options viewModelProfilePhoto = null;

        // Mask 0x3 matches either bit, so all three values are read, and then written below,
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uploadSuccessTime
                    viewModelUploadSuccessTime = viewModel.getUploadSuccessTime();
                    // read viewModel.stuName
                    viewModelStuName = viewModel.getStuName();
                    // read viewModel.profilePhoto
                    viewModelProfilePhoto = viewModel.getProfilePhoto();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            GlideImageBinding.setImageUrl(this.profileImage, viewModelProfilePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stuNameText, viewModelStuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadTimeText, viewModelUploadSuccessTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
