/*
 * Implements the microphone panel binding with a two-bit dirty mask: 0x1 for the show-more
 * observable and 0x2 for a full refresh. Replacing the observable, or a whole-object change inside
 * it, sets 0x1 and leads to a rebind. executeBindings then clears the mask, reads the boolean and
 * passes it to isVisible for the more button, more label and bottom view together. The other seven
 * views are only resolved and handed to the base class.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

import unnamed.BR;

public class VideoMicOperationViewLayoutBindingImpl extends VideoMicOperationViewLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get indices 4 to 10. Indices 0 to 3 are the root and the three tagged
        // views, giving the eleven slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_video_init, 4);
        sViewsWithIds.put(R.id.cl_requesting, 5);
        sViewsWithIds.put(R.id.iv_request_hangup, 6);
        sViewsWithIds.put(R.id.cl_speaking, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.iv_hangup, 10);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public VideoMicOperationViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoMicOperationViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the show-more flag.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            );
        // Only the root and the three views updated in executeBindings carry tags, so only those
        // are cleared.
        this.moreButton.setTag(null);
        this.moreLabel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only mask used in executeBindings, 0x3, contains
                // it.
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
        // An unknown id returns false and changes nothing. A value that is not an
        // ObservableBoolean throws at the cast.
        boolean variableSet = true;
        if (BR.showMoreObservable == variableId) {
            setShowMoreObservable((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMoreObservable(@Nullable androidx.databinding.ObservableBoolean ShowMoreObservable) {
        // Moves slot 0's listener to the new observable, so set calls made later inside it reach
        // onFieldChange.
        updateRegistration(0, ShowMoreObservable);
        this.mShowMoreObservable = ShowMoreObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showMoreObservable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowMoreObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowMoreObservable(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a whole-object change id sets 0x1. Other field ids return false and request no
        // rebind.
        if (fieldId == BR._all) {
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
        // The mask is taken out and reset under the lock, so bits set during this pass remain for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showMoreObservable = mShowMoreObservable;
        boolean showMoreObservableGet = false;


        // Either a flag change or a full refresh matches 0x3. A null observable leaves the value
        // false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (showMoreObservable != null) {
                    // read showMoreObservable.get()
                    showMoreObservableGet = showMoreObservable.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same value goes to all three views, so they always switch together.
            unnamed.ViewBindingAdapters.isVisible(this.moreButton, showMoreObservableGet);
            unnamed.ViewBindingAdapters.isVisible(this.moreLabel, showMoreObservableGet);
            unnamed.ViewBindingAdapters.isVisible(this.bottomView, showMoreObservableGet);
        }
    }
}
