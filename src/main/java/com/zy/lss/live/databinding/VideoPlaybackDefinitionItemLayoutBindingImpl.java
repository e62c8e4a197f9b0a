/*
 * Binds a definition item view model to a single CheckBox. The name becomes its text, isChecked
 * becomes its checked state and the inverse of isChecked its enabled state, and the checkState
 * command is handed to an adapter. executeBindings registers the view model's two observables,
 * definitionName and isChecked, in slots 0 and 1, so replacing the view model moves both
 * listeners. The dirty bits are 0x1 for the name, 0x2 for isChecked, 0x4 for the view model and
 * 0x8 for a full invalidation.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.widget.more.viewModel.VideoPlaybackDefinitionItemViewModel;

import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.CheckBoxBindingAdapters;

public class VideoPlaybackDefinitionItemLayoutBindingImpl extends VideoPlaybackDefinitionItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the CheckBox is the root and the only view, and it sits at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.CheckBox checkBox;

    public VideoPlaybackDefinitionItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot for the single CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoPlaybackDefinitionItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, used by the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            );
        this.checkBox = (android.widget.CheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask below (0xf, 0xd, 0xc, 0xe), so every block runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoPlaybackDefinitionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoPlaybackDefinitionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe, so a new view model rereads the name, the
            // command and the checked state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes changes from slot 0 (the name) and slot 1 (the checked flag) to their bits. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefinitionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDefinitionName(androidx.databinding.ObservableField<java.lang.String> ViewModelDefinitionName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        if (fieldId == BR.all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.lss.live.widget.more.viewModel.VideoPlaybackDefinitionItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDefinitionName = null;
        java.lang.String viewModelDefinitionNameGet = null;
        boolean viewModelIsCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;
        boolean viewModelIsCheckedGetNot = false;
        BindingCommand viewModelCheckState = null;

        // 0xf matches any dirty bit. This lets a pass with nothing pending skip the reads.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8 together. The name is reread when it changed, when the
                // view model was replaced, or on full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.definitionName
                            viewModelDefinitionName = viewModel.getDefinitionName();
                        }
                        // Runs even when the view model is null, so slot 0 no longer follows the
                        // previous view model's name field.
                        updateRegistration(0, viewModelDefinitionName);


                        if (viewModelDefinitionName != null) {
                            // read viewModel.definitionName.get()
                            viewModelDefinitionNameGet = viewModelDefinitionName.get();
                        }
                }
                // 0xc leaves out 0x1 and 0x2 because checkState is not observed. It is reread only
                // when the view model is replaced or on full invalidation.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkState
                            viewModelCheckState = viewModel.getCheckState();
                        }
                }
                // 0xe covers an isChecked change, a new view model or full invalidation. For
                // example, isChecked true gives checked true and enabled false, so a selected item
                // cannot be toggled from the box.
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
                        viewModelIsCheckedGetNot = !viewModelIsCheckedGet;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Checked and enabled are written under the same mask from one read, so the two always
            // stay opposite.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsCheckedGet);
            this.checkBox.setEnabled(viewModelIsCheckedGetNot);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the CheckBox's own text for the name, and null when there is no view model or
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelDefinitionNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The adapter receives a null command when there is no view model.
            CheckBoxBindingAdapters.setCheckState(this.checkBox, viewModelCheckState);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.definitionName
        flag 1 (0x2L): viewModel.isChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
