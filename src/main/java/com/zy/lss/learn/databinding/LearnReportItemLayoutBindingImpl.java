/*
 * Binds one report list item to a LearnReportItemViewModel. Its marginTop and reportTimeLabel
 * observables drive the root layout's margin and a text view, and its onItemCLick command handles
 * taps on the root. setViewModel, invalidateAll and the two observable listeners only set bits in
 * mDirtyFlags, always under the binding's lock. executeBindings later takes and clears those bits
 * and refreshes just the views whose inputs are marked.
 */
package com.zy.lss.learn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.ClickCommandHelper;
import unnamed.LearnBindingVariables;

public class LearnReportItemLayoutBindingImpl extends LearnReportItemLayoutBinding  {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivIcon and viewDivider are found by id and placed at slots 2 and 3 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zy.lss.learn.R.id.mIvIcon, 2);
        sViewsWithIds.put(com.zy.lss.learn.R.id.mViewDivider, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView reportTimeView;

    /**
     * mapBindings fills four slots: 0 the root layout, 1 reportTimeView, and 2 and 3 the id-found
     * views.
     */
    public LearnReportItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observable slots, matching localFieldId 0 (marginTop) and 1
     * (reportTimeLabel).
     */
    private LearnReportItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reportTimeView = (android.widget.TextView) bindings[1];
        this.reportTimeView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Bit 3 (0x8) is present in every mask used by executeBindings (0xd, 0xe, 0xc), so the next
     * pass rewrites all three bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones value held before the constructor
     * calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted; other ids return false, and a wrong object type under
     * that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (LearnBindingVariables.viewModel == variableId) {
            setViewModel((com.zy.lss.learn.ui.viewmodel.item.LearnReportItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 2 (0x4), which is in every mask, so a new or null view model re-reads both
     * observables and the command.
     */
    @Override
    public void setViewModel(@Nullable com.zy.lss.learn.ui.viewmodel.item.LearnReportItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LearnBindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers must match the updateRegistration calls in executeBindings; other slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelReportTimeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A marginTop change sets 0x1. Since 0x1 & 0xd is nonzero while 0x1 & 0xe and 0x1 & 0xc are
     * zero, only the margin is re-applied.
     */
    private boolean onChangeViewModelMarginTop(androidx.databinding.ObservableInt ViewModelMarginTop, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportTimeLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelReportTimeLabel, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so changes arriving mid-pass set fresh bits for
     * another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, these defaults mean the margin becomes 0, the text is cleared
        // and the click command is null.
        androidx.databinding.ObservableInt viewModelMarginTop = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReportTimeLabel = null;
        BindingCommand viewModelOnItemCLick = null;
        com.zy.lss.learn.ui.viewmodel.item.LearnReportItemViewModel viewModel = this.viewModel;
        int viewModelMarginTopGet = 0;
        java.lang.String viewModelReportTimeLabelGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the marginTop bit plus the view-model and invalidate bits; 0xe below is the
            // same for reportTimeLabel.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marginTop
                        viewModelMarginTop = viewModel.getMarginTop();
                    }
                    updateRegistration(0, viewModelMarginTop);


                    if (viewModelMarginTop != null) {
                        // read viewModel.marginTop.get()
                        viewModelMarginTopGet = viewModelMarginTop.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportTimeLabel
                        viewModelReportTimeLabel = viewModel.getReportTimeLabel();
                    }
                    updateRegistration(1, viewModelReportTimeLabel);


                    if (viewModelReportTimeLabel != null) {
                        // read viewModel.reportTimeLabel.get()
                        viewModelReportTimeLabelGet = viewModelReportTimeLabel.get();
                    }
            }
            // The command is not observed; it is read only when the view model is replaced or
            // everything is invalidated (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemCLick
                        viewModelOnItemCLick = viewModel.getOnItemCLick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes marginTop as the only non-null argument to setMargin on the root layout.
            ClickCommandHelper.setMargin(this.rootLayout, null, viewModelMarginTopGet, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Taps on the whole root layout run onItemCLick.
            ViewBindingAdapters.onClickCommand(this.rootLayout, viewModelOnItemCLick, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportTimeView, viewModelReportTimeLabelGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marginTop
        flag 1 (0x2L): viewModel.reportTimeLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
