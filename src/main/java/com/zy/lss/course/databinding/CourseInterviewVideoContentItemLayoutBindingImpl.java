/*
 * Binds a VideoItem to a content text and a video view. Bit 0x1 marks a change of the observed
 * contentVisibility field, 0x2 a new view model from setViewModel and 0x4 a full invalidate.
 * executeBindings re-registers contentVisibility whenever any bit is set, passes the content and
 * video URL only on 0x2 or 0x4, and applies visibility on any bit. For example,
 * contentVisibility.set(true) gives dirty 0x1, which passes the 0x7 test but not 0x6, so only the
 * text's visibility is updated and the video URL is not set again.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.ViewBindingAdapters;

public class CourseInterviewVideoContentItemLayoutBindingImpl extends CourseInterviewVideoContentItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; all three slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.zy.lss.course.widget.CourseInterviewVideoView videoView;

    // General
    public long mDirtyFlags = -1L;

    public CourseInterviewVideoContentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseInterviewVideoContentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for contentVisibility.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.contentText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoView = (com.zy.lss.course.widget.CourseInterviewVideoView) bindings[2];
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets both masks 0x6 and 0x7, so the first pass sets text, URL and
                // visibility.
                mDirtyFlags = 0x4L;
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
            setViewModel((unnamed.VideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.VideoItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x4 or 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only field registered, through updateRegistration(0, ...).
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableBoolean ViewModelContentVisibility, int fieldId) {
        // Only a BR._all change sets 0x1; other field ids return false and cause no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelContentVisibilityGet = false;
        java.lang.String viewModelVideoUrl = null;
        androidx.databinding.ObservableBoolean viewModelContentVisibility = null;
        unnamed.VideoItem viewModel = mViewModel;
        java.lang.String viewModelContent = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.getContentVisibility();
                }
                // Moves the id 0 listener to the current contentVisibility, or to none when it is
                // null, so its later changes reach onFieldChange.
                updateRegistration(0, viewModelContentVisibility);

        }
        // 0x6 excludes 0x1, so a visibility change alone does not re-read the content or URL.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoUrl
                    viewModelVideoUrl = viewModel.getVideoUrl();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
        }

                // This sits outside the mask tests, but the field is non-null only when the 0x7
                // block ran, and its result is used only under that same mask.
                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    viewModelContentVisibilityGet = viewModelContentVisibility.get();
                }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContent);
            // Receives null when viewModel is null.
            this.videoView.setVideoViewUrl(viewModelVideoUrl);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value stays false when viewModel or contentVisibility is null.
            ViewBindingAdapters.isVisible(this.contentText, viewModelContentVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
