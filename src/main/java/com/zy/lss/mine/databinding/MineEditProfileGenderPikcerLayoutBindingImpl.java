/*
 * Applies a MineGenderPickerViewModel to the gender picker layout. The view model's cancel and
 * confirm commands go to the two TextViews, and its gender list and default gender go to the
 * wheel. Nothing is observed, so values are read only when setViewModel or invalidateAll sets a
 * dirty bit and the next executeBindings runs. Later changes inside the view model reach the views
 * only after one of those calls.
 */
package com.zy.lss.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.ui.viewmodel.wheel.MineGenderPickerViewModel;
import com.zy.lss.widget.wheel.wheelPicker.widget.OptionWheelLayout;

import java.util.List;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;
import unnamed.BR;
import unnamed.ViewBindingAdapters;

public class MineEditProfileGenderPikcerLayoutBindingImpl extends MineEditProfileGenderPikcerLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Bits: 1 viewModel, 2 full rebind
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    public MineEditProfileGenderPikcerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four tagged views: root, cancel, confirm and wheel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a setViewModel arriving mid-pass schedules
        // a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MineGenderPickerViewModel viewmodel = this.viewModel;
        BindingCommand<Unit> bindingCommand = null;
        List<String> gender_list = null;
        BindingCommand<Unit> bindingCommandGetCancelClick = null;
        String defaultGender = null;
        // Both bits mean the same thing here, a new or fully refreshed view model, so one mask of
        // 3 decides the whole pass. With a null view model, the four values stay null and are
        // still handed to the adapters below.
        if ((dirtyFlags & 3) != 0 && viewmodel != null) {
            bindingCommand = viewmodel.getConfirmCLick();
            gender_list = viewmodel.getGenderList();
            bindingCommandGetCancelClick = viewmodel.getCancelClick();
            defaultGender = viewmodel.getDefaultGender();
        }
        // Runs on every pass that has a bit set, so setting the same view model again re-applies
        // the list and default selection.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapters.onClickCommand(this.cancelButton, bindingCommandGetCancelClick, null, null);
            ViewBindingAdapters.onClickCommand(this.confirmButton, bindingCommand, null, null);
            BindingAdapters.setWheelData(this.wheelLayout, gender_list, defaultGender);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone forces a full pass because it lies within mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MineGenderPickerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MineGenderPickerViewModel viewModel) {
        // Assigned before bit 1 is set, so the pass reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private MineEditProfileGenderPikcerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: this binding registers nothing, which is why onFieldChange below
        // returns false.
        super(bindingComponent, root, 0, (OptionWheelLayout) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (TextView) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (TextView) bindings[2];
        this.confirmButton.setTag(null);
        this.wheelLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds even before any view model is set,
        // giving null commands and data.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No updateRegistration call is made here, so no field change can need a rebind.
        return false;
    }
}
