/*
 * Binds a VideoAnnouncementViewModel to a layout. The announcement text goes into one TextView,
 * and the showDefault value goes to ViewBindingAdapters.isVisible for a ConstraintLayout. Two
 * click commands are attached to confirmView and to the root FrameLayout. Model changes and
 * observable field callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * snapshots the bits and recomputes only what they select. The click commands are plain getters,
 * not observables, so they are re-read only when the whole model is replaced or everything is
 * invalidated.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class VideoAnnouncementFragmentLayoutBindingImpl extends VideoAnnouncementFragmentLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views have ids but no bound expressions; this table tells mapBindings to put title
        // in slot 4, line in slot 5 and default_image in slot 6, after slots 0 to 3 used by bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.lss.live.R.id.title, 4);
        sViewsWithIds.put(com.zy.lss.live.R.id.line, 5);
        sViewsWithIds.put(com.zy.lss.live.R.id.default_image, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public VideoAnnouncementFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: four bound views plus the three id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoAnnouncementFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives confirmView from slot 2, defaultImage from 6, lineView from 5
        // and titleView from 4; 2 is the count of observable slots, 0 for showDefault and 1 for
        // announcementContent.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // confirmView carries a bound click, so its tag is cleared like the other bound views;
        // titleView, lineView and defaultImage are left as they are.
        confirmView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside 0xc, 0xd and 0xe, so the next pass rebinds the clicks, the
                // visibility value and the text.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.zy.lss.live.ui.viewModel.interact.VideoAnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.interact.VideoAnnouncementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new model rebinds everything; with a null model the
            // text becomes null, showDefault false and both commands null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case matches the slot given to updateRegistration; a true result makes the
                // base class schedule a rebind.
                return onChangeViewModelShowDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAnnouncementContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDefault(androidx.databinding.ObservableBoolean ViewModelShowDefault, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnnouncementContent(androidx.databinding.ObservableField<java.lang.String> ViewModelAnnouncementContent, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made mid-pass leaves fresh bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowDefaultGet = false;
        com.zy.lss.live.ui.viewModel.interact.VideoAnnouncementViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnnouncementContent = null;
        BindingCommand<Unit> viewModelConfirmClick = null;
        BindingCommand<Unit> viewModelDismissClick = null;
        androidx.databinding.ObservableBoolean viewModelShowDefault = null;
        java.lang.String viewModelAnnouncementContentGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc covers only model-replaced and invalidate-all, so the commands are fetched
                // again just in those cases; a field firing alone never touches the click
                // listeners.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmClick
                            viewModelConfirmClick = viewModel.getConfirmClick();
                            // read viewModel.dismissClick
                            viewModelDismissClick = viewModel.getDismissClick();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showDefault
                            viewModelShowDefault = viewModel.getShowDefault();
                        }
                        // Moves the slot-0 listener onto the current showDefault, or removes it
                        // when there is none.
                        updateRegistration(0, viewModelShowDefault);


                        if (viewModelShowDefault != null) {
                            // read viewModel.showDefault.get()
                            viewModelShowDefaultGet = viewModelShowDefault.get();
                        }
                }
                // Example: announcementContent.set(...) sets only 0x2; 0x2 & 0xc and 0x2 & 0xd are
                // zero while 0x2 & 0xe is not, so only the content is re-read and only
                // mboundView1's text is rewritten.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.announcementContent
                            viewModelAnnouncementContent = viewModel.getAnnouncementContent();
                        }
                        updateRegistration(1, viewModelAnnouncementContent);


                        if (viewModelAnnouncementContent != null) {
                            // read viewModel.announcementContent.get()
                            viewModelAnnouncementContentGet = viewModelAnnouncementContent.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.confirmView, viewModelConfirmClick, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelDismissClick, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAnnouncementContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView3, viewModelShowDefaultGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDefault
        flag 1 (0x2L): viewModel.announcementContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): any viewModel.<field> but not (viewModel.showDefault","viewModel.announcementContent)
    */
}
