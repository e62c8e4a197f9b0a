/*
 * Binds the privacy-agreement dialog layout to its view model by feeding the view model's content
 * and span list into the text view exposed as secondText. The constructor maps the inflated view
 * tree into a seven-slot array, passes the views to the base binding and marks everything dirty.
 * Setting the view model, or a qualifying change notice from the observed span list, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, rereads both values, re-registers the list as local field 0 and applies them in one
 * setSpans call.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.base.binding.SpanBean;
import com.zy.lss.mine.R;

import unnamed.BR;

public class MinePrivacyAgreementDialogLayoutBindingImpl extends MinePrivacyAgreementDialogLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 2 to 6; slots 0 (root) and 1 (secondText) have no entry
        // here and are filled by mapBindings from the tagged views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTvTitle, 2);
        sViewsWithIds.put(R.id.mDivider1, 3);
        sViewsWithIds.put(R.id.mTvAgree, 4);
        sViewsWithIds.put(R.id.mDivider2, 5);
        sViewsWithIds.put(R.id.mTvReject, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MinePrivacyAgreementDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one more than the highest slot index 6 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MinePrivacyAgreementDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable, spanList, registered as field
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.secondText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the text is set even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x4 bit; since executeBindings tests every bit in
                // 0x7, this alone forces both values to be reread.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.mine.ui.dialog.viewmodel.MinePrivacyAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.dialog.viewmodel.MinePrivacyAgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpanList((androidx.databinding.ObservableArrayList<SpanBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpanList(androidx.databinding.ObservableArrayList<SpanBean> ViewModelSpanList, int fieldId) {
        // Only notices carrying BR.fieldId mark the list dirty; any other field id returns false
        // and sets no flag.
        if (fieldId == BR.fieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelContent = null;
        androidx.databinding.ObservableArrayList<SpanBean> ViewModelSpanList = null;
        com.zy.lss.mine.ui.dialog.viewmodel.MinePrivacyAgreementViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.content
                    ViewModelContent = viewModel.getContent();
                    // read viewModel.spanList
                    ViewModelSpanList = viewModel.getSpanList();
                }
                // With no view model the list is null, which registers nothing in slot 0.
                updateRegistration(0, ViewModelSpanList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model both arguments are null, so setSpans receives nulls rather
            // than stale values.
            unnamed.SpanBindingAdapters.setSpans(this.secondText, ViewModelContent, ViewModelSpanList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spanList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
