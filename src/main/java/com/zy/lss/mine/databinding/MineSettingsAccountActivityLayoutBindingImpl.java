/*
 * Binds the account-settings screen to its view model: the phone and WeChat rows show hints from
 * two observable strings, and each of the four rows gets a click command. Four dirty bits drive
 * the work: 0x1 WeChat name changed, 0x2 phone changed, 0x4 view model replaced, 0x8 full
 * invalidation. executeBindings reads the flags once and uses masks 0xc, 0xd and 0xe so each
 * change redoes only what depends on it. Both observables are re-registered whenever their part
 * reruns, so change notices keep arriving after the view model is swapped.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.mine.R;

import unnamed.BR;
import unnamed.BindingCommand;
import kotlin.Unit;

public class MineSettingsAccountActivityLayoutBindingImpl extends MineSettingsAccountActivityLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the line view is mapped by id, into slot 5; slots 0 to 4 are found through binding
        // tags.
        sViewsWithIds.put(R.id.line, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView phoneItem;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView wechatItem;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView passwordItem;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView cancellationItem;

    public MineSettingsAccountActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineSettingsAccountActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for currentWechatName and 1 for currentPhone.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[1];
        this.phoneItem.setTag(null);
        this.wechatItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[2];
        this.wechatItem.setTag(null);
        this.passwordItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[3];
        this.passwordItem.setTag(null);
        this.cancellationItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[4];
        this.cancellationItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit is contained in all three masks 0xc, 0xd and 0xe, so a full
                // invalidation reruns every part.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.mine.ui.viewmodel.MineSettingsAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.MineSettingsAccountViewModel ViewModel) {
        // The field is set before the 0x4 bit so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 maps to dirty bit 0x1 and field 1 to 0x2, matching the
                // registration order in executeBindings.
                return onChangeViewModelCurrentWechatName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWechatName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentWechatName, int fieldId) {
        // Notices with any other field id return false and leave the flags unchanged.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPhone, int fieldId) {
        if (fieldId == BR.fieldId) {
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
            // Snapshot and clear under the lock; changes arriving mid-pass set new bits and cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentWechatNameGet = null;
        java.lang.String viewModelCurrentPhoneGet = null;
        BindingCommand<Unit> viewModelOnResetPhoneClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPhone = null;
        BindingCommand<Unit> viewModelOnCancellationClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentWechatName = null;
        BindingCommand<Unit> viewModelOnResetWechatClickCommand = null;
        com.zy.lss.mine.ui.viewmodel.MineSettingsAccountViewModel viewModel = mViewModel;
        BindingCommand<Unit> viewModelOnResetPasswordClickCommand = null;

        // 0xf covers all four bits; any dirty state enters the reading block.
        if ((dirtyFlags & 0xfL) != 0) {


                // Commands are reread only when the model changes or on full invalidation; a
                // string change alone (0x1 or 0x2) skips this.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onResetPhoneClick
                    viewModelOnResetPhoneClickCommand = viewModel.getOnResetPhoneClick();
                    // read viewModel.onCancellationClick
                    viewModelOnCancellationClickCommand = viewModel.getOnCancellationClick();
                    // read viewModel.onResetWechatClick
                    viewModelOnResetWechatClickCommand = viewModel.getOnResetWechatClick();
                    // read viewModel.onResetPasswordClick
                    viewModelOnResetPasswordClickCommand = viewModel.getOnResetPasswordClick();
                }


                // Runs for a WeChat change (0x1), a new model (0x4) or invalidation (0x8), e.g.
                // flags 0x4 gives 0x4 & 0xd = 0x4, so it runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentWechatName
                            viewModelCurrentWechatName = viewModel.getCurrentWechatName();
                        }
                        // A null model yields null here, so field 0 is left with nothing
                        // registered.
                        updateRegistration(0, viewModelCurrentWechatName);


                        if (viewModelCurrentWechatName != null) {
                            // read viewModel.currentWechatName.get()
                            viewModelCurrentWechatNameGet = viewModelCurrentWechatName.get();
                        }
                }
                // Runs for a phone change (0x2), a new model or invalidation; a WeChat-only change
                // gives 0x1 & 0xe = 0, so it is skipped.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentPhone
                            viewModelCurrentPhone = viewModel.getCurrentPhone();
                        }
                        updateRegistration(1, viewModelCurrentPhone);


                        if (viewModelCurrentPhone != null) {
                            // read viewModel.currentPhone.get()
                            viewModelCurrentPhoneGet = viewModelCurrentPhone.get();
                        }
                }
        }
        // Uses the same mask as the read above, so the hint is set only when its value was reread.
        if ((dirtyFlags & 0xeL) != 0) {

            this.phoneItem.setHint(viewModelCurrentPhoneGet);
        }
        // With a null model all four commands are null and passed as null to the adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.ViewBindingAdapters.onClickCommand(this.phoneItem, viewModelOnResetPhoneClickCommand, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.wechatItem, viewModelOnResetWechatClickCommand, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.passwordItem, viewModelOnResetPasswordClickCommand, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.cancellationItem, viewModelOnCancellationClickCommand, null, null);
        }
        // A phone-only change (0x2 & 0xd = 0) leaves this hint untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.wechatItem.setHint(viewModelCurrentWechatNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentWechatName
        flag 1 (0x2L): viewModel.currentPhone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
