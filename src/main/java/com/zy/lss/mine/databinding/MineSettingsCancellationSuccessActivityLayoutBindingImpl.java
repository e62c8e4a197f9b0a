/*
 * Binds the cancellation-success layout to a MineSettingsCancellationSuccessViewModel, whose only
 * bound value is the back click command set on the back button. Nothing is observed, so there are
 * just two flags: setViewModel sets 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings clears the flags and binds the button again whenever either flag is present.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.mine.R;

import unnamed.BR;

public class MineSettingsCancellationSuccessActivityLayoutBindingImpl extends MineSettingsCancellationSuccessActivityLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Slots 2 to 5 hold views found only by id that take part in no binding. The array size 6
        // is one above the top slot.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.iv_hint_icon, 2);
        viewIds.put(R.id.tv_hint_title, 3);
        viewIds.put(R.id.tv_hint_thank, 4);
        viewIds.put(R.id.tv_hint_prompt, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MineSettingsCancellationSuccessActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private MineSettingsCancellationSuccessActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing here is observed; slot 1 is the back
        // button and slot 0 the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the back button carry tags to clear.
        this.backButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first run binds the back button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which the 0x3 mask in executeBindings picks up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no observable is ever registered here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand viewModelOnBackClick = null;
        com.zy.lss.mine.ui.viewmodel.MineSettingsCancellationSuccessViewModel viewModel = mViewModel;

        // 0x3 is 0x1 | 0x2, so both a new model and a full invalidation read the command. With a
        // null model the button receives a null command.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBackClick
                    viewModelOnBackClick = viewModel.getOnBackClick();
                }
        }
        // Uses the same mask as the read above, so the command is bound whenever it has just been
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.ViewBindingAdapters.onClickCommand(this.backButton, viewModelOnBackClick, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
