/*
 * Binds a CourseInterviewUploadViewModel to the upload screen. The description edit text is
 * two-way, the upload button's enabled state follows uploadIconEnable, and showVideoCover drives
 * the visibility of the cover, delete button and preview. Four click commands are attached to the
 * back, upload, add and delete views. Three observables are watched under local ids 0 (describe),
 * 1 (uploadIconEnable) and 2 (showVideoCover), and their changes set bits 0x1, 0x2 and 0x4.
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings re-reads only the groups
 * whose mask meets the dirty bits and then updates just those views, while edits typed by the user
 * flow back into describe through describeInverseListener.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.ui.viewModel.interview.CourseInterviewUploadViewModel;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class CourseInterviewUploadActivityLayoutBindingImpl extends CourseInterviewUploadActivityLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone, so all eight slots are filled from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView uploadButton;
    @NonNull
    public final android.widget.ImageView addButton;
    @NonNull
    public final android.widget.ImageView deleteButton;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView videoCoverPreview;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener describeInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text changes, once executeBindings has installed the watcher. It
        // reads mViewModel at call time, so after a later setViewModel the typed text goes to the
        // new view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.describe
            //         is viewModel.getDescribe().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(describeEditText);
            // viewModel.describe != null
            boolean viewModelDescribeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.describe
            androidx.databinding.ObservableField<java.lang.String> viewModelDescribe = null;
            // viewModel
            CourseInterviewUploadViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If viewModel or its describe field is null, the typed text is dropped and nothing is
            // stored.
            if (viewModelJavaLangObjectNull) {


                viewModelDescribe = viewModel.getDescribe();

                viewModelDescribeJavaLangObjectNull = (viewModelDescribe) != (null);
                if (viewModelDescribeJavaLangObjectNull) {




                    // Setting describe notifies its listener, so onChangeViewModelDescribe sets
                    // 0x1 and the next pass calls setText with this same string.
                    viewModelDescribe.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    public long mDirtyFlags = -1L;

    public CourseInterviewUploadActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseInterviewUploadActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match ids 0 to 2, which are used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            );
        this.describeEditText.setTag(null);
        this.backButton.setTag(null);
        this.videoCoverView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.uploadButton = (android.widget.TextView) bindings[2];
        this.uploadButton.setTag(null);
        this.addButton = (android.widget.ImageView) bindings[4];
        this.addButton.setTag(null);
        this.deleteButton = (android.widget.ImageView) bindings[6];
        this.deleteButton.setTag(null);
        this.videoCoverPreview = (com.google.android.material.imageview.ShapeableImageView) bindings[7];
        this.videoCoverPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 meets every group mask (0x18, 0x19, 0x1c, 0x1a), so a full invalidate
                // re-reads and re-applies everything, including the watcher and fitStatusBar,
                // which need 0x10 alone.
                mDirtyFlags = 0x10L;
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
            setViewModel((CourseInterviewUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseInterviewUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in each group mask except the 0x10-only block, so a new view model refreshes
            // values and commands but does not reinstall the text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is describe, 1 is
        // uploadIconEnable and 2 is showVideoCover.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescribe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUploadIconEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowVideoCover((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescribe(androidx.databinding.ObservableField<java.lang.String> ViewModelDescribe, int fieldId) {
        // Only a change reported as BR._all marks the field dirty. Any other field id returns
        // false, so no rebind happens.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the visibility group (mask 0x1c).
     */
    private boolean onChangeViewModelShowVideoCover(androidx.databinding.ObservableBoolean ViewModelShowVideoCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the upload button's enabled state (mask 0x1a).
     */
    private boolean onChangeViewModelUploadIconEnable(androidx.databinding.ObservableBoolean ViewModelUploadIconEnable, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDescribe = null;
        java.lang.String viewModelDescribeGet = null;
        boolean viewModelShowVideoCoverGet = false;
        CourseInterviewUploadViewModel viewModel = mViewModel;
        boolean viewModelUploadIconEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelShowVideoCover = null;
        BindingCommand<Unit> viewModelDeleteClickOnDeleteClick = null;
        BindingCommand<Unit> viewModelUploadClick = null;
        androidx.databinding.ObservableBoolean viewModelUploadIconEnable = null;
        BindingCommand<Unit> viewModelOnAddClick = null;
        BindingCommand<Unit> viewModelBackClick = null;

        // 0x1f is the union of all five bits; with no bit set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are re-read only for a new view model or a full invalidate; observable
            // changes alone leave them as they are.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read the click commands of viewModel
                            viewModelBackClick = viewModel.getBackClick();
                            viewModelUploadClick = viewModel.getUploadClick();
                            viewModelOnAddClick = viewModel.getOnAddClick();
                            viewModelDeleteClickOnDeleteClick = viewModel.getOnDeleteClick();
                        }
            }
            // Example: typing sets only 0x1, and 0x1 & 0x19 = 1, so only describe is read and only
            // setText runs below.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.describe
                            viewModelDescribe = viewModel.getDescribe();
                        }
                        // Moves the id 0 listener to the current describe field, or to none when
                        // it is null, so later changes of that field reach
                        // onChangeViewModelDescribe.
                        updateRegistration(0, viewModelDescribe);


                        if (viewModelDescribe != null) {
                            // read viewModel.describe.get()
                            viewModelDescribeGet = viewModelDescribe.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showVideoCover
                            viewModelShowVideoCover = viewModel.getShowVideoCover();
                        }
                        updateRegistration(2, viewModelShowVideoCover);


                        // With a null field the value stays false, and all three views receive
                        // false.
                        if (viewModelShowVideoCover != null) {
                            // read viewModel.showVideoCover.get()
                            viewModelShowVideoCoverGet = viewModelShowVideoCover.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.uploadIconEnable
                            viewModelUploadIconEnable = viewModel.getUploadIconEnable();
                        }
                        updateRegistration(1, viewModelUploadIconEnable);


                        if (viewModelUploadIconEnable != null) {
                            // read viewModel.uploadIconEnable.get()
                            viewModelUploadIconEnableGet = viewModelUploadIconEnable.get();
                        }
            }
        }
        // the text is set before the text watcher is installed
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeEditText, viewModelDescribeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.describeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, describeInverseListener);
            ViewBindingAdapters.fitStatusBar(this.rootLayout, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null viewModel, all four commands passed here are null.
            ViewBindingAdapters.onClickCommand(this.backButton, viewModelBackClick, null, null);
            ViewBindingAdapters.onClickCommand(this.uploadButton, viewModelUploadClick, null, null);
            ViewBindingAdapters.onClickCommand(this.addButton, viewModelOnAddClick, null, null);
            ViewBindingAdapters.onClickCommand(this.deleteButton, viewModelDeleteClickOnDeleteClick, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // One boolean drives all three views, so they always share the same visibility value.
            ViewBindingAdapters.isVisible(this.videoCoverView, viewModelShowVideoCoverGet);
            ViewBindingAdapters.isVisible(this.deleteButton, viewModelShowVideoCoverGet);
            ViewBindingAdapters.isVisible(this.videoCoverPreview, viewModelShowVideoCoverGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null viewModel or null uploadIconEnable leaves the value false, disabling the
            // button.
            this.uploadButton.setEnabled(viewModelUploadIconEnableGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.describe
        flag 1 (0x2L): viewModel.uploadIconEnable
        flag 2 (0x4L): viewModel.showVideoCover
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
