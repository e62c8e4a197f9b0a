/*
 * Connects the input panel's three commands to its views: the text-change command goes to the edit
 * text's listener, the dismiss command to clicks on the root layout, and the send command to
 * clicks on the title view. No observable fields are registered, so each change arrives only
 * through a setter, which sets its own dirty bit and requests a rebind. executeBindings then
 * re-applies only the listener whose bit, or the full-invalidate bit 0x8, is set.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class VideoLiveInputPanelLayoutBindingImpl extends VideoLiveInputPanelLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no id-mapped views. Bindings hold the root at 0, the edit text at 1 and
        // the title at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public VideoLiveInputPanelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested, one for each view read from bindings below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoLiveInputPanelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, because the commands are plain variables and not
        // observables.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is contained in every mask tested later (0x9, 0xa, 0xc), so a full
                // invalidate re-applies all three listeners.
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
        // Each known variable id goes to its setter. An unknown id returns false.
        if (BR.onTextChange == variableId) {
            setOnTextChange((unnamed.BindingCommand<java.lang.String>) variable);
        }
        else if (BR.onDismissClickCommand == variableId) {
            setOnDismissClickCommand((unnamed.BindingCommand<kotlin.Unit>) variable);
        }
        else if (BR.onSendMessageClickCommand == variableId) {
            setOnSendMessageClickCommand((unnamed.BindingCommand<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnTextChange(@Nullable unnamed.BindingCommand<java.lang.String> OnTextChange) {
        this.onTextChange = OnTextChange;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x9, so only the edit text listener is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onTextChange);
        super.requestRebind();
    }
    public void setOnDismissClickCommand(@Nullable unnamed.BindingCommand<kotlin.Unit> OnDismissClickCommand) {
        this.onDismissClickCommand = OnDismissClickCommand;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, so only the root click handler is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onDismissClickCommand);
        super.requestRebind();
    }
    public void setOnSendMessageClickCommand(@Nullable unnamed.BindingCommand<kotlin.Unit> OnSendMessageClickCommand) {
        this.onSendMessageClickCommand = OnSendMessageClickCommand;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so only the title click handler is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onSendMessageClickCommand);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no slot is handled and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks work for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand<java.lang.String> onTextChange = this.onTextChange;
        unnamed.BindingCommand<kotlin.Unit> onDismissClickCommand = this.onDismissClickCommand;
        unnamed.BindingCommand<kotlin.Unit> onSendMessageClickCommand = this.onSendMessageClickCommand;

        // Example: after only setOnTextChange, dirty is 0x1. Then 0x1 & 0x9 runs this block, while
        // 0x1 & 0xa and 0x1 & 0xc are 0 and those blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            unnamed.TextBindingAdaptersKt.addAfterTextChangedListener(this.editText, onTextChange, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The root LinearLayout carries the dismiss command.
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView0, onDismissClickCommand, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title view carries the send-message command.
            unnamed.ViewBindingAdapters.onClickCommand(this.titleView, onSendMessageClickCommand, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onTextChange
        flag 1 (0x2L): onDismissClickCommand
        flag 2 (0x4L): onSendMessageClickCommand
        flag 3 (0x8L): null
    flag mapping end*/
}
