/*
 * Binds a CourseFaqsReplyViewModel to a layout in which a SmartRefreshLayout wraps a RecyclerView:
 * the view model's item list and item binding go to the list, and its refresh and load commands,
 * enable switches and status ints go to the refresh layout. Setters and observable callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the view-model values whose masks match, re-registers the observables it read and
 * pushes the results to the views. Two inverse listeners copy refresh and load status from the
 * layout back into the view model, so status moves in both directions.
 */
package com.zy.lss.course.databinding;

import kotlin.Unit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.CourseFaqsReplyItemViewModel;
import com.zy.lss.course.ui.viewModel.CourseFaqsReplyViewModel;

import unnamed.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.BindingCommand;

public class CourseFaqsReplyFragmentLayoutBindingImpl extends CourseFaqsReplyFragmentLayoutBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the content layout's id at slot 3 of the bindings array so mapBindings can place
        // that view; slots 0 to 2 (frame, refresh layout, list) are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mContentLayout, 3);
    }
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    // Writes the refresh layout's load status back into viewModel.loadStatus
    public androidx.databinding.InverseBindingListener loadStatusInverseListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Reads the status the refresh layout holds now. This listener is handed to
                    // onLoadMoreCommand in executeBindings, which is how the layout reaches it.
                    int loadStatus = SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
                    CourseFaqsReplyViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // If no view model is bound, or it has no loadStatus field, the view's status
                    // is dropped rather than stored.
                    if (viewModelJavaLangObjectNull) {
                        ObservableInt viewModelLoadStatus = viewModel.getLoadStatus();
                        if (viewModelLoadStatus != null) {
                            // ObservableInt.set notifies only when the value differs, so writing
                            // back the status already shown does not loop. A new value sets bit
                            // 0x10, and the next pass sends it to setLoadStatus again.
                            viewModelLoadStatus.set(loadStatus);
                        }
                    }
                }
            };
    // Writes the refresh layout's refresh status back into viewModel.refreshStatus
    public androidx.databinding.InverseBindingListener refreshStatusInverseListener =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Mirrors the load-status listener for refresh status; it reaches the layout
                    // through the onRefreshCommand call in executeBindings.
                    int refreshStatus = SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
                    CourseFaqsReplyViewModel viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        ObservableInt viewModelRefreshStatus = viewModel.getRefreshStatus();
                        if (viewModelRefreshStatus != null) {
                            // A changed value sets bit 0x1 through onFieldChange, and the next
                            // pass hands it to setRefreshStatus.
                            viewModelRefreshStatus.set(refreshStatus);
                        }
                    }
                }
            };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x80.
     * Bits 0x1 to 0x20 belong to observables, 0x40 to the viewModel variable and 0x80 to a full
     * invalidation. Reads and writes of this field happen inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public CourseFaqsReplyFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the layout's views, and the private constructor
        // then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseFaqsReplyFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5 as used by updateRegistration and
        // onFieldChange. The content layout, list and refresh layout are passed to the parent's
        // fields in that order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x80 is part of every mask
                // that executeBindings tests. The next pass therefore re-reads and re-applies
                // everything, including setHasFixedSize, which only this bit triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a setter call or observable change has
            // not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched. An object that is not a CourseFaqsReplyViewModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.CourseFaqsReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.CourseFaqsReplyViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows sees the
        // new model. A null model is allowed and makes the next pass push nulls, false and 0 to
        // the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Returning
        // true asks the base class to schedule a rebind; an unknown slot returns false and nothing
        // happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEnableShowNoMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnableRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.CourseFaqsReplyItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableInt and ObservableBoolean report
        // from set) marks bit 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableShowNoMore(androidx.databinding.ObservableBoolean ViewModelEnableShowNoMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableRefresh(androidx.databinding.ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableInt ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.CourseFaqsReplyItemViewModel> ViewModelItems, int fieldId) {
        // A notification with any field id other than BR._all is ignored, so the list adapter is
        // set again only for a whole-object change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<CourseFaqsReplyItemViewModel> itemBindingItemBinding = null;
        int viewModelRefreshStatusGet = 0;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.CourseFaqsReplyItemViewModel> viewModelItems = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        boolean viewModelEnableShowNoMoreGet = false;
        boolean viewModelEnableRefreshGet = false;
        boolean viewModelEnableLoadMoreGet = false;
        int viewModelLoadStatusGet = 0;
        com.zy.lss.course.ui.viewModel.CourseFaqsReplyViewModel viewModel = mViewModel;
        int viewModelPreLoadOffset = 0;
        BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableBoolean viewModelEnableShowNoMore = null;
        BindingCommand<Unit> viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelRefreshStatus = null;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;
        androidx.databinding.ObservableBoolean viewModelEnableRefresh = null;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMore = null;

        // Mask 0xe0 matches a change to items (0x20), the viewModel (0x40) or a full invalidation
        // (0x80).
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBindingItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            // Re-registers slot 5 with the current list, so a replaced list stops notifying and
            // the new one starts; a null list unregisters the slot.
            updateRegistration(5, viewModelItems);
        }
        // onRefreshCommand and itemDecoration are plain getters that nothing observes, so they are
        // re-read only when the view model is replaced or all bindings are invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.getItemDecoration();
                }
        }
        // Mask 0xce covers enableShowNoMore, enableRefresh, enableLoadMore, viewModel and a full
        // invalidation. All these values feed one onLoadMoreCommand call, so a change to any one
        // switch re-reads all of them. preLoadOffset is read here but is not observed.
        if ((dirtyFlags & 0xceL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                    // read viewModel.enableShowNoMore
                    viewModelEnableShowNoMore = viewModel.getEnableShowNoMore();
                    // read viewModel.enableRefresh
                    viewModelEnableRefresh = viewModel.getEnableRefresh();
                    // read viewModel.enableLoadMore
                    viewModelEnableLoadMore = viewModel.getEnableLoadMore();
                    // read viewModel.preLoadOffset
                    viewModelPreLoadOffset = viewModel.getPreLoadOffset();
                }
            updateRegistration(1, viewModelEnableShowNoMore);
            updateRegistration(2, viewModelEnableRefresh);
            updateRegistration(3, viewModelEnableLoadMore);


                // A missing observable leaves its flag at false.
                if (viewModelEnableShowNoMore != null) {
                    // read viewModel.enableShowNoMore.get()
                    viewModelEnableShowNoMoreGet = viewModelEnableShowNoMore.get();
                }
                if (viewModelEnableRefresh != null) {
                    // read viewModel.enableRefresh.get()
                    viewModelEnableRefreshGet = viewModelEnableRefresh.get();
                }
                if (viewModelEnableLoadMore != null) {
                    // read viewModel.enableLoadMore.get()
                    viewModelEnableLoadMoreGet = viewModelEnableLoadMore.get();
                }
        }
        // Mask 0xc1 matches the refreshStatus bit, the viewModel bit or a full invalidation.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshStatus
                    viewModelRefreshStatus = viewModel.getRefreshStatus();
                }
            updateRegistration(0, viewModelRefreshStatus);


                if (viewModelRefreshStatus != null) {
                    // read viewModel.refreshStatus.get()
                    viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                }
        }
        // Mask 0xd0 matches the loadStatus bit, the viewModel bit or a full invalidation.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatus = viewModel.getLoadStatus();
                }
            updateRegistration(4, viewModelLoadStatus);


                if (viewModelLoadStatus != null) {
                    // read viewModel.loadStatus.get()
                    viewModelLoadStatusGet = viewModelLoadStatus.get();
                }
        }
        // Fixed size is set only on a full invalidation, which happens on the first bind and after
        // invalidateAll, not when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

                RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
                // Passes refreshStatusInverseListener so the layout can report refresh status back
                // into the view model.
                com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, refreshStatusInverseListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // The remaining arguments are fixed nulls and 0, so only itemBinding and items
                // come from the view model.
                com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, itemBindingItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0xceL) != 0) {

                // Example: enableRefresh.set(false) sets bit 0x4 through onFieldChange. Bit 0x4
                // matches only mask 0xce, so only this call runs, with fresh switch values; the
                // adapter, decoration and statuses are left alone.
                com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, viewModelEnableShowNoMoreGet, loadStatusInverseListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshStatus
        flag 1 (0x2L): viewModel.enableShowNoMore
        flag 2 (0x4L): viewModel.enableRefresh
        flag 3 (0x8L): viewModel.enableLoadMore
        flag 4 (0x10L): viewModel.loadStatus
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
