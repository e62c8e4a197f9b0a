/*
 * The concrete binding for the label-and-switch layout. Its constructor maps three views from the
 * root, hands the label and switch to the parent and keeps the ConstraintLayout root itself. It
 * then tags the root and calls invalidateAll, which marks a dirty bit and schedules a rebind.
 * Since nothing is bound, executeBindings only clears that bit. setVariable and onFieldChange
 * reject every input.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables and no observed fields: the binding only hands out the two views.
 */
public class MineWidgetSwitchItemViewLayoutBindingImpl extends MineWidgetSwitchItemViewLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineWidgetSwitchItemViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root, 1 the label, 2 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineWidgetSwitchItemViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here matches onFieldChange, which has no field ids to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings read leaves the three views without binding tags.
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.switchButton.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // mDirtyFlags starts as all ones, and this call narrows it to one bit and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id gets false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only resets the flags. hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
