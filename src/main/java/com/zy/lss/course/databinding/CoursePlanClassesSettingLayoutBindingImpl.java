/*
 * Binds the plan-classes settings screen, made of a root layout, a RecyclerView of rows and a
 * description text view, to a CoursePlanClassesSettingViewModel. The view model's items list is
 * the only observed value, held in local field 0. Each pass reads itemBinding and items and hands
 * both to LoadMoreViewAdapterKt.setAdapter on the RecyclerView. Both masks in executeBindings are
 * 0x7, so a list change, a new view model or invalidateAll all take the same full path. The
 * description text view is held but never written here.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;

import unnamed.BR;

@SuppressWarnings("unchecked")
public class CoursePlanClassesSettingLayoutBindingImpl extends CoursePlanClassesSettingLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mTvDesc is found by its id rather than a binding tag and placed in slot 2, which the
        // constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTvDesc, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRvItems;

    public CoursePlanClassesSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root layout, 1 the RecyclerView and 2 the
        // description text found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoursePlanClassesSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, the items list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views, the root and the RecyclerView, have their tags cleared; mTvDesc
        // was found by id.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRvItems = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mRvItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-invalidate bit; assignment discards earlier bits.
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
        // Any id other than viewModel returns false; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.setting.CoursePlanClassesSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.setting.CoursePlanClassesSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is flag 1; it lies within mask 0x7, so the adapter is set again from the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the items list registered by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.setting.item.CoursePlanClassesSettingItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.setting.item.CoursePlanClassesSettingItemViewModel> ViewModelItems, int fieldId) {
        // Only BR._all marks the screen dirty; returning true asks for a rebind.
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
        // Flags are snapshotted and zeroed under the lock, so changes during the pass set fresh
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zy.lss.course.ui.viewModel.setting.item.CoursePlanClassesSettingItemViewModel> viewModelItemBinding = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.setting.item.CoursePlanClassesSettingItemViewModel> viewModelItems = null;
        com.zy.lss.course.ui.viewModel.setting.CoursePlanClassesSettingViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so any dirty bit re-reads both itemBinding and items.
        if ((dirtyFlags & 0x7L) != 0) {




                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Moves slot 0 to the current list, or clears it when null, so an old list no
                // longer triggers rebinds.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model both values are null; the trailing nulls and 0 leave the
            // adapter's other options unset.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.mRvItems, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
