/*
 * Binds the cancellation layout to a MineSettingsCancellationViewModel. The agree checkbox gets
 * the model's check-state command, and the submit button gets its cancellation click command and
 * is enabled from the observable isChecked flag. A text view shows the observable cancellationHint
 * text. setViewModel, invalidateAll and changes to the two observed fields each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates only the affected views, registering the observed fields as local fields 0 and 1.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.mine.R;

import unnamed.BR;

public class MineSettingsCancellationActivityLayoutBindingImpl extends MineSettingsCancellationActivityLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Slots 4 to 10 hold views found by id that take part in no binding here, and mapBindings
        // puts the tagged views in slots 0 to 3. The array size 11 is one more than the top slot.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.iv_hint_icon, 4);
        viewIds.put(R.id.tv_hint_warning, 5);
        viewIds.put(R.id.tv_hint_one_title, 6);
        viewIds.put(R.id.tv_hint_one_message, 7);
        viewIds.put(R.id.tv_hint_two_title, 8);
        viewIds.put(R.id.tv_hint_two_message, 9);
        viewIds.put(R.id.tv_login_privacy, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MineSettingsCancellationActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }
    private MineSettingsCancellationActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the parameter order: slot 3 is the checkbox, slot 2 the
        // submit button, slot 1 the hint text, and slots 4 to 10 the id-only views. A cast that
        // does not match its slot fails at run time.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Only the tagged views in slots 0 to 3 get their tags cleared; the id-only views are left
        // as they are.
        this.agreeCheckBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.cancellationHintText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which passes 0xc, 0xd and 0xe, so the
        // first run sets every bound view.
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
        // Any id other than viewModel returns false, which tells the caller the variable is not
        // part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches every mask, so a new or null model rebinds all views. A null model gives
            // null commands, a disabled submit button and null hint text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is cancellationHint and slot 1 is isChecked, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCancellationHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCancellationHint(androidx.databinding.ObservableField<java.lang.String> ViewModelCancellationHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 is covered only by mask 0xe, so a change of isChecked refreshes just the submit
     * button's enabled state.
     */
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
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
        // Reads and clears the flags together under the lock, so a change recorded during the run
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCancellationHintGet = null;
        unnamed.BindingCommand<java.lang.Boolean> viewModelCheckState = null;
        boolean viewModelIsCheckedGet = false;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnCancellationClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCancellationHint = null;
        com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;

        // Example: after setViewModel alone, dirtyFlags is 0x4, which meets 0xd, 0xc and 0xe, so
        // all three reads run. After only an isChecked change it is 0x2, and only the 0xe branch
        // runs.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.cancellationHint
                            viewModelCancellationHint = viewModel.getCancellationHint();
                        }
                        // Registers the hint field, even when it is null, so its later changes
                        // reach onFieldChange as local field 0.
                        updateRegistration(0, viewModelCancellationHint);


                        if (viewModelCancellationHint != null) {
                            // read viewModel.cancellationHint.get()
                            viewModelCancellationHintGet = viewModelCancellationHint.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkState
                            viewModelCheckState = viewModel.getCheckState();
                            // read viewModel.onCancellationClick
                            viewModelOnCancellationClick = viewModel.getOnCancellationClick();
                        }


                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isChecked
                            viewModelIsChecked = viewModel.isChecked();
                        }
                        // Registers isChecked as local field 1, so toggling it marks 0x2 and
                        // triggers a rebind.
                        updateRegistration(1, viewModelIsChecked);


                        if (viewModelIsChecked != null) {
                            // read viewModel.isChecked.get()
                            viewModelIsCheckedGet = viewModelIsChecked.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The checkbox is handed the model's Boolean-typed command; its checked state is not
            // set from isChecked here.
            unnamed.CheckBoxBindingAdapters.setCheckState(this.agreeCheckBox, viewModelCheckState);
            unnamed.ViewBindingAdapters.onClickCommand(this.submitButton, viewModelOnCancellationClick, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Without a model or isChecked field, the value stays false and the button is
            // disabled.
            this.submitButton.setEnabled(viewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null hint is passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancellationHintText, viewModelCancellationHintGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cancellationHint
        flag 1 (0x2L): viewModel.isChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
