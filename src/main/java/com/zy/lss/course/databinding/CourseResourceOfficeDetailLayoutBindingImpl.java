/*
 * Shows a CourseResourceOfficeDetailViewModel's download progress text in a single TextView. Three
 * flag bits drive it: onFieldChange sets 0x1 when downloadProgress reports a change, setViewModel
 * sets 0x2 and invalidateAll sets 0x4. executeBindings clears the flags under the lock,
 * re-registers the field and writes its current string to progressText.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

public class CourseResourceOfficeDetailLayoutBindingImpl extends CourseResourceOfficeDetailLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is found through an id table; mapBindings fills its two slots, root and
     * progressText, without one.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView progressText;

    public CourseResourceOfficeDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourseResourceOfficeDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 is downloadProgress, the only observable watched.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressText = (android.widget.TextView) bindings[1];
        this.progressText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.resource.CourseResourceOfficeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.resource.CourseResourceOfficeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside mask 0x7, so the next rebind re-reads and re-registers
            // downloadProgress from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registered field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadProgress(androidx.databinding.ObservableField<java.lang.String> ViewModelDownloadProgress, int fieldId) {
        // Only a BR._all notification marks 0x1; returning true lets the base class schedule the
        // rebind.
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
        // Snapshots and clears under the lock, so a flag set during the update waits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDownloadProgressGet = null;
        com.zy.lss.course.ui.viewModel.resource.CourseResourceOfficeDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadProgress = null;

        // 0x7 spans all three bits, so any pending flag both re-reads the field and sets the text.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.downloadProgress
                viewModelDownloadProgress = viewModel.getDownloadProgress();
            }
            // With no view model, null is passed here, which drops any earlier registration.
            updateRegistration(0, viewModelDownloadProgress);

            if (viewModelDownloadProgress != null) {
                // read viewModel.downloadProgress.get()
                viewModelDownloadProgressGet = viewModelDownloadProgress.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when either the view model or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, viewModelDownloadProgressGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.downloadProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
