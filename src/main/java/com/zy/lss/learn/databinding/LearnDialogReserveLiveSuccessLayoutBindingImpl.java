/*
 * Concrete binding for the reserve-success dialog layout. It locates the root LinearLayout and the
 * two TextViews, hands the TextViews to the base class, and tags the root with this binding. The
 * layout has no expressions, so executeBindings writes to no view and only clears the dirty flags.
 * setViewModel stores the model without scheduling a rebind.
 */
package com.zy.lss.learn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.learn.R;

public class LearnDialogReserveLiveSuccessLayoutBindingImpl extends LearnDialogReserveLiveSuccessLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: title goes to slot 1 and mTvOk to slot 2.
        // That is why the constructor passes bindings[2] before bindings[1], matching the base
        // constructor's (mTvOk, title) order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.mTvOk, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LearnDialogReserveLiveSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 3 slots. Slot 0 holds the root and
        // slots 1 and 2 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LearnDialogReserveLiveSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the fact that no observable is ever registered here,
        // which is why onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this binding sets. Any non-zero value makes hasPendingBindings
            // report true until executeBindings resets it to 0.
            mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
        if (unnamed.LearnBindingVariables.viewModel == variableId) {
            setViewModel((com.zy.lss.basehabit.base.SpaceDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.basehabit.base.SpaceDialogViewModel ViewModel) {
        // Only the field changes: no dirty bit is set and no rebind is requested. executeBindings
        // never reads mViewModel anyway.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
