/*
 * Binds a paging list screen: a MessageAssistantListViewModel supplies the item list, item
 * binding, decoration, refresh and load-more commands, three enable switches, a preload offset,
 * and two status integers. These go to the RecyclerView and the SmartRefreshLayout. Six observable
 * fields and the view model itself each own one bit of mDirtyFlags, and the top bit means reset.
 * Change listeners and setViewModel only set bits and request a rebind. executeBindings re-reads
 * and re-applies only the groups whose mask overlaps the bits it took. The two status values run
 * both ways: the layout pushes them back into the view model through two InverseBindingListener
 * fields, and those fields are handed to the adapters in executeBindings.
 */
package com.zy.lss.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt;
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.message.ui.viewmodel.item.MessageAssistantItemViewModel;

import unnamed.BindingCommand;
import unnamed.BR;
import kotlin.Unit;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerBindings;
import unnamed.RecyclerViewBindingAdapter;

public class MessageAssistantListActivityLayoutBindingImpl extends MessageAssistantListActivityLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener refreshLayoutRefreshStatusAttrChanged = new InverseBindingListener() {
        // When called, reads the refresh status back from refreshLayout and writes it into
        // viewModel.refreshStatus. If the view model or the field is null, the value is dropped.
        // ObservableInt.set only notifies when the value differs, so a write of the same value
        // does not start another rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshStatus.get()
            //         is viewModel.refreshStatus.set((int) callbackArg_0)
            int callbackArg_0 = SmartRefreshAdapterKt.getRefreshStatus(refreshLayout)
;
            // localize variables for thread safety
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshStatus != null
            boolean viewModelRefreshStatusJavaLangObjectNull = false;
            // viewModel.refreshStatus
            androidx.databinding.ObservableInt viewModelRefreshStatus = null;



            // The view model is read through BasePagingViewModel, so only that type's
            // refreshStatus getter is needed here.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshStatus = viewModel.getRefreshStatus();

                viewModelRefreshStatusJavaLangObjectNull = (viewModelRefreshStatus) != (null);
                if (viewModelRefreshStatusJavaLangObjectNull) {




                    // A changed value raises onChangeViewModelRefreshStatus, which sets bit 0x1.
                    // The next pass then passes the value back to setRefreshStatus.
                    viewModelRefreshStatus.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the refresh listener, but for the load status. It is passed to
     * onLoadMoreCommand and writes into viewModel.loadStatus, which sets bit 0x10 when the value
     * changes.
     */
    public InverseBindingListener refreshLayoutLoadStatusAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadStatus.get()
        //         is viewModel.loadStatus.set((int) callbackArg_0)
            int callbackArg_0 = SmartRefreshAdapterKt.getLoadStatus(refreshLayout)
;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel.loadStatus != null
            boolean viewModelLoadStatusJavaLangObjectNull = false;
            // viewModel.loadStatus
            androidx.databinding.ObservableInt viewModelLoadStatus = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoadStatus = viewModel.getLoadStatus();

                viewModelLoadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
                if (viewModelLoadStatusJavaLangObjectNull) {




                    viewModelLoadStatus.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    public MessageAssistantListActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 3 views in fixed layout order: slot 0 is the root
        // ConstraintLayout, slot 1 the SmartRefreshLayout, slot 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageAssistantListActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, matching cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets only 0x80. Every mask in executeBindings includes that bit, so the first pass
        // applies everything, and it is the only pass that sets the item animator to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any pending bits are replaced. 0x80 is part of every
                // mask, so nothing is lost.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, and again after any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Other ids return false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.message.ui.viewmodel.MessageAssistantListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.message.ui.viewmodel.MessageAssistantListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except the 0x80-only animator test. A new view model, or null,
            // therefore re-reads every value except that one.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 refreshStatus,
        // 1 enableShowNoMore, 2 enableRefresh, 3 enableLoadMore, 4 loadStatus, 5 items. Any other
        // slot reports no change.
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
                return onChangeViewModelItems((DiffObservableArrayList<com.zy.lss.message.ui.viewmodel.item.MessageAssistantItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
        // Only BR.all marks a field dirty. Any other field id returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This method and the four after it differ only in the bit they set: 0x2, 0x4, 0x8, 0x10 and
     * 0x20.
     */
    private boolean onChangeViewModelEnableShowNoMore(androidx.databinding.ObservableBoolean ViewModelEnableShowNoMore, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableRefresh(androidx.databinding.ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableInt ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(DiffObservableArrayList<com.zy.lss.message.ui.viewmodel.item.MessageAssistantItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR.all) {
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
        // The flags are taken and zeroed under the lock. A status write made by the adapters
        // during this pass sets new bits and schedules another pass instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, 0 and false are what the views receive when the view model or a field
        // is null.
        BindingCommand<Unit> viewModelOnLoadMoreCommandGetAll = null;
        int viewModelRefreshStatusGet = 0;
        boolean viewModelEnableRefreshGet = false;
        boolean viewModelEnableLoadMoreGet = false;
        boolean viewModelEnableShowNoMoreGet = false;
        ItemBinding<MessageAssistantItemViewModel> viewModelItemBinding = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        int viewModelLoadStatusGet = 0;
        int viewModelPreLoadOffsetGet = 0;
        com.zy.lss.message.ui.viewmodel.MessageAssistantListViewModel viewModel = mViewModel;
        BindingCommand<Unit> viewModelOnRefreshCommandGetAll = null;
        DiffObservableArrayList<MessageAssistantItemViewModel> viewModelItems = null;
        ObservableBoolean viewModelEnableShowNoMore = null;
        ObservableBoolean viewModelEnableRefresh = null;
        ObservableBoolean viewModelEnableLoadMore = null;
        ObservableInt viewModelRefreshStatus = null;
        ObservableInt viewModelLoadStatus = null;

        // 0xff covers all eight bits. mDirtyFlags starts as all ones, but the constructor's
        // invalidateAll replaces it before any pass.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xe0 is reset, a new view model, or an items change. Only items is observed here
            // (slot 5), so a new itemBinding object is picked up only on a reset or a view-model
            // swap.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(5, viewModelItems);
            }
            // The refresh command and the item decoration have no listeners. They are read again
            // only on a reset or a view-model swap.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommandGetAll = viewModel.getOnRefreshCommand();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.getItemDecoration();
                }
            }
            // 0xce is reset, a view-model swap, or a change to any of the three enable switches.
            // For example, flipping enableRefresh leaves dirty at 0x4, which passes only this
            // test, so only onLoadMoreCommand is applied again below, with all three switches and
            // the preload offset read again.
            if ((dirtyFlags & 0xceL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommandGetAll = viewModel.getOnLoadMoreCommand();
                    viewModelEnableShowNoMore = viewModel.getEnableShowNoMore();
                    viewModelEnableRefresh = viewModel.getEnableRefresh();
                    viewModelEnableLoadMore = viewModel.getEnableLoadMore();
                    // read viewModel.preLoadOffset
                    viewModelPreLoadOffsetGet = viewModel.getPreLoadOffset();
                }
                // These registrations come before the reads, so the listeners follow the fields of
                // the current view model. A null field removes the old listener.
                updateRegistration(1, viewModelEnableShowNoMore);
                updateRegistration(2, viewModelEnableRefresh);
                updateRegistration(3, viewModelEnableLoadMore);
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
            // 0xc1 is reset, a view-model swap, or a refreshStatus change, including one written
            // back by refreshLayoutRefreshStatusAttrChanged.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshStatus = viewModel.getRefreshStatus();
                }
                updateRegistration(0, viewModelRefreshStatus);
                if (viewModelRefreshStatus != null) {
                    // read viewModel.refreshStatus.get()
                    viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                }
            }
            // 0xd0 is reset, a view-model swap, or a loadStatus change, including one written back
            // by refreshLayoutLoadStatusAttrChanged.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelLoadStatus = viewModel.getLoadStatus();
                }
                updateRegistration(4, viewModelLoadStatus);
                if (viewModelLoadStatus != null) {
                    // read viewModel.loadStatus.get()
                    viewModelLoadStatusGet = viewModelLoadStatus.get();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on the 0x80 reset bit, so the animator is cleared once after construction
            // or after invalidateAll, and is not cleared on a view-model swap.
            RecyclerBindings.setItemsAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
            // The refresh-status inverse listener goes in with the refresh command, so the adapter
            // can report status changes made by the layout.
            SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommandGetAll, refreshLayoutRefreshStatusAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Only itemBinding and items are supplied. The remaining adapter options are passed as
            // null, and the last as 0.
            LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0xceL) != 0) {
            // The three switches, the preload offset and the load-status inverse listener are
            // passed together. A change to any one of them re-applies the whole call with the
            // current values of all of them.
            SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommandGetAll, viewModelPreLoadOffsetGet, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, viewModelEnableShowNoMoreGet, refreshLayoutLoadStatusAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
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
