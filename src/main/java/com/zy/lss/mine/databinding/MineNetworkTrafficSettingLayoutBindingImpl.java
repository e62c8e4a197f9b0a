/*
 * Binds a MineNetworkTrafficSettingViewModel to an upload and a download switch item, driven by a
 * four-bit dirty mask. Bit 0x1 tracks uploadCheck, 0x2 downloadCheck, 0x4 a replaced view model
 * and 0x8 a full invalidate. setViewModel or an observable change sets a bit and requests a
 * rebind. executeBindings clears the mask, reads only the affected values, re-registers listeners
 * on the two observables, and updates each item's check state and click command.
 */
package com.zy.lss.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class MineNetworkTrafficSettingLayoutBindingImpl extends MineNetworkTrafficSettingLayoutBinding {

    /**
     * With no includes and no ID map, mapBindings places all three views without any ID lookup.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsByIndex;
    static {
        includedLayouts = null;
        viewIdsByIndex = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Collects 3 views: the root layout in slot 0 and the two items in slots 1 and 2.
     */
    public MineNetworkTrafficSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsByIndex));
    }
    /**
     * The local field count of 2 matches the two observable slots, 0 for uploadCheck and 1 for
     * downloadCheck.
     */
    private MineNetworkTrafficSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zy.lss.mine.widget.MineSettingSwitchItemView) bindings[1]
            , (com.zy.lss.mine.widget.MineSettingSwitchItemView) bindings[2]
        );
        this.downloadItem.setTag(null);
        this.uploadItem.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x8 alone; every mask tested in executeBindings (0xf, 0xd, 0xe, 0xc) includes it, so
     * this one bit refreshes everything. No step depends on 0x8 by itself.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.mine.ui.viewmodel.MineNetworkTrafficSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in all three group masks, so a new or null view model refreshes both check states
     * and both click commands; with null, both items get false and null commands.
     */
    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.MineNetworkTrafficSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is uploadCheck and slot 1 downloadCheck, as registered in executeBindings; any other
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUploadCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind.
     */
    private boolean onChangeViewModelUploadCheck(androidx.databinding.ObservableBoolean ViewModelUploadCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, with bit 0x2 for the download item.
     */
    private boolean onChangeViewModelDownloadCheck(androidx.databinding.ObservableBoolean ViewModelDownloadCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock, so changes arriving mid-pass set fresh bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelUploadCheckGet = false;
        com.zy.lss.mine.ui.viewmodel.MineNetworkTrafficSettingViewModel viewModel = this.viewModel;
        boolean viewModelDownloadCheckGet = false;
        BindingCommand<Unit> viewModelUploadClick = null;
        androidx.databinding.ObservableBoolean viewModelUploadCheck = null;
        androidx.databinding.ObservableBoolean viewModelDownloadCheck = null;
        BindingCommand<Unit> viewModelDownloadClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, so the upload state is re-read on invalidate, view model
            // swap or an uploadCheck change; a downloadCheck change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.uploadCheck
                    viewModelUploadCheck = viewModel.getUploadCheck();
                }
                // Moves slot 0's listener to the current observable, or drops it when that is
                // null.
                updateRegistration(0, viewModelUploadCheck);


                if (viewModelUploadCheck != null) {
                    // read viewModel.uploadCheck.get()
                    viewModelUploadCheckGet = viewModelUploadCheck.get();
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2, the download counterpart of the group above.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.downloadCheck
                    viewModelDownloadCheck = viewModel.getDownloadCheck();
                }
                updateRegistration(1, viewModelDownloadCheck);


                if (viewModelDownloadCheck != null) {
                    // read viewModel.downloadCheck.get()
                    viewModelDownloadCheckGet = viewModelDownloadCheck.get();
                }
            }
            // The click commands have no observable slot, so they follow only 0x4 and 0x8.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.uploadClick
                    viewModelUploadClick = viewModel.getUploadClick();
                    // read viewModel.downloadClick
                    viewModelDownloadClick = viewModel.getDownloadClick();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives false when the view model or downloadCheck is null.
            this.downloadItem.setCheckState(viewModelDownloadCheckGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.downloadItem, viewModelDownloadClick, null, null);
            ViewBindingAdapters.onClickCommand(this.uploadItem, viewModelUploadClick, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives false when the view model or uploadCheck is null.
            this.uploadItem.setCheckState(viewModelUploadCheckGet);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uploadCheck
        flag 1 (0x2L): viewModel.downloadCheck
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
