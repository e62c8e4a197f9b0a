/*
 * Implements the state panel binding. Setters and observable callbacks set bits in mDirtyFlags,
 * and executeBindings turns a snapshot of those bits into visibility, text and click updates. Five
 * observables are registered in slots 0 to 4, so changing one marks only its own bit; the reload
 * command is a plain value. Reload button visibility depends on both showError and showReload.
 * executeBindings therefore derives two extra bits, 0x80 and 0x100, from the current showError
 * value and reads showReload only when showError is true. A null observable reads as false or as a
 * null string.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class VideoDefaultLayoutBindingImpl extends VideoDefaultLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all five bound views, at indices 0 to 4, are found by
        // their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoDefaultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoDefaultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: showLoading 0, showError 1, showReload 2, errorMessage 3,
        // showDefault 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.zy.lss.live.widget.other.CircleProgressbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.errorIcon.setTag(null);
        this.loadingProgress.setTag(null);
        this.reloadButton.setTag(null);
        this.errorText.setTag(null);
        // The root ConstraintLayout sits at index 0 and is the target of showDefault.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every update mask (0x41, 0x42, 0x46, 0x48, 0x50, 0x60), so it
                // alone rebinds everything.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false and leave the binding unchanged. A wrongly typed value throws
        // at the cast.
        boolean variableSet = true;
        if (BR.showLoading == variableId) {
            setShowLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.showError == variableId) {
            setShowError((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.reloadClick == variableId) {
            setReloadClick((BindingCommand) variable);
        }
        else if (BR.showReload == variableId) {
            setShowReload((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.showDefault == variableId) {
            setShowDefault((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(@Nullable androidx.databinding.ObservableBoolean ShowLoading) {
        // Moves the listener to the new ObservableBoolean, so a later set() on it reaches
        // onFieldChange with slot 0.
        updateRegistration(0, ShowLoading);
        this.showLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLoading);
        super.requestRebind();
    }
    @Override
    public void setShowError(@Nullable androidx.databinding.ObservableBoolean ShowError) {
        updateRegistration(1, ShowError);
        this.showError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }
    @Override
    public void setShowReload(@Nullable androidx.databinding.ObservableBoolean ShowReload) {
        updateRegistration(2, ShowReload);
        this.showReload = ShowReload;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showReload);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable androidx.databinding.ObservableField<java.lang.String> ErrorMessage) {
        updateRegistration(3, ErrorMessage);
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }
    @Override
    public void setShowDefault(@Nullable androidx.databinding.ObservableBoolean ShowDefault) {
        updateRegistration(4, ShowDefault);
        this.showDefault = ShowDefault;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showDefault);
        super.requestRebind();
    }
    @Override
    public void setReloadClick(@Nullable BindingCommand<Unit> ReloadClick) {
        // Stored without updateRegistration, unlike the other setters, so only this call sets bit
        // 0x20.
        this.reloadClick = ReloadClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.reloadClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the setters' updateRegistration calls. Returning true asks the library
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShowReload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeShowDefault((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLoading(androidx.databinding.ObservableBoolean ShowLoading, int fieldId) {
        // Only BR._all marks the flag dirty. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowError(androidx.databinding.ObservableBoolean ShowError, int fieldId) {
        // Bit 0x2 pulls in the error icon and text and, through mask 0x46, the reload button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowReload(androidx.databinding.ObservableBoolean ShowReload, int fieldId) {
        // Bit 0x4 only affects the reload button, through mask 0x46.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> ErrorMessage, int fieldId) {
        // Bit 0x8 reruns only the setText call on errorText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowDefault(androidx.databinding.ObservableBoolean ShowDefault, int fieldId) {
        // Bit 0x10 reruns only the visibility of the root view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so bits set during this pass trigger a new pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showLoadingValue = this.showLoading;
        androidx.databinding.ObservableBoolean showErrorValue = this.showError;
        BindingCommand<Unit> reloadClickValue = this.reloadClick;
        androidx.databinding.ObservableBoolean showReloadValue = this.showReload;
        // These defaults stand in when an observable is null. When a group is not dirty its value
        // stays at the default, but the matching view call is skipped as well.
        boolean showReloadValue2 = false;
        androidx.databinding.ObservableField<java.lang.String> errorMessageValue = this.errorMessage;
        java.lang.String errorMessageValueGet = null;
        androidx.databinding.ObservableBoolean showDefaultValue = this.showDefault;
        boolean showDefaultValueGet = false;
        boolean showLoadingValueGet = false;
        boolean showErrorValueGet = false;

        if ((dirtyFlags & 0x41L) != 0) {

                if (showLoadingValue != null) {
                    // read showLoading.get()
                    showLoadingValueGet = showLoadingValue.get();
                }
        }
        // 0x46 is showError, showReload or invalidateAll. After showError is read, one of the two
        // derived bits records which branch of the reload condition applies.
        if ((dirtyFlags & 0x46L) != 0) {

                if (showErrorValue != null) {
                    // read showError.get()
                    showErrorValueGet = showErrorValue.get();
                }
            if((dirtyFlags & 0x46L) != 0) {
                if(showErrorValueGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x100 is set only when showError read true, so showReload is left unread otherwise. For
        // example, showError false and showReload true leaves showReloadValue2 false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (showReloadValue != null) {
                    // read showReload.get()
                    showReloadValue2 = showReloadValue.get();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                if (errorMessageValue != null) {
                    // read errorMessage.get()
                    errorMessageValueGet = errorMessageValue.get();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                if (showDefaultValue != null) {
                    // read showDefault.get()
                    showDefaultValueGet = showDefaultValue.get();
                }
        }
        // Reload button visibility is showError and showReload both true. If no bit in 0x46 is set
        // the value is unused, because the call below is skipped too.
        boolean showReloadAndShowError = ((dirtyFlags & 0x46L) != 0) ? (showErrorValueGet) ? showReloadValue2 : false : false;

        // 0x42 is showError or invalidateAll. errorIcon and errorText share the same showError
        // value.
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapters.isVisible(this.errorIcon, showErrorValueGet);
            ViewBindingAdapters.isVisible(this.errorText, showErrorValueGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapters.isVisible(this.loadingProgress, showLoadingValueGet);
        }
        // Example: showReload flips to true while showError is true. Bit 0x4 hits 0x46, showError
        // reads true, 0x100 is set, showReload reads true, and the button is passed true.
        if ((dirtyFlags & 0x46L) != 0) {
            ViewBindingAdapters.isVisible(this.reloadButton, showReloadAndShowError);
        }
        // 0x60 is reloadClick or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapters.onClickCommand(this.reloadButton, reloadClickValue, null, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null errorMessage observable sends null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, errorMessageValueGet);
        }
        // 0x50 is showDefault or invalidateAll, and it sets the visibility of the whole panel
        // root.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView0, showDefaultValueGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): showError
        flag 2 (0x4L): showReload
        flag 3 (0x8L): errorMessage
        flag 4 (0x10L): showDefault
        flag 5 (0x20L): reloadClick
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): showReloadAndShowError, showError false
        flag 8 (0x100L): showReloadAndShowError, showError true
    flag mapping end*/
}
