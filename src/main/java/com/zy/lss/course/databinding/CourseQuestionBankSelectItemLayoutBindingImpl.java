/*
 * Binds one CourseQuestionBankSelectItemViewModel to a list row. A click on the row runs the view
 * model's itemClick command, and the row's text shows the name of the view model's data entity. No
 * observable fields are registered, so the row refreshes only when setViewModel sets bit 0x1 or
 * invalidateAll sets bit 0x2. Changing data or its name in place is not shown until one of these
 * two calls runs.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.BindingCommand;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;

public class CourseQuestionBankSelectItemLayoutBindingImpl extends CourseQuestionBankSelectItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public CourseQuestionBankSelectItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: the root ConstraintLayout and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourseQuestionBankSelectItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the 0x3 mask in executeBindings includes it, so the first pass
                // sets both the click command and the text.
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
            setViewModel((com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns both reads and both writes in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Nothing is ever registered here, so no observable change leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed under the lock, so a setViewModel call during the pass
        // sets a fresh bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectItemViewModel viewModel = mViewModel;
        BindingCommand<Unit> viewModelItemClickJavaLangObjectViewModelItemClick = null;
        java.lang.String dataName = null;
        com.zy.lss.course.repository.entity.ClassesUrlEntity data = null;

        // 0x3 covers both bits; a new view model or a full refresh rereads everything.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClickJavaLangObjectViewModelItemClick = viewModel.getItemClick();
                    // read viewModel.data
                    data = viewModel.getData();
                }


                // A null view model or null data leaves dataName null, and null is then bound as
                // the text.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click command is attached to the whole row (the root layout), not only to the
            // text.
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemClickJavaLangObjectViewModelItemClick, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
