/*
 * Binds a VideoRollCallViewModel to a five-view layout: the countdown text gets the model's
 * countdown string plus a unit string, and the status text and mask view get the model's confirm
 * and dismiss click commands. setViewModel, invalidateAll and changes to the observed countdown
 * field each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, reads only the model parts the bits touch, and pushes the values to the
 * views. The countdown ObservableField is registered in local field slot 0, so a new value comes
 * back in through onFieldChange.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;

public class VideoRollcallFragmentLayoutBindingImpl extends VideoRollcallFragmentLayoutBinding {

    /**
     * Null because the layout has no included layouts; with sViewsWithIds also null, all five
     * views are found through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VideoRollcallFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: root, mask, title, count and status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoRollcallFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: countdownObservable in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags are only needed by mapBindings, so they are cleared from every mapped
        // view once the views are found.
        this.rootLayout.setTag(null);
        this.maskView.setTag(null);
        this.rollCallTitle.setTag(null);
        this.rollCallCountText.setTag(null);
        this.rollCallStatus.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 falls inside both the 0x6 and 0x7 masks,
                // so every branch of executeBindings runs.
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
        // Returns false for any id other than BR.viewModel, so a caller can tell that the variable
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.ui.viewModel.interact.VideoRollCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.interact.VideoRollCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false and causes no
                // rebind.
                return onChangeViewModelCountdownObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountdownObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownObservable, int fieldId) {
        // Only a change reported as BR._all, which ObservableField sends when its value is set,
        // marks the countdown dirty; returning true tells the framework to schedule a rebind.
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
            // Taking and clearing the flags together means that bits set by another thread after
            // this point start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.lss.live.ui.viewModel.interact.VideoRollCallViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownObservable = null;
        java.lang.String viewModelCountdownObservableGet = null;
        BindingCommand viewModelConfirmClick = null;
        BindingCommand viewModelDismissClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // 0x6 is model (0x2) plus invalidate-all (0x4).
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmClick
                            viewModelConfirmClick = viewModel.getConfirmClick();
                            // read viewModel.dismissClick
                            viewModelDismissClick = viewModel.getDismissClick();
                        }
                }

                        // The countdown is read whenever any bit is set. For example, with
                        // dirtyFlags 0x1 only the countdown changed: the 0x6 branch and the click
                        // rebinding are skipped, and only the text is set.
                        if (viewModel != null) {
                            // read viewModel.countdownObservable
                            viewModelCountdownObservable = viewModel.getCountdownObservable();
                        }
                        // Moves the slot 0 listener to the current model's field, or drops it when
                        // the field or model is null, so a replaced model's old field stops
                        // causing rebinds.
                        updateRegistration(0, viewModelCountdownObservable);


                        if (viewModelCountdownObservable != null) {
                            // read viewModel.countdownObservable.get()
                            viewModelCountdownObservableGet = viewModelCountdownObservable.get();
                        }
        }
        // Click commands are rebound only when the model is set or everything is invalidated; with
        // a null model both commands are passed as null.
        if ((dirtyFlags & 0x6L) != 0) {

            // The status text is the check-in button; the mask closes the page.
            ViewBindingAdapters.onClickCommand(this.rollCallStatus, viewModelConfirmClick, null, null);
            ViewBindingAdapters.onClickCommand(this.maskView, viewModelDismissClick, null, null);
        }
        // A null countdown value sets the text to null instead of joining the unit to the string
        // "null".
        if ((dirtyFlags & 0x7L) != 0) {

            // Seconds left, followed by the unit: "30s".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rollCallCountText,
                    viewModelCountdownObservableGet == null ? null
                            : viewModelCountdownObservableGet + getRoot().getContext().getString(com.zy.lss.live.R.string.video_rollCall_unit));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdownObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    */
}
