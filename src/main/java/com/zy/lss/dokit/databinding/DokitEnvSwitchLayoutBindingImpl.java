/*
 * Fills the root LinearLayout of the environment list from an EnvSwitchViewModel by passing its
 * items list and item binding to LinearLayoutBindingAdapters.setAdapter. The items list is watched
 * in observed-field slot 0. The dirty bits are 0x1 for a change to the list, 0x2 for a new model
 * and 0x4 for invalidate-all. On each pass executeBindings reads both values, registers slot 0 on
 * the list it just read and sets the adapter. After that, a change notice from the list arrives
 * through onFieldChange and onChangeViewModelItems, which set 0x1 and return true so another pass
 * follows.
 */
package com.zy.lss.dokit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingVariableIds;

public class DokitEnvSwitchLayoutBindingImpl extends DokitEnvSwitchLayoutBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DokitEnvSwitchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DokitEnvSwitchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the items list in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, so the next pass rereads the model and the
                // list.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.zy.lss.dokit.custom.env.EnvSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.dokit.custom.env.EnvSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the bit so that other pending bits are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        // Schedules the pass that rereads the model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, and it always holds the items list.
        switch (localFieldId) {
            case 0 :
                // The cast holds because only the items list is registered in slot 0.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.zy.lss.dokit.custom.env.EnvSwitchItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.zy.lss.dokit.custom.env.EnvSwitchItemViewModel> ViewModelItems, int fieldId) {
        // A list notice carries the all-properties id and marks the list dirty. Returning true
        // tells the caller a rebind is needed.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notices that carry any other field id are ignored.
        return false;
    }

    // DataBinding methods
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so a change during the
            // pass marks bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.zy.lss.dokit.custom.env.EnvSwitchItemViewModel> viewModelItems = null;
        com.zy.lss.dokit.custom.env.EnvSwitchViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zy.lss.dokit.custom.env.EnvSwitchItemViewModel> viewModelItemBinding = null;

        // The mask 0x7 covers all three bits. For example, a list notice sets 0x1, and 0x1 & 0x7 =
        // 1, so the list and its binding are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
            // Re-registers slot 0 on each pass so that a replaced list is followed. With a null
            // model, null is passed here.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both values are passed even when null, in which case the model was null.
            unnamed.LinearLayoutBindingAdapters.setAdapter(this.mboundView0, viewModelItemBinding, viewModelItems);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
