/*
 * Connects a list row layout to its item view model. The row's nameText shows the model's name,
 * the check box both shows and writes back the model's isSelect flag, and a tap on the whole row
 * runs the model's onItemClick command. setViewModel and the two watched observables only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The check box listener is attached
 * once, on the pass started by invalidateAll.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class MineCourseActivateDialogRightItemLayoutBindingImpl extends MineCourseActivateDialogRightItemLayoutBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds the three bound views by
     * their binding tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameText;
    // listeners
    public androidx.databinding.InverseBindingListener selectListener = new androidx.databinding.InverseBindingListener() {
        // This is the inverse half of the two-way check binding: when the user toggles the check
        // box, its checked state is copied into viewModel.isSelect. If there is no model, or
        // isSelect is null, the new state stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.isSelect
            boolean viewModelIsSelectGet = checkBox.isChecked();
            // viewModel
            com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogRightItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.isSelect != null
                boolean viewModelIsSelectJavaLangObjectNull = false;

                androidx.databinding.ObservableBoolean viewModelIsSelect = viewModel.isSelect();

                viewModelIsSelectJavaLangObjectNull = (viewModelIsSelect) != (null);
                if (viewModelIsSelectJavaLangObjectNull) {

                    viewModelIsSelect.set((viewModelIsSelectGet));
                }
            }
        }
    };

    /**
     * Three slots are mapped: 0 is the root ConstraintLayout, 1 is nameText and 2 is checkBox,
     * which must agree with the casts in the private constructor.
     */
    public MineCourseActivateDialogRightItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineCourseActivateDialogRightItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for isSelect and 1 for name, matching the ids
        // used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            );
        // Once a view is held in a field, clearing its tag removes the binding marker that mapping
        // relied on.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views get initial values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet 0x8 lies inside every mask in executeBindings (0xc, 0xd,
                // 0xe, 0x8), so this one bit re-reads every value and also attaches the check box
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by invalidateAll, means the views have not
            // caught up with the model yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogRightItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogRightItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 marks a new model, and 0x4 falls inside masks 0xc, 0xd and 0xe, so the click
            // command, isSelect and name are all read again. The listener setup under 0x8 is
            // skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isSelect observable and slot 1 the name observable, as registered in
        // executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
        // Returning true makes the base class request a rebind; any other field id returns false
        // and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Sets flag 1, so the next pass refreshes only nameText under mask 0xe, while the check
        // box and the click command keep their current state.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelectGet = false;
        BindingCommand viewModelOnItemClick = null;
        androidx.databinding.ObservableBoolean viewModelIsSelect = null;
        com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogRightItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.getOnItemClick();
                    }
            }
            // Example: if only isSelect changed, dirtyFlags is 0x1. Then 0x1 & 0xd is nonzero, so
            // isSelect is read, while 0x1 & 0xc and 0x1 & 0xe are zero, so the click command and
            // the name are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelect
                        viewModelIsSelect = viewModel.isSelect();
                    }
                    // Moves the slot 0 listener onto the current isSelect observable, or removes
                    // it when that is null, so toggles on a replaced model no longer reach this
                    // row.
                    updateRegistration(0, viewModelIsSelect);


                    // With no model or no flag, the check box is set from the false default and
                    // shows unchecked.
                    if (viewModelIsSelect != null) {
                        // read viewModel.isSelect.get()
                        viewModelIsSelectGet = viewModelIsSelect.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Same registration for the name observable in slot 1; a missing name reaches
                    // setText as null.
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsSelectGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object is fixed for the binding's life, so it is set only on the flag 3
            // pass; the null leaves no separate checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (null), selectListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The row click is rebound whenever the model changes; with no model a null command is
            // passed.
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnItemClick, java.lang.Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelect
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
