/*
 * Concrete toolbar binding with no variables and no observed fields. The layout has several
 * top-level views, so the constructor takes an array of roots. mapBindings finds all six child
 * views by their tags, since no ids are listed. Binding passes only clear the dirty flag.
 */
package com.zy.lss.basehabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonToolbarLayoutBindingImpl extends CommonToolbarLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * roots holds the layout's top-level views; mapBindings fills 6 slots from them.
     */
    public CommonToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private CommonToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root. Slots map as 0 rightText, 1 titleText, 2
        // leftIcon, 3 leftText, 4 rightIcon, 5 divider, with 0 observable slots.
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[0]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        // Every root is linked to this binding, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just marks a pass as pending.
                mDirtyFlags = 0x1L;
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
        // No variables are declared here; the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
