/*
 * Connects the live-class media layout's view tree to one click command that is applied to the
 * gesture view. The constructor locates views through the static id table and through binding
 * tags, then marks everything dirty. setSingleClickBinding stores a command and raises a bit.
 * executeBindings later passes the current command to the gesture view through a binding adapter.
 * mDirtyFlags is the state shared between the setter and executeBindings, and it is always read
 * and changed under the object's lock.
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

public class VideoBjyLiveMediaLayoutBindingImpl extends VideoBjyLiveMediaLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry sends a view found by id to a fixed slot of the bindings array. Slots 0 and 1
        // are absent here because those views are located by their binding tags instead.
        sViewsWithIds.put(R.id.live_ppt_view, 2);
        sViewsWithIds.put(R.id.live_laser_shape, 3);
        sViewsWithIds.put(R.id.live_ppt_snapshot, 4);
        sViewsWithIds.put(R.id.sv_other_media_list, 5);
        sViewsWithIds.put(R.id.ll_other_media_list, 6);
        sViewsWithIds.put(R.id.live_video_view, 7);
        sViewsWithIds.put(R.id.camera_close_default, 8);
        sViewsWithIds.put(R.id.camera_close, 9);
    }

    public VideoBjyLiveMediaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VideoBjyLiveMediaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.baijiayun.livecore.ppt.whiteboard.LaserShapeLayer) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.baijiayun.livecore.ppt.PPTView) bindings[2]
            , (com.baijiayun.livecore.wrapper.impl.LPVideoView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (com.zy.lss.live.widget.other.VideoGestureView) bindings[1]
            );
        // Clearing the tags on the two tag-located views leaves those tags free once mapping is
        // done. setRootTag stores this binding on the root so a later bind on the same view can
        // find it.
        this.bottomLayout.setTag(null);
        this.gestureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with only the
                // all-bindings bit 0x2, which the 0x3 mask in executeBindings still matches.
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
        if (BR.singleClickBinding == variableId) {
            setSingleClickBinding((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleClickBinding(@Nullable BindingCommand<Unit> singleClickBinding) {
        this.mSingleClickBinding = singleClickBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Reading and clearing in one locked step means a setter that runs while the adapter
            // is applied raises a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Unit> singleClickBindingJavaLangObjectNull = null;

        // For example, after only setSingleClickBinding the snapshot is 0x1, and 0x1 & 0x3 is
        // nonzero, so the command is read and applied. After invalidateAll, 0x2 & 0x3 matches as
        // well.
        if ((dirtyFlags & 0x3L) != 0) {

                // read singleClickBinding
                singleClickBindingJavaLangObjectNull = mSingleClickBinding;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            VideoGestureBindingsKt.setSingleClickBinding(this.gestureView, singleClickBindingJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleClickBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
