/*
 * Binds the registration-code popup to a single dismiss command: the dot view, hint text and icon
 * each get that command as their click handler. No fields are observed, so only
 * setOnDismissClickCommand and invalidateAll mark work. executeBindings applies that work after
 * taking and clearing mDirtyFlags under the lock.
 */
package com.zy.lss.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.login.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class RegisterCodePopupLayoutBindingImpl extends RegisterCodePopupLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 4 to 10, after the four tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.dot_1, 6);
        sViewsWithIds.put(R.id.tv_hint_1, 7);
        sViewsWithIds.put(R.id.dot_2, 8);
        sViewsWithIds.put(R.id.tv_hint_2, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
    }
    // 0x1: onDismissClickCommand, 0x2: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dotView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final AppCompatImageView iconView;

    public RegisterCodePopupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count: tagged views 0 to 3 plus id-mapped views 4 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RegisterCodePopupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots because nothing in this layout is observed, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0, (View) bindings[4], (View) bindings[6], (View) bindings[8],
                (AppCompatImageView) bindings[10], (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // dotView, hintText and iconView are the tagged views in slots 1 to 3, distinct from the
        // id-mapped dot1View, tvHint1 and ivIcon held by the base type.
        this.dotView = (View) bindings[1];
        this.dotView.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        this.iconView = (AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BindingCommand<Unit> onDismissClickCommand = this.mOnDismissClickCommand;
        // A new command (0x1) or a full rebind (0x2) reapplies the command to all three views; a
        // null command is passed through as it is.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapters.onClickCommand(this.dotView, onDismissClickCommand, null, null);
            ViewBindingAdapters.onClickCommand(this.hintText, onDismissClickCommand, null, null);
            ViewBindingAdapters.onClickCommand(this.iconView, onDismissClickCommand, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onDismissClickCommand == variableId) {
            setOnDismissClickCommand((BindingCommand<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnDismissClickCommand(@Nullable BindingCommand<Unit> onDismissClickCommand) {
        this.mOnDismissClickCommand = onDismissClickCommand;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onDismissClickCommand);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which is inside the 0x3 mask, so the first pass binds
            // the command even if none was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // No observable is registered, so there is nothing to react to.
        return false;
    }
}
