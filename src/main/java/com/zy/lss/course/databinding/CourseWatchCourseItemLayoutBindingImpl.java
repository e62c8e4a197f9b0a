/*
 * Fills a course-progress row from a CourseWatchItemViewModel: the name goes to titleView, the
 * progress text to progressTextView and the integer progress to a CourseHorizontalProgressBar. The
 * four views come out of mapBindings in fixed slots and are wired in the private constructor
 * before invalidateAll queues the first bind. setViewModel or setVariable sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes the flags out under the
 * lock, reads all three values from the view model and writes all three views together whenever
 * either bit is set.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class CourseWatchCourseItemLayoutBindingImpl extends CourseWatchCourseItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.zy.lss.course.widget.CourseHorizontalProgressBar progressBar;

    public CourseWatchCourseItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the ConstraintLayout, 1 the title, 2 the progress text and 3
        // the progress bar. The private constructor's casts rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseWatchCourseItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared after mapping. The two TextViews were assigned by the
        // super constructor, so they are reached through the inherited fields.
        this.titleView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.progressBar = (com.zy.lss.course.widget.CourseHorizontalProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.progressTextView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer. This call resets it to 0x2, so
        // hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted. Other ids return false and leave the binding
            // unchanged, and a wrongly typed value throws in the cast.
            setViewModel((unnamed.CourseWatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CourseWatchItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged reports the new viewModel to property listeners. requestRebind
        // then schedules executeBindings rather than running the bindings here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.CourseWatchItemViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when viewModel is null: progress 0 and both
        // texts null.
        int viewModelProgress = 0;
        java.lang.String viewModelName = null;
        java.lang.String viewModelProgressText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.getProgressText();
                }
        }
        // Example: invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 is nonzero, so all three
        // views are written even if viewModel was never set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelName);
            this.progressBar.setProgress(viewModelProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTextView, viewModelProgressText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
