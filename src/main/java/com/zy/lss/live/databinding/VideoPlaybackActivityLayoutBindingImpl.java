/*
 * Binds the playback activity's view model to its three player views: a click command on the media
 * layout, a replay command on the overlay and a Boolean command on the controller. Nothing here is
 * observed, so the only triggers are setViewModel, which sets bit 0x1, and invalidateAll, which
 * sets bit 0x2. Whenever either bit is set, executeBindings reads all three commands from the view
 * model and passes them to the adapters.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.BindingCommand;
import unnamed.ChatBindingAdapter;
import unnamed.ReplayLiveBindingAdapter;
import kotlin.Unit;
import unnamed.ViewBindingsKt;

public class VideoPlaybackActivityLayoutBindingImpl extends VideoPlaybackActivityLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so all four views are found through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves four views into slots 0 to 3: the root container and the three player views.
     */
    public VideoPlaybackActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoPlaybackActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing is registered with updateRegistration, so
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.zy.lss.live.widget.controller.BjyPlaybackMediaController) bindings[3]
            , (com.zy.lss.live.widget.mediaLayout.BjyPlaybackMediaLayout) bindings[1]
            , (com.zy.lss.live.widget.overlay.BjyPlaybackMediaOverlay) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaController.setTag(null);
        this.playbackMediaLayout.setTag(null);
        this.playbackMediaOverlay.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds all three commands even before a view model is
        // set.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.ui.viewModel.VideoPlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x1. The commands it holds are read again on the next
     * executeBindings and are not observed between passes.
     */
    @Override
    public void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.VideoPlaybackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Takes a snapshot of the bits and clears them under the lock, so a setViewModel call
        // during this pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Unit> ViewModelSingleClickBinding = null;
        com.zy.lss.live.ui.viewModel.VideoPlaybackViewModel viewModel = mViewModel;
        BindingCommand<Unit> ViewModelReplayLive = null;
        BindingCommand<java.lang.Boolean> ViewModelShowChatBinding = null;

        // Mask 0x3 is the view model bit or the full-refresh bit. With no view model, all three
        // commands stay null, and null is what the adapters receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.singleClickBinding
                    ViewModelSingleClickBinding = viewModel.getSingleClickBinding();
                    // read viewModel.replayLive
                    ViewModelReplayLive = viewModel.getReplayLive();
                    // read viewModel.showChatBinding
                    ViewModelShowChatBinding = viewModel.getShowChatBinding();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three adapters run together because they share one dirty bit.
            ChatBindingAdapter.showChatBinding(this.mediaController, ViewModelShowChatBinding);
            ViewBindingsKt.setSingleClickBinding(this.playbackMediaLayout, ViewModelSingleClickBinding);
            ReplayLiveBindingAdapter.replayLive(this.playbackMediaOverlay, ViewModelReplayLive);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
