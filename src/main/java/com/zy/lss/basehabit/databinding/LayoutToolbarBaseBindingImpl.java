/*
 * Binds a toolbar layout that has no variables or observed fields, made of an array of root views
 * and five bound views: two image views and three text views. The public constructor has
 * mapBindings collect the views into an array, passes them to the superclass by index, clears
 * their tags and marks the binding dirty. executeBindings has nothing to evaluate, so it only
 * clears the dirty flag.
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

public class LayoutToolbarBaseBindingImpl extends LayoutToolbarBaseBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the first
     * executeBindings; the constructor then lowers it to 1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public LayoutToolbarBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View[] roots) {
        // The 5 must match the highest index the private constructor reads (bindings[0] to
        // bindings[4]).
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, includedLayouts, viewsWithIds));
    }
    private LayoutToolbarBaseBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // The array order differs from the parameter order: indices 2 and 4 are the image views,
        // and 1, 3 and 0 are the text views. The 0 is the count of observed local fields.
        super(bindingComponent, roots[0], 0, (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[0]
            );
        // The tags only served to find the views during mapBindings, so they are cleared once the
        // views are held in fields.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only read or written under this lock, which hasPendingBindings and
        // executeBindings also take.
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
        // Any variable id is accepted and reported as handled, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
