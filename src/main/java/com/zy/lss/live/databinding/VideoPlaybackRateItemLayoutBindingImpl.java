/*
 * Binds one playback-rate list item, whose root is a single CheckBox, to a
 * VideoPlaybackRateItemViewModel. setViewModel and the two observable callbacks set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and writes only the attributes they affect. The bits are 0x1 for a rateName change,
 * 0x2 for an isChecked change, 0x4 for a new view model and 0x8 for a full refresh. rateName and
 * isChecked are watched in local slots 0 and 1.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.live.widget.more.viewModel.VideoPlaybackRateItemViewModel;

import unnamed.BR;
import unnamed.BindingCommand;
import unnamed.CheckBoxBindingAdapters;

public class VideoPlaybackRateItemLayoutBindingImpl extends VideoPlaybackRateItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CheckBox mboundView0;

    public VideoPlaybackRateItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoPlaybackRateItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.rateName and 1 for viewModel.isChecked, matching
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every attribute, with null or false
        // values if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x8 alone satisfies the masks 0xc, 0xd and 0xe, so all
                // three attribute groups are rewritten.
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
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((VideoPlaybackRateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoPlaybackRateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three attribute masks, so a new view model refreshes the command,
            // the label and the checked state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRateName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRateName(ObservableField<String> ViewModelRateName, int fieldId) {
        // Only a whole-field notification (BR._all) marks the label dirty; notifications for other
        // property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableBoolean ViewModelIsChecked, int fieldId) {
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
            // Snapshot and clear under the lock so that changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelCheckState = null;
        String viewModelRateNameGet = null;
        boolean notViewModelIsCheckedGet = false;
        VideoPlaybackRateItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelRateName = null;
        boolean viewModelIsCheckedGet = false;
        ObservableBoolean viewModelIsChecked = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is view model (0x4) or full refresh (0x8); CheckState comes from a plain getter
            // and is not observed, so only these two bits re-read it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.CheckState
                    viewModelCheckState = viewModel.getCheckState();
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rateName
                    viewModelRateName = viewModel.getRateName();
                }
                // Moves slot 0's listener to the current rateName; with no view model null is
                // passed, so no field stays registered.
                updateRegistration(0, viewModelRateName);


                if (viewModelRateName != null) {
                    // read viewModel.rateName.get()
                    viewModelRateNameGet = viewModelRateName.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked();
                }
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
            CompoundButtonBindingAdapter.setChecked(this.mboundView0, viewModelIsCheckedGet);
            this.mboundView0.setEnabled(notViewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelRateNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The command is handed to CheckBoxBindingAdapters only on a new view model or a full
            // refresh.
            CheckBoxBindingAdapters.setCheckState(this.mboundView0, viewModelCheckState);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rateName
        flag 1 (0x2L): viewModel.isChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
