/*
 * Maps the bottom view layout's seven views into the fields of its base class. With no bindable
 * variables, the dirty-flag cycle only records whether the first pass has run. invalidateAll sets
 * the single flag, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.live.R;

public class VideoCacheDownloadBottomViewLayoutBindingImpl extends VideoCacheDownloadBottomViewLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 6, linking the title, edit layout, select-all, delete and two
        // divider views. Only the root at slot 0 is located by its binding tag.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.mEditLayout, 2);
        sViewsWithIds.put(R.id.mTvAll, 3);
        sViewsWithIds.put(R.id.mTvDelete, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }

    public VideoCacheDownloadBottomViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoCacheDownloadBottomViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: root, edit layout,
        // select-all, delete, title, then the two dividers at slots 5 and 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Only the tag-located root has its marker tag cleared here.
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to apply, so the pass only clears the flag. After
            // that, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
