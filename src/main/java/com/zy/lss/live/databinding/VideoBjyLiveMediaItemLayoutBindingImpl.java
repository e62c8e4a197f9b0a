/*
 * Implements the media item layout binding with no variables and no observed fields. It maps seven
 * views into slots, and its single dirty bit only records that the first pass is still due.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

public class VideoBjyLiveMediaItemLayoutBindingImpl extends VideoBjyLiveMediaItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–6 hold the id-only child views and slot 0 holds the root FrameLayout, so
        // mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.live_local_view, 1);
        sViewsWithIds.put(R.id.live_remote_view, 2);
        sViewsWithIds.put(R.id.camera_close_default, 3);
        sViewsWithIds.put(R.id.camera_close, 4);
        sViewsWithIds.put(R.id.iv_mic_audio, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public VideoBjyLiveMediaItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoBjyLiveMediaItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is ever registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.baijiayun.livecore.wrapper.impl.LPCameraView) bindings[1]
            , (com.baijiayun.livecore.wrapper.impl.LPVideoView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0, so hasPendingBindings reports true until executeBindings clears it.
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
            // Accepts any id and value, stores neither, and reports true.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; the pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
