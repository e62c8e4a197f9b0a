/*
 * Binds the settings screen layout to a MineSettingsViewModel. The constructor takes every view
 * out of the inflated tree into fields, and executeBindings copies the model's click commands and
 * values onto those views. A change can come from setViewModel, from invalidateAll, or from one of
 * the two observed fields (the cache size text and the red-dot flag). Each of these only sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock and refreshes only the view groups whose bits are set. It also registers
 * the observed fields again, so their later changes come back through onFieldChange.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.mine.R;

import unnamed.BR;

public class MineSettingsActivityLayoutBindingImpl extends MineSettingsActivityLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Maps three layout ids to array slots 10 to 12. These views are found by id and take part
        // in no binding here, while mapBindings places the tagged views in slots 0 to 9.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.line, 10);
        viewIds.put(R.id.menu_layout, 11);
        viewIds.put(R.id.switch_layout, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView editProfileItem;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView accountItem;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView downloadItem;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView cacheSizeItem;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView versionItem;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView aboutUsItem;
    @NonNull
    public final android.view.View quickClickView;
    @NonNull
    public final android.widget.TextView switchOrgText;
    @NonNull
    public final android.widget.TextView logoutText;

    /**
     * Collects the views of an already inflated root into a 13-slot array and hands it to the
     * private constructor. The count 13 is one more than the highest slot used, 12.
     */
    public MineSettingsActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }
    private MineSettingsActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding may register, matching local ids 0
        // and 1 in onFieldChange. Slots 10 to 12 are passed up to the superclass constructor.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag once mapBindings has used it to place the view in the array; the same is
        // done for each bound view below.
        this.rootLayout.setTag(null);
        this.editProfileItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[1];
        this.editProfileItem.setTag(null);
        this.accountItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[2];
        this.accountItem.setTag(null);
        this.downloadItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[3];
        this.downloadItem.setTag(null);
        this.cacheSizeItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[4];
        this.cacheSizeItem.setTag(null);
        this.versionItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[5];
        this.versionItem.setTag(null);
        this.aboutUsItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[6];
        this.aboutUsItem.setTag(null);
        this.quickClickView = (android.view.View) bindings[7];
        this.quickClickView.setTag(null);
        this.switchOrgText = (android.widget.TextView) bindings[8];
        this.switchOrgText.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[9];
        this.logoutText.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags starts as all ones.
        // invalidateAll narrows it to 0x8, which still meets every mask in executeBindings (0xc,
        // 0xd, 0xe), so the first bind fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone reaches all three masks, so any single bits
                // already pending are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout, and any other id returns false with
        // nothing changed. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.mine.ui.viewmodel.MineSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.MineSettingsViewModel ViewModel) {
        // The field is stored before the flag is raised, so the rebind reads the new model. 0x4 is
        // in all three masks, so a new model refreshes the commands, the cache size and the red
        // dot. A null model is accepted and binds null commands, a null hint and false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for cacheSize and 1 for showRed.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowRed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        // Marks flag 0x1 only when the field id equals BR._all; any other field id returns false
        // and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRed(androidx.databinding.ObservableBoolean ViewModelShowRed, int fieldId) {
        // Works like the cache size handler but marks 0x2, which only the 0xe mask picks up.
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
        // Copies and zeroes the flags in one locked step, so a change recorded while the views are
        // being updated is kept for the next run and not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCacheSizeGet = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnClearCacheClickCommand = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnAboutUsClick = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelLogoutClickCommand = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnDownloadClick = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnAccountClickCommand = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnQuickClickListener = null;
        java.lang.String viewModelAppVersionNameGet = null;
        boolean viewModelShowRedGet = false;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnSwitchOrgClick = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnUpgradeClickCommand = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnEditProfileCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        com.zy.lss.mine.ui.viewmodel.MineSettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowRed = null;

        // 0xf is the union of all four flags, and each inner mask is 0xc (model or full) plus the
        // bit of one observed field. Example: if only the cache size changes, dirtyFlags is 0x1.
        // Then 0x1 & 0xc and 0x1 & 0xe are zero, 0x1 & 0xd is 1, and only the cache size is read
        // again and set as the hint.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {

                        // With a null model, every command and the version name stay null and are
                        // bound as null below.
                        if (viewModel != null) {
                            // read viewModel.onClearCacheClickCommand
                            viewModelOnClearCacheClickCommand = viewModel.getOnClearCacheClickCommand();
                            // read viewModel.onAboutUsClick
                            viewModelOnAboutUsClick = viewModel.getOnAboutUsClick();
                            // read viewModel.logoutClickCommand
                            viewModelLogoutClickCommand = viewModel.getLogoutClickCommand();
                            // read viewModel.onDownloadClick
                            viewModelOnDownloadClick = viewModel.getOnDownloadClick();
                            // read viewModel.onAccountClickCommand
                            viewModelOnAccountClickCommand = viewModel.getOnAccountClickCommand();
                            // read viewModel.onQuickClickListener
                            viewModelOnQuickClickListener = viewModel.getOnQuickClickListener();
                            // read viewModel.appVersionName
                            viewModelAppVersionNameGet = viewModel.getAppVersionName();
                            // read viewModel.onSwitchOrgClick
                            viewModelOnSwitchOrgClick = viewModel.getOnSwitchOrgClick();
                            // read viewModel.onUpgradeClickCommand
                            viewModelOnUpgradeClickCommand = viewModel.getOnUpgradeClickCommand();
                            // read viewModel.onEditProfileCommand
                            viewModelOnEditProfileCommand = viewModel.getOnEditProfileCommand();
                        }


                }
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.cacheSize
                            viewModelCacheSize = viewModel.getCacheSize();
                        }
                        // Registers the field as local field 0, so its changes arrive in
                        // onFieldChange with that id. The call is made even when the field is
                        // null.
                        updateRegistration(0, viewModelCacheSize);


                        if (viewModelCacheSize != null) {
                            // read viewModel.cacheSize.get()
                            viewModelCacheSizeGet = viewModelCacheSize.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showRed
                            viewModelShowRed = viewModel.getShowRed();
                        }
                        // Registers showRed in the same way as local field 1. Without a field,
                        // viewModelShowRedGet keeps its default of false.
                        updateRegistration(1, viewModelShowRed);


                        if (viewModelShowRed != null) {
                            // read viewModel.showRed.get()
                            viewModelShowRedGet = viewModelShowRed.get();
                        }
                }
        }
        // The click commands and the version hint depend only on the model object. They are
        // rebound on 0x4 or 0x8 only, never when just an observed field changes.
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.ViewBindingAdapters.onClickCommand(this.editProfileItem, viewModelOnEditProfileCommand, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.accountItem, viewModelOnAccountClickCommand, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.downloadItem, viewModelOnDownloadClick, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.cacheSizeItem, viewModelOnClearCacheClickCommand, null, null);
            this.versionItem.setHint(viewModelAppVersionNameGet);
            unnamed.ViewBindingAdapters.onClickCommand(this.versionItem, viewModelOnUpgradeClickCommand, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.aboutUsItem, viewModelOnAboutUsClick, null, null);
            // This is the only call here that passes Boolean.TRUE as the third argument instead of
            // null.
            unnamed.ViewBindingAdapters.onClickCommand(this.quickClickView, viewModelOnQuickClickListener, Boolean.TRUE, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.switchOrgText, viewModelOnSwitchOrgClick, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.logoutText, viewModelLogoutClickCommand, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets null when there is no model or no cacheSize field.
            this.cacheSizeItem.setHint(viewModelCacheSizeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Falls back to false when showRed is unavailable, which clears the red dot.
            this.versionItem.setShowRed(viewModelShowRedGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel.showRed
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
