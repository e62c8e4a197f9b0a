/*
 * Fills a day-progress item from a DatePercentPoint. The date and minute strings go to two
 * TextViews, and the percent, multiplied by 0.64045, sets the constraint height percent of the
 * progress view. No observable fields are registered, so only setViewModel and invalidateAll cause
 * a rebind. Dirty bit 0x1 marks a new view model and 0x2 marks invalidate all.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class CourseLearningReportDayProgressItemLayoutBindingImpl extends CourseLearningReportDayProgressItemLayoutBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are found through their binding tags.
        sViewsWithIds = null;
    }

    /* dirty flags:
        0x1L: viewModel
        0x2L: invalidate all
    */
    public long mDirtyFlags = -1L;

    public CourseLearningReportDayProgressItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseLearningReportDayProgressItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots. The slot order differs from the field order: slot 3 is the
        // date text, slot 1 the minute text and slot 2 the progress view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.minuteText.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask checked in executeBindings, so every view is
                // refreshed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.DatePercentPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable unnamed.DatePercentPoint ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is set even if the same object is passed again, so the views are always
            // rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and the method always returns false, because nothing was registered
        // through updateRegistration.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setViewModel call made during
        // binding triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, both texts are set to null and the progress view receives a
        // height percent of 0.
        float viewModelPercent = 0;
        java.lang.String viewModelMinute = null;
        float viewModelPercentFloat = 0;
        java.lang.String viewModelDate = null;
        unnamed.DatePercentPoint viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMinute()
                    viewModelMinute = viewModel.getMinute();
                    // read viewModel.getDate()
                    viewModelDate = viewModel.getDate();
                    // read viewModel.getPercent()
                    viewModelPercent = viewModel.getPercent();
                }


                // read (viewModel.percent) * (0.64045f)
                viewModelPercentFloat = (viewModelPercent) * (0.64045f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteText, viewModelMinute);
            // This custom adapter applies the scaled value to progressView.
            unnamed.ConstraintLayoutBindingAdapter.setConstraintHeightPercent(this.progressView, viewModelPercentFloat);
        }
    }
}
