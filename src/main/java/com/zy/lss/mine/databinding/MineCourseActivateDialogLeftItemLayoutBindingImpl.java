/*
 * Concrete binding for a left-hand course activation dialog item. It shows the model's name in a
 * TextView and marks that TextView selected from isSelect. It also shows or hides an indicator
 * view from the same flag and routes clicks on the root to onItemClick. The isSelect observable is
 * registered twice, in slot 0 for visibility and slot 1 for selection, each with its own dirty
 * bit, beside slot 2 for name. mDirtyFlags uses 0x1, 0x2 and 0x4 for those fields, 0x8 for a new
 * model and 0x10 for invalidateAll; callbacks set bits and executeBindings consumes them under
 * synchronized(this).
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.BindingCommand;

public class MineCourseActivateDialogLeftItemLayoutBindingImpl extends MineCourseActivateDialogLeftItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: every view in this layout carries an expression, so mapBindings needs
        // no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.view.View mboundView2;

    public MineCourseActivateDialogLeftItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bindings slots: the root container, the name text and the indicator view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineCourseActivateDialogLeftItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 registration slots, matching the two isSelect registrations and the name field.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask executeBindings tests (0x1f, 0x18, 0x19, 0x1a, 0x1c),
                // so this one bit makes every block run.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogLeftItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogLeftItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new model rereads the click command, both
            // isSelect registrations and name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 1 observe the same isSelect object through separate registrations,
                // each with its own handler and bit.
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelect1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
        // Only BR._all counts; ObservableBoolean.set notifies with that id, so any value change
        // marks 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect1(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A name change sets 0x4, which only the 0x1c blocks test, so the text updates
                    // without touching visibility or selection.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSelectViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsSelect1 = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsSelect = null;
        com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogLeftItemViewModel viewModel = this.viewModel;
        boolean viewModelIsSelectGet = false;
        BindingCommand viewModelOnItemClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean viewModelIsSelect1Get = false;

        // 0x1f is the union of all five source bits; nothing below runs when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 means a new model or invalidateAll; the click command is not observable, so
            // only those bits reread it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand = viewModel.getOnItemClick();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelect
                    viewModelIsSelect = viewModel.isSelect();
                }
                updateRegistration(0, viewModelIsSelect);


                if (viewModelIsSelect != null) {
                    // read viewModel.isSelect.get()
                    viewModelIsSelectGet = viewModelIsSelect.get();
                }
                if(viewModelIsSelectGet) {
                        // Bits 0x40 and 0x20 record which branch of the conditional was taken, in
                        // the local copy only; mDirtyFlags is not affected.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read viewModel.isSelect.get() ? View.VISIBLE : View.GONE
                viewModelIsSelectViewVISIBLEViewGONE = ((viewModelIsSelectGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelect
                    viewModelIsSelect1 = viewModel.isSelect();
                }
                // Second registration of the same isSelect object, in slot 1, so the selection
                // state has its own bit 0x2.
                updateRegistration(1, viewModelIsSelect1);


                if (viewModelIsSelect1 != null) {
                    // read viewModel.isSelect.get()
                    viewModelIsSelect1Get = viewModelIsSelect1.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A click anywhere on the item's root runs the model's onItemClick; the command is
            // rebound only on bits in 0x18.
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnItemClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no model viewModelIsSelect1Get stays false, so the name text is deselected.
            unnamed.ViewBindingAdapters.setSelected(this.mboundView1, viewModelIsSelect1Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the value computed in the 0x19 block above; both test the same mask, so the
            // value is always fresh here.
            this.mboundView2.setVisibility(viewModelIsSelectViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelect
        flag 1 (0x2L): viewModel.isSelect
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isSelect.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isSelect.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
