/*
 * Wires a code entry layout to its view model in both directions. Text typed into codeInput is
 * copied into textObs, and textObs is shown back in codeInput. The isEnable flag enables or
 * disables mboundView2, and a tap on mboundView2 runs onActivateClick, while onTextChangeCommand
 * is handed to codeInput as an after-change listener. setViewModel and the two watched observables
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings then reads the model under
 * bit masks and touches only the affected views, attaching the text watcher once on the pass
 * started by invalidateAll.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.BindingAdapters;
import unnamed.BindingCommand;
import unnamed.TextBindingAdaptersKt;
import kotlin.Unit;

public class MineCourseCodeActivateLayoutBindingImpl extends MineCourseCodeActivateLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // itemGroup1 and mTvTitle carry no bound values, so they are found by id and stored at
        // slots 3 and 4, becoming cardView and titleText in the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.lss.mine.R.id.itemGroup1, 3);
        sViewsWithIds.put(com.zy.lss.mine.R.id.mTvTitle, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        // This is the inverse text binding: on each edit the field's current text is written into
        // viewModel.textObs. If there is no model, or textObs is null, the edit stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of viewModel.textObs.get()
            java.lang.String textWatcherInObj = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel.textObs != null
            boolean viewModelTextObsJavaLangObjectNull = false;
            // viewModel.textObs
            androidx.databinding.ObservableField<java.lang.String> viewModelTextObs = null;
            // viewModel
            com.zy.lss.mine.ui.viewmodel.MineCourseCodeActivateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTextObs = viewModel.getTextObs();

                viewModelTextObsJavaLangObjectNull = (viewModelTextObs) != (null);
                if (viewModelTextObsJavaLangObjectNull) {

                    viewModelTextObs.set(((java.lang.String) (textWatcherInObj)));
                }
            }
        }
    };

    public MineCourseCodeActivateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the root, 1 codeInput, 2 mboundView2, 3 the card and 4 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineCourseCodeActivateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are watched: slot 0 is isEnable and slot 1 is textObs.
        super(bindingComponent, root, 2
            , (com.zy.lss.base.widget.card.SimpleCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.codeInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used in executeBindings, so this one bit re-reads all
                // values and attaches the text watcher.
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
            setViewModel((com.zy.lss.mine.ui.viewmodel.MineCourseCodeActivateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.MineCourseCodeActivateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets flag 2, which masks 0xc, 0xd and 0xe all contain, so the commands,
            // the enabled state and the text are re-read. The watcher under 0x8 is not attached
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls, 0 for isEnable and 1 for textObs; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTextObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(androidx.databinding.ObservableBoolean ViewModelIsEnable, int fieldId) {
        // Returning true makes the base class request a rebind; only flag 0 is set, so only the
        // enabled state of mboundView2 is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextObs(androidx.databinding.ObservableField<java.lang.String> ViewModelTextObs, int fieldId) {
        // Flag 1 leads only to the setText step under mask 0xe. For example, typing sets textObs
        // through textWatcher, which sets 0x2 and writes that same text into codeInput on the next
        // pass.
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
            // Taking and clearing the flags in one locked step lets changes made during the pass
            // set new bits for a later pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextObs = null;
        java.lang.String viewModelTextObsGet = null;
        BindingCommand<java.lang.String> viewModelOnTextChangeCommand = null;
        com.zy.lss.mine.ui.viewmodel.MineCourseCodeActivateViewModel viewModel = mViewModel;
        BindingCommand<Unit> viewModelOnActivateClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after setViewModel, dirtyFlags is 0x4, and 0x4 & 0xc is 0x4, so both
            // commands are read. Likewise 0x4 & 0xd and 0x4 & 0xe pull in isEnable and textObs.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onActivateClick
                        viewModelOnActivateClick = viewModel.getOnActivateClick();
                        // read viewModel.onTextChangeCommand
                        viewModelOnTextChangeCommand = viewModel.getOnTextChangeCommand();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnable
                        viewModelIsEnable = viewModel.isEnable();
                    }
                    // Moves the slot 0 listener to the current isEnable observable, or drops it
                    // when that is null, so a replaced model's flag stops driving this view.
                    updateRegistration(0, viewModelIsEnable);


                    // With no model or no flag, the false default leaves mboundView2 disabled.
                    if (viewModelIsEnable != null) {
                        // read viewModel.isEnable.get()
                        viewModelIsEnableGet = viewModelIsEnable.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textObs
                        viewModelTextObs = viewModel.getTextObs();
                    }
                    // Same registration for textObs in slot 1; a missing observable leaves the
                    // text null.
                    updateRegistration(1, viewModelTextObs);


                    if (viewModelTextObs != null) {
                        // read viewModel.textObs.get()
                        viewModelTextObsGet = viewModelTextObs.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelTextObsGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener is the only callback given and stays fixed for the binding's
            // lifetime, so it is set only on the flag 3 pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both commands are rebound whenever the model changes; a missing model passes null
            // commands.
            TextBindingAdaptersKt.addAfterTextChangedListener(this.codeInput, viewModelOnTextChangeCommand, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnActivateClick, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setEnabled(viewModelIsEnableGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnable
        flag 1 (0x2L): viewModel.textObs
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
