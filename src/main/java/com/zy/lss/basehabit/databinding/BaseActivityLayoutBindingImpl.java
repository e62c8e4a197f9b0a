/*
 * Keeps a ToolBar inside a ConstraintLayout root in step with a toolbar view model that exposes
 * twelve observable fields and four click commands. Each observable has a local field id from 0 to
 * 11 and a matching bit in mDirtyFlags. setToolbarViewModel, invalidateAll and the onChange
 * handlers only set bits and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock. It then re-reads and re-registers only the observables whose bits are
 * set, and pushes their values to the toolbar through binding adapters.
 */
package com.zy.lss.basehabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zy.lss.basehabit.base.BaseViewModel;
import com.zy.lss.basehabit.widget.ToolBar;

import unnamed.BR;
import unnamed.BindingCommand;
import unnamed.ToolBarBindingAdapters;

/**
 * Concrete binding for the activity layout: the ConstraintLayout and ToolBar it reaches through
 * contentLayout and toolBar are handed to the superclass constructor.
 */
public class BaseActivityLayoutBindingImpl extends BaseActivityLayoutBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views beyond the two bound ones need to be mapped by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0-11: observed view model fields, bit 12: the view model itself, bit 13: invalidateAll
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns an array with 2 slots, one per bound view, which the
     * private constructor unpacks.
     */
    public BaseActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Expects bindings[0] to be the ConstraintLayout and bindings[1] the ToolBar; the 12 tells the
     * base class how many observable local fields (ids 0 to 11) it must track.
     */
    private BaseActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zy.lss.basehabit.widget.ToolBar) bindings[1]
            );
        // The view tags only served to find the views during mapBindings, so they are cleared once
        // both views are captured.
        this.contentLayout.setTag(null);
        this.toolBar.setTag(null);
        // Links the root view to this binding, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Makes the first executeBindings refresh every property, because bit 13 is part of every
        // mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 13 alone is enough, since every mask in
                // executeBindings includes it, so all twelve properties and the four commands are
                // reapplied.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a property changed since executeBindings last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the toolbarViewModel variable belongs to this layout; any other id returns false so
        // the caller knows nothing was applied.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable BaseViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized(this) {
            // Bit 12 is in every mask in executeBindings, so a new model, or null, re-reads all
            // observables, moves each registration to the new model's observables and reapplies
            // the commands.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners on this binding itself that its toolbarViewModel property changed.
        notifyPropertyChanged(BR.toolbarViewModel);
        // Marks the binding as needing a pass; the bit set above decides what that pass refreshes.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so each case must pair the same id
        // and observable type used for that property in executeBindings; returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelRightTextEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelTopPadding((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelTbBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelRightIconObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeToolbarViewModelLeftIconObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeToolbarViewModelLeftTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Ids outside 0 to 11 are never registered here, so they cause no rebind.
        return false;
    }
    /**
     * Every handler follows one pattern: a notice whose field id equals BR.all sets the property's
     * own bit and returns true, while any other field id is ignored and returns false. This one
     * sets bit 0 (0x1), which drives setRightIconVisible.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which makes the next pass re-read leftText and call setLeftText.
     */
    private boolean onChangeToolbarViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelLeftText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which drives setRightTextVisible.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which drives setRightTextEnable.
     */
    private boolean onChangeToolbarViewModelRightTextEnable(androidx.databinding.ObservableBoolean ToolbarViewModelRightTextEnable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which drives the top padding of the toolbar.
     */
    private boolean onChangeToolbarViewModelTopPadding(androidx.databinding.ObservableInt ToolbarViewModelTopPadding, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which drives setLeftIconVisible.
     */
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which drives setBackground.
     */
    private boolean onChangeToolbarViewModelTbBackground(androidx.databinding.ObservableInt ToolbarViewModelTbBackground, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which drives setRightIcon.
     */
    private boolean onChangeToolbarViewModelRightIconObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which drives setTitle.
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which drives setLeftIcon.
     */
    private boolean onChangeToolbarViewModelLeftIconObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400), which drives setRightText.
     */
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800), which drives setLeftTextVisible.
     */
    private boolean onChangeToolbarViewModelLeftTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftTextVisibleObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while views are being updated sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setToolbarViewModel runs
        // meanwhile.
        BaseViewModel toolbarViewModel = this.mToolbarViewModel;
        // These defaults are what the toolbar receives when the model or an observable is null: 0
        // for ints, null for strings and commands, and false for the enable flag.
        ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        ObservableField<String> toolbarViewModelLeftText = null;
        ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        ObservableBoolean toolbarViewModelRightTextEnable = null;
        ObservableInt toolbarViewModelTopPadding = null;
        ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        ObservableInt toolbarViewModelTbBackground = null;
        ObservableInt toolbarViewModelRightIconObservable = null;
        ObservableField<String> toolbarViewModelTitleText = null;
        ObservableInt toolbarViewModelLeftIconObservable = null;
        ObservableField<String> toolbarViewModelRightText = null;
        ObservableInt toolbarViewModelLeftTextVisibleObservable = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        java.lang.String toolbarViewModelLeftTextGet = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        BindingCommand toolbarViewModelRightTextOnClick = null;
        int toolbarViewModelTopPaddingGet = 0;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        int toolbarViewModelTbBackgroundGet = 0;
        BindingCommand toolbarViewModelBackOnClick = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        int toolbarViewModelLeftIconObservableGet = 0;
        java.lang.String toolbarViewModelRightTextGet = null;
        int toolbarViewModelRightIconObservableGet = 0;
        BindingCommand toolbarViewModelRightOnClick = null;
        boolean toolbarViewModelRightTextEnableGet = false;
        int toolbarViewModelLeftTextVisibleObservableGet = 0;
        BindingCommand toolbarViewModelLeftTextOnClick = null;

        // 0x3fff covers bits 0 to 13; when none is set nothing is read, and every later mask test
        // fails too.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block tests its own property bit plus 0x3000, which is bits 12 and 13. For
            // example, a change to leftText alone gives dirtyFlags 0x2, so only the 0x3002 block
            // and setLeftText run, while a new model gives 0x1000 and every block runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.getRightIconVisibleObservable();
                    }
                // Moves the id-0 listener to the current observable and drops the old one; with
                // null the id stays unregistered, so the observables of a replaced model stop
                // driving the toolbar.
                updateRegistration(0, toolbarViewModelRightIconVisibleObservable);


                if ((dirtyFlags & 0x3001L) != 0) {
                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                    }
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftText
                        toolbarViewModelLeftText = toolbarViewModel.getLeftText();
                    }
                updateRegistration(1, toolbarViewModelLeftText);


                if ((dirtyFlags & 0x3002L) != 0) {
                    if (toolbarViewModelLeftText != null) {
                        // read toolbarViewModel.leftText.get()
                        toolbarViewModelLeftTextGet = toolbarViewModelLeftText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.getRightTextVisibleObservable();
                    }
                updateRegistration(2, toolbarViewModelRightTextVisibleObservable);


                if ((dirtyFlags & 0x3004L) != 0) {
                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
                }
            }
            // The commands are plain values, not observables, so they have no id or dirty bit and
            // are re-read only when bit 12 or 13 is set.
            if ((dirtyFlags & 0x3000L) != 0) {



                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextOnClick
                    toolbarViewModelRightTextOnClick = toolbarViewModel.getRightTextOnClick();
                    // read toolbarViewModel.rightOnClick
                    toolbarViewModelRightOnClick = toolbarViewModel.getRightOnClick();
                    // read toolbarViewModel.backOnClick
                    toolbarViewModelBackOnClick = toolbarViewModel.getBackOnClick();
                    // read toolbarViewModel.leftTextOnClick
                    toolbarViewModelLeftTextOnClick = toolbarViewModel.getLeftTextOnClick();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextEnable
                        toolbarViewModelRightTextEnable = toolbarViewModel.getRightTextEnable();
                    }
                updateRegistration(3, toolbarViewModelRightTextEnable);


                if ((dirtyFlags & 0x3008L) != 0) {
                    if (toolbarViewModelRightTextEnable != null) {
                        // read toolbarViewModel.rightTextEnable.get()
                        toolbarViewModelRightTextEnableGet = toolbarViewModelRightTextEnable.get();
                    }
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.topPadding
                        toolbarViewModelTopPadding = toolbarViewModel.getTopPadding();
                    }
                updateRegistration(4, toolbarViewModelTopPadding);


                if ((dirtyFlags & 0x3010L) != 0) {
                    if (toolbarViewModelTopPadding != null) {
                        // read toolbarViewModel.topPadding.get()
                        toolbarViewModelTopPaddingGet = toolbarViewModelTopPadding.get();
                    }
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.getLeftIconVisibleObservable();
                    }
                updateRegistration(5, toolbarViewModelLeftIconVisibleObservable);


                if ((dirtyFlags & 0x3020L) != 0) {
                    if (toolbarViewModelLeftIconVisibleObservable != null) {
                        // read toolbarViewModel.leftIconVisibleObservable.get()
                        toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                    }
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.tbBackground
                        toolbarViewModelTbBackground = toolbarViewModel.getTbBackground();
                    }
                updateRegistration(6, toolbarViewModelTbBackground);


                if ((dirtyFlags & 0x3040L) != 0) {
                    if (toolbarViewModelTbBackground != null) {
                        // read toolbarViewModel.tbBackground.get()
                        toolbarViewModelTbBackgroundGet = toolbarViewModelTbBackground.get();
                    }
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconObservable
                        toolbarViewModelRightIconObservable = toolbarViewModel.getRightIconObservable();
                    }
                updateRegistration(7, toolbarViewModelRightIconObservable);


                if ((dirtyFlags & 0x3080L) != 0) {
                    if (toolbarViewModelRightIconObservable != null) {
                        // read toolbarViewModel.rightIconObservable.get()
                        toolbarViewModelRightIconObservableGet = toolbarViewModelRightIconObservable.get();
                    }
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.getTitleText();
                    }
                updateRegistration(8, toolbarViewModelTitleText);


                if ((dirtyFlags & 0x3100L) != 0) {
                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIconObservable
                        toolbarViewModelLeftIconObservable = toolbarViewModel.getLeftIconObservable();
                    }
                updateRegistration(9, toolbarViewModelLeftIconObservable);


                if ((dirtyFlags & 0x3200L) != 0) {
                    if (toolbarViewModelLeftIconObservable != null) {
                        // read toolbarViewModel.leftIconObservable.get()
                        toolbarViewModelLeftIconObservableGet = toolbarViewModelLeftIconObservable.get();
                    }
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.getRightText();
                    }
                updateRegistration(10, toolbarViewModelRightText);


                if ((dirtyFlags & 0x3400L) != 0) {
                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftTextVisibleObservable
                        toolbarViewModelLeftTextVisibleObservable = toolbarViewModel.getLeftTextVisibleObservable();
                    }
                updateRegistration(11, toolbarViewModelLeftTextVisibleObservable);


                if ((dirtyFlags & 0x3800L) != 0) {
                    if (toolbarViewModelLeftTextVisibleObservable != null) {
                        // read toolbarViewModel.leftTextVisibleObservable.get()
                        toolbarViewModelLeftTextVisibleObservableGet = toolbarViewModelLeftTextVisibleObservable.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3010L) != 0) {

            // All reads finish before any view is touched, so each call below uses values from the
            // same snapshot; top padding goes through the stock ViewBindingAdapter, and every
            // other property goes through ToolBarBindingAdapters.
            ViewBindingAdapter.setPaddingTop(this.toolBar, toolbarViewModelTopPaddingGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The four commands are set together, only on bit 12 or 13; with a null model each
            // adapter receives null.
            ToolBarBindingAdapters.setBackOnClickCommand(this.toolBar, toolbarViewModelBackOnClick);
            ToolBarBindingAdapters.setLeftTextOnClickCommand(this.toolBar, toolbarViewModelLeftTextOnClick);
            ToolBarBindingAdapters.setRightIconOnClickCommand(this.toolBar, toolbarViewModelRightOnClick);
            ToolBarBindingAdapters.setRightTextOnClickCommand(this.toolBar, toolbarViewModelRightTextOnClick);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Receives 0 when the model or its leftIconObservable is null.
            ToolBarBindingAdapters.setLeftIcon(this.toolBar, toolbarViewModelLeftIconObservableGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            ToolBarBindingAdapters.setLeftIconVisible(this.toolBar, toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Receives null, not the previous text, when the model or its leftText is null.
            ToolBarBindingAdapters.setLeftText(this.toolBar, toolbarViewModelLeftTextGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            ToolBarBindingAdapters.setLeftTextVisible(this.toolBar, toolbarViewModelLeftTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            ToolBarBindingAdapters.setRightIcon(this.toolBar, toolbarViewModelRightIconObservableGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            ToolBarBindingAdapters.setRightIconVisible(this.toolBar, toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            ToolBarBindingAdapters.setRightText(this.toolBar, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Receives false when the model or its rightTextEnable is null.
            ToolBarBindingAdapters.setRightTextEnable(this.toolBar, toolbarViewModelRightTextEnableGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            ToolBarBindingAdapters.setRightTextVisible(this.toolBar, toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            ToolBarBindingAdapters.setBackground(this.toolBar, toolbarViewModelTbBackgroundGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Receives null when the model or its titleText is null.
            ToolBarBindingAdapters.setTitle(this.toolBar, toolbarViewModelTitleTextGet);
        }
    }
}
