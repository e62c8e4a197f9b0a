/*
 * Binds the course home tab layout to a paging view model: a recycler fed from the view model's
 * items, and a pull-to-refresh layout whose refresh and load state run both ways. Six observables
 * sit in local slots 0–5 and set bits 0x1–0x20 through onFieldChange; setViewModel sets 0x40 and
 * invalidateAll sets 0x80. executeBindings takes and clears the bits under the lock, re-reads only
 * the members whose masks match and calls the recycler and refresh adapters. The two inverse
 * listeners go the other way: they read the refresh layout's state back into the view model's
 * refresh and load status, which then raises the matching dirty bits.
 */
package com.zy.lss.course.databinding;

import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;

import unnamed.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerBindings;
import unnamed.BindingCommand;

public class CourseHomeTabFragmentLayoutBindingImpl extends CourseHomeTabFragmentLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the content layout is found by id (slot 3); the
        // other three slots are filled from the layout itself.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mContentLayout, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Handed to onLoadMoreCommand in executeBindings. Field initializers run before the
     * constructor body calls invalidateAll, so this is non-null by the first binding pass.
     */
    public androidx.databinding.InverseBindingListener loadMoreListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the layout's load status back to viewModel.loadStatus
            int callbackArg_0 = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel.loadStatus
            androidx.databinding.ObservableInt viewModelLoadStatus = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read when the callback fires, so a view model set after binding still
            // receives the value. The assignment needs no cast, so the tab view model is a
            // BasePagingViewModel.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLoadStatus = viewModel.getLoadStatus();

                boolean viewModelLoadStatusJavaLangObjectNull = false;

                viewModelLoadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
                if (viewModelLoadStatusJavaLangObjectNull) {




                    // Setting the ObservableInt reaches onFieldChange slot 4 like any other
                    // change, so the next pass pushes this value to the refresh layout through
                    // setLoadStatus.
                    viewModelLoadStatus.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Counterpart of loadMoreListener, handed to onRefreshCommand; it drops the value when the
     * view model or its refreshStatus is null.
     */
    public androidx.databinding.InverseBindingListener refreshListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the layout's refresh status back to viewModel.refreshStatus
            int callbackArg_0 = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel.refreshStatus
            androidx.databinding.ObservableInt viewModelRefreshStatus = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRefreshStatus = viewModel.getRefreshStatus();

                boolean viewModelRefreshStatusJavaLangObjectNull = false;

                viewModelRefreshStatusJavaLangObjectNull = (viewModelRefreshStatus) != (null);
                if (viewModelRefreshStatusJavaLangObjectNull) {




                    // The write shows up at onFieldChange slot 0 and sets bit 0x1, so
                    // setRefreshStatus later receives the same value.
                    viewModelRefreshStatus.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    public CourseHomeTabFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: root 0, refresh layout 1, recycler 2, content layout 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseHomeTabFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 gives one registration slot per watched observable, matching
        // the ids used by updateRegistration.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the expression-free flag. Every mask includes it, and it alone triggers
                // the items-animator call.
                mDirtyFlags = 0x80L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.home.CourseHomeTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.home.CourseHomeTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in each of the five masks 0xe0, 0xc0, 0xce, 0xc1 and 0xd0, so a new view
            // model redoes every read and adapter call except the animator call.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler below sets its single bit only when the change is reported as BR._all; any
        // other field id, or an unknown slot, reports no change.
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
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.home.item.CoursePlanClassesGroupItemViewModel>) object, fieldId);
        }
        return false;
    }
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
                    // Bits 0x2, 0x4 and 0x8 all fall in mask 0xce, so toggling any one of the
                    // three booleans re-sends all three, plus the command and preload offset, to
                    // onLoadMoreCommand.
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
                    // Bit 0x10 appears only in 0xd0, so a load-status change just calls
                    // setLoadStatus.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.home.item.CoursePlanClassesGroupItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 appears only in 0xe0, so a changed item list reruns setAdapter with
                    // the current list and item binding.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes raised during the pass set fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadStatusGet = 0;
        int viewModelRefreshStatusGet = 0;
        androidx.databinding.ObservableBoolean viewModelEnableRefresh = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.home.item.CoursePlanClassesGroupItemViewModel> viewModelItems = null;
        com.zy.lss.course.ui.viewModel.home.CourseHomeTabViewModel viewModel = mViewModel;
        boolean viewModelEnableLoadMoreGet = false;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMore = null;
        BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
        int viewModelPreLoadOffsetGet = 0;
        androidx.databinding.ObservableInt viewModelRefreshStatus = null;
        boolean viewModelEnableShowNoMoreGet = false;
        ItemBinding<com.zy.lss.course.ui.viewModel.home.item.CoursePlanClassesGroupItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;
        boolean viewModelEnableRefreshGet = false;
        androidx.databinding.ObservableBoolean viewModelEnableShowNoMore = null;
        unnamed.BindingCommand viewModelOnRefreshCommand = null;

        // 0xff covers every bit, so with nothing dirty all the reads are skipped; the view calls
        // below still test their own masks.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xe0L) != 0) {

                    // itemBinding is not observed; it is re-read whenever items change, but
                    // otherwise it follows the view model only on bits 0x40 and 0x80.
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    updateRegistration(5, viewModelItems);
            }
            if ((dirtyFlags & 0xc0L) != 0) {



                    // The refresh command is read only when the view model is replaced or
                    // everything is invalidated.
                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    }
            }
            if ((dirtyFlags & 0xceL) != 0) {




                    // The command and preLoadOffset are plain reads, taken together with the three
                    // booleans because all of them feed the one onLoadMoreCommand call.
                    if (viewModel != null) {
                        // read viewModel.enableLoadMore
                        viewModelEnableLoadMore = viewModel.getEnableLoadMore();
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                        // read viewModel.preLoadOffset
                        viewModelPreLoadOffsetGet = viewModel.getPreLoadOffset();
                        // read viewModel.enableRefresh
                        viewModelEnableRefresh = viewModel.getEnableRefresh();
                        // read viewModel.enableShowNoMore
                        viewModelEnableShowNoMore = viewModel.getEnableShowNoMore();
                    }
                    // Registration moves each slot's listener to the current observable; a null
                    // observable drops the old listener.
                    updateRegistration(3, viewModelEnableLoadMore);
                    updateRegistration(2, viewModelEnableRefresh);
                    updateRegistration(1, viewModelEnableShowNoMore);


                    // A missing view model or observable leaves the default false, so refresh,
                    // load-more and no-more display are all passed as off.
                    if (viewModelEnableLoadMore != null) {
                        // read viewModel.enableLoadMore.get()
                        viewModelEnableLoadMoreGet = viewModelEnableLoadMore.get();
                    }
                    if (viewModelEnableRefresh != null) {
                        // read viewModel.enableRefresh.get()
                        viewModelEnableRefreshGet = viewModelEnableRefresh.get();
                    }
                    if (viewModelEnableShowNoMore != null) {
                        // read viewModel.enableShowNoMore.get()
                        viewModelEnableShowNoMoreGet = viewModelEnableShowNoMore.get();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshStatus
                        viewModelRefreshStatus = viewModel.getRefreshStatus();
                    }
                    // With no view model the refresh status stays 0 and is still pushed to the
                    // layout.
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


                    // A missing load status gets the same default of 0.
                    if (viewModelLoadStatus != null) {
                        // read viewModel.loadStatus.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadStatusGet = viewModelLoadStatus.get();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on 0x80, once per full invalidation, and passes a null animator.
            RecyclerBindings.setItemsAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Items and item binding may both be null when there is no view model; the remaining
            // options are passed as null and 0.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Load status and refresh status go to the same refresh layout that the two inverse
            // listeners read back from.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0xceL) != 0) {

            // loadMoreListener is handed over here so that state changes inside the layout flow
            // back to viewModel.loadStatus.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffsetGet, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, viewModelEnableShowNoMoreGet, loadMoreListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Called only on 0xc0; refreshListener carries refresh-state changes back to
            // viewModel.refreshStatus.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, refreshListener);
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
