/*
 * Keeps a refreshable list layout in step with a CourseClassesTabViewModel: a SmartRefreshLayout
 * around a RecyclerView, plus a ConstraintLayout found by id. Setting the view model, or a change
 * in one of six observables it exposes, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the view-model members each bit
 * affects and pushes them into the views through binding adapters. Two inverse listeners carry the
 * refresh and load status the refresh layout reports back into the view model's ObservableInts,
 * which closes a two-way binding.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.classes.CourseClassesTabViewModel;
import com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel;

import unnamed.RecyclerBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import kotlin.Unit;
import unnamed.BR;
import unnamed.RecyclerViewBindingAdapter;

/**
 * Bit 0x80 of mDirtyFlags is set only by invalidateAll, and every block mask in executeBindings
 * includes it. A full invalidation therefore re-reads everything and also runs the once-only
 * RecyclerView setup.
 */
public class CourseClassesDetailsTabFragmentLayoutBindingImpl extends CourseClassesDetailsTabFragmentLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ConstraintLayout with id default_layout is looked up by id, and it lands in
        // slot 3 of the bindings array; mapBindings fills the other three slots from the layout
        // itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.default_layout, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener loadStatusListener = new androidx.databinding.InverseBindingListener() {
            // Handed to onLoadMoreCommand in executeBindings. When it fires, it reads the status
            // back from refreshLayout and stores it in viewModel.loadStatus. The value is dropped
            // if either the view model or its loadStatus is null, because each guarded step stops
            // at the first null.
            @Override
            public void onChange() {
                // Inverse of viewModel.loadStatus.get()
                    //         is viewModel.loadStatus.set((int) callbackArg_0)
                int viewModelLoadStatusGet = SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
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




                        // The write goes through ObservableInt.set, so slot 4 hears of it when the
                        // value differs. That raises 0x10, and the next pass hands the same value
                        // back through setLoadStatus.
                        viewModelLoadStatus.set(((int) (viewModelLoadStatusGet)));
                    }
                }
            }
        };
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener refreshStatusListener = new androidx.databinding.InverseBindingListener() {
            // Mirror of loadStatusListener for the refresh status, given to onRefreshCommand. It
            // copies getRefreshStatus(refreshLayout) into viewModel.refreshStatus and does nothing
            // when either is null. A changed value raises 0x1 and returns to the view through
            // setRefreshStatus.
            @Override
            public void onChange() {
                // Inverse of viewModel.refreshStatus.get()
                    //         is viewModel.refreshStatus.set((int) callbackArg_0)
                int viewModelRefreshStatusGet = SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
                // viewModel.refreshStatus != null
                boolean viewModelRefreshStatusJavaLangObjectNull = false;
                // viewModel.refreshStatus
                androidx.databinding.ObservableInt viewModelRefreshStatus = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRefreshStatus = viewModel.getRefreshStatus();

                    viewModelRefreshStatusJavaLangObjectNull = (viewModelRefreshStatus) != (null);
                    if (viewModelRefreshStatusJavaLangObjectNull) {




                        viewModelRefreshStatus.set(((int) (viewModelRefreshStatusGet)));
                    }
                }
            }
        };
    // End Of Inverse Binding Event Handlers

    public CourseClassesDetailsTabFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: [0] root ConstraintLayout, [1] SmartRefreshLayout, [2]
        // RecyclerView, [3] default_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseClassesDetailsTabFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId 0–5 in onFieldChange and the
        // first six dirty bits.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has found the views; setRootTag then ties the root
        // view to this binding.
        this.rootLayout2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first executeBindings reads every member
        // and applies the one-time RecyclerView settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x80 already falls in every block mask, so any
                // pending bits are covered anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts (sIncludes is null), so pending work means only that
            // some dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false and changes no state,
        // while an object of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.classes.CourseClassesTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.classes.CourseClassesTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every block mask except the 0x80-only one. A new view model therefore
            // re-reads all members and swaps the observable registrations, but does not repeat
            // setHasFixedSize or the animator reset.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // slot sets its own dirty bit. An unknown slot returns false, so no rebind follows.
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
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
        // Only whole-object notifications (BR._all, as sent by ObservableInt and
        // ObservableBoolean set) mark the flag. Any other field id returns false and schedules no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same BR._all rule as refreshStatus. Bits 0x2, 0x4 and 0x8 all feed the 0xce block, so a
     * change in any one of these three flags re-runs onLoadMoreCommand with all of its inputs
     * re-read.
     */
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
     * A BR._all notification from items sets 0x20, which re-reads both itemBinding and items and
     * calls setAdapter again.
     */
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel> ViewModelItems, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a member is null, so the adapters then
        // receive null, 0 or false.
        androidx.databinding.ObservableInt viewModelRefreshStatus = null;
        int viewModelRefreshStatusGet = 0;
        androidx.databinding.ObservableBoolean viewModelEnableShowNoMore = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel> viewModelItems = null;
        int viewModelPreLoadOffset = 0;
        androidx.databinding.ObservableBoolean viewModelEnableRefresh = null;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMore = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;
        BindingCommand<Unit> viewModelOnRefreshCommand = null;
        ItemBinding<CourseClassesItemViewModel> viewModelItemBinding = null;
        int viewModelLoadStatusGet = 0;
        boolean viewModelEnableRefreshGet = false;
        boolean viewModelEnableShowNoMoreGet = false;
        BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
        boolean viewModelEnableLoadMoreGet = false;

        // 0xff covers all eight bits. Each inner mask names the bits whose change needs that read,
        // always together with 0x40 and 0x80. Example: if only enableRefresh changed, dirtyFlags
        // is 0x4. Then 0x4 & 0xce is nonzero and every other mask gives 0, so only the load-more
        // inputs are read and only onLoadMoreCommand runs.
        if ((dirtyFlags & 0xffL) != 0) {
        CourseClassesTabViewModel viewModel = mViewModel;



            if ((dirtyFlags & 0xc1L) != 0) {


                // read viewModel.refreshStatus
                viewModelRefreshStatus = (viewModel != null) ? viewModel.getRefreshStatus() : null;
                // Registers the current refreshStatus in slot 0 and replaces whatever was
                // registered there before, so later changes arrive as onFieldChange(0, ...);
                // passing null just unregisters the old one.
                updateRegistration(0, viewModelRefreshStatus);


                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelRefreshStatus != null) {
                        // read viewModel.refreshStatus.get()
                        viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read viewModel.loadStatus
                    viewModelLoadStatus = (viewModel != null) ? viewModel.getLoadStatus() : null;
                    updateRegistration(4, viewModelLoadStatus);


                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelLoadStatus != null) {
                            // read viewModel.loadStatus.get()
                            viewModelLoadStatusGet = viewModelLoadStatus.get();
                        }
                    }
            }
            // onLoadMoreCommand and preLoadOffset are not observed. They are read here only
            // because they are arguments of the same adapter call as the three ObservableBooleans,
            // which are registered in slots 1–3.
            if ((dirtyFlags & 0xceL) != 0) {


                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = (viewModel != null) ? viewModel.getOnLoadMoreCommand() : null;
                    // read viewModel.enableShowNoMore
                    viewModelEnableShowNoMore = (viewModel != null) ? viewModel.getEnableShowNoMore() : null;
                    // read viewModel.enableRefresh
                    viewModelEnableRefresh = (viewModel != null) ? viewModel.getEnableRefresh() : null;
                    // read viewModel.enableLoadMore
                    viewModelEnableLoadMore = (viewModel != null) ? viewModel.getEnableLoadMore() : null;
                    // read viewModel.preLoadOffset
                    viewModelPreLoadOffset = (viewModel != null) ? viewModel.getPreLoadOffset() : 0;
                    updateRegistration(1, viewModelEnableShowNoMore);
                    updateRegistration(2, viewModelEnableRefresh);
                    updateRegistration(3, viewModelEnableLoadMore);


                    if((dirtyFlags & 0xceL) != 0) {
                        if(viewModelEnableShowNoMore != null) {
                            // read viewModel.enableShowNoMore.get()
                            viewModelEnableShowNoMoreGet = viewModelEnableShowNoMore.get();
                        }
                        if(viewModelEnableRefresh != null) {
                            // read viewModel.enableRefresh.get()
                            viewModelEnableRefreshGet = viewModelEnableRefresh.get();
                        }
                        if(viewModelEnableLoadMore != null) {
                            // read viewModel.enableLoadMore.get()
                            viewModelEnableLoadMoreGet = viewModelEnableLoadMore.get();
                        }
                    }
            }
            // onRefreshCommand and itemDecoration are plain members, re-read only for a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {


                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = (viewModel != null) ? viewModel.getOnRefreshCommand() : null;
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = (viewModel != null) ? viewModel.getItemDecoration() : null;
            }
            // itemBinding is read together with items because setAdapter takes both, but only
            // items is registered (slot 5).
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read viewModel.itemBinding
                    viewModelItemBinding = (viewModel != null) ? viewModel.getItemBinding() : null;
                    // read viewModel.items
                    viewModelItems = (viewModel != null) ? viewModel.getItems() : null;
                    updateRegistration(5, viewModelItems);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Constant settings applied only on full invalidation: a fixed size of true and an
            // item animator of null.
            RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
            RecyclerBindings.setItemsAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
            // refreshStatusListener is passed here so the status the refresh layout reports can
            // flow back into the view model.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, (androidx.databinding.InverseBindingListener) refreshStatusListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // All remaining optional arguments of setAdapter are passed as null, and the trailing
            // int as 0.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // With a null view model or loadStatus, the value pushed is 0.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0xceL) != 0) {

            // loadStatus has its own 0xd0 block above, so a status change alone does not re-run
            // this call; only the three enable flags, a new view model or a full invalidation do.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, (boolean) viewModelEnableShowNoMoreGet, (androidx.databinding.InverseBindingListener) loadStatusListener);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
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
