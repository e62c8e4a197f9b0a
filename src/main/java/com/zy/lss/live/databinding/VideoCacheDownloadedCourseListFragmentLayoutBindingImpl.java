/*
 * Connects the downloaded-course list layout to its view model. The root ConstraintLayout and a
 * swipe-capable recycler view are found once, and executeBindings pushes the view model's item
 * list, item binding, item decoration and close command into the recycler. Bit 0x1 marks a change
 * of the observed items list in slot 0, 0x2 a new view model and 0x4 a full refresh. setViewModel
 * and onFieldChange set bits and request a rebind, and executeBindings clears them and applies
 * only the affected updates.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadBaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.RecyclerViewBindingAdapter;

public class VideoCacheDownloadedCourseListFragmentLayoutBindingImpl extends VideoCacheDownloadedCourseListFragmentLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only entry, so mapBindings finds both views through their tags.
        sViewsWithIds = null;
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.zy.lss.widget.swipe.recycleview.SwipeRecyclerViewSupport mboundView1;

    public VideoCacheDownloadedCourseListFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: index 0 is the root layout and index 1 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoCacheDownloadedCourseListFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is used, the items list registered at 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zy.lss.widget.swipe.recycleview.SwipeRecyclerViewSupport) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask in executeBindings, so on its own it forces all
                // updates.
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
        // Any id other than BR.viewModel is rejected with false and the value is dropped.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedCourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedCourseListViewModel ViewModel) {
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
                // Slot 0 holds the items list registered in executeBindings; any other slot id
                // reports no change.
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.live.ui.viewModel.cache.item.VideoCacheDownloadedCourseItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.live.ui.viewModel.cache.item.VideoCacheDownloadedCourseItemViewModel> ViewModelItems, int fieldId) {
        // Only a whole-object notification marks the list dirty; other field ids return false and
        // trigger no rebind.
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
        // Copy and clear under the lock, so changes that arrive during the update set new bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand mViewModelCloseListener = null;
        DiffObservableArrayList mViewModelItems = null;
        ItemBinding mViewModelItemBinding = null;
        // The view model is read through its base type, which supplies every getter used below.
        VideoCacheDownloadBaseViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration mViewModelItemDecoration = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Decoration and close listener are plain values, so they are reread only for a new
            // view model or a full refresh, not when the item list changes.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.itemDecoration
                    mViewModelItemDecoration = viewModel.getItemDecoration();
                    // read ViewModel.closeListener
                    mViewModelCloseListener = viewModel.getCloseListener();
                }
            }
            // The item binding and items are reread for any dirty bit, including a change to the
            // items alone.
            if (viewModel != null) {
                mViewModelItemBinding = viewModel.getItemBinding();
                // read ViewModel.items
                mViewModelItems = viewModel.getItems();
            }
            // Keeps slot 0 pointed at the current list, so later list notifications reach
            // onChangeViewModelItems.
            updateRegistration(0, mViewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setCloseCommand(mViewModelCloseListener);
            RecyclerViewBindingAdapter.setItemDecoration(this.mboundView1, mViewModelItemDecoration);
        }
        // Example: an items notification sets only 0x1. Since 0x1 & 0x6 is zero, the decoration
        // and close command are left alone, while 0x1 & 0x7 is nonzero, so the adapter gets the
        // current item binding and list.
        if ((dirtyFlags & 0x7L) != 0) {

            LoadMoreViewAdapterKt.setAdapter(this.mboundView1, mViewModelItemBinding, mViewModelItems, null, null, null, null, null, null, null, null, 0);
        }
    }
}
