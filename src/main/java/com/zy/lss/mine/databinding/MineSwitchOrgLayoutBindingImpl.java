/*
 * Binds the organisation-switch screen: the items list and item binding go to the RecyclerView
 * adapter, and the switch command goes to the button. Changes set bits in mDirtyFlags under the
 * object lock, requestRebind schedules a pass, and executeBindings reruns only what those bits
 * reach. Only the items list is observed, so the button binding changes only with a new model or a
 * full pass.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;

import com.zy.lss.mine.ui.viewmodel.MineSwitchOrgViewModel;
import com.zy.lss.mine.ui.viewmodel.item.MineSwitchOrgItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;

/**
 * Dirty bits: 0 the items list, 1 a new view model, 2 a full invalidation.
 */
public class MineSwitchOrgLayoutBindingImpl extends MineSwitchOrgLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineSwitchOrgLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root, 1 the list, 2 the switch button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineSwitchOrgLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the items list registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mTvSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass must reach both branches, so it starts from the full-invalidation
                // bit 0x4, replacing the all-ones start value.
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
        if (BR.viewModel == variableId) {
            setViewModel((MineSwitchOrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineSwitchOrgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside both masks, 0x7 and 0x6, so a new model rebinds both the list and
            // the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A list change is reported here with BR._all. For example, items.add(x) gives flags 0x1:
        // 0x1 & 0x7 rebinds the adapter, while 0x1 & 0x6 is 0 and leaves the button alone.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps changes that come in during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineSwitchOrgViewModel viewModel = mViewModel;
        ObservableArrayList<MineSwitchOrgItemViewModel> viewModelItems = null;
        ItemBinding<MineSwitchOrgItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelOnSwitchClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.getItems();
                viewModelItemBinding = viewModel.getItemBinding();
            }
            // Moves slot 0's list listener to the current items; with a null model the slot is
            // left unregistered.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelOnSwitchClick = viewModel.getOnSwitchClick();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any set bit and hands the adapter the current item binding and list; with a
            // null model both are null.
            BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mTvSwitch, viewModelOnSwitchClick, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
