/*
 * Binds fourteen variables to the views of a playback controller layout: click commands, an
 * observable lock flag, an observable duration string, and commands for CDN, rate and definition.
 * Each setter stores its value, sets its own bit in mDirtyFlags under the object lock, notifies
 * listeners and requests a rebind. executeBindings then takes a snapshot of the flags, clears
 * them, and pushes only the changed values to the views. The two observables are registered in
 * slots 0 and 1, and onFieldChange turns their notifications back into the same bits.
 * invalidateAll sets bit 0x4000, which every mask in executeBindings includes, so one invalidation
 * re-applies every binding.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

import unnamed.VideoOperationBindingsKt;
import unnamed.VideoMoreBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;

public class VideoPlaybackControllerLayoutBindingImpl extends VideoPlaybackControllerLayoutBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression, mapped to the bindings-array
        // indexes 12 to 14. mapBindings places the other views at indexes 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_controller, 12);
        sViewsWithIds.put(R.id.video_name, 13);
        sViewsWithIds.put(R.id.playback_seekbar, 14);
    }

    public VideoPlaybackControllerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the bindings array, and the super call reads indexes 0 through 14
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VideoPlaybackControllerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. It matches the slot ids 0 and 1 that the
        // setters pass to updateRegistration.
        super(bindingComponent, root, 2
            , (com.zy.lss.live.widget.cnd.VideoCdnListView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.zy.lss.live.widget.more.VideoControllerMoreView) bindings[10]
            , (com.zy.lss.live.widget.operation.VideoOperationView) bindings[9]
            , (com.zy.lss.live.widget.other.VideoPlayProgressSeekBar) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags of the views that mapBindings just located, so the views keep no
        // leftover tag values.
        this.cdnListView.setTag(null);
        this.frameLayout.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.moreView.setTag(null);
        this.operationView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Runs before any variable is set, so the first pass applies defaults: a null command to
        // every adapter, null text and a lock flag of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x4000, but every mask
                // in executeBindings contains 0x4000, so every block still runs.
                mDirtyFlags = 0x4000L;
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

    /**
     * Dispatches a variable id to its typed setter and returns false for an id this layout does
     * not use. Each cast is unchecked, so a value of the wrong type fails in the cast, not later.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showLockObservable == variableId) {
            setShowLockObservable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.setCdnBinding == variableId) {
            setSetCdnBinding((BindingCommand<java.lang.Integer>) variable);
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
        else if (BR.setRateBinding == variableId) {
            setSetRateBinding((BindingCommand<com.zy.lss.live.constant.VideoRate>) variable);
        }
        else if (BR.onBannedClick == variableId) {
            setOnBannedClick((BindingCommand<Unit>) variable);
        }
        else if (BR.onMoreClick == variableId) {
            setOnMoreClick((BindingCommand<Unit>) variable);
        }
        else if (BR.onCdnClick == variableId) {
            setOnCdnClick((BindingCommand<Unit>) variable);
        }
        else if (BR.onDownloadClick == variableId) {
            setOnDownloadClick((BindingCommand<Unit>) variable);
        }
        else if (BR.playDuration == variableId) {
            setPlayDuration((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.setDefinitionBinding == variableId) {
            setSetDefinitionBinding((BindingCommand<com.baijiayun.constant.VideoDefinition>) variable);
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
    public void setShowLockObservable(@Nullable androidx.databinding.ObservableBoolean ShowLockObservable) {
        // Moves the change listener in slot 0 to the new observable. Later set() calls on it then
        // come back through onFieldChange with localFieldId 0.
        updateRegistration(0, ShowLockObservable);
        this.mShowLockObservable = ShowLockObservable;
        synchronized(this) {
            // Bit 0x1 selects the showLock reads and writes in executeBindings, through mask
            // 0x4001.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLockObservable);
        super.requestRebind();
    }
    @Override
    public void setSetCdnBinding(@Nullable BindingCommand<java.lang.Integer> SetCdnBinding) {
        // A command is not observable, so it gets no registration slot. A new command only reaches
        // the view when the rebind runs.
        this.mSetCdnBinding = SetCdnBinding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.setCdnBinding);
        super.requestRebind();
    }
    @Override
    public void setOnPauseClick(@Nullable BindingCommand<Unit> OnPauseClick) {
        this.mOnPauseClick = OnPauseClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onPauseClick);
        super.requestRebind();
    }
    @Override
    public void setHideScoreBindingCommand(@Nullable BindingCommand<Unit> HideScoreBindingCommand) {
        this.mHideScoreBindingCommand = HideScoreBindingCommand;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hideScoreBindingCommand);
        super.requestRebind();
    }
    @Override
    public void setOnScoreClick(@Nullable BindingCommand<Unit> OnScoreClick) {
        this.mOnScoreClick = OnScoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onScoreClick);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable BindingCommand<Unit> OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    @Override
    public void setSetRateBinding(@Nullable BindingCommand<com.zy.lss.live.constant.VideoRate> SetRateBinding) {
        this.mSetRateBinding = SetRateBinding;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.setRateBinding);
        super.requestRebind();
    }
    @Override
    public void setOnBannedClick(@Nullable BindingCommand<Unit> OnBannedClick) {
        this.mOnBannedClick = OnBannedClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onBannedClick);
        super.requestRebind();
    }
    @Override
    public void setOnMoreClick(@Nullable BindingCommand<Unit> OnMoreClick) {
        this.mOnMoreClick = OnMoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onMoreClick);
        super.requestRebind();
    }
    @Override
    public void setOnCdnClick(@Nullable BindingCommand<Unit> OnCdnClick) {
        this.mOnCdnClick = OnCdnClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onCdnClick);
        super.requestRebind();
    }
    @Override
    public void setOnDownloadClick(@Nullable BindingCommand<Unit> OnDownloadClick) {
        this.mOnDownloadClick = OnDownloadClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.onDownloadClick);
        super.requestRebind();
    }
    @Override
    public void setPlayDuration(@Nullable androidx.databinding.ObservableField<java.lang.String> PlayDuration) {
        // Slot 1 makes a change to the duration string dirty bit 0x2 without calling
        // setPlayDuration again.
        updateRegistration(1, PlayDuration);
        this.mPlayDuration = PlayDuration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playDuration);
        super.requestRebind();
    }
    @Override
    public void setSetDefinitionBinding(@Nullable BindingCommand<com.baijiayun.constant.VideoDefinition> SetDefinitionBinding) {
        this.mSetDefinitionBinding = SetDefinitionBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.setDefinitionBinding);
        super.requestRebind();
    }
    @Override
    public void setLockBindingCommand(@Nullable BindingCommand<Unit> LockBindingCommand) {
        this.mLockBindingCommand = LockBindingCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.lockBindingCommand);
        super.requestRebind();
    }

    /**
     * The slot id selects the handler. A true result tells the base class that a bit was dirtied
     * and a rebind is due, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowLockObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlayDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLockObservable(androidx.databinding.ObservableBoolean ShowLockObservable, int fieldId) {
        // Only a whole-object notification (BR.all) dirties the flag. Any other field id returns
        // false, and no rebind follows.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the lock handler, applied to bit 0x2, which drives the duration text through
     * mask 0x4002.
     */
    private boolean onChangePlayDuration(androidx.databinding.ObservableField<java.lang.String> PlayDuration, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them inside one lock. A setter that runs during this pass
        // then sets a fresh bit for the next pass, and that change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block in this pass sees the same values.
        androidx.databinding.ObservableBoolean showLockObservable = this.mShowLockObservable;
        BindingCommand<java.lang.Integer> setCdnBinding = this.mSetCdnBinding;
        BindingCommand<Unit> onPauseClick = this.mOnPauseClick;
        BindingCommand<Unit> hideScoreBindingCommand = this.mHideScoreBindingCommand;
        BindingCommand<Unit> onScoreClick = this.mOnScoreClick;
        BindingCommand<Unit> onBackClick = this.mOnBackClick;
        BindingCommand<com.zy.lss.live.constant.VideoRate> setRateBinding = this.mSetRateBinding;
        BindingCommand<Unit> onBannedClick = this.mOnBannedClick;
        BindingCommand<Unit> onMoreClick = this.mOnMoreClick;
        BindingCommand<Unit> onCdnClick = this.mOnCdnClick;
        BindingCommand<Unit> onDownloadClick = this.mOnDownloadClick;
        androidx.databinding.ObservableField<java.lang.String> playDuration = this.mPlayDuration;
        BindingCommand<com.baijiayun.constant.VideoDefinition> setDefinitionBinding = this.mSetDefinitionBinding;
        BindingCommand<Unit> lockBindingCommand = this.mLockBindingCommand;

        // These defaults stay in place when an observable is null. A missing lock observable shows
        // the lock as false, and a missing duration sets the text to null.
        boolean showLockObservableGet = false;
        java.lang.String playDurationGet = null;

        // For example, mask 0x4001 runs when bit 0 (the lock observable) is set, or when
        // invalidateAll has set 0x4000.
        if ((dirtyFlags & 0x4001L) != 0) {
                if (showLockObservable != null) {
                    // read showLockObservable.get()
                    showLockObservableGet = showLockObservable.get();
                }
        }
        if ((dirtyFlags & 0x4002L) != 0) {
                if (playDuration != null) {
                    // read playDuration.get()
                    playDurationGet = playDuration.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4004L) != 0) {
            // Hands the command to the CDN list view whenever bit 0x4 or the full-invalidation bit
            // is set.
            this.cdnListView.setCdnBinding(setCdnBinding);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            ViewBindingAdapters.onClickCommand(this.imageView1, onBackClick, null, null);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // The download button is the one click binding that passes non-null extra arguments,
            // false and 3000L. Every other button passes null for both.
            ViewBindingAdapters.onClickCommand(this.imageView2, onDownloadClick, false, 3000L);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            ViewBindingAdapters.onClickCommand(this.imageView3, onPauseClick, null, null);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            ViewBindingAdapters.onClickCommand(this.imageView4, onScoreClick, null, null);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            ViewBindingAdapters.onClickCommand(this.imageView5, onMoreClick, null, null);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            ViewBindingAdapters.onClickCommand(this.imageView6, onBannedClick, null, null);
        }
        // 0x5000 is bit 12 (the definition command) plus 0x4000. Definition and rate go to the
        // same more-options view under separate masks.
        if ((dirtyFlags & 0x5000L) != 0) {
            VideoMoreBindingAdapters.definitionBinding(this.moreView, setDefinitionBinding);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            VideoMoreBindingAdapters.rateBinding(this.moreView, setRateBinding);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            VideoOperationBindingsKt.showScore(this.operationView, hideScoreBindingCommand);
        }
        // 0x6000 is bit 13 (the lock command) plus 0x4000. The operation view takes its score,
        // lock-command and lock-state bindings under three separate masks.
        if ((dirtyFlags & 0x6000L) != 0) {
            VideoOperationBindingsKt.lockBinding(this.operationView, lockBindingCommand);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            // Uses the boolean read in the 0x4001 block above. The mask is the same, so this write
            // runs only when that read ran.
            VideoOperationBindingsKt.showLock(this.operationView, showLockObservableGet);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            ViewBindingAdapters.onClickCommand(this.textView1, onCdnClick, null, null);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // Sets the text to null when there is no duration observable or it holds null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, playDurationGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLockObservable
        flag 1 (0x2L): playDuration
        flag 2 (0x4L): setCdnBinding
        flag 3 (0x8L): onPauseClick
        flag 4 (0x10L): hideScoreBindingCommand
        flag 5 (0x20L): onScoreClick
        flag 6 (0x40L): onBackClick
        flag 7 (0x80L): setRateBinding
        flag 8 (0x100L): onBannedClick
        flag 9 (0x200L): onMoreClick
        flag 10 (0x400L): onCdnClick
        flag 11 (0x800L): onDownloadClick
        flag 12 (0x1000L): setDefinitionBinding
        flag 13 (0x2000L): lockBindingCommand
        flag 14 (0x4000L): null
    flag mapping end*/
}
