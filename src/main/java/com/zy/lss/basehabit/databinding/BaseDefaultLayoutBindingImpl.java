/*
 * Pushes the observable state of an EmptyStateViewModel onto a status layout: label texts, an
 * icon, a loading view, visibility, margins, click commands, touch interception and background
 * colour. A change to a watched observable, or a call to setStateModel or invalidateAll, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes a copy of the flags and clears
 * them under a lock. It reads only the model fields whose bits are set, moves the listeners onto
 * them, and writes only the views that depend on those fields. Bit 13 (model replaced) and bit 14
 * (full invalidate) appear in every mask, so either one refreshes everything. The constructor ends
 * with invalidateAll, so the first pass writes every view.
 */
package com.zy.lss.basehabit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.basehabit.widget.loading.LoadingView;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;
import unnamed.ClickCommandHelper;
import unnamed.EmptyStateViewModel;

public class BaseDefaultLayoutBindingImpl extends BaseDefaultLayoutBinding   {

    /**
     * Both maps are null and are passed to mapBindings, so this layout maps no included layouts
     * and no views found by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView backIcon;
    /**
     * The LoadingView in slot 2 of the mapped array. showLoading switches it from progress and
     * loadingContent, and setMargin gives it one margin value taken from loadingMarginTop.
     */
    @NonNull
    public final LoadingView mboundView2;

    /**
     * mapBindings walks root and fills an array of 7 views. Slots 0 to 6 are used as rootLayout,
     * backIcon, the loading view, leftIcon, leftText, rightText and titleText.
     */
    public BaseDefaultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseDefaultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding can watch. It matches localFieldId 0
        // to 12 in onFieldChange and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each mapped view's tag is set back to null once the view has been found, so no binding
        // tag is left on it.
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.mboundView2 = (LoadingView) bindings[2];
        this.mboundView2.setTag(null);
        this.leftIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, where the base class finds it for bind
        // lookups.
        setRootTag(root);
        // invalidateAll sets bit 14, which every mask in executeBindings contains. The first pass
        // therefore writes every view, including fitStatusBar, which runs on that bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, which drops other pending bits. This loses
        // nothing, because bit 14 alone already triggers every read and every write.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do. The lock gives a
            // consistent read against the handlers that set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the stateModel variable belongs to this layout. Any other id returns false so the
        // caller can tell the variable was not applied.
        if (BR.stateModel == variableId) {
            setStateModel((EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateModel(@Nullable EmptyStateViewModel StateModel) {
        this.stateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.stateModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateRegistration. Each
        // case casts to that slot's observable type and sets that slot's own bit. An unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModelCurrentStateLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateModelReloadStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateModelMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateModelCurrentNotifyStateLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeStateModelInterceptTouch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStateModelTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateModelEmptyIconRes((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeStateModelBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateModelShowBackIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeStateModelShowReload((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateModelLoadingMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStateModelLoadingContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStateModelProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModelCurrentStateLabel(androidx.databinding.ObservableField<java.lang.String> StateModelCurrentStateLabel, int fieldId) {
        // The handler acts only on BR._all, which an ObservableField, ObservableInt or
        // ObservableBoolean reports when set. Returning true makes the base class schedule a
        // rebind. Example: marginTop.set(24) arrives on slot 2, sets bit 0x4, and the 0x6004 mask
        // then reads 24 and applies it to leftIcon.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModelReloadStr(androidx.databinding.ObservableField<java.lang.String> StateModelReloadStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModelMarginTop(androidx.databinding.ObservableInt StateModelMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModelCurrentNotifyStateLabel(androidx.databinding.ObservableField<java.lang.CharSequence> StateModelCurrentNotifyStateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModelInterceptTouch(androidx.databinding.ObservableBoolean StateModelInterceptTouch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModelTitleVisibility(androidx.databinding.ObservableInt StateModelTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModelEmptyIconRes(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> StateModelEmptyIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModelBackgroundColor(androidx.databinding.ObservableInt StateModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModelShowBackIcon(androidx.databinding.ObservableBoolean StateModelShowBackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModelShowReload(androidx.databinding.ObservableInt StateModelShowReload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModelLoadingMarginTop(androidx.databinding.ObservableInt StateModelLoadingMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModelLoadingContent(androidx.databinding.ObservableField<java.lang.String> StateModelLoadingContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The progress bit 0x1000 and the loadingContent bit 0x800 fall under the same 0x7800 mask, so
     * a change to either one re-reads both.
     */
    private boolean onChangeStateModelProgress(androidx.databinding.ObservableBoolean StateModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. When stateModel is null all getters are skipped
        // and the views get these defaults: null text, visibility 0 (View.VISIBLE), not clickable,
        // and no click commands.
        String stateModelCurrentStateLabelGet = null;
        BindingCommand<Unit> stateModelNotifyOnClickCommand = null;
        BindingCommand<Unit> stateModelReloadOnClickCommand = null;
        String stateModelReloadStrGet = null;
        EmptyStateViewModel stateModel = this.stateModel;
        ObservableField<String> stateModelCurrentStateLabel = null;
        ObservableInt stateModelMarginTop = null;
        boolean stateModelShowReloadCondition = false;
        ObservableInt stateModelLoadingMarginTop = null;
        ObservableField<String> stateModelLoadingContent = null;
        int stateModelTitleVisibilityGet = 0;
        CharSequence stateModelCurrentNotifyStateLabelGet = null;
        ObservableBoolean stateModelInterceptTouch = null;
        ObservableInt stateModelTitleVisibility = null;
        ObservableField<Drawable> stateModelEmptyIconRes = null;
        ObservableInt stateModelBackgroundColor = null;
        ObservableBoolean stateModelProgress = null;
        int stateModelProgressVISIBLEGONE = 0;
        ObservableBoolean stateModelShowBackIcon = null;
        ObservableField<CharSequence> stateModelCurrentNotifyStateLabel = null;
        BindingCommand<Unit> stateModelOnBackClickCommand = null;
        boolean stateModelNotifyLabelViewInt0 = false;
        ObservableField<String> stateModelReloadStr = null;
        int stateModelMarginTopGet = 0;
        int stateModelLoadingMarginTopGet = 0;
        ObservableInt stateModelShowReload = null;
        int stateModelShowReloadGet = 0;
        String stateModelLoadingContentGet = null;
        boolean stateModelInterceptTouchGet = false;
        Drawable stateModelEmptyIconResGet = null;
        int stateModelBackgroundColorGet = 0;
        boolean stateModelProgressGet = false;
        boolean stateModelShowBackIconGet = false;

        // 0x7fff covers bits 0 to 14. If none is set, no model field is read, and the view writes
        // below that test the same bits are skipped too.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each read mask is 0x6000 (bits 13 and 14) plus one field's bit. A field is therefore
            // re-read when its observable changed, the model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (stateModel != null) {
                        // read StateModel.currentStateLabel
                        stateModelCurrentStateLabel = stateModel.getCurrentStateLabel();
                    }
                    // updateRegistration ties slot 0 to the observable just read and drops the
                    // listener on the one it replaces. With a null model it passes null, so the
                    // slot is left unwatched.
                    updateRegistration(0, stateModelCurrentStateLabel);


                    if (stateModelCurrentStateLabel != null) {
                        // read StateModel.currentStateLabel.get()
                        stateModelCurrentStateLabelGet = stateModelCurrentStateLabel.get();
                    }
            }
            // The three click commands are not observables and are never registered. They are
            // re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {


                    if (stateModel != null) {
                        // read StateModel.notifyOnClickCommand
                        stateModelNotifyOnClickCommand = stateModel.getNotifyOnClick();
                        // read StateModel.reloadOnClickCommand
                        stateModelReloadOnClickCommand = stateModel.getReloadOnClick();
                        // read StateModel.onBackClickCommand
                        stateModelOnBackClickCommand = stateModel.getOnBackClick();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (stateModel != null) {
                        // read StateModel.reloadStr
                        stateModelReloadStr = stateModel.getReloadStr();
                    }
                    updateRegistration(1, stateModelReloadStr);


                    if (stateModelReloadStr != null) {
                        // read StateModel.reloadStr.get()
                        stateModelReloadStrGet = stateModelReloadStr.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (stateModel != null) {
                        // read StateModel.marginTop
                        stateModelMarginTop = stateModel.getMarginTop();
                    }
                    updateRegistration(2, stateModelMarginTop);


                    if (stateModelMarginTop != null) {
                        // read StateModel.marginTop.get()
                        stateModelMarginTopGet = stateModelMarginTop.get();
                    }
            }
            // rightText shows only when currentNotifyStateLabel holds a non-empty value. For
            // example, null or "" gives false, and a label of length 3 gives true.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (stateModel != null) {
                        // read StateModel.currentNotifyStateLabel
                        stateModelCurrentNotifyStateLabel = stateModel.getCurrentNotifyStateLabel();
                    }
                    updateRegistration(3, stateModelCurrentNotifyStateLabel);


                    if (stateModelCurrentNotifyStateLabel != null) {
                        // read StateModel.currentNotifyStateLabel.get()
                        stateModelCurrentNotifyStateLabelGet = stateModelCurrentNotifyStateLabel.get();
                    }


                    // read (StateModel.currentNotifyStateLabel.get().length()) > (0)
                    stateModelNotifyLabelViewInt0 = (stateModelCurrentNotifyStateLabelGet != null ? stateModelCurrentNotifyStateLabelGet.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (stateModel != null) {
                        // read StateModel.interceptTouch
                        stateModelInterceptTouch = stateModel.getInterceptTouch();
                    }
                    updateRegistration(4, stateModelInterceptTouch);


                    if (stateModelInterceptTouch != null) {
                        // read StateModel.interceptTouch.get()
                        stateModelInterceptTouchGet = stateModelInterceptTouch.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (stateModel != null) {
                        // read StateModel.titleVisibility
                        stateModelTitleVisibility = stateModel.getTitleVisibility();
                    }
                    updateRegistration(5, stateModelTitleVisibility);


                    if (stateModelTitleVisibility != null) {
                        // read StateModel.titleVisibility.get()
                        stateModelTitleVisibilityGet = stateModelTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (stateModel != null) {
                        // read StateModel.emptyIconRes
                        stateModelEmptyIconRes = stateModel.getEmptyIconRes();
                    }
                    updateRegistration(6, stateModelEmptyIconRes);


                    if (stateModelEmptyIconRes != null) {
                        // read StateModel.emptyIconRes.get()
                        stateModelEmptyIconResGet = stateModelEmptyIconRes.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (stateModel != null) {
                        // read StateModel.backgroundColor
                        stateModelBackgroundColor = stateModel.getBackgroundColor();
                    }
                    updateRegistration(7, stateModelBackgroundColor);


                    if (stateModelBackgroundColor != null) {
                        // read StateModel.backgroundColor.get()
                        stateModelBackgroundColorGet = stateModelBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (stateModel != null) {
                        // read StateModel.showBackIcon
                        stateModelShowBackIcon = stateModel.getShowBackIcon();
                    }
                    updateRegistration(8, stateModelShowBackIcon);


                    if (stateModelShowBackIcon != null) {
                        // read StateModel.showBackIcon.get()
                        stateModelShowBackIconGet = stateModelShowBackIcon.get();
                    }
            }
            // showReload is not used as a visibility value. Only a value equal to 0 makes
            // titleText visible: 0 shows it, and 8 or any other value hides it.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (stateModel != null) {
                        // read StateModel.showReload
                        stateModelShowReload = stateModel.getShowReload();
                    }
                    updateRegistration(9, stateModelShowReload);


                    if (stateModelShowReload != null) {
                        // read StateModel.showReload.get()
                        stateModelShowReloadGet = stateModelShowReload.get();
                    }


                    // read (StateModel.showReload.get()) == (0)
                    stateModelShowReloadCondition = (stateModelShowReloadGet) == (0);
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (stateModel != null) {
                        // read StateModel.loadingMarginTop
                        stateModelLoadingMarginTop = stateModel.getLoadingMarginTop();
                    }
                    updateRegistration(10, stateModelLoadingMarginTop);


                    if (stateModelLoadingMarginTop != null) {
                        // read StateModel.loadingMarginTop.get()
                        stateModelLoadingMarginTopGet = stateModelLoadingMarginTop.get();
                    }
            }
            // 0x7800 combines bits 11 to 14, so loadingContent and progress are always read
            // together. showLoading needs both of them at once.
            if ((dirtyFlags & 0x7800L) != 0) {

                    if (stateModel != null) {
                        // read StateModel.loadingContent
                        stateModelLoadingContent = stateModel.getLoadingContent();
                        // read StateModel.progress
                        stateModelProgress = stateModel.isProgress();
                    }
                    updateRegistration(11, stateModelLoadingContent);
                    updateRegistration(12, stateModelProgress);


                    if (stateModelLoadingContent != null) {
                        // read StateModel.loadingContent.get()
                        stateModelLoadingContentGet = stateModelLoadingContent.get();
                    }


                    if (stateModelProgress != null) {
                        // read StateModel.progress.get()
                        stateModelProgressGet = stateModelProgress.get();
                    }
                if((dirtyFlags & 0x7800L) != 0) {
                    if(stateModelProgressGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read StateModel.progress.get() ? View.VISIBLE : View.GONE
                stateModelProgressVISIBLEGONE = (stateModelProgressGet) ? (View.VISIBLE) : (View.GONE);
            }
        }

        // Each view write repeats the mask of the read that feeds it, so a view is touched only
        // when its own source changed. Example: a change to reloadStr (0x2) updates titleText's
        // text but not leftText.
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.leftText, stateModelCurrentStateLabelGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // The int from titleVisibility is passed unchanged to setVisibility, so it should hold
            // one of the View visibility constants.
            this.leftText.setVisibility(stateModelTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, stateModelCurrentNotifyStateLabelGet);
            ViewBindingAdapters.isVisible(this.rightText, stateModelNotifyLabelViewInt0);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // The commands are attached by position: the notify command to rightText, the back
            // command to backIcon, and the reload command to titleText. With a null model all
            // three receive null.
            ViewBindingAdapters.onClickCommand(this.rightText, stateModelNotifyOnClickCommand, null, null);
            ViewBindingAdapters.onClickCommand(this.backIcon, stateModelOnBackClickCommand, null, null);
            ViewBindingAdapters.onClickCommand(this.titleText, stateModelReloadOnClickCommand, null, null);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ViewBindingAdapters.isVisible(this.backIcon, stateModelShowBackIconGet);
        }
        if ((dirtyFlags & 0x7800L) != 0) {
            // The loading view gets its visibility and its content text in one call, from values
            // read together under the 0x7800 mask.
            ViewBindingAdapters.showLoading(this.mboundView2, stateModelProgressVISIBLEGONE, stateModelLoadingContentGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Only one margin argument is supplied, loadingMarginTop's value. Every other argument
            // to setMargin is null.
            ClickCommandHelper.setMargin(this.mboundView2, null, stateModelLoadingMarginTopGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, stateModelEmptyIconResGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // leftIcon takes its margin value from marginTop in the same argument position that
            // the loading view uses.
            ClickCommandHelper.setMargin(this.leftIcon, null, stateModelMarginTopGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stateModelReloadStrGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ViewBindingAdapters.isVisible(this.titleText, stateModelShowReloadCondition);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // When interceptTouch is true the root becomes clickable and consumes taps, so they do
            // not reach views behind this layout.
            this.rootLayout.setClickable(stateModelInterceptTouchGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The int from backgroundColor is passed to setBackgroundColorResId as it stands.
            ViewBindingAdapters.setBackgroundColorResId(this.rootLayout, stateModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // This runs on bit 14 alone, that is only after invalidateAll. A new model or any
            // field change never repeats it.
            ViewBindingAdapters.fitStatusBar(this.rootLayout, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateModel.currentStateLabel
        flag 1 (0x2L): stateModel.reloadStr
        flag 2 (0x4L): stateModel.marginTop
        flag 3 (0x8L): stateModel.currentNotifyStateLabel
        flag 4 (0x10L): stateModel.interceptTouch
        flag 5 (0x20L): stateModel.titleVisibility
        flag 6 (0x40L): stateModel.emptyIconRes
        flag 7 (0x80L): stateModel.backgroundColor
        flag 8 (0x100L): stateModel.showBackIcon
        flag 9 (0x200L): stateModel.showReload
        flag 10 (0x400L): stateModel.loadingMarginTop
        flag 11 (0x800L): stateModel.loadingContent
        flag 12 (0x1000L): stateModel.progress
        flag 13 (0x2000L): stateModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): stateModel.progress.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): stateModel.progress.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
