/*
 * Binds one CheckBox to a VideoLiveDefinitionItemViewModel: the text comes from definitionName,
 * the checked and enabled state from isChecked, and a check-state command comes from checkState.
 * Setters and observable-change callbacks OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values to the view. The two observables are registered as local fields 0 and 1, so their later
 * changes come back through onFieldChange and set their own bits.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class VideoLiveDefinitionItemLayoutBindingImpl extends VideoLiveDefinitionItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-mapped views, so the root CheckBox at
        // bindings index 0 is the only view held.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.CheckBox mboundView0;

    public VideoLiveDefinitionItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is requested, which matches the single CheckBox read from bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoLiveDefinitionItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observable local fields tracked: definitionName in slot 0
        // and isChecked in slot 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        // The view is already stored in the field, so its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks all bindings dirty so that the first executeBindings fills in every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable, but every mask tested later (0xf, 0xd, 0xc, 0xe)
                // contains it. For example, 0x8 & 0xd = 0x8, so a full invalidate runs every
                // block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left from the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false so the caller
        // knows the value was not used.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.widget.more.viewModel.VideoLiveDefinitionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.live.widget.more.viewModel.VideoLiveDefinitionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model refreshes the text, the
            // command and the checked state together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for definitionName and 1 for
        // isChecked. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefinitionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDefinitionName(androidx.databinding.ObservableField<java.lang.String> ViewModelDefinitionName, int fieldId) {
        // Only a whole-object notification (BR._all) marks the text dirty. Other field ids return
        // false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0xd, so a name change rebinds the text alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so a checked change rebinds only the checked
                    // and enabled state.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDefinitionName = null;
        com.zy.lss.live.widget.more.viewModel.VideoLiveDefinitionItemViewModel viewModel = this.mViewModel;
        boolean notViewModelIsCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;
        boolean viewModelIsCheckedGet = false;
        unnamed.BindingCommand viewModelCheckState = null;
        java.lang.String viewModelDefinitionNameGet = null;

        // Mask 0xf covers all four flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.definitionName
                        viewModelDefinitionName = viewModel.getDefinitionName();
                    }
                    // Registering the field, even when it is null, moves observation from the
                    // previous view model's field to the current one.
                    updateRegistration(0, viewModelDefinitionName);


                    if (viewModelDefinitionName != null) {
                        // read viewModel.definitionName.get()
                        viewModelDefinitionNameGet = viewModelDefinitionName.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkState
                        viewModelCheckState = viewModel.getCheckState();
                    }
            }
            // Example: isChecked fires, which sets 0x2. Then 0x2 & 0xe != 0 runs this block, while
            // 0x2 & 0xd and 0x2 & 0xc are 0, so the text and command are left untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    // A null isChecked leaves viewModelIsCheckedGet false, so the box shows
                    // unchecked and enabled.
                    updateRegistration(1, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }


                    // read !viewModel.isChecked.get()
                    notViewModelIsCheckedGet = !viewModelIsCheckedGet;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A checked box is disabled and an unchecked one is enabled, because the enabled value
            // is the negation of the checked value read above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, viewModelIsCheckedGet);
            this.mboundView0.setEnabled(notViewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model or name field passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelDefinitionNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is null when no view model is set.
            unnamed.CheckBoxBindingAdapters.setCheckState(this.mboundView0, viewModelCheckState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.definitionName
        flag 1 (0x2L): viewModel.isChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
