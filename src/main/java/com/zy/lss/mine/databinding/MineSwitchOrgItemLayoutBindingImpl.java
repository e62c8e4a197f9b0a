/*
 * Pushes one row's model onto its views. Each change sets a bit in mDirtyFlags under the object
 * lock, requestRebind schedules a pass, and executeBindings takes the bits and reruns only the
 * updates they touch. isSelect drives the check mark's visibility, name sets the title text, and
 * the click command goes on the title. Both observables are watched, so a later set on either
 * arrives through onFieldChange without a new model.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.mine.ui.viewmodel.item.MineSwitchOrgItemViewModel;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;

/**
 * Dirty bits: 0 isSelect, 1 name, 2 a new view model, 3 a full invalidation.
 */
public class MineSwitchOrgItemLayoutBindingImpl extends MineSwitchOrgItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineSwitchOrgItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root, 1 the name, 2 the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineSwitchOrgItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: slot 0 for isSelect and slot 1 for name, the ids that
        // onFieldChange and updateRegistration use.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTvTitle.setTag(null);
        this.mIvCheck.setTag(null);
        setRootTag(root);
        // The first pass must fill every view, so the full-invalidation bit is set, replacing the
        // all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((MineSwitchOrgItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineSwitchOrgItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside every mask (0xd, 0xe, 0xc), so a new model reruns each branch
            // and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable fields report a set with BR._all. For example, name.set(...) arrives as
        // localFieldId 1 and sets bit 1L << 1 = 0x2; any other id is ignored and returns false.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineSwitchOrgItemViewModel viewModel = mViewModel;
        boolean isSelectGet = false;
        String nameGet = null;
        BindingCommand onItemClick = null;

        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean isSelect = viewModel != null ? viewModel.isSelect() : null;
            updateRegistration(0, isSelect);
            isSelectGet = isSelect != null && isSelect.get();
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> name = viewModel != null ? viewModel.getName() : null;
            updateRegistration(1, name);
            nameGet = name != null ? name.get() : null;
        }
        // The command is read only for a new model or a full pass, because no watched field
        // changes it. isSelect.set(true) gives flags 0x1, and 0x1 & 0xc is 0, so the click binding
        // is left as it is.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            onItemClick = viewModel.getOnItemClick();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClickCommand(this.mTvTitle, onItemClick, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.isVisible(this.mIvCheck, isSelectGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mTvTitle, nameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
