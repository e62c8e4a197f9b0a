/*
 * Binds a paging view model to a list screen made of a SmartRefreshLayout holding a RecyclerView.
 * It pushes the model's items, item binding, decoration, commands and status values into those
 * views, and writes the layout's refresh and load status back into the model. Each observable the
 * model exposes is watched under a local id 0–5, and a change sets that id's bit in mDirtyFlags.
 * Setting the model sets bit 0x40 and invalidateAll sets 0x80. executeBindings takes and clears
 * the flags under the lock, re-reads only the properties whose masks overlap the set bits, and
 * calls the matching adapter methods. The two InverseBindingListener fields are handed to the
 * refresh adapters so status changes made by the layout reach the model.
 */
package com.zy.lss.basehabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.basehabit.R;
import com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt;
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel;

import unnamed.BR;
import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerViewBindingAdapter;

public class CommonListLayoutBindingImpl extends CommonListLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content FrameLayout is located by its id, into slot 3. Slots 0–2 (root, refresh
        // layout, RecyclerView) are the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.mContentLayout, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public CommonListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array indexed 0–3, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local ids 0–5 used by updateRegistration
        // and onFieldChange. Slot 3 is the content layout, 2 the RecyclerView and 1 the refresh
        // layout.
        super(bindingComponent, root, 6
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // The root is linked to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 is enough for a full bind. Every mask tested in executeBindings
                // (0xc0, 0xce, 0xc1, 0xe0, 0xd0) contains 0x80, so all properties are re-read, and
                // setHasFixedSize also runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so a binding is reported pending even before the
            // constructor's invalidateAll.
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
            setViewModel((BasePagingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BasePagingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is inside every property mask, so the next bind re-reads every model
            // property and moves each registration to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 refreshStatus, 1 enableShowNoMore,
        // 2 enableRefresh, 3 enableLoadMore, 4 loadStatus, 5 items. An unknown id returns false,
        // so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEnableShowNoMore((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnableRefresh((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEnableLoadMore((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoadStatus((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelItems((DiffObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.all notification marks the field, and returns true so a rebind is requested; any
     * other field id is ignored. Bit 0x1 matches only the 0xc1 mask, so just refreshStatus is
     * re-read and setRefreshStatus re-run.
     */
    private boolean onChangeViewModelRefreshStatus(ObservableInt ViewModelRefreshStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0xce, which re-reads the three enable flags and re-runs
     * onLoadMoreCommand.
     */
    private boolean onChangeViewModelEnableShowNoMore(ObservableBoolean ViewModelEnableShowNoMore, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 also falls only in mask 0xce, so an enableRefresh change re-runs onLoadMoreCommand
     * with the new flag.
     */
    private boolean onChangeViewModelEnableRefresh(ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 also falls only in mask 0xce.
     */
    private boolean onChangeViewModelEnableLoadMore(ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only mask 0xd0, so just setLoadStatus is re-run.
     */
    private boolean onChangeViewModelLoadStatus(ObservableInt ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches only mask 0xe0, so setAdapter is called again with the current items and
     * item binding.
     */
    private boolean onChangeViewModelItems(DiffObservableArrayList ViewModelItems, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. If it is null, every local keeps its default (null, 0 or false),
        // and those defaults are still pushed to the views.
        BasePagingViewModel viewModel = this.mViewModel;
        ObservableInt viewModelRefreshStatus = null;
        int viewModelRefreshStatusValue = 0;
        ObservableInt viewModelLoadStatus = null;
        int viewModelLoadStatusValue = 0;
        int viewModelPreLoadOffset = 0;
        DiffObservableArrayList viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelEnableShowNoMore = false;
        boolean viewModelEnableRefresh = false;
        boolean viewModelEnableLoadMore = false;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        ObservableBoolean viewModelEnableShowNoMore1 = null;
        ObservableBoolean viewModelEnableRefresh1 = null;
        ObservableBoolean viewModelEnableLoadMore1 = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;

        // 0xff covers all eight flags, so any pending bit enters the reading stage.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {

                    // The refresh command and decoration are not observable, so they are re-read
                    // only when the model is replaced (0x40) or on invalidateAll (0x80).
                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();

                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration1();
                    }
            }
            // Mask 0xce is the three enable-flag bits plus 0x40 and 0x80. The load-more command
            // and preLoadOffset are read here because they feed the same onLoadMoreCommand call.
            if ((dirtyFlags & 0xceL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();

                        // read viewModel.enableShowNoMore
                        viewModelEnableShowNoMore1 = viewModel.getEnableShowNoMore();

                        // read viewModel.enableRefresh
                        viewModelEnableRefresh1 = viewModel.getEnableRefresh();

                        // read viewModel.enableLoadMore
                        viewModelEnableLoadMore1 = viewModel.getEnableLoadMore();

                        // read viewModel.preLoadOffset
                        viewModelPreLoadOffset = viewModel.getPreLoadOffset();
                    }
                    // Each registration moves local ids 1–3 onto the current observables; with a
                    // null model they receive null, so a replaced model's flags stop marking this
                    // binding dirty.
                    updateRegistration(1, viewModelEnableShowNoMore1);
                    updateRegistration(2, viewModelEnableRefresh1);
                    updateRegistration(3, viewModelEnableLoadMore1);

                    if (viewModelEnableShowNoMore1 != null) {
                        // read viewModel.enableShowNoMore.get()
                        viewModelEnableShowNoMore = viewModelEnableShowNoMore1.get();
                    }
                    if (viewModelEnableRefresh1 != null) {
                        // read viewModel.enableRefresh.get()
                        viewModelEnableRefresh = viewModelEnableRefresh1.get();
                    }
                    if (viewModelEnableLoadMore1 != null) {
                        // read viewModel.enableLoadMore.get()
                        viewModelEnableLoadMore = viewModelEnableLoadMore1.get();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshStatus
                        viewModelRefreshStatus = viewModel.getRefreshStatus();
                    }
                    // Watching refreshStatus under id 0 means a change sets bit 0x1.
                    updateRegistration(0, viewModelRefreshStatus);

                    if (viewModelRefreshStatus != null) {
                        // read viewModel.refreshStatus.get()
                        viewModelRefreshStatusValue = viewModelRefreshStatus.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding1();

                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // The items list is watched under id 5, so its changes are routed to
                    // onChangeViewModelItems.
                    updateRegistration(5, viewModelItems);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadStatus
                        viewModelLoadStatus = viewModel.getLoadStatus();
                    }
                    // Watching loadStatus under id 4 means a change sets bit 0x10.
                    updateRegistration(4, viewModelLoadStatus);

                    if (viewModelLoadStatus != null) {
                        // read viewModel.loadStatus.get()
                        viewModelLoadStatusValue = viewModelLoadStatus.get();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // This runs only when bit 0x80 is set, that is, on the first bind and after any later
            // invalidateAll.
            RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
                // refreshStatusChanged is passed along so the refresh adapter can report its
                // status back into the model.
                SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, refreshStatusChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // Only the item binding and items come from the model; every remaining argument is
                // null or 0.
                LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusValue);
        }
        if ((dirtyFlags & 0xceL) != 0) {
                // Example: enableRefresh switching to false sets 0x4, so this call runs again with
                // the new flag, while the command and offset come from the same 0xce read.
                SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefresh, viewModelEnableLoadMore, viewModelEnableShowNoMore, loadStatusChanged);
        }
    }
    /**
     * The model is looked up when the listener fires, not when it is created, so it follows
     * whichever model is current. Nothing is written if the model or its loadStatus is null.
     */
    public InverseBindingListener loadStatusChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadStatus.get(): writes the layout's load status back to viewModel.loadStatus
            int loadStatus = SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
            boolean viewModelNotNull = false;
            ObservableInt viewModelLoadStatus = null;
            BasePagingViewModel viewModel = CommonListLayoutBindingImpl.this.mViewModel;
            boolean viewModelLoadStatusNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelLoadStatus = viewModel.getLoadStatus();

                viewModelLoadStatusNotNull = (viewModelLoadStatus) != (null);
                if (viewModelLoadStatusNotNull) {

                    viewModelLoadStatus.set(loadStatus);
                }
            }
        }
    };
    /**
     * This mirrors loadStatusChanged for refresh status; it does nothing if the model or its
     * refreshStatus is null.
     */
    public InverseBindingListener refreshStatusChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshStatus.get(): writes the layout's refresh status back to viewModel.refreshStatus
            int refreshStatus = SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
            boolean viewModelNotNull = false;
            BasePagingViewModel viewModel = CommonListLayoutBindingImpl.this.mViewModel;
            boolean viewModelRefreshStatusNotNull = false;
            ObservableInt viewModelRefreshStatus = null;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelRefreshStatus = viewModel.getRefreshStatus();

                viewModelRefreshStatusNotNull = (viewModelRefreshStatus) != (null);
                if (viewModelRefreshStatusNotNull) {

                    viewModelRefreshStatus.set(refreshStatus);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshStatus
        flag 1 (0x2L): viewModel.enableShowNoMore
        flag 2 (0x4L): viewModel.enableRefresh
        flag 3 (0x8L): viewModel.enableLoadMore
        flag 4 (0x10L): viewModel.loadStatus
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
