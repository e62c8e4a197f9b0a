/*
 * Drives a MagicIndicator tab strip from the view model's list of String titles and links it to a
 * ViewPager2. The indicator and root are found without an id mapping; the pager is found by id.
 * setViewModel and BR._all callbacks on the observed list set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the instance lock, rereads the list and re-observes it in slot
 * 0. It then calls MagicIndicatorViewAdapterKt.setAdapterOption with the list, the pager and two
 * colour resource ids.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;

import unnamed.BR;

public class CourseResourceHomeworkListLayoutBindingImpl extends CourseResourceHomeworkListLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager is looked up by id, and it lands in index 2. Index 1 holds the indicator.
        sViewsWithIds.put(R.id.mViewPager2, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public CourseResourceHomeworkListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root, 1 the indicator and 2 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseResourceHomeworkListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Only the indicator and the root have their tags cleared; the id-mapped pager is left
        // untouched.
        this.magicIndicator.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked example: flags are 0x4 after construction; setViewModel makes them 0x6; a
                // later list change sets only 0x1. Each of these values passes the 0x7 mask, so
                // any of them reruns setAdapterOption.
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
        // Only BR.viewModel is handled; any other id returns false. A wrong type for that id fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.details.CourseResourceHomeworkListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.details.CourseResourceHomeworkListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model as replaced before listeners are notified and a rebind
            // is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is mDataList, registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelMDataList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDataList(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelMDataList, int fieldId) {
        // Only BR._all changes on mDataList mark it dirty. Other ids return false.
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
        // Snapshotting and zeroing under the lock makes changes that arrive mid-pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelMDataList = null;
        int magicIndicatorNormalColor = 0;
        int magicIndicatorSelectColor = 0;
        com.zy.lss.course.ui.viewModel.details.CourseResourceHomeworkListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // color resource ids
                magicIndicatorNormalColor = com.zy.lss.base.R.color.color_84878D;
                // Both ids are assigned on every pass, whichever bit is set, so they never depend
                // on the view model.
                magicIndicatorSelectColor = com.zy.lss.base.R.color.color_4B7DFD;

                    if (viewModel != null) {
                        // read viewModel.mDataList
                        viewModelMDataList = viewModel.getMDataList();
                    }
                // Moves the list callback onto the current mDataList. With a null view model the
                // list is null and no list is observed.
                updateRegistration(0, viewModelMDataList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The pager and both colour ids are passed even when the list is null. The select
                // colour id appears in two argument positions, and the numeric and Boolean
                // arguments are fixed values applied on every pass.
                com.zy.lss.base.binding.magic.MagicIndicatorViewAdapterKt.setAdapterOption(this.magicIndicator, viewModelMDataList, null, java.lang.Boolean.TRUE, null, null, null, null, null, null, null, this.mViewPager2, magicIndicatorNormalColor, magicIndicatorSelectColor, null, magicIndicatorSelectColor, 13.0f, 3.0f, 1.5f, 2, null, null, 4.0f, java.lang.Boolean.TRUE, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDataList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
