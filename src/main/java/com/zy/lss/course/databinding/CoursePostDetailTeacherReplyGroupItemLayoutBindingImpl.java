/*
 * Feeds a teacher-reply group item's view model into its RecyclerView. The model's item
 * decoration, item binding and observable items list go into the list, and an items-animator
 * setting is applied on a full refresh. Bits in mDirtyFlags mean 0x1 items list changed, 0x2 model
 * replaced, 0x4 full refresh. setViewModel and the items callback OR bits in under the instance
 * lock and request a rebind. executeBindings takes and clears them, re-registers the items list in
 * slot 0, and updates only what the bits cover.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.widget.recycleView.itemDecoration.LinearItemDecoration;
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.post.CoursePostDetailReplyChildrenItemViewModel;
import com.zy.lss.course.ui.viewModel.post.CoursePostDetailTeacherReplyGroupItemViewModel;

import unnamed.RecyclerBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BR;
import unnamed.RecyclerViewBindingAdapter;

public class CoursePostDetailTeacherReplyGroupItemLayoutBindingImpl extends CoursePostDetailTeacherReplyGroupItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Of the four slots, 0 is the root and 1 the RecyclerView. The divider and title view have
        // fixed slots 2 and 3.
        sViewsWithIds.put(R.id.topDivider, 2);
        sViewsWithIds.put(R.id.mTvTitle, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public CoursePostDetailTeacherReplyGroupItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoursePostDetailTeacherReplyGroupItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the items list. titleView is filled from slot 3, the view
        // with id mTvTitle.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every mask in executeBindings (0x7, 0x6 and 0x4), so one bit
                // refreshes everything.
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
        // Only the viewModel variable is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((CoursePostDetailTeacherReplyGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CoursePostDetailTeacherReplyGroupItemViewModel ViewModel) {
        // Bit 0x2 refreshes the decoration and the adapter, but not the animator setting.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered in executeBindings.
                return onChangeViewModelItems((DiffObservableArrayList<CoursePostDetailReplyChildrenItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 refreshes only the adapter (mask 0x7). The decoration block needs 0x2 or 0x4.
     */
    private boolean onChangeViewModelItems(DiffObservableArrayList<CoursePostDetailReplyChildrenItemViewModel> ViewModelItems, int fieldId) {
        // Only a whole-list change reported as BR._all marks items dirty. The return value asks
        // for a rebind.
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
        // Copying and clearing under the lock keeps bits set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoursePostDetailTeacherReplyGroupItemViewModel viewModel = mViewModel;
        DiffObservableArrayList<CoursePostDetailReplyChildrenItemViewModel> viewModelItems = null;
        ItemBinding<CoursePostDetailReplyChildrenItemViewModel> viewModelItemBinding = null;
        LinearItemDecoration viewModelItemDecoration = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x6 is model replaced or full refresh. A list change alone leaves the decoration
                // as it is.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemDecoration
                            viewModelItemDecoration = viewModel.getItemDecoration();
                        }
                }


                // Any set bit rereads itemBinding and items from the model, including a list
                // change that only sets 0x1.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Slot 0 follows the current list, and is null when there is no model. A replaced
                // model's old list stops triggering rebinds.
                updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh (0x4), passing null as the animator.
            RecyclerBindings.setItemsAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any set bit. For example, with flags 0x1, 0x1 & 0x6 is 0, so the decoration
            // is skipped, but 0x1 & 0x7 is nonzero, so the adapter gets the current itemBinding
            // and items. A null model passes nulls for both.
            LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
    }
}
