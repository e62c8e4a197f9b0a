/*
 * Connects four observable booleans and four click commands to the views of the video operation
 * layout, and updates only the views whose inputs changed. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. The observable setters also register a listener, so
 * later set() calls come in through onFieldChange and set the same bit. executeBindings then
 * copies the bits, clears them and reapplies only the visibility and click bindings whose mask
 * matches. Bit 0x100 is set by invalidateAll and is part of every mask, so a full invalidate
 * refreshes every binding.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class VideoOperationViewBindingImpl extends VideoOperationViewBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views belonging to this layout
     * itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no binding expression a fixed slot in the bindings array.
     * Slots 0 to 5 are found through the tags that carry expressions, so these ids fill slots 6 to
     * 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_material, 6);
        sViewsWithIds.put(R.id.iv_ask_question, 7);
        sViewsWithIds.put(R.id.iv_lock, 8);
        sViewsWithIds.put(R.id.tv_lock, 9);
        sViewsWithIds.put(R.id.fl_container, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container whose visibility follows showLock and whose clicks run lockClick.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    /**
     * Resolves the views under root into an 11-slot array (indexes 0 to 10) before handing it to
     * the private constructor.
     */
    public VideoOperationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type, so the index order here must match the slots
     * mapBindings filled. The 4 is the number of observable slots (0 to 3) that onFieldChange can
     * receive.
     */
    private VideoOperationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The tags were only needed so mapBindings could find these views. Clearing them leaves
        // the views untagged now that the fields hold them.
        this.rootLayout.setTag(null);
        this.lockText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.maskView.setTag(null);
        this.materialText.setTag(null);
        // Stores this binding on root, so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value is replaced by 0x100 alone. The
        // first executeBindings then refreshes every binding through that bit.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-refresh bit, then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
     */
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
     * Routes a variable by its BR id to the matching typed setter and returns false for any id
     * this layout does not declare. A value of the wrong type for a known id fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showLock == variableId) {
            setShowLock((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.showScore == variableId) {
            setShowScore((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.lockScreen == variableId) {
            setLockScreen((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.showMask == variableId) {
            setShowMask((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.showMaterialClick == variableId) {
            setShowMaterialClick((BindingCommand<Unit>) variable);
        }
        else if (BR.maskClick == variableId) {
            setMaskClick((BindingCommand<Unit>) variable);
        }
        else if (BR.askQuestionClick == variableId) {
            setAskQuestionClick((BindingCommand<Unit>) variable);
        }
        else if (BR.lockClick == variableId) {
            setLockClick((BindingCommand<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLock(@Nullable androidx.databinding.ObservableBoolean ShowLock) {
        // Moves the listener in observable slot 0 from the old ObservableBoolean to this one, or
        // only drops it when the argument is null.
        updateRegistration(0, ShowLock);
        this.mShowLock = ShowLock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of this binding about the new variable.
        // requestRebind then schedules executeBindings, which reads bit 0x1.
        notifyPropertyChanged(BR.showLock);
        super.requestRebind();
    }
    @Override
    public void setShowScore(@Nullable androidx.databinding.ObservableBoolean ShowScore) {
        this.mShowScore = ShowScore;
    }
    @Override
    public void setLockScreen(@Nullable androidx.databinding.ObservableBoolean LockScreen) {
        // Slot 2 matches case 2 in onFieldChange, so later set() calls on this object set bit 0x4.
        updateRegistration(2, LockScreen);
        this.mLockScreen = LockScreen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lockScreen);
        super.requestRebind();
    }
    @Override
    public void setShowMask(@Nullable androidx.databinding.ObservableBoolean ShowMask) {
        updateRegistration(3, ShowMask);
        this.mShowMask = ShowMask;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showMask);
        super.requestRebind();
    }
    /**
     * Click commands are plain fields with no listener. Only calling a setter again marks bit 0x10
     * and rebinds the click handler.
     */
    @Override
    public void setShowMaterialClick(@Nullable BindingCommand<Unit> ShowMaterialClick) {
        this.mShowMaterialClick = ShowMaterialClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showMaterialClick);
        super.requestRebind();
    }
    @Override
    public void setMaskClick(@Nullable BindingCommand<Unit> MaskClick) {
        this.mMaskClick = MaskClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.maskClick);
        super.requestRebind();
    }
    @Override
    public void setAskQuestionClick(@Nullable BindingCommand<Unit> AskQuestionClick) {
        this.mAskQuestionClick = AskQuestionClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.askQuestionClick);
        super.requestRebind();
    }
    @Override
    public void setLockClick(@Nullable BindingCommand<Unit> LockClick) {
        this.mLockClick = LockClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.lockClick);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies; localFieldId is the slot that was passed to
     * updateRegistration. Returning true tells ViewDataBinding a rebind is needed, and false means
     * nothing here changed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowLock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowScore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLockScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowMask((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks showLock stale. ObservableBoolean.set notifies
     * with that id, so each set() of a new value ends up here.
     */
    private boolean onChangeShowLock(androidx.databinding.ObservableBoolean ShowLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowScore(androidx.databinding.ObservableBoolean ShowScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLockScreen(androidx.databinding.ObservableBoolean LockScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowMask(androidx.databinding.ObservableBoolean ShowMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showLock = null;
        androidx.databinding.ObservableBoolean lockScreen = null;
        boolean showLockGet = false;
        androidx.databinding.ObservableBoolean showMask = null;
        BindingCommand<Unit> showMaterialClick = null;
        BindingCommand<Unit> maskClick = null;
        BindingCommand<Unit> askQuestionClick = null;
        boolean showMaskGet = false;
        BindingCommand<Unit> lockClick = null;
        boolean lockScreenGet = false;
        boolean showOp = false;

        // All variables are read on every pass, but each is used only when its mask matches.
        showLock = this.mShowLock;
        lockScreen = this.mLockScreen;
        showMask = this.mShowMask;
        showMaterialClick = this.mShowMaterialClick;
        maskClick = this.mMaskClick;
        askQuestionClick = this.mAskQuestionClick;
        lockClick = this.mLockClick;

        // Mask 0x101 is showLock's bit or the full-refresh bit. A null showLock leaves showLockGet
        // false.
        if ((dirtyFlags & 0x101L) != 0) {



                if (showLock != null) {
                    // read showLock.get()
                    showLockGet = showLock.get();
                }
        }
        // Example: lockScreen.set(true) sets bit 0x4. This block then reads true and showOp
        // becomes false, and the 0x104 block below passes false for rootLayout. The showLock and
        // showMask blocks are skipped.
        if ((dirtyFlags & 0x104L) != 0) {



                if (lockScreen != null) {
                    // read lockScreen.get()
                    lockScreenGet = lockScreen.get();
                }


                // the operation layout is hidden while the screen is locked
                showOp = !lockScreenGet;
        }
        // With showMask null, the mask view gets false on the next pass.
        if ((dirtyFlags & 0x108L) != 0) {



                if (showMask != null) {
                    // read showMask.get()
                    showMaskGet = showMask.get();
                }
        }
        // Every value is computed before any view is touched, so all adapter calls use values from
        // the same snapshot of dirty bits.
        if ((dirtyFlags & 0x104L) != 0) {

            ViewBindingAdapters.isVisible(this.rootLayout, showOp);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView5, showLockGet);
        }
        // Mask 0x180 is lockClick's bit or the full-refresh bit. The two trailing nulls go
        // unchanged to ViewBindingAdapters.onClickCommand in every click binding here.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView5, lockClick, null, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            ViewBindingAdapters.onClickCommand(this.lockText, askQuestionClick, null, null);
        }
        // materialText runs showMaterialClick, refreshed on bit 0x10 or a full refresh.
        if ((dirtyFlags & 0x110L) != 0) {

            ViewBindingAdapters.onClickCommand(this.materialText, showMaterialClick, null, null);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            ViewBindingAdapters.isVisible(this.maskView, showMaskGet);
        }
        // maskView takes its visibility from showMask and its click command from maskClick, and
        // each is refreshed by its own bit.
        if ((dirtyFlags & 0x120L) != 0) {

            ViewBindingAdapters.onClickCommand(this.maskView, maskClick, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLock
        flag 1 (0x2L): showScore
        flag 2 (0x4L): lockScreen
        flag 3 (0x8L): showMask
        flag 4 (0x10L): showMaterialClick
        flag 5 (0x20L): maskClick
        flag 6 (0x40L): askQuestionClick
        flag 7 (0x80L): lockClick
        flag 8 (0x100L): null
    flag mapping end*/
}
