/*
 * Binds the gesture overlay layout to four child views and declares no bindable variables. The
 * constructor asks mapBindings to gather five views into an array: the root in slot 0 and the four
 * ids listed in sViewsWithIds in slots 1 to 4. It hands slots 1 to 4 to the superclass and then
 * marks the binding dirty. No expression reads any state, so executeBindings only clears the dirty
 * flag and a rebind changes nothing on screen.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

public class VideoGestureViewLayoutBindingImpl extends VideoGestureViewLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1, and the highest slot, 4, is why mapBindings is asked for 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.light_progress_view, 1);
        sViewsWithIds.put(R.id.audio_progress_view, 2);
        sViewsWithIds.put(R.id.player_progress_view, 3);
        sViewsWithIds.put(R.id.gesture_view, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public VideoGestureViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoGestureViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order rather than index order: 2, 4, 1, 3.
        super(bindingComponent, root, 0
            , (com.zy.lss.live.widget.assist.VideoAudioProgressView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.zy.lss.live.widget.assist.VideoLightProgressView) bindings[1]
            , (com.zy.lss.live.widget.assist.VideoSpeedProgressView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the tag no longer names a
        // binding slot.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value makes hasPendingBindings return true
                // until executeBindings runs.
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
            // Clearing the flag is all a rebind does here, because no expressions exist to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
