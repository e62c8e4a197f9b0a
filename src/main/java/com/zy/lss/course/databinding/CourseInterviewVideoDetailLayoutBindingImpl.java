/*
 * Connects a paging view model to a screen made of a root ConstraintLayout, a SmartRefreshLayout
 * and a RecyclerView, with a NestedScrollView found by id. Five observable fields of the view
 * model are registered under local ids 0 to 4: the two enable flags, the load status, the item
 * list and the refresh status. A change to any of them sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes a snapshot of the bits and clears them, rereads only the
 * values whose bits are set, and pushes them into the refresh layout and list adapters. The two
 * inverse listeners carry status values from the refresh layout back into the view model, so the
 * load and refresh status are bound both ways.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.BindingCommand;
import kotlin.Unit;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CourseInterviewVideoDetailLayoutBindingImpl extends CourseInterviewVideoDetailLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the scroll view is looked up by resource id, into slot 3. Slots 0 to 2 are filled
        // by mapBindings from binding tags, which is why the constructor clears those tags with
        // setTag(null) afterwards.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mNestedScrollView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every status, command and enable adapter in executeBindings targets this refresh layout, and
     * getRefreshLayout exposes it to the inverse listeners.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener loadMoreListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int loadStatus = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getLoadStatus(getRefreshLayout(CourseInterviewVideoDetailLayoutBindingImpl.this));
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLoadStatus()
            androidx.databinding.ObservableInt viewModelLoadStatus = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a null status field, the value from the layout is
            // dropped and nothing is stored.
            if (viewModelJavaLangObjectNull) {

                viewModelLoadStatus = viewModel.getLoadStatus();

                if (viewModelLoadStatus != null) {
                    viewModelLoadStatus.set((loadStatus));
                }
            }
        }
    };
    /**
     * This is the refresh counterpart of loadMoreListener. It copies the layout's refresh status
     * into viewModel.getRefreshStatus(), which feeds back through dirty bit 0x10.
     */
    public androidx.databinding.InverseBindingListener refreshListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            int refreshStatus = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getRefreshStatus(getRefreshLayout(CourseInterviewVideoDetailLayoutBindingImpl.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRefreshStatus()
            androidx.databinding.ObservableInt viewModelRefreshStatus = null;
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRefreshStatus = viewModel.getRefreshStatus();

                if (viewModelRefreshStatus != null) {
                    viewModelRefreshStatus.set((refreshStatus));
                }
            }
        }
    };

    /* dirty flags:
        0x1L: viewModel.enableRefresh
        0x2L: viewModel.enableLoadMore
        0x4L: viewModel.loadStatus
        0x8L: viewModel.items
        0x10L: viewModel.refreshStatus
        0x20L: viewModel
        0x40L: invalidate all
    */
    public long mDirtyFlags = -1L;

    public CourseInterviewVideoDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: the root in slot 0, the refresh layout in slot 1, the
        // RecyclerView in slot 2 and the NestedScrollView in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseInterviewVideoDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the cases 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * The anonymous listeners use this static accessor to reach the refresh layout of the
     * enclosing binding.
     */
    public static SmartRefreshLayout getRefreshLayout(CourseInterviewVideoDetailLayoutBindingImpl binding) {
        return binding.mboundView1;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is contained in every mask tested by executeBindings (0x7f, 0x68, 0x63,
                // 0x60, 0x64, 0x70), so each section reruns.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that arrived from another thread, counts as pending. The
            // read is done under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false. A value of the wrong type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.interview.CourseInterviewVideoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.interview.CourseInterviewVideoDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also in every mask, so a new view model rebinds all views. It also makes
            // updateRegistration move the observers from the old model's fields to the new one's.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A result of
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelRefreshStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableRefresh(androidx.databinding.ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other field id returns
        // false and causes no rebind. The four handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableInt ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // is in progress sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null. In that case the adapter gets null
        // items, both statuses are set to 0 and both enable flags are false.
        androidx.databinding.ObservableBoolean viewModelEnableRefresh = null;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMore = null;
        androidx.databinding.ObservableInt viewModelRefreshStatus = null;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;
        BindingCommand viewModelOnRefreshCommand = null;
        boolean viewModelEnableRefreshGet = false;
        int viewModelPreLoadOffset = 0;
        boolean viewModelEnableLoadMoreGet = false;
        ItemBinding<java.lang.Object> viewModelItemBinding = null;
        int viewModelRefreshStatusGet = 0;
        int viewModelLoadStatusInt = 0;
        BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object> viewModelItems = null;
        com.zy.lss.course.ui.viewModel.interview.CourseInterviewVideoDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x68 is the item list bit plus the view-model and invalidate-all bits.
            // updateRegistration runs even when viewModel is null, so a null list unregisters the
            // observer of the previous list.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemBinding()
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.getItems()
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(3, viewModelItems);
            }
            // The enable flags, the load-more command and the preload offset are read together
            // because all four feed the single onLoadMoreCommand call. For example, toggling
            // enableLoadMore sets bit 0x2, which matches 0x63 and rereads all four.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnableRefresh()
                        viewModelEnableRefresh = viewModel.getEnableRefresh();
                        // read viewModel.getEnableLoadMore()
                        viewModelEnableLoadMore = viewModel.getEnableLoadMore();
                        // read viewModel.getOnLoadMoreCommand()
                        viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                        // read viewModel.getPreLoadOffset()
                        viewModelPreLoadOffset = viewModel.getPreLoadOffset();
                    }
                    updateRegistration(0, viewModelEnableRefresh);
                    updateRegistration(1, viewModelEnableLoadMore);


                    if (viewModelEnableRefresh != null) {
                        // read viewModel.getEnableRefresh().get()
                        viewModelEnableRefreshGet = viewModelEnableRefresh.get();
                    }
                    if (viewModelEnableLoadMore != null) {
                        // read viewModel.getEnableLoadMore().get()
                        viewModelEnableLoadMoreGet = viewModelEnableLoadMore.get();
                    }
            }
            // The refresh command is not observable, so it is reread only when the view model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOnRefreshCommand()
                        viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    }
            }
            // The load status field is registered in slot 2 and its int value is read here. A null
            // field leaves the value at 0.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadStatus()
                        viewModelLoadStatus = viewModel.getLoadStatus();
                    }
                    updateRegistration(2, viewModelLoadStatus);


                    if (viewModelLoadStatus != null) {
                        // read viewModel.getLoadStatus().get()
                        viewModelLoadStatusInt = viewModelLoadStatus.get();
                    }
            }
            // The refresh status field goes to slot 4 and follows the same pattern as the load
            // status.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRefreshStatus()
                        viewModelRefreshStatus = viewModel.getRefreshStatus();
                    }
                    updateRegistration(4, viewModelRefreshStatus);


                    if (viewModelRefreshStatus != null) {
                        // read viewModel.getRefreshStatus().get()
                        viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                    }
            }
        }
        // The view updates are kept apart from the reads. Each update repeats the mask of its read
        // section, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x68L) != 0) {

            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setLoadStatus(this.mboundView1, viewModelLoadStatusInt);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setRefreshStatus(this.mboundView1, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // loadMoreListener is passed in here so that the layout can report load status changes
            // back into the view model.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onLoadMoreCommand(this.mboundView1, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, false, loadMoreListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // refreshListener is handed over here, together with the refresh command, and closes
            // the two-way refresh status loop.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onRefreshCommand(this.mboundView1, viewModelOnRefreshCommand, refreshListener);
        }
    }
}
