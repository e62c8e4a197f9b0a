/*
 * Concrete confirm-dialog binding with no variables or observed fields. The root ConstraintLayout
 * is slot 0, and the seven named views are located by id through sViewsWithIds into slots 1–7. The
 * constructor hands those slots to the parent and schedules one pass, which only clears the dirty
 * flag.
 */
package com.zy.lss.basehabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.R;

public class DialogConfirmBindingImpl extends DialogConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with its slot, so the constructor can read bindings[1] to bindings[7].
        // For example, base_dialog_container lands in slot 7 and becomes container.
        sViewsWithIds.put(R.id.base_dialog_tv_title, 1);
        sViewsWithIds.put(R.id.base_dialog_tv_message, 2);
        sViewsWithIds.put(R.id.base_dialog_message_div, 3);
        sViewsWithIds.put(R.id.base_dialog_message_tv_negative, 4);
        sViewsWithIds.put(R.id.base_dialog_message_tv_positive, 5);
        sViewsWithIds.put(R.id.base_dialog_message_button_div, 6);
        sViewsWithIds.put(R.id.base_dialog_container, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root plus the seven views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (View) bindings[6]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root view, cast to ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and just marks a pass as pending.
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
        // No variables are declared; any id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass has nothing to write to the views and only resets the flag.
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
