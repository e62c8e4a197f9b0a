/*
 * Two-way binds a refresh and load-more list screen to a MessageInteractiveListViewModel. In the
 * forward direction, setViewModel, invalidateAll and six observable-field callbacks set bits in
 * dirtyFlags under the lock. executeBindings then takes those bits and pushes only the affected
 * values into the RecyclerView and SmartRefreshLayout. In the reverse direction, two
 * InverseBindingListener fields read the layout's refresh or load status and write it back into
 * the view model's ObservableInt fields. The layout receives these listeners only from
 * executeBindings, alongside the refresh and load-more commands.
 */
package com.zy.lss.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt;
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.message.ui.viewmodel.item.MessageInteractiveItemViewModel;

import unnamed.BR;

public class MessageInteractiveListLayoutBindingImpl extends MessageInteractiveListLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view of the layout, taken from bindings[0]. It is declared here because the base class
     * exposes only the list and refresh views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Copies the layout's current refresh status into viewModel.refreshStatus and does nothing
     * when the view model or that field is null. ObservableInt.set notifies only when the value
     * changes, so writing back a status the field already holds does not mark bit 0x1 again.
     */
    public InverseBindingListener refreshStatusAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshStatus
            //         is viewModel.refreshStatus.set(SmartRefreshAdapterKt.getRefreshStatus(refreshLayout))
            int refreshStatus = SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshStatus != null
            boolean viewModelRefreshStatusJavaLangObjectNull = false;
            // viewModel
            com.zy.lss.message.ui.viewmodel.MessageInteractiveListViewModel viewModel = MessageInteractiveListLayoutBindingImpl.this.viewModel;
            // viewModel.refreshStatus
            androidx.databinding.ObservableInt viewModelRefreshStatus = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshStatus = viewModel.getRefreshStatus();

                viewModelRefreshStatusJavaLangObjectNull = (viewModelRefreshStatus) != (null);
                if (viewModelRefreshStatusJavaLangObjectNull) {




                    viewModelRefreshStatus.set((int) refreshStatus);
                }
            }
        }
    };
    /**
     * Mirrors refreshStatusAttrChanged for the load status, writing into viewModel.loadStatus with
     * the same null guards. It is passed to onLoadMoreCommand rather than onRefreshCommand.
     */
    public InverseBindingListener loadStatusAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadStatus
            //         is viewModel.loadStatus.set(SmartRefreshAdapterKt.getLoadStatus(refreshLayout))
            int loadStatus = SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadStatus != null
            boolean viewModelLoadStatusJavaLangObjectNull = false;
            // viewModel
            com.zy.lss.message.ui.viewmodel.MessageInteractiveListViewModel viewModel = MessageInteractiveListLayoutBindingImpl.this.viewModel;
            // viewModel.loadStatus
            androidx.databinding.ObservableInt viewModelLoadStatus = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoadStatus = viewModel.getLoadStatus();

                viewModelLoadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
                if (viewModelLoadStatusJavaLangObjectNull) {




                    viewModelLoadStatus.set((int) loadStatus);
                }
            }
        }
    };

    public MessageInteractiveListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must match the view indexes used below: 0 is the root ConstraintLayout, 1 the
        // SmartRefreshLayout and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageInteractiveListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 observable slots, one per case in onFieldChange (0 to 5). The
        // updateRegistration calls in executeBindings use the same numbers.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field value with the invalidateAll bit, so the first pass also
        // runs the RecyclerView setup that only 0x80 reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every branch mask in executeBindings includes it.
                // It is also the only bit that reaches setHasFixedSize and the item animator
                // setting.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false, and a wrongly typed variable
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.message.ui.viewmodel.MessageInteractiveListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.message.ui.viewmodel.MessageInteractiveListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every branch mask except the 0x80-only one. A new view model
            // therefore rebinds the adapter, commands, decoration and both statuses, but does not
            // redo the fixed-size and animator setup.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here do not follow the view model's field order. For example, a change to
        // loadStatus arrives as slot 4 and sets 0x10, so on the next pass only the 0xd0 branch
        // runs and pushes the new value through setLoadStatus.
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
                return onChangeViewModelItems((DiffObservableArrayList<MessageInteractiveItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
        // Only a BR._all notification marks the bit and returns true. Other ids return false and
        // leave dirtyFlags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableShowNoMore(androidx.databinding.ObservableBoolean ViewModelEnableShowNoMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableRefresh(androidx.databinding.ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableInt ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(DiffObservableArrayList<MessageInteractiveItemViewModel> ViewModelItems, int fieldId) {
        // Marks the items bit. On the next pass the 0xe0 branch hands the list and the item
        // binding to setAdapter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Take and clear under the lock so that changes made while this pass runs raise bits
            // for the next pass.
            this.dirtyFlags = 0;
        }
        int viewModelRefreshStatusGet = 0;
        int viewModelLoadStatusGet = 0;
        androidx.databinding.ObservableInt viewModelRefreshStatus = null;
        boolean viewModelEnableShowNoMoreGet = false;
        int viewModelPreLoadOffset = 0;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<MessageInteractiveItemViewModel> viewModelItemBinding = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnRefreshCommand = null;
        boolean viewModelEnableLoadMoreGet = false;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMore = null;
        boolean viewModelEnableRefreshGet = false;
        DiffObservableArrayList<MessageInteractiveItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelEnableRefresh = null;
        androidx.databinding.ObservableBoolean viewModelEnableShowNoMore = null;
        com.zy.lss.message.ui.viewmodel.MessageInteractiveListViewModel viewModel = this.viewModel;

        // 0xff covers all eight bits. 0xe0 is items plus view model plus invalidateAll; 0xc0 is
        // view model plus invalidateAll; 0xce adds the three enable flags; 0xc1 adds
        // refreshStatus; 0xd0 adds loadStatus.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        // Registers the items list in slot 5 so list changes return through
                        // onFieldChange case 5. The list's contents are not read here.
                        updateRegistration(5, viewModelItems);
            }
            // The refresh command and item decoration are plain reads. Replacing them inside the
            // same view model is not seen until the view model is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                            // read viewModel.itemDecoration
                            viewModelItemDecoration = viewModel.getItemDecoration();
                        }
            }
            // The three enable flags share one branch. A change to any of them (0x2, 0x4 or 0x8)
            // re-reads all three plus the load-more command and offset, then onLoadMoreCommand is
            // called once with the full set.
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

                        // A null ObservableBoolean leaves its value false, and a null view model
                        // also leaves preLoadOffset at 0.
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
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshStatus
                            viewModelRefreshStatus = viewModel.getRefreshStatus();
                        }
                        // Slot 0 here must stay in step with onFieldChange case 0 and the refresh
                        // status bit 0x1.
                        updateRegistration(0, viewModelRefreshStatus);

                        if (viewModelRefreshStatus != null) {
                            // read viewModel.refreshStatus.get()
                            viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                        }
            }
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
        }
        // Only the invalidateAll bit reaches this branch. The fixed size and null item animator
        // are therefore set by the constructor's invalidation or a later invalidateAll, not by a
        // view model swap.
        if ((dirtyFlags & 0x80L) != 0) {

            unnamed.RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
            unnamed.RecyclerBindings.setItemsAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            unnamed.RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
            // Passes refreshStatusAttrChanged with the refresh command so the layout can report
            // its refresh status back into the view model.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, refreshStatusAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Runs for an items change as well as a view model change, each time with the
            // itemBinding read in the same pass.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // With a null view model or null loadStatus field, the value pushed is 0.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0xceL) != 0) {

            // Takes the unwrapped booleans, so a null enable field reaches the layout as false.
            // loadStatusAttrChanged is passed for the reverse direction.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, viewModelEnableShowNoMoreGet, loadStatusAttrChanged);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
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
