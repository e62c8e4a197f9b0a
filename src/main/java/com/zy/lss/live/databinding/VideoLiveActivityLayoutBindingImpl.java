/*
 * Connects a VideoLiveViewModel to the live-activity views by passing four of its command objects
 * to the media layout, controller and overlay through static adapter methods. setViewModel stores
 * the model, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears
 * the flags under the lock, reads the commands once and applies them. Nothing inside the model is
 * observed, so a changed command reaches the views only when setViewModel or invalidateAll is
 * called again.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

import unnamed.BR;
import unnamed.BindingCommand;
import unnamed.LiveBindingAdapters;
import unnamed.LiveMediaLayoutBindingKt;
import unnamed.LiveMediaOverlayBindings;
import kotlin.Unit;

public class VideoLiveActivityLayoutBindingImpl extends VideoLiveActivityLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment container is listed by id. Slots 1 to 3 are found by their binding
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.fl_fragment_container, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Bit 0 (0x1) means a new view model and bit 1 (0x2) means a full refresh. The constructor's
     * invalidateAll replaces this initial value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public VideoLiveActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoLiveActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: container 4, liveMedia 1, controller
        // 3, overlay 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.zy.lss.live.widget.mediaLayout.BjyLiveMediaLayout) bindings[1]
            , (com.zy.lss.live.widget.controller.BjyLiveMediaController) bindings[3]
            , (com.zy.lss.live.widget.overlay.BjyLiveMediaOverlay) bindings[2]
            );
        // Clears the binding tags on the three tag-located views. The fragment container was found
        // by id and keeps its tag.
        this.liveMedia.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaController.setTag(null);
        this.mediaOverlay.setTag(null);
        setRootTag(root);
        // Queues the first bind. The views get their commands on the next scheduled pass or on an
        // explicit executePendingBindings call.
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
        // Any other id returns false, which tells the caller that the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.ui.viewModel.VideoLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.VideoLiveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that viewModel changed, then schedules the pass that
        // reads the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setViewModel call during this pass sets its
        // bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Unit> viewModelSingleClickBinding = null;
        com.zy.lss.live.ui.viewModel.VideoLiveViewModel viewModel = this.viewModel;
        BindingCommand<Unit> viewModelReplayLive = null;
        BindingCommand<java.lang.Boolean> viewModelShowChatBinding = null;
        BindingCommand<java.lang.Boolean> viewModelPauseLiveBinding = null;

        // 0x3 covers both bits. For example, after only setViewModel the flags are 0x1, and 0x1 &
        // 0x3 = 0x1 passes the test.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all four commands stay null but are still passed on below, so
                // clearing the model also clears the commands on the views.
                if (viewModel != null) {
                    // read viewModel.singleClickBinding
                    viewModelSingleClickBinding = viewModel.getSingleClickBinding();
                    // read viewModel.replayLive
                    viewModelReplayLive = viewModel.getReplayLive();
                    // read viewModel.showChatBinding
                    viewModelShowChatBinding = viewModel.getShowChatBinding();
                    // read viewModel.pauseLiveBinding
                    viewModelPauseLiveBinding = viewModel.getPauseLiveBinding();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            LiveMediaLayoutBindingKt.setSingleClickBinding(this.liveMedia, viewModelSingleClickBinding);
            LiveBindingAdapters.pauseLiveBinding(this.mediaController, viewModelPauseLiveBinding);
            LiveBindingAdapters.replayLive(this.mediaController, viewModelReplayLive);
            LiveBindingAdapters.showChatBinding(this.mediaController, viewModelShowChatBinding);
            // The same replayLive command goes to both the controller and the overlay.
            LiveMediaOverlayBindings.replayLive(this.mediaOverlay, viewModelReplayLive);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
