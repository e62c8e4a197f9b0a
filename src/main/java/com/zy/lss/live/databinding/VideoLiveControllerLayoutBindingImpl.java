/*
 * Connects the live-video controller overlay's views to twelve variables: eight click commands, a
 * definition command, a score-hiding command, a lock command and an observable lock flag. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the changed values into the
 * views, through click and operation-view adapters. Bit 0x1000 stands for a full rebind and is
 * part of every mask, so invalidateAll refreshes all of them. Only the lock flag is observed: its
 * later changes return through onFieldChange and set bit 0x1.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.livecore.context.LPConstants;
import com.zy.lss.live.R;

import unnamed.VideoOperationBindingsKt;
import unnamed.BindingCommand;
import unnamed.DefinitionBindings;
import unnamed.BR;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;

public class VideoLiveControllerLayoutBindingImpl extends VideoLiveControllerLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that take part in no binding expression but still need a field, mapped to
        // their slots 11 to 12 to 13 in the bindings array; slots 0 to 10 hold the views that do
        // carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_controller, 11);
        sViewsWithIds.put(R.id.video_name, 12);
        sViewsWithIds.put(R.id.mic_operation_view, 13);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public VideoLiveControllerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, one more than the highest
        // slot index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VideoLiveControllerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: showLockObservable at local id 0. The cast
        // order must match the parameter order of the base constructor, and each index must match
        // the slot the layout assigns to that view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.zy.lss.live.widget.operation.VideoMicOperationView) bindings[13]
            , (com.zy.lss.live.widget.more.VideoLiveControllerMoreView) bindings[10]
            , (com.zy.lss.live.widget.operation.VideoOperationView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, which leaves
        // each view's tag free for other use.
        this.announcementIcon.setTag(null);
        this.backIcon.setTag(null);
        this.pauseIcon.setTag(null);
        this.refreshIcon.setTag(null);
        this.scoreIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.bannedIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreView.setTag(null);
        this.operationView.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x1000 sits above the twelve variable bits 0x1 to
                // 0x800, and because every mask in executeBindings includes it, all adapters run
                // on the next pass.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.setLiveDefinitionBinding == variableId) {
            setSetLiveDefinitionBinding((BindingCommand<LPConstants.LPCDNResolution>) variable);
        }
        else if (BR.showLockObservable == variableId) {
            setShowLockObservable((ObservableBoolean) variable);
        }
        else if (BR.onPauseClick == variableId) {
            setOnPauseClick((BindingCommand<Unit>) variable);
        }
        else if (BR.hideScoreBindingCommand == variableId) {
            setHideScoreBindingCommand((BindingCommand<Unit>) variable);
        }
        else if (BR.onScoreClick == variableId) {
            setOnScoreClick((BindingCommand<Unit>) variable);
        }
        else if (BR.onBackClick == variableId) {
            setOnBackClick((BindingCommand<Unit>) variable);
        }
        else if (BR.onRefreshClick == variableId) {
            setOnRefreshClick((BindingCommand<Unit>) variable);
        }
        else if (BR.onAnnouncementClick == variableId) {
            setOnAnnouncementClick((BindingCommand<Unit>) variable);
        }
        else if (BR.onBannedClick == variableId) {
            setOnBannedClick((BindingCommand<Unit>) variable);
        }
        else if (BR.onInputClick == variableId) {
            setOnInputClick((BindingCommand<Unit>) variable);
        }
        else if (BR.onMoreClick == variableId) {
            setOnMoreClick((BindingCommand<Unit>) variable);
        }
        else if (BR.lockBindingCommand == variableId) {
            setLockBindingCommand((BindingCommand<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetLiveDefinitionBinding(@Nullable BindingCommand<LPConstants.LPCDNResolution> SetLiveDefinitionBinding) {
        // Every setter follows the same pattern: write the field, OR in its own bit under the
        // lock, notify, then request a rebind. The bits are 0x1 for the lock flag and 0x2 to 0x800
        // for the commands.
        this.setLiveDefinitionBinding = SetLiveDefinitionBinding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setLiveDefinitionBinding);
        super.requestRebind();
    }
    @Override
    public void setShowLockObservable(@Nullable ObservableBoolean ShowLockObservable) {
        // updateRegistration moves the listener at local id 0 from the old observable to the new
        // one, so later flips of the flag reach onFieldChange; passing null only unregisters.
        updateRegistration(0, ShowLockObservable);
        this.showLockObservable = ShowLockObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLockObservable);
        super.requestRebind();
    }
    @Override
    public void setOnPauseClick(@Nullable BindingCommand<Unit> OnPauseClick) {
        this.onPauseClick = OnPauseClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onPauseClick);
        super.requestRebind();
    }
    @Override
    public void setHideScoreBindingCommand(@Nullable BindingCommand<Unit> HideScoreBindingCommand) {
        this.hideScoreBindingCommand = HideScoreBindingCommand;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hideScoreBindingCommand);
        super.requestRebind();
    }
    @Override
    public void setOnScoreClick(@Nullable BindingCommand<Unit> OnScoreClick) {
        this.onScoreClick = OnScoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onScoreClick);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable BindingCommand<Unit> OnBackClick) {
        this.onBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshClick(@Nullable BindingCommand<Unit> OnRefreshClick) {
        this.onRefreshClick = OnRefreshClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onRefreshClick);
        super.requestRebind();
    }
    @Override
    public void setOnAnnouncementClick(@Nullable BindingCommand<Unit> OnAnnouncementClick) {
        this.onAnnouncementClick = OnAnnouncementClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onAnnouncementClick);
        super.requestRebind();
    }
    @Override
    public void setOnBannedClick(@Nullable BindingCommand<Unit> OnBannedClick) {
        this.onBannedClick = OnBannedClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onBannedClick);
        super.requestRebind();
    }
    @Override
    public void setOnInputClick(@Nullable BindingCommand<Unit> OnInputClick) {
        this.onInputClick = OnInputClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onInputClick);
        super.requestRebind();
    }
    @Override
    public void setOnMoreClick(@Nullable BindingCommand<Unit> OnMoreClick) {
        this.onMoreClick = OnMoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onMoreClick);
        super.requestRebind();
    }
    @Override
    public void setLockBindingCommand(@Nullable BindingCommand<Unit> LockBindingCommand) {
        this.lockBindingCommand = LockBindingCommand;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.lockBindingCommand);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field, so every other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShowLockObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLockObservable(ObservableBoolean ShowLockObservable, int fieldId) {
        // A change reported as BR._all marks the lock bit, and returning true makes the base class
        // schedule a rebind; other field ids are ignored.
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
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for another pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass works from one set of values, even
        // if a setter replaces a field midway.
        BindingCommand<LPConstants.LPCDNResolution> liveDefinitionBinding = setLiveDefinitionBinding;
        androidx.databinding.ObservableBoolean showLockObservable = this.showLockObservable;
        BindingCommand<Unit> onPauseClick = this.onPauseClick;
        BindingCommand<Unit> hideScoreBindingCommand = this.hideScoreBindingCommand;
        BindingCommand<Unit> onScoreClick = this.onScoreClick;
        BindingCommand<Unit> onBackClick = this.onBackClick;
        BindingCommand<Unit> onRefreshClick = this.onRefreshClick;
        BindingCommand<Unit> onAnnouncementClick = this.onAnnouncementClick;
        BindingCommand<Unit> onBannedClick = this.onBannedClick;
        BindingCommand<Unit> onInputClick = this.onInputClick;
        BindingCommand<Unit> onMoreClick = this.onMoreClick;
        BindingCommand<Unit> lockBindingCommand = this.lockBindingCommand;

        // Each mask pairs one variable bit with the full-rebind bit 0x1000. For example, after
        // only setOnBackClick, dirtyFlags is 0x20, and only 0x20 & 0x1020 is non-zero, so only
        // backIcon is rebound.
        long dirtyFlagsSet1002 = dirtyFlags & 0x1002L;
        long dirtyFlagsSet1001 = dirtyFlags & 0x1001L;
        boolean showLockObservableGet = false;
        // The boolean is read only when its bit is dirty. A null observable leaves it false, so
        // showLock then receives false.
        if (dirtyFlagsSet1001 != 0 && showLockObservable != null) {
            showLockObservableGet = showLockObservable.get();
        }
        long dirtyFlagsSet1004 = dirtyFlags & 0x1004L;
        long dirtyFlagsSet1008 = dirtyFlags & 0x1008L;
        long dirtyFlagsSet1010 = dirtyFlags & 0x1010L;
        long dirtyFlagsSet1020 = dirtyFlags & 0x1020L;
        long dirtyFlagsSet1040 = dirtyFlags & 0x1040L;
        long dirtyFlagsSet1100 = dirtyFlags & 0x1100L;
        long dirtyFlagsSet1200 = dirtyFlags & 0x1200L;
        long dirtyFlagsSet1400 = dirtyFlags & 0x1400L;
        long dirtyFlagsSet1800 = dirtyFlags & 0x1800L;

        // The inline mask 0x1080 is the announcement bit 0x80 plus the full-rebind bit.
        if ((dirtyFlags & 0x1080L) != 0) {
            ViewBindingAdapters.onClickCommand(this.announcementIcon, onAnnouncementClick
            , null, null);
        }
        if (dirtyFlagsSet1020 != 0) {
            ViewBindingAdapters.onClickCommand(this.backIcon, onBackClick
            , null, null);
        }
        if (dirtyFlagsSet1004 != 0) {
            ViewBindingAdapters.onClickCommand(this.pauseIcon, onPauseClick
            , null, null);
        }
        if (dirtyFlagsSet1040 != 0) {
            ViewBindingAdapters.onClickCommand(this.refreshIcon, onRefreshClick
            , null, null);
        }
        if (dirtyFlagsSet1010 != 0) {
            ViewBindingAdapters.onClickCommand(this.scoreIcon, onScoreClick
            , null, null);
        }
        if (dirtyFlagsSet1400 != 0) {
            ViewBindingAdapters.onClickCommand(this.moreIcon, onMoreClick
            , null, null);
        }
        if (dirtyFlagsSet1100 != 0) {
            ViewBindingAdapters.onClickCommand(this.bannedIcon, onBannedClick
            , null, null);
        }
        if (dirtyFlagsSet1002 != 0) {
            // Sends the definition command to the more panel whenever bit 0x2 or a full rebind is
            // pending.
            DefinitionBindings.definitionBinding(this.moreView, liveDefinitionBinding);
        }
        if (dirtyFlagsSet1008 != 0) {
            // operationView gets three separate adapters, each guarded by its own bit, so
            // replacing the lock command does not reapply the score or the lock-visibility
            // bindings.
            VideoOperationBindingsKt.showScore(this.operationView, hideScoreBindingCommand);
        }
        if (dirtyFlagsSet1800 != 0) {
            VideoOperationBindingsKt.lockBinding(this.operationView, lockBindingCommand);
        }
        if (dirtyFlagsSet1001 != 0) {
            // Receives the value read above; with bit 0x1 set and a null observable, this passes
            // false.
            VideoOperationBindingsKt.showLock(this.operationView, showLockObservableGet);
        }
        if (dirtyFlagsSet1200 != 0) {
            // A click on the title text runs the input command.
            ViewBindingAdapters.onClickCommand(this.titleText, onInputClick
            , null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
