/*
 * Shows a RemarkDetailViewModel's data in a reply item: the teacher name goes to nameText, the
 * create time to contentText and the remark text to remarkContextView. mDirtyFlags records pending
 * work: bit 0x1 is set by setViewModel and bit 0x2 by invalidateAll. executeBindings takes and
 * clears those bits under the object lock, reads viewModel.data once, and writes all three texts
 * whenever any bit was set. No observable fields are registered, so changing the data object's
 * values does not refresh the views; only a new setViewModel or invalidateAll does.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;
import com.zy.lss.course.repository.entity.RemarkDetail;

import unnamed.BR;

public class CourseInterviewTeahcerReplyChildItemLayoutBindingImpl extends CourseInterviewTeahcerReplyChildItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the view with id mIvProfilePhoto into slot 4 of the bindings array,
        // which the private constructor passes to the superclass as the image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mIvProfilePhoto, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView remarkContextView;

    // General
    public long mDirtyFlags = -1L;

    public CourseInterviewTeahcerReplyChildItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, all read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseInterviewTeahcerReplyChildItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkContextView = (android.widget.TextView) bindings[3];
        this.remarkContextView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the texts are written even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR; 0x2 alone still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other variable id; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.RemarkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.RemarkDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so an unfinished full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setViewModel arriving during binding
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTeacherName = null;
        unnamed.RemarkDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelCreateTime = null;
        java.lang.String viewModelRemarkContext = null;
        RemarkDetail viewModelData = null;

        // 0x3 covers both flags; for example, after setViewModel the dirty value is 0x1 and 0x1 &
        // 0x3 = 1, so the data is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }


                // A null viewModel or null data leaves all three strings null, and those nulls are
                // still passed to setText.
                if (viewModelData != null) {
                    // read viewModel.data.teacherName
                    viewModelTeacherName = viewModelData.getTeacherName();
                    // read viewModel.data.createTime
                    viewModelCreateTime = viewModelData.getCreateTime();
                    // read viewModel.data.remarkContext
                    viewModelRemarkContext = viewModelData.getRemarkContext();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkContextView, viewModelRemarkContext);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
