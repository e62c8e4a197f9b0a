/*
 * Carries the playback layout's double-click and single-click commands to its gesture view. Each
 * setter stores its command, raises its own dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then reapplies only the adapters whose bit, or the
 * all-bindings bit 0x4, is set. The constructor maps views into a five-slot array and calls
 * invalidateAll so both commands are applied on the first pass.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.live.R;

import unnamed.BR;
import unnamed.BindingCommand;
import kotlin.Unit;
import unnamed.VideoGestureBindingsKt;

public class VideoBjyPlaybackMediaLayoutBindingImpl extends VideoBjyPlaybackMediaLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 4. Slot 0 (the root) and slot 1 (the gesture view) are located by
        // their binding tags, which is why only those two have their tags cleared below.
        sViewsWithIds.put(R.id.playback_ppt_view, 2);
        sViewsWithIds.put(R.id.playback_ppt_snapshot, 3);
        sViewsWithIds.put(R.id.playback_video_view, 4);
    }

    public VideoBjyPlaybackMediaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoBjyPlaybackMediaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.baijiayun.playback.ppt.PPTView) bindings[2]
            , (com.baijiayun.videoplayer.widget.BJYPlayerView) bindings[4]
            , (com.zy.lss.live.widget.other.VideoGestureView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.gestureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only bit 0x4, which both apply
                // masks, 0x5 and 0x6, include.
                mDirtyFlags = 0x4L;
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
        // An unmatched id returns false. A value of the wrong type fails its cast with
        // ClassCastException.
        if (BR.doubleClickBinding == variableId) {
            setDoubleClickBinding((BindingCommand) variable);
        }
        else if (BR.singleClickBinding == variableId) {
            setSingleClickBinding((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoubleClickBinding(@Nullable BindingCommand<Unit> doubleClickBinding) {
        this.doubleClickBinding = doubleClickBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doubleClickBinding);
        super.requestRebind();
    }
    @Override
    public void setSingleClickBinding(@Nullable BindingCommand<Unit> singleClickBinding) {
        this.singleClickBinding = singleClickBinding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.singleClickBinding);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a setter called while the adapters
            // run raises a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        BindingCommand<Unit> doubleClickBindingJavaLangObjectNull = null;
        BindingCommand<Unit> singleClickBindingJavaLangObjectNull = null;

        // The 0x7 mask covers either command bit or the all-bindings bit, so both fields are read
        // whenever anything is dirty.
        if ((dirtyFlags & 0x7L) != 0) {

                // read doubleClickBinding
                doubleClickBindingJavaLangObjectNull = doubleClickBinding;
                // read singleClickBinding
                singleClickBindingJavaLangObjectNull = singleClickBinding;
        }
        // For example, after only setSingleClickBinding the snapshot is 0x2. 0x2 & 0x5 is 0, so
        // the double-click adapter is skipped, while 0x2 & 0x6 is 2, so the single-click adapter
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {

            VideoGestureBindingsKt.setDoubleClickBinding(this.gestureView, doubleClickBindingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            VideoGestureBindingsKt.setSingleClickBinding(this.gestureView, singleClickBindingJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doubleClickBinding
        flag 1 (0x2L): singleClickBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
