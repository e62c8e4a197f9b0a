/*
 * Binds one environment item row to an EnvSwitchItemViewModel. On the root layout it sets the
 * click command, in the TextView the name, and on the ImageView the isSelect flag. The dirty bits
 * are 0x1 for a new model and 0x2 for invalidate-all. setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings takes a snapshot of the bits and clears them under the lock.
 * If either bit was set, it reads the three values from the model and applies all of them. Values
 * inside the model are read only during a pass and are not observed, so a change inside the model
 * shows up only after setViewModel or invalidateAll.
 */
package com.zy.lss.dokit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingVariableIds;

public class DoKitSwitchEnvItemLayoutBindingImpl extends DoKitSwitchEnvItemLayoutBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public DoKitSwitchEnvItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the text view and the image view. With no id map, the views are
        // found by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DoKitSwitchEnvItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing inside the model triggers a rebind by itself.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. Because 0x2 & 0x3 is nonzero, the next pass
                // rebinds every view.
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
        // Only the viewModel id is accepted; any other id returns false and stores nothing.
        if (BindingVariableIds.viewModel == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((com.zy.lss.dokit.custom.env.EnvSwitchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.dokit.custom.env.EnvSwitchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the bit so that a pending invalidate-all is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the viewModel id has changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // DataBinding methods
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter called
            // during the pass marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model is null: no click command, null text and false
        // for the image.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelect = false;
        java.lang.String viewModelName = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnItemClick = null;
        com.zy.lss.dokit.custom.env.EnvSwitchItemViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits, so either a new model or an invalidate-all rereads the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the defaults above are applied to the views.
                if (viewModel != null) {
                    // read viewModel.isSelect
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelect = viewModel.isSelect();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two trailing nulls are passed as extra arguments to the click adapter.
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnItemClick, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            // Passes isSelect through the isVisible adapter; a null model passes false.
            unnamed.ViewBindingAdapters.isVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelect);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
