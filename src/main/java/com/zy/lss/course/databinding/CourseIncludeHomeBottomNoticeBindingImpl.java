/*
 * Binds a home-screen bottom notice layout to a CourseHomeViewModel. setViewModel, and changes in
 * four observables it exposes (the notice data, its image options, a button drawable and a show
 * flag), set bits in mDirtyFlags and request a rebind. executeBindings then takes those bits under
 * the lock and re-reads only the marked values. It re-registers listeners on the observables it
 * read and pushes the values into three texts, a thumbnail, a background, two click commands and
 * the root's visibility. Bit 0x10 marks a new view model and 0x20 a full invalidation; every group
 * tests both, so either one refreshes everything.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.repository.entity.CourseNoticeResp;
import com.zy.lss.course.ui.viewModel.home.CourseHomeViewModel;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import kotlin.Unit;

public class CourseIncludeHomeBottomNoticeBindingImpl extends CourseIncludeHomeBottomNoticeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 hold views that have ids but no bound expressions; slots 0 to 5 are the
        // tagged views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvShadow, 6);
        sViewsWithIds.put(R.id.mContentView, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseIncludeHomeBottomNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 to 5 come from tagged views and 6 and 7 from sViewsWithIds. The
        // super call below casts each slot to a fixed view type, so moving a view in the layout
        // means updating these indices too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseIncludeHomeBottomNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can listen to, matching local ids 0 to 3
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are mapped, the layout tags that located them are no longer needed, so
        // they are cleared.
        this.iconView.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // This starts with only bit 0x20, which every group in executeBindings tests. The first
        // pass therefore sets all views even without a view model: null texts, null commands and a
        // false visibility value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((CourseHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoticeObservable((androidx.databinding.ObservableField<CourseNoticeResp>) object, fieldId);
            case 1 :
                return onChangeViewModelNoticeImage((androidx.databinding.ObservableField<ImageOptionsBuilder.Options>) object, fieldId);
            case 2 :
                return onChangeViewModelNoticeBtnColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelBottomWindowShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoticeObservable(androidx.databinding.ObservableField<CourseNoticeResp> ViewModelNoticeObservable, int fieldId) {
        // Only BR.all counts as a change of the held value. Other property ids return false and
        // do not mark anything dirty.
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass re-read the notice and reset the three texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested, besides the view-model bits, only by the thumbnail groups.
     */
    private boolean onChangeViewModelNoticeImage(androidx.databinding.ObservableField<ImageOptionsBuilder.Options> ViewModelNoticeImage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the descriptionText background.
     */
    private boolean onChangeViewModelNoticeBtnColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelNoticeBtnColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the root visibility.
     */
    private boolean onChangeViewModelBottomWindowShow(androidx.databinding.ObservableBoolean ViewModelBottomWindowShow, int fieldId) {
        if (fieldId == BR.all) {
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
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // method runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoticeObservableSubtitle = null;
        com.zy.lss.course.ui.viewModel.home.CourseHomeViewModel viewModel = mViewModel;
        BindingCommand<Unit> viewModelOnCloseNoticeClick = null;
        androidx.databinding.ObservableBoolean viewModelBottomWindowShow = null;
        java.lang.String viewModelNoticeObservableBtnText = null;
        java.lang.String viewModelNoticeObservableTitle = null;
        com.zy.lss.course.repository.entity.CourseNoticeResp viewModelNoticeObservableGet = null;
        BindingCommand<Unit> viewModelOnNotifyClick = null;
        boolean viewModelBottomWindowShowGet = false;
        androidx.databinding.ObservableField<CourseNoticeResp> viewModelNoticeObservable = null;
        androidx.databinding.ObservableField<ImageOptionsBuilder.Options> viewModelNoticeImage = null;
        android.graphics.drawable.Drawable viewModelNoticeBtnColorGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelNoticeBtnColor = null;
        ImageOptionsBuilder.Options viewModelNoticeImageGet = null;


        // 0x3f covers all six bits. Each inner group runs when its own bit or 0x10 or 0x20 is set.
        // For example, a change in noticeImage alone leaves dirtyFlags at 0x2, so only the 0x32
        // groups run and only the thumbnail is reset.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noticeObservable
                        viewModelNoticeObservable = viewModel.getNoticeObservable();
                    }
                    // Moves the local id 0 listener to the observable just read, or drops it when
                    // that is null, so the next notice change reaches onFieldChange.
                    updateRegistration(0, viewModelNoticeObservable);


                    if (viewModelNoticeObservable != null) {
                        // read viewModel.noticeObservable.get()
                        viewModelNoticeObservableGet = viewModelNoticeObservable.get();
                    }


                    // With no notice value the three strings stay null, and the text views are
                    // cleared below.
                    if (viewModelNoticeObservableGet != null) {
                        // read viewModel.noticeObservable.get().subtitle
                        viewModelNoticeObservableSubtitle = viewModelNoticeObservableGet.getSubtitle();
                        // read viewModel.noticeObservable.get().btnText
                        viewModelNoticeObservableBtnText = viewModelNoticeObservableGet.getBtnText();
                        // read viewModel.noticeObservable.get().title
                        viewModelNoticeObservableTitle = viewModelNoticeObservableGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noticeImage
                        viewModelNoticeImage = viewModel.getNoticeImage();
                    }
                    updateRegistration(1, viewModelNoticeImage);


                    if (viewModelNoticeImage != null) {
                        // read viewModel.noticeImage.get()
                        viewModelNoticeImageGet = viewModelNoticeImage.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noticeBtnColor
                        viewModelNoticeBtnColor = viewModel.getNoticeBtnColor();
                    }
                    updateRegistration(2, viewModelNoticeBtnColor);


                    if (viewModelNoticeBtnColor != null) {
                        // read viewModel.noticeBtnColor.get()
                        viewModelNoticeBtnColorGet = viewModelNoticeBtnColor.get();
                    }
            }

            // The two commands come from plain getters, not observables, so they are re-read only
            // when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onCloseNoticeClick
                        viewModelOnCloseNoticeClick = viewModel.getOnCloseNoticeClick();
                        // read viewModel.onNotifyClick
                        viewModelOnNotifyClick = viewModel.getOnNotifyClick();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bottomWindowShow
                        viewModelBottomWindowShow = viewModel.getBottomWindowShow();
                    }
                    updateRegistration(3, viewModelBottomWindowShow);


                    if (viewModelBottomWindowShow != null) {
                        // read viewModel.bottomWindowShow.get()
                        viewModelBottomWindowShowGet = viewModelBottomWindowShow.get();
                    }
            }
        }
        // The write groups use the same masks as the reads above, so each view is written only
        // when the values it shows were re-read.
        if ((dirtyFlags & 0x30L) != 0) {

            // iconView gets the close command and the whole root gets the notify command.
            ViewBindingAdapters.onClickCommand(this.iconView, viewModelOnCloseNoticeClick, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnNotifyClick, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            GlideImageBinding.setImageUrl(this.thumbnail, viewModelNoticeImageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The three views take, in this order, the notice's subtitle, btnText and title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelNoticeObservableSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelNoticeObservableBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelNoticeObservableTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The button drawable becomes the background of descriptionText, the view that shows
            // btnText.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.descriptionText, viewModelNoticeBtnColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility stays false when the view model or its flag observable is null.
            ViewBindingAdapters.isVisible(this.mboundView0, viewModelBottomWindowShowGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noticeObservable
        flag 1 (0x2L): viewModel.noticeImage
        flag 2 (0x4L): viewModel.noticeBtnColor
        flag 3 (0x8L): viewModel.bottomWindowShow
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
