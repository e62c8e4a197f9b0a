/*
 * Binds the address picker layout to a MineAddressPickerViewModel. The cancel and confirm text
 * views get the model's click commands, and the linkage wheel gets the model's observable data
 * provider together with its default address. One observable is tracked (dataProvider, slot 0),
 * along with three dirty bits: 0x1 for a provider change, 0x2 for a new view model and 0x4 for a
 * full refresh. setViewModel, invalidateAll and onFieldChange set these bits under the lock;
 * executeBindings takes them, re-reads what they cover and updates the views.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class MineEditProfileAddressPikcerLayoutBindingImpl extends MineEditProfileAddressPikcerLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // With no id table, all four views are located only through the tags the layout gives
        // them.
        includedLayouts = null;
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView confirmButton;

    public MineEditProfileAddressPikcerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 view slots: the root at 0, the cancel and confirm buttons at 1 and 2, and
        // the wheel at 3. The wheel is handed to the base constructor, which stores it in its own
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private MineEditProfileAddressPikcerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for dataProvider.
        super(bindingComponent, root, 1
            , (com.zy.lss.widget.wheel.wheelPicker.widget.LinkageWheelLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[2];
        this.confirmButton.setTag(null);
        // The wheel's tag is cleared here through the base class field, since this class never
        // assigns it.
        this.wheelLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which is inside both masks that executeBindings tests, so the first pass
        // binds the buttons and the wheel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed; 0x4 already covers every block, so
                // earlier bits add nothing.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.mine.ui.viewmodel.wheel.MineAddressPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.wheel.MineAddressPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of both 0x6 and 0x7, so a new model rebinds the click commands and
            // the wheel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataProvider((androidx.databinding.ObservableField<unnamed.CascadePickerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataProvider(androidx.databinding.ObservableField<unnamed.CascadePickerAdapter> ViewModelDataProvider, int fieldId) {
        // Only the BR._all notification that ObservableField.set sends marks the provider dirty;
        // any other id returns false and requests no rebind.
        if (fieldId == BR._all) {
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
            // The flags are copied and zeroed under the lock, so a provider change reported during
            // this pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These nulls are what the buttons and the wheel receive when no view model is set.
        java.lang.String viewModelDefaultAddress = null;
        BindingCommand<Unit> viewModelCancelCLickCommand = null;
        com.zy.lss.mine.ui.viewmodel.wheel.MineAddressPickerViewModel viewModel = mViewModel;
        unnamed.CascadePickerAdapter viewModelDataProviderGet = null;
        BindingCommand<Unit> viewModelConfirmCLickCommand = null;
        androidx.databinding.ObservableField<unnamed.CascadePickerAdapter> viewModelDataProvider = null;

        // Any bit re-reads both values. defaultAddress is a plain getter, so a changed default
        // address reaches the wheel only when the provider changes, the model is replaced or
        // invalidateAll runs.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataProvider
                        viewModelDataProvider = viewModel.getDataProvider();
                        // read viewModel.defaultAddress
                        viewModelDefaultAddress = viewModel.getDefaultAddress();
                    }
                    // Moves the slot 0 listener to the provider just read, or drops it when there
                    // is no model or no provider.
                    updateRegistration(0, viewModelDataProvider);


                    if (viewModelDataProvider != null) {
                        // read viewModel.dataProvider.get()
                        viewModelDataProviderGet = viewModelDataProvider.get();
                    }
            // The click commands are read only for a new model or a full refresh; a provider
            // change alone leaves the handlers as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmCLick
                        viewModelConfirmCLickCommand = viewModel.getConfirmCLick();
                        // read viewModel.cancelClick
                        viewModelCancelCLickCommand = viewModel.getCancelClick();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.onClickCommand(this.cancelButton, viewModelCancelCLickCommand, null, null);
            ViewBindingAdapters.onClickCommand(this.confirmButton, viewModelConfirmCLickCommand, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter and the default address always go to the wheel together, including null
            // for both when there is no view model.
            unnamed.BindingAdapters.setWheelData(this.wheelLayout, viewModelDataProviderGet, viewModelDefaultAddress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataProvider
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
