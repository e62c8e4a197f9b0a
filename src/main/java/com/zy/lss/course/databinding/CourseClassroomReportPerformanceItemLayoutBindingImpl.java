/*
 * Binds a PerformanceItemViewModel to a RatingBar row. The view model's starStep ObservableFloat
 * reaches the bar at slot 1 through RatingBindingAdapters.setStarStep, and a full invalidate also
 * sets the star count to 5. setViewModel and the starStep listener set dirty bits and request a
 * rebind. executeBindings takes those bits and clears them under the lock, re-registers the
 * listener in slot 0 and applies the values.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;

import unnamed.BR;

public class CourseClassroomReportPerformanceItemLayoutBindingImpl extends CourseClassroomReportPerformanceItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // v_bg, tv_title and tv_performance take slots 2 to 4, after the root at 0 and the bound
        // RatingBar at 1. That is why mapBindings is asked for five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_performance, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.zy.lss.widget.ratingBar.RatingBar mboundView1;

    public CourseClassroomReportPerformanceItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseClassroomReportPerformanceItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for starStep. bindings[4], [3] and [2] become performanceText,
        // titleText and backgroundView, in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zy.lss.widget.ratingBar.RatingBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the star-count test and the 0x7 step mask, so the first bind sets
                // both.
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
            setViewModel((unnamed.PerformanceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.PerformanceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls only in the 0x7 mask. A new view model therefore updates the step and its
            // listener, but not the star count.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStarStep((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStarStep(androidx.databinding.ObservableFloat ViewModelStarStep, int fieldId) {
        // Only a whole-object notification marks the step dirty. Any other field id returns false.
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
        // Stays 0f when the view model or its starStep is null, so in that case the bar gets a
        // step of zero.
        float viewModelStarStepGet = 0f;
        unnamed.PerformanceItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableFloat viewModelStarStep = null;

        // Example: a starStep change leaves the flags at 0x1. 0x1 & 0x7 is nonzero, so the step is
        // re-read and set; 0x1 & 0x4 is 0, so the star count is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.starStep
                        viewModelStarStep = viewModel.getStarStep();
                    }
                    // Registering null when there is no view model drops the listener on any
                    // earlier starStep.
                    updateRegistration(0, viewModelStarStep);


                if (viewModelStarStep != null) {
                    // read viewModel.starStep.get()
                    viewModelStarStepGet = viewModelStarStep.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only with the invalidate bit 0x4, which means on the first bind or after
            // invalidateAll.
            unnamed.RatingBindingAdapters.setStarCount(this.mboundView1, 5);
            unnamed.RatingBindingAdapters.setStarCount(this.mboundView1, 5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            unnamed.RatingBindingAdapters.setStarStep(this.mboundView1, viewModelStarStepGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.starStep
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
