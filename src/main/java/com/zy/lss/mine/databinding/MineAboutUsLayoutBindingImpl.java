/*
 * Concrete binding for the about-us screen: it copies the view model's version string into
 * versionText and wires five setting rows to the view model's click commands. Changes are tracked
 * in mDirtyFlags, a bit set guarded by synchronized(this). Bit 0x1 is set when the observed
 * versionName field changes, 0x2 when setViewModel swaps the model, and 0x4 by invalidateAll.
 * Setters mark bits and request a rebind. executeBindings later takes and clears the bits in one
 * locked step and refreshes only the views those bits cover, while registration slot 0 keeps
 * versionName observed so later changes reach onFieldChange.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.mine.R;

import unnamed.BR;
import unnamed.BindingCommand;
import kotlin.Unit;

public class MineAboutUsLayoutBindingImpl extends MineAboutUsLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no expressions to slots 7 to 9 of the bindings array, so
        // mapBindings places them where the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTopView, 7);
        sViewsWithIds.put(R.id.mIvLogo, 8);
        sViewsWithIds.put(R.id.mTvAppName, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView mboundView2;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView mboundView3;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView mboundView4;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView mboundView5;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView mboundView6;

    public MineAboutUsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size: slots 0 to 6 hold the root and the views with
        // expressions, and slots 7 to 9 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineAboutUsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable registration slots, matching the single slot used for
        // versionName; slots 8, 7, 9 and 1 become logoImage, topView, appNameText and versionText
        // in the parent.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it has been looked up; setRootTag then associates
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zy.lss.mine.widget.MineSettingItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zy.lss.mine.widget.MineSettingItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zy.lss.mine.widget.MineSettingItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zy.lss.mine.widget.MineSettingItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.zy.lss.mine.widget.MineSettingItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because executeBindings tests 0x7
                // and 0x6, and both include 0x4, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock keeps this read
            // consistent with the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.mine.ui.viewmodel.MineAboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.MineAboutUsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in both the 0x7 and 0x6 masks, so a new model refreshes the version text
            // and all five click commands.
            mDirtyFlags |= 0x2L;
        }
        // Listeners to the viewModel property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the versionName field registered in executeBindings; any other slot
                // reports no change.
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true reports the change as
        // handled.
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
        // Snapshot and clear under the lock, so a change arriving during the update sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGet = null;
        com.zy.lss.mine.ui.viewmodel.MineAboutUsViewModel viewModel = this.viewModel;
        BindingCommand<Unit> viewModelOnAboutAppClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        BindingCommand<Unit> viewModelOnCommonFaqClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand = null;
        BindingCommand<Unit> viewModelOnPrivacyAgreementClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand = null;
        BindingCommand<Unit> viewModelOnUserAgreementClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand = null;
        BindingCommand<Unit> viewModelOnLegalNoticesClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand = null;

        // 0x7 covers the version field, a new model and invalidateAll. A versionName change alone
        // (0x1) skips the command reads below, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.getVersionName();
                }
                // Called with null as well, so slot 0 always follows the current model and an
                // earlier model's field no longer reaches onFieldChange.
                updateRegistration(0, viewModelVersionName);


                // With no model or no field the text stays null and versionText is set to null
                // text.
                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }
        }
        // The commands are not observable and only change with the model, so this block ignores
        // bit 0x1.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.onAboutAppClick
                viewModelOnAboutAppClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand = viewModel.getOnAboutAppClick();
                // read viewModel.onCommonFaqClick
                viewModelOnCommonFaqClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand = viewModel.getOnCommonFaqClick();
                // read viewModel.onPrivacyAgreementClick
                viewModelOnPrivacyAgreementClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand = viewModel.getOnPrivacyAgreementClick();
                // read viewModel.onUserAgreementClick
                viewModelOnUserAgreementClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand = viewModel.getOnUserAgreementClick();
                // read viewModel.onLegalNoticesClick
                viewModelOnLegalNoticesClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand = viewModel.getOnLegalNoticesClick();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rows 2 to 6 receive the privacy agreement, user agreement, legal notices, FAQ and
            // about-app commands in that order; with no model each receives null.
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnPrivacyAgreementClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelOnUserAgreementClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelOnLegalNoticesClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelOnCommonFaqClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelOnAboutAppClickAndroidxDatabindingViewDataBindingUpdatePropertyRegistryBindingCommand, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
