/*
 * Concrete binding for the list footer layout, with one root view and one mapped LoadFooter view
 * and no variables or observed fields. The constructor maps the view, hands it to the superclass,
 * clears its tag and marks the binding dirty. executeBindings only clears that flag, so a rebind
 * changes nothing on screen.
 */
package com.zy.lss.basehabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.widget.recycleView.footer.LoadFooter;

public class ListFooterBindingImpl extends ListFooterBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;


    /**
     * Starts with all bits set so the binding is pending from creation; invalidateAll in the
     * constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ListFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 matches the single index, bindings[0], that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private ListFooterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (LoadFooter) bindings[0]
            );
        // The tag was only needed to locate the view during mapping.
        this.loadFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shared with hasPendingBindings and executeBindings under the same lock.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as handled without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

}
