/*
 * Binds a MessageNotificationListViewModel to a ConstraintLayout that holds a SmartRefreshLayout
 * wrapping a RecyclerView. Changes arrive through setViewModel or onFieldChange. Each one ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the lock, reads only the view-model properties whose bits are set, re-registers the
 * observables it read, and pushes their values into the refresh layout and the list. The two
 * InverseBindingListener fields carry refresh status and load status back from the refresh layout
 * into the view model, which makes those two ints two-way. Bit 0x80 is the full-refresh bit and
 * also triggers one-time RecyclerView setup.
 */
package com.zy.lss.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.message.ui.viewmodel.MessageNotificationListViewModel;
import com.zy.lss.message.ui.viewmodel.item.MessageNotificationItemViewModel;

import unnamed.BR;
import unnamed.BindingCommand;
import kotlin.Unit;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerBindings;
import unnamed.RecyclerViewBindingAdapter;

/**
 * The bits of mDirtyFlags are: 0x1 refreshStatus, 0x2 enableShowNoMore, 0x4 enableRefresh, 0x8
 * enableLoadMore, 0x10 loadStatus, 0x20 items, 0x40 the viewModel variable and 0x80 invalidateAll.
 * Local field slots 0 to 5 map to the first six bits in that same order.
 */
public class MessageNotificationListLayoutBindingImpl extends MessageNotificationListLayoutBinding  {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no extra id table to
     * map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public InverseBindingListener loadStatusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadStatus.get()
            //         is viewModel.loadStatus.set((int) callbackArg_0)
            int callbackArg_0 = SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MessageNotificationListViewModel viewModel = mViewModel;
            // viewModel.loadStatus != null
            boolean viewModelLoadStatusJavaLangObjectNull = false;
            // viewModel.loadStatus
            ObservableInt viewModelLoadStatus = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model or loadStatus field silently drops the view's change instead of
            // throwing.
            if (viewModelJavaLangObjectNull) {
                viewModelLoadStatus = viewModel.getLoadStatus();

                viewModelLoadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
                if (viewModelLoadStatusJavaLangObjectNull) {
                    // Setting the field fires onFieldChange slot 4, which marks 0x10, so the value
                    // is pushed back to refreshLayout on the next pass.
                    viewModelLoadStatus.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This mirrors loadStatusListener for refresh status. It is handed to onRefreshCommand in
     * executeBindings, so it is wired up only once a pass with bit 0x40 or 0x80 has run.
     */
    public InverseBindingListener refreshStatusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshStatus.get()
            //         is viewModel.refreshStatus.set((int) callbackArg_0)
            int callbackArg_0 = SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshStatus
            ObservableInt viewModelRefreshStatus = null;
            // viewModel
            MessageNotificationListViewModel viewModel = mViewModel;
            // viewModel.refreshStatus != null
            boolean viewModelRefreshStatusJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRefreshStatus = viewModel.getRefreshStatus();

                viewModelRefreshStatusJavaLangObjectNull = (viewModelRefreshStatus) != (null);
                if (viewModelRefreshStatusJavaLangObjectNull) {
                    // ObservableInt.set notifies only when the value differs. In that case slot 0
                    // marks 0x1, and the next executeBindings pushes the same value back through
                    // setRefreshStatus.
                    viewModelRefreshStatus.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    public MessageNotificationListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 is refreshLayout and 2 is recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the superclass is the number of observable slots, matching
     * updateRegistration indices 0 to 5 in executeBindings. The view tags are cleared after
     * mapping, and invalidateAll schedules the first full pass.
     */
    private MessageNotificationListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x80 remains set. Every mask tested in
                // executeBindings includes 0x80, so a full pass still re-reads every view-model
                // property.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x80 full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.message.ui.viewmodel.MessageNotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.message.ui.viewmodel.MessageNotificationListViewModel ViewModel) {
        // Bit 0x40 is in every data mask, so the next pass re-reads all properties from the new
        // view model and re-registers its observables in place of the old ones. For example,
        // passing null clears the list, sends 0 for both statuses and passes false for all three
        // switches.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration. Each handler marks its bit
        // only when fieldId is BR._all, which is what ObservableInt and ObservableBoolean report
        // on set. It then returns true so the base class schedules a rebind. An unknown slot
        // returns false and marks nothing.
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
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.message.ui.viewmodel.item.MessageNotificationItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1. Any other fieldId is ignored and returns false; the handlers below
     * follow the same pattern.
     */
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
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
    /**
     * Slot 5, the item list, marks 0x20. That bit re-runs only the 0xe0 read and the setAdapter
     * step.
     */
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.message.ui.viewmodel.item.MessageNotificationItemViewModel> ViewModelItems, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock means flags set during this pass
        // survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableShowNoMoreGet = false;
        androidx.databinding.ObservableInt viewModelRefreshStatus = null;
        boolean viewModelEnableRefreshGet = false;
        BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
        boolean viewModelEnableLoadMoreGet = false;
        ItemBinding<MessageNotificationItemViewModel> viewModelItemBinding = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.message.ui.viewmodel.item.MessageNotificationItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;
        int integerViewModelRefreshStatusGet = 0;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMore = null;
        androidx.databinding.ObservableBoolean viewModelEnableRefresh = null;
        androidx.databinding.ObservableBoolean viewModelEnableShowNoMore = null;
        int integerViewModelLoadStatusGet = 0;
        // viewModel != null ? viewModel.onRefreshCommand : null
        BindingCommand<Unit> viewModelOnRefreshCommandJavaLangObjectNullViewModelOnRefreshCommand = null;
        // viewModel != null ? viewModel.refreshStatus : null
        androidx.databinding.ObservableInt viewModelRefreshStatusJavaLangObjectNullViewModelRefreshStatus = null;
        // viewModel
        com.zy.lss.message.ui.viewmodel.MessageNotificationListViewModel viewModel = mViewModel;
        // viewModel != null ? viewModel.loadStatus : null
        androidx.databinding.ObservableInt viewModelLoadStatusJavaLangObjectNullViewModelLoadStatus = null;
        // viewModel != null ? viewModel.itemDecoration : null
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecorationJavaLangObjectNullViewModelItemDecoration = null;
        // viewModel != null ? viewModel.preLoadOffset : 0
        int viewModelPreLoadOffsetJavaLangObjectNullViewModelPreLoadOffset = 0;
        // viewModel != null ? viewModel.itemBinding : null
        ItemBinding<MessageNotificationItemViewModel> viewModelItemBindingJavaLangObjectNullViewModelItemBinding = null;
        // viewModel.refreshStatus.get()
        int viewModelRefreshStatusGet = 0;
        // viewModel.loadStatus.get()
        int viewModelLoadStatusGet = 0;

        // 0xff covers all eight bits, so any set flag enters the read phase. Each nested block
        // then reads only what its own mask needs.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xe0 combines items 0x20, viewModel 0x40 and full 0x80. The list and its item
            // binding are re-read when the list changes or when the view model is replaced.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }

                    // This registers slot 5 on the current list, or drops the registration when
                    // the list is null. Later list notifications then reach onFieldChange with id
                    // 5.
                    updateRegistration(5, viewModelItems);

                    viewModelItemBindingJavaLangObjectNullViewModelItemBinding = (viewModelItemBinding);
            }
            // 0xc0 contains no observable bit. The refresh command and the item decoration are
            // plain values, re-read only on a new view model or a full pass.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel != null ? viewModel.onRefreshCommand : null
                    viewModelOnRefreshCommandJavaLangObjectNullViewModelOnRefreshCommand = ((viewModel) != (null)) ? (viewModel.getOnRefreshCommand()) : (null);
                    // read viewModel != null ? viewModel.itemDecoration : null
                    viewModelItemDecorationJavaLangObjectNullViewModelItemDecoration = ((viewModel) != (null)) ? (viewModel.getItemDecoration()) : (null);
            }
            // 0xce is 0x2|0x4|0x8 plus 0x40|0x80. A change to any one of the three switches
            // re-reads all three, the load-more command and preLoadOffset, because they all feed a
            // single onLoadMoreCommand call.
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
                        viewModelPreLoadOffsetJavaLangObjectNullViewModelPreLoadOffset = viewModel.getPreLoadOffset();
                    }

                    updateRegistration(1, viewModelEnableShowNoMore);
                    updateRegistration(2, viewModelEnableRefresh);
                    updateRegistration(3, viewModelEnableLoadMore);

                    // A null ObservableBoolean is passed on as false.
                    viewModelEnableShowNoMoreGet = ((viewModelEnableShowNoMore) != (null)) ? (viewModelEnableShowNoMore.get()) : (false);
                    viewModelEnableRefreshGet = ((viewModelEnableRefresh) != (null)) ? (viewModelEnableRefresh.get()) : (false);
                    viewModelEnableLoadMoreGet = ((viewModelEnableLoadMore) != (null)) ? (viewModelEnableLoadMore.get()) : (false);
            }
            // 0xc1 is refresh status alone, or a new view model, or a full pass. When the field is
            // missing, the status pushed to the view stays 0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshStatus
                        viewModelRefreshStatus = viewModel.getRefreshStatus();
                    }

                    updateRegistration(0, viewModelRefreshStatus);

                    viewModelRefreshStatusJavaLangObjectNullViewModelRefreshStatus = (viewModelRefreshStatus);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelRefreshStatusJavaLangObjectNullViewModelRefreshStatus != null) {
                        // read viewModel.refreshStatus.get()
                        viewModelRefreshStatusGet = viewModelRefreshStatusJavaLangObjectNullViewModelRefreshStatus.get();

                        // read (int) viewModel.refreshStatus.get()
                        integerViewModelRefreshStatusGet = (int)(viewModelRefreshStatusGet);
                    }
                }
            }
            // 0xd0 does the same for load status, bit 0x10. For example, loadStatus set from 0 to
            // 2 marks only 0x10, so only this read and the setLoadStatus step run in that pass.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadStatus
                        viewModelLoadStatus = viewModel.getLoadStatus();
                    }

                    updateRegistration(4, viewModelLoadStatus);

                    viewModelLoadStatusJavaLangObjectNullViewModelLoadStatus = (viewModelLoadStatus);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelLoadStatusJavaLangObjectNullViewModelLoadStatus != null) {
                        // read viewModel.loadStatus.get()
                        viewModelLoadStatusGet = viewModelLoadStatusJavaLangObjectNullViewModelLoadStatus.get();

                        // read (int) viewModel.loadStatus.get()
                        integerViewModelLoadStatusGet = (int)(viewModelLoadStatusGet);
                    }
                }
            }
        }

        // Only invalidateAll sets 0x80. The fixed size and the removal of the item animator are
        // therefore applied on the initial pass and after later invalidateAll calls, never on a
        // view-model swap alone.
        if ((dirtyFlags & 0x80L) != 0) {

            RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
            RecyclerBindings.setItemsAnimator(this.recyclerView, null);
        }
        // refreshStatusListener is handed over together with the refresh command. The
        // view-to-model path for refresh status therefore exists only after a pass with 0x40 or
        // 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, (androidx.recyclerview.widget.RecyclerView.ItemDecoration) viewModelItemDecorationJavaLangObjectNullViewModelItemDecoration);
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommandJavaLangObjectNullViewModelOnRefreshCommand, (androidx.databinding.InverseBindingListener) refreshStatusListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBindingJavaLangObjectNullViewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // This pushes the status from model to view. If the view reports the same value back
            // through loadStatusListener, ObservableInt.set does not notify, and the round trip
            // stops there.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, (int)integerViewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, (int)integerViewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0xceL) != 0) {

            // All three switches, preLoadOffset and loadStatusListener go in one call. For
            // example, with only enableLoadMore true, the call receives the command, the offset,
            // false, true, false and the listener.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, (int)viewModelPreLoadOffsetJavaLangObjectNullViewModelPreLoadOffset, (boolean)viewModelEnableRefreshGet, (boolean)viewModelEnableLoadMoreGet, (boolean)viewModelEnableShowNoMoreGet, (androidx.databinding.InverseBindingListener) loadStatusListener);
        }
    }
}
