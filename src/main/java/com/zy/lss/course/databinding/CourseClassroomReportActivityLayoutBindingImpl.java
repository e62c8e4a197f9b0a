/*
 * Pushes a CourseClassRoomReportViewModel into the report screen's views: a back click command
 * onto backImage, a list of items through an item binding onto a LinearLayout, and a status bar
 * height onto statusBarView. setViewModel and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes the bits under the lock and reruns only the parts
 * those bits select.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.ui.viewModel.report.classroom.CourseClassRoomReportViewModel;

import unnamed.BR;

public class CourseClassroomReportActivityLayoutBindingImpl extends CourseClassroomReportActivityLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four slots are found through view tags: 0 is the root, 1
        // statusBarView, 2 the LinearLayout and 3 backImage.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public CourseClassroomReportActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseClassroomReportActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Each mapped view has its tag cleared after it is placed in its slot.
        this.backImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.statusBarView.setTag(null);
        setRootTag(root);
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
        if (BR.vm == variableId) {
            setViewModel((CourseClassRoomReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseClassRoomReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 rebinds the click command and the item list, but not the status bar, which
            // only bit 0x2 reaches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // Copying and zeroing under the lock means a change that lands during this pass sets
            // fresh bits and is bound on a later pass rather than lost.
            mDirtyFlags = 0;
        }
            com.zy.lss.course.ui.viewModel.report.classroom.CourseClassRoomReportViewModel vm = mViewModel;
            java.util.ArrayList vmItems = null;
            unnamed.BindingCommand<kotlin.Unit> vmBackClick = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;

        // 0x3 covers both bits, so the first pass (0x2) and any model change (0x1) both reread the
        // model. With a null model all three values stay null and are handed to the adapters as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                    // read vm.backClick
                    vmBackClick = vm.getBackClick();
                    // read vm.itemBinding
                    vmItemBinding = vm.getItemBinding();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.ViewBindingAdapters.onClickCommand(this.backImage, vmBackClick, null, null);
            unnamed.LinearLayoutBindingAdapters.setAdapter(this.mboundView2, vmItemBinding, vmItems);
        }
        // Only a full invalidation reaches here. After the constructor, 0x2 & 0x2 is nonzero, but
        // after setViewModel alone, 0x1 & 0x2 is 0, so the height is not reapplied on model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            unnamed.ClickCommandHelper.heightWithStatusBar(this.statusBarView, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
