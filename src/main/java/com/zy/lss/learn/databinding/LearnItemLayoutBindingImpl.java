/*
 * Keeps the views of one learning-list item in step with a LearnItemViewModel. The constructor
 * locates seventeen views. After that, setViewModel, invalidateAll and the view model's twelve
 * observable fields each report changes by setting bits in mDirtyFlags. There is one bit per
 * observable, one for a new view model and one for a full invalidate. executeBindings later takes
 * and clears those bits, re-reads only the values whose bits are set, moves its change listeners
 * onto the current observables, and writes those values to the views. The flag word is shared by
 * the listener callbacks and executeBindings, and every read or write of it happens under the
 * binding's own lock.
 */
package com.zy.lss.learn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import unnamed.LearnBindingVariables;
import kotlin.Unit;

public class LearnItemLayoutBindingImpl extends LearnItemLayoutBinding  {

    /**
     * Null because mapBindings has no included sub-layouts to resolve for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array; these four id-only views land at slots 13
     * to 16, after the views at slots 0 to 12.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zy.lss.learn.R.id.mDivider, 13);
        sViewsWithIds.put(com.zy.lss.learn.R.id.mIvHomework, 14);
        sViewsWithIds.put(com.zy.lss.learn.R.id.mTvHomework, 15);
        sViewsWithIds.put(com.zy.lss.learn.R.id.mTvHomeworkDesc, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout liveDescLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView homeworkView;
    @NonNull
    public final android.widget.TextView tagView;
    @NonNull
    public final android.widget.TextView liveTimeView;
    @NonNull
    public final android.widget.ImageView liveIconView;

    /**
     * mapBindings fills a 17-slot array, one slot per view the binding keeps, which the private
     * constructor then distributes.
     */
    public LearnItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes eleven of the found views to the base class and keeps six more as fields here; the
     * leading 12 is the number of observable slots, matching localFieldId 0 to 11 in
     * onFieldChange.
     */
    private LearnItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each view carried so mapBindings could find it.
        this.divider.setTag(null);
        this.avatarImage.setTag(null);
        this.cardLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.tagText.setTag(null);
        this.countText.setTag(null);
        // Slot 0 is the layout's root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homeworkView = (android.widget.TextView) bindings[12];
        this.homeworkView.setTag(null);
        this.tagView = (android.widget.TextView) bindings[6];
        this.tagView.setTag(null);
        this.liveTimeView = (android.widget.TextView) bindings[7];
        this.liveTimeView.setTag(null);
        this.liveDescLayout = (android.widget.LinearLayout) bindings[8];
        this.liveDescLayout.setTag(null);
        this.liveIconView = (android.widget.ImageView) bindings[9];
        this.liveIconView.setTag(null);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the
        // full-invalidate bit and requests the first pass, so every view is written once even
        // before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2000 (bit 13) rather than OR-ing it in; every mask tested in executeBindings
     * contains 0x2000, so the next pass re-reads and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the all-ones value the field holds before
     * the constructor calls invalidateAll.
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
     * Accepts only the viewModel id and returns false for any other, so a generic caller can tell
     * the variable was not taken; passing a non-LearnItemViewModel under that id fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (LearnBindingVariables.viewModel == variableId) {
            setViewModel((com.zy.lss.learn.ui.viewmodel.item.LearnItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. Bit 12 (0x1000) appears in every executeBindings mask, so a new view model
     * causes all observables and all three commands to be re-read and all listeners to be
     * re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.zy.lss.learn.ui.viewmodel.item.LearnItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding that its viewModel property changed; requestRebind only
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(LearnBindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so each slot here
     * must match the observable registered under it there; unknown slots return false and cause no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelArrowIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveIconVis((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLiveDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLiveIcon((androidx.databinding.ObservableField<ImageOptionsBuilder.Options>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowExtendLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelLiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLiveDescBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here on sets only its own bit and returns true, which makes the base class
     * request a rebind; a notification with any field id other than _all is ignored. For example,
     * a startTime change sets 0x1, which hits only masks 0x3001, so tagText alone is rewritten.
     */
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelStatusText, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrowIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelArrowIcon, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveIconVis(androidx.databinding.ObservableInt ViewModelLiveIconVis, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagText(androidx.databinding.ObservableField<java.lang.String> ViewModelTagText, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDesc(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelLiveDesc, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTag(androidx.databinding.ObservableBoolean ViewModelShowTag, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveIcon(androidx.databinding.ObservableField<ImageOptionsBuilder.Options> ViewModelLiveIcon, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowExtendLayout(androidx.databinding.ObservableBoolean ViewModelIsShowExtendLayout, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLiveTime, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDescBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLiveDescBg, int fieldId) {
        if (fieldId == LearnBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits and gets its own pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0 and keeps that default when the view model or its
        // observable is null. A null view model therefore clears texts and drawables, while
        // liveIconVisGet stays 0, which is View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGet = null;
        com.zy.lss.learn.ui.viewmodel.item.LearnItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelLiveIconVis = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagText = null;
        android.text.Spanned viewModelStatusTextGet = null;
        java.lang.String viewModelTagTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelShowTag = null;
        androidx.databinding.ObservableField<ImageOptionsBuilder.Options> viewModelLiveIcon = null;
        java.lang.CharSequence viewModelLiveDescGet = null;
        android.graphics.drawable.Drawable viewModelArrowIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLiveTime = null;
        boolean viewModelShowTagGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowExtendLayout = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLiveDescBg = null;
        android.graphics.drawable.Drawable viewModelLiveDescBgGet = null;
        int viewModelLiveIconVisGet = 0;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelIsShowExtendLayoutGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelLiveDesc = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelArrowIcon = null;
        ImageOptionsBuilder.Options viewModelLiveIconGet = null;
        BindingCommand<Unit> viewModelOnBtnClick = null;
        java.lang.String viewModelLiveTimeGet = null;
        BindingCommand<Unit> viewModelOnHomeworkClick = null;
        BindingCommand<Unit> viewModelOnItemClick = null;

        // 0x3fff covers bits 0 to 13, that is, any dirty bit at all.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block pairs one observable bit with 0x3000 (new view model or full invalidate).
            // With only its own bit set, the same observable changed value, and updateRegistration
            // keeps the existing listener. Under 0x3000 the observable itself may be a different
            // object, so updateRegistration moves the listener to it, or drops the listener when
            // it is null.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    updateRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(1, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagText
                        viewModelTagText = viewModel.getTagText();
                    }
                    updateRegistration(4, viewModelTagText);


                    if (viewModelTagText != null) {
                        // read viewModel.tagText.get()
                        viewModelTagTextGet = viewModelTagText.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTag
                        viewModelShowTag = viewModel.getShowTag();
                    }
                    updateRegistration(7, viewModelShowTag);


                    if (viewModelShowTag != null) {
                        // read viewModel.showTag.get()
                        viewModelShowTagGet = viewModelShowTag.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowExtendLayout
                        viewModelIsShowExtendLayout = viewModel.isShowExtendLayout();
                    }
                    updateRegistration(9, viewModelIsShowExtendLayout);


                    if (viewModelIsShowExtendLayout != null) {
                        // read viewModel.isShowExtendLayout.get()
                        viewModelIsShowExtendLayoutGet = viewModelIsShowExtendLayout.get();
                    }
            }
            // The three commands are not observed and are read only under 0x3000, so a different
            // command object is picked up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBtnClick()
                        viewModelOnBtnClick = viewModel.getOnBtnClick();
                        // read viewModel.onItemClick()
                        viewModelOnItemClick = viewModel.getOnItemClick();
                        // read viewModel.onHomeworkClick()
                        viewModelOnHomeworkClick = viewModel.getOnHomeworkClick();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveDesc
                        viewModelLiveDesc = viewModel.getLiveDesc();
                    }
                    updateRegistration(5, viewModelLiveDesc);


                    if (viewModelLiveDesc != null) {
                        // read viewModel.liveDesc.get()
                        viewModelLiveDescGet = viewModelLiveDesc.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrowIcon
                        viewModelArrowIcon = viewModel.getArrowIcon();
                    }
                    updateRegistration(2, viewModelArrowIcon);


                    if (viewModelArrowIcon != null) {
                        // read viewModel.arrowIcon.get()
                        viewModelArrowIconGet = viewModelArrowIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveIcon
                        viewModelLiveIcon = viewModel.getLiveIcon();
                    }
                    updateRegistration(8, viewModelLiveIcon);


                    if (viewModelLiveIcon != null) {
                        // read viewModel.liveIcon.get()
                        viewModelLiveIconGet = viewModelLiveIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveTime
                        viewModelLiveTime = viewModel.getLiveTime();
                    }
                    updateRegistration(10, viewModelLiveTime);


                    if (viewModelLiveTime != null) {
                        // read viewModel.liveTime.get()
                        viewModelLiveTimeGet = viewModelLiveTime.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveDescBg
                        viewModelLiveDescBg = viewModel.getLiveDescBg();
                    }
                    updateRegistration(11, viewModelLiveDescBg);


                    if (viewModelLiveDescBg != null) {
                        // read viewModel.liveDescBg.get()
                        viewModelLiveDescBgGet = viewModelLiveDescBg.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveIconVis
                        viewModelLiveIconVis = viewModel.getLiveIconVis();
                    }
                    updateRegistration(3, viewModelLiveIconVis);


                    if (viewModelLiveIconVis != null) {
                        // read viewModel.liveIconVis.get()
                        viewModelLiveIconVisGet = viewModelLiveIconVis.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {

            // Writing starts here, after all reads; each write uses the same mask as the read that
            // produced its value, so a view is touched only when its source may have changed. The
            // divider's visibility follows isShowExtendLayout.
            ViewBindingAdapters.isVisible(this.divider, viewModelIsShowExtendLayoutGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // avatarImage shows the arrowIcon drawable; a null drawable clears it.
            this.avatarImage.setImageDrawable(viewModelArrowIconGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The three commands are bound together under 0x3000; only cardLayout passes
            // Boolean.TRUE as the third argument, the others pass null.
            ViewBindingAdapters.onClickCommand(this.cardLayout, viewModelOnItemClick, Boolean.TRUE, null);
            ViewBindingAdapters.onClickCommand(this.homeworkView, viewModelOnHomeworkClick, null, null);
            // liveDescLayout takes both the onBtnClick command here and the liveDescBg background
            // below, each under its own mask.
            ViewBindingAdapters.onClickCommand(this.liveDescLayout, viewModelOnBtnClick, null, null);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Texts are assigned as the code reads: titleText gets liveDesc, timeText gets title,
            // tagText gets startTime, and countText gets the Spanned statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLiveDescGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // tagView's text and visibility hang on separate bits, so a showTag change alone
            // (0x80) toggles visibility without resetting the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, viewModelTagTextGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            ViewBindingAdapters.isVisible(this.tagView, viewModelShowTagGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTimeView, viewModelLiveTimeGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.liveDescLayout, viewModelLiveDescBgGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The liveIconVis int is passed straight to setVisibility, so it must hold VISIBLE,
            // INVISIBLE or GONE.
            this.liveIconView.setVisibility(viewModelLiveIconVisGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // liveIconView's image comes from the liveIcon options (bit 8), independently of its
            // visibility (bit 3).
            GlideImageBinding.setImageUrl(this.liveIconView, viewModelLiveIconGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.statusText
        flag 2 (0x4L): viewModel.arrowIcon
        flag 3 (0x8L): viewModel.liveIconVis
        flag 4 (0x10L): viewModel.tagText
        flag 5 (0x20L): viewModel.liveDesc
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.showTag
        flag 8 (0x100L): viewModel.liveIcon
        flag 9 (0x200L): viewModel.isShowExtendLayout
        flag 10 (0x400L): viewModel.liveTime
        flag 11 (0x800L): viewModel.liveDescBg
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
