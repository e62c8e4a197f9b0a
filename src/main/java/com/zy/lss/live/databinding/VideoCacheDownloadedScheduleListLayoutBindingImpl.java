/*
 * Binds a layout made of a root ConstraintLayout, a swipe-capable RecyclerView and a
 * VideoCacheBottomView to a VideoCacheDownloadedScheduleListViewModel. Four observable members of
 * the view model are registered under local slots 0 to 3. A change to one of them arrives at
 * onFieldChange, sets one bit in mDirtyFlags and requests a rebind. Replacing the view model sets
 * bit 0x10, and invalidateAll sets bit 0x20. executeBindings takes the pending bits under the
 * lock, re-reads only the values whose masks match, registers the observables it read again, and
 * pushes the values to the bottom bar and the list. Every access to mDirtyFlags is synchronized on
 * the binding, so a notification during a pass only adds bits for the next pass.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.CompletedVideoCacheItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerViewBindingAdapter;
import kotlin.Unit;

public class VideoCacheDownloadedScheduleListLayoutBindingImpl extends VideoCacheDownloadedScheduleListLayoutBinding  {

    /**
     * Both are null, so this layout has no included layouts and no views mapped by id alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, taken from bindings[0].
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from bindings[1]. It receives the close command, the item decoration and the adapter.
     */
    @NonNull
    public final com.zy.lss.widget.swipe.recycleview.SwipeRecyclerViewSupport recyclerView;
    /**
     * Holds one bit per entry of the flag mapping at the end of the class. The initial all-ones
     * value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public VideoCacheDownloadedScheduleListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the tagged views of the layout: 0 is the root,
        // 1 is the list and 2 is the bottom bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoCacheDownloadedScheduleListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching ids 0 to 3 in onFieldChange and
        // updateRegistration. bottomView is passed to the superclass, which owns that field.
        super(bindingComponent, root, 4
            , (com.zy.lss.live.widget.other.VideoCacheBottomView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each view, so the view's tag is free once
        // it is mapped.
        this.bottomView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.zy.lss.widget.swipe.recycleview.SwipeRecyclerViewSupport) bindings[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Queues the first pass; without it, no view would be bound until a field changed.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in, so any pending bits are dropped. Every mask in
     * executeBindings includes 0x20, so the next pass rewrites every view; for example, 0x20 &
     * 0x31 = 0x20, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. executeBindings clears all bits at its start.
     */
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
        // Returns false for any id other than BR.viewModel, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedScheduleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedScheduleListViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so the pass that follows reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask that reads from the view model. Only the constant
            // click binding guarded by 0x20 alone is left untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. An unknown slot returns false, and
     * returning true makes the superclass request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<CompletedVideoCacheItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllText(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectAllText, int fieldId) {
        // Only a change reported as BR._all on this field marks it dirty. Any other property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as selectAllText. ObservableBoolean.set reports its change as BR._all, which sets
     * bit 0x2.
     */
    private boolean onChangeViewModelDeleteEnable(androidx.databinding.ObservableBoolean ViewModelDeleteEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeText(androidx.databinding.ObservableField<java.lang.String> ViewModelSizeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification from the list sets 0x8. Any other property id it reports is
     * ignored, and no rebind follows.
     */
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<CompletedVideoCacheItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the view-model values selected by the dirty bits, then it
     * applies them to the views under the same masks, so each view gets exactly the values read in
     * this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change raised during the pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or one of its fields is null. The views then
        // receive null or false.
        java.lang.String viewModelSelectAllTextGet = null;
        ItemBinding<CompletedVideoCacheItemViewModel> viewModelItemBinding = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<CompletedVideoCacheItemViewModel> viewModelItems = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        java.lang.String viewModelSizeTextGet = null;
        BindingCommand<Unit> viewModelCloseListener = null;
        BindingCommand<Unit> viewModelOnSelectAllClick = null;
        BindingCommand<Unit> viewModelOnDeleteClick = null;
        com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadedScheduleListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeText1 = null;
        androidx.databinding.ObservableBoolean viewModelDeleteEnable = null;
        boolean viewModelDeleteEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectAllText1 = null;

        // 0x3f is the union of all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines selectAllText (0x1), the view model (0x10) and invalidate-all (0x20),
            // so a change to another field does not re-read this one.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllText
                        viewModelSelectAllText1 = viewModel.getSelectAllText();
                    }
                    // Moves the slot-0 listener onto the current field, so the field of a replaced
                    // view model stops reporting here. This runs even when the field is null.
                    updateRegistration(0, viewModelSelectAllText1);


                    if (viewModelSelectAllText1 != null) {
                        // read viewModel.selectAllText.get()
                        viewModelSelectAllTextGet = viewModelSelectAllText1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteEnable
                        viewModelDeleteEnable = viewModel.getDeleteEnable();
                    }
                    updateRegistration(1, viewModelDeleteEnable);


                    if (viewModelDeleteEnable != null) {
                        // read viewModel.deleteEnable.get()
                        viewModelDeleteEnableGet = viewModelDeleteEnable.get();
                    }
            }
            // These members are read with plain getters and get no listener, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeListener
                        viewModelCloseListener = viewModel.getCloseListener();
                        // read viewModel.onSelectAllClick
                        viewModelOnSelectAllClick = viewModel.getOnSelectAllClick();
                        // read viewModel.onDeleteClick
                        viewModelOnDeleteClick = viewModel.getOnDeleteClick();
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration();
                    }
            }
            // itemBinding is read together with items, so setAdapter always gets both from the
            // same view model.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Slot 3 matches case 3 in onFieldChange.
                    updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sizeText
                        viewModelSizeText1 = viewModel.getSizeText();
                    }
                    updateRegistration(2, viewModelSizeText1);


                    if (viewModelSizeText1 != null) {
                        // read viewModel.sizeText.get()
                        viewModelSizeTextGet = viewModelSizeText1.get();
                    }
            }
        }
        // The commands are applied under the same 0x30 mask that read them. A null view model
        // therefore passes null commands and a null decoration.
        if ((dirtyFlags & 0x30L) != 0) {

            this.bottomView.setDeleteClickCommand(viewModelOnDeleteClick);
            this.bottomView.setSelectAllClickCommand(viewModelOnSelectAllClick);
            this.recyclerView.setCloseCommand(viewModelCloseListener);
            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.bottomView.setDeleteEnable(viewModelDeleteEnableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.bottomView.setSelectAllText(viewModelSelectAllTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.bottomView.setSizeText(viewModelSizeTextGet);
        }
        // Guarded by 0x20 alone because every argument is constant: it needs to run only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapters.onClickCommand(this.bottomView, (BindingCommand)null, (java.lang.Boolean)true, (java.lang.Long)null);
        }
        // Rebinds the list whenever items changes, the view model is replaced, or everything is
        // invalidated. The trailing nulls and 0 fill the remaining positional parameters of
        // setAdapter.
        if ((dirtyFlags & 0x38L) != 0) {

            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectAllText
        flag 1 (0x2L): viewModel.deleteEnable
        flag 2 (0x4L): viewModel.sizeText
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
