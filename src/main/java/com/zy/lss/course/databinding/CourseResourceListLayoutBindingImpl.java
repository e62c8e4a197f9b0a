/*
 * Binds a CourseResourceListViewModel to a title TextView, a SmartRefreshLayout and a
 * RecyclerView, and keeps the views in step with the view model's observable fields. Each of the
 * nine observables owns one bit of mDirtyFlags. onFieldChange sets that bit, setViewModel sets
 * 0x200 and invalidateAll sets 0x400. executeBindings takes the bits and clears them under the
 * object lock, re-reads only the view-model values whose mask overlaps them, and pushes those
 * values into the views. Two inverse listeners carry refresh and load status the other way, from
 * the refresh layout back into the view model's ObservableInts.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.course.R;

import unnamed.BindingCommand;
import kotlin.Unit;
import unnamed.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerBindings;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.SpanBindingAdapters;

public class CourseResourceListLayoutBindingImpl extends CourseResourceListLayoutBinding  {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of mConstraintLayout to slot 4 of the array that mapBindings builds, which is
     * the slot the private constructor reads the ConstraintLayout from.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mConstraintLayout, 4);
    }
    /**
     * Slot 0 of the mapped bindings, assigned in the private constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * executeBindings passes this listener to onLoadMoreCommand. When the refresh layout reports a
     * change, the listener copies getLoadStatus(refreshLayout) into viewModel.getLoadStatus(), and
     * drops the value if there is no view model or no loadStatus. ObservableInt.set notifies only
     * when the value differs, so an unchanged status starts no rebind. A changed one sets flag
     * 0x40, and executeBindings then calls setLoadStatus on the layout with that same value.
     */
    public androidx.databinding.InverseBindingListener loadStatusListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the load status reported by the refresh layout back into viewModel.getLoadStatus()
            int loadStatus = SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
            // localize variables for thread safety
            // viewModel.getLoadStatus() != null
            boolean viewModelLoadStatusNotNull = false;
            // viewModel
            com.zy.lss.course.ui.viewModel.resource.CourseResourceListViewModel viewModel = mViewModel;
            // viewModel.getLoadStatus()
            androidx.databinding.ObservableInt viewModelLoadStatus = null;
            // viewModel != null
            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelLoadStatus = viewModel.getLoadStatus();

                viewModelLoadStatusNotNull = (viewModelLoadStatus) != (null);
                if (viewModelLoadStatusNotNull) {

                    viewModelLoadStatus.set(((int) (loadStatus)));
                }
            }
        }
    };
    /**
     * Follows the same path as loadStatusListener, but for refresh status. It is passed to
     * onRefreshCommand and copies getRefreshStatus(refreshLayout) into
     * viewModel.getRefreshStatus(). A changed value sets flag 0x2 and leads to setRefreshStatus on
     * the layout.
     */
    public androidx.databinding.InverseBindingListener refreshStatusListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the refresh status reported by the refresh layout back into viewModel.getRefreshStatus()
            int refreshStatus = SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
            // localize variables for thread safety
            // viewModel.getRefreshStatus() != null
            boolean viewModelRefreshStatusNotNull = false;
            // viewModel
            com.zy.lss.course.ui.viewModel.resource.CourseResourceListViewModel viewModel = mViewModel;
            // viewModel.getRefreshStatus()
            androidx.databinding.ObservableInt viewModelRefreshStatus = null;
            // viewModel != null
            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelRefreshStatus = viewModel.getRefreshStatus();

                viewModelRefreshStatusNotNull = (viewModelRefreshStatus) != (null);
                if (viewModelRefreshStatusNotNull) {

                    viewModelRefreshStatus.set(((int) (refreshStatus)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 5 views, using sViewsWithIds to locate slot 4,
     * then hands that array to the private constructor.
     */
    public CourseResourceListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseResourceListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 9 reserves observable ids 0 to 8, the ids that updateRegistration
        // uses and onFieldChange switches on.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the tag on each mapped view once it has been found, so the views hold no tag
        // afterwards.
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to root so the root view can lead back to it.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x400 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 lies inside every mask in executeBindings, so
                // each view value is recomputed, and the animator step, which tests 0x400 alone,
                // runs too.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is an observable, viewModel or invalidate
            // bit. The flags are read under the same lock that executeBindings clears them with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding untouched and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.resource.CourseResourceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.resource.CourseResourceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 lies in every mask except the 0x400-only animator test, so a new view model
            // re-reads every field and re-registers every observable against the new instance.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The views change only when the requested rebind runs executeBindings, not during this
        // call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the id that executeBindings gave to updateRegistration, and it
        // maps to flag bit 1 << id. For example, id 6 (loadStatus) sets 0x40. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipVis((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEnableShowNoMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEnableRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAddressSpan((androidx.databinding.ObservableField<com.zy.lss.base.binding.SpanBean>) object, fieldId);
            case 5 :
                return onChangeViewModelEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelPcAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.resource.CourseResourceListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTipVis(androidx.databinding.ObservableInt ViewModelTipVis, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty. Returning true tells
        // the base class to schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableShowNoMore(androidx.databinding.ObservableBoolean ViewModelEnableShowNoMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableRefresh(androidx.databinding.ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressSpan(androidx.databinding.ObservableField<com.zy.lss.base.binding.SpanBean> ViewModelAddressSpan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableInt ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPcAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelPcAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.resource.CourseResourceListItemViewModel> ViewModelItems, int fieldId) {
        // Setting 0x100 re-runs the item block, so setAdapter is called again with the current
        // itemBinding and list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears under the lock. A change flagged while the views are being updated
        // lands in mDirtyFlags again and is picked up by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or a field is null. For
        // example, a null viewModel gives titleText visibility 0, which is View.VISIBLE.
        int viewModelTipVisGet = 0;
        com.zy.lss.base.binding.SpanBean viewModelAddressSpanGet = null;
        boolean viewModelEnableLoadMoreGet = false;
        BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
        boolean viewModelEnableShowNoMoreGet = false;
        boolean viewModelEnableRefreshGet = false;
        int viewModelPreLoadOffset = 0;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMore = null;
        androidx.databinding.ObservableBoolean viewModelEnableShowNoMore = null;
        int viewModelRefreshStatusGet = 0;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        androidx.databinding.ObservableBoolean viewModelEnableRefresh = null;
        int viewModelLoadStatusGet = 0;
        ItemBinding<com.zy.lss.course.ui.viewModel.resource.CourseResourceListItemViewModel> viewModelItemBinding = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.resource.CourseResourceListItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelTipVis = null;
        BindingCommand<Unit> viewModelOnRefreshCommand = null;
        com.zy.lss.course.ui.viewModel.resource.CourseResourceListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPcAddress = null;
        java.lang.String pcAddress = null;
        androidx.databinding.ObservableInt viewModelRefreshStatus = null;
        androidx.databinding.ObservableField<com.zy.lss.base.binding.SpanBean> viewModelAddressSpan = null;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;

        // 0x7ff covers all eleven flags. Each block below re-reads its values only when its own
        // bit, 0x200 (new view model) or 0x400 (invalidateAll) is set.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registering under id 8 routes list changes to onChangeViewModelItems. With no
                // view model, null is passed, which drops any earlier registration.
                updateRegistration(8, viewModelItems);
            }
            // This block has no bit of its own: onRefreshCommand and itemDecoration are plain
            // getters, re-read only for a new view model or on invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.getItemDecoration();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipVis
                    viewModelTipVis = viewModel.getTipVis();
                }
                updateRegistration(0, viewModelTipVis);

                if (viewModelTipVis != null) {
                    // read viewModel.tipVis.get()
                    viewModelTipVisGet = viewModelTipVis.get();
                }
            }
            // 0x62c is 0x400 | 0x200 | 0x20 | 0x8 | 0x4. A change to any one of enableShowNoMore,
            // enableRefresh or enableLoadMore re-reads all three plus onLoadMoreCommand and
            // preLoadOffset, because onLoadMoreCommand later takes them together.
            if ((dirtyFlags & 0x62cL) != 0) {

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
                updateRegistration(2, viewModelEnableShowNoMore);
                updateRegistration(3, viewModelEnableRefresh);
                updateRegistration(5, viewModelEnableLoadMore);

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
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshStatus
                    viewModelRefreshStatus = viewModel.getRefreshStatus();
                }
                updateRegistration(1, viewModelRefreshStatus);

                if (viewModelRefreshStatus != null) {
                    // read viewModel.refreshStatus.get()
                    viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                }
            }
            // 0x690 joins pcAddress (0x80) and addressSpan (0x10) because setSpan takes both, so a
            // change to either re-reads both.
            if ((dirtyFlags & 0x690L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressSpan
                    viewModelAddressSpan = viewModel.getAddressSpan();
                    // read viewModel.pcAddress
                    viewModelPcAddress = viewModel.getPcAddress();
                }
                updateRegistration(4, viewModelAddressSpan);
                updateRegistration(7, viewModelPcAddress);

                if (viewModelAddressSpan != null) {
                    // read viewModel.addressSpan.get()
                    viewModelAddressSpanGet = viewModelAddressSpan.get();
                }
                if (viewModelPcAddress != null) {
                    // read viewModel.pcAddress.get()
                    pcAddress = viewModelPcAddress.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatus = viewModel.getLoadStatus();
                }
                updateRegistration(6, viewModelLoadStatus);

                if (viewModelLoadStatus != null) {
                    // read viewModel.loadStatus.get()
                    viewModelLoadStatusGet = viewModelLoadStatus.get();
                }
            }
        }

        // Tests 0x400 alone, so the items animator is set to null on invalidateAll only, not when
        // the view model is swapped.
        if ((dirtyFlags & 0x400L) != 0) {

            RecyclerBindings.setItemsAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
            // The refresh command is handed over together with refreshStatusListener, which
            // carries status back into the view model.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, (androidx.databinding.InverseBindingListener)refreshStatusListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Rebinds the adapter with the current itemBinding and items; the remaining arguments
            // are passed as null and 0.
            LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The int from tipVis is used directly as a View visibility constant.
            this.titleText.setVisibility(viewModelTipVisGet);
        }
        if ((dirtyFlags & 0x690L) != 0) {

            SpanBindingAdapters.setSpan(this.titleText, pcAddress, viewModelAddressSpanGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0x62cL) != 0) {

            // Receives the values read together under mask 0x62c, plus loadStatusListener for the
            // path back into the view model.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, viewModelEnableShowNoMoreGet, (androidx.databinding.InverseBindingListener)loadStatusListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipVis
        flag 1 (0x2L): viewModel.refreshStatus
        flag 2 (0x4L): viewModel.enableShowNoMore
        flag 3 (0x8L): viewModel.enableRefresh
        flag 4 (0x10L): viewModel.addressSpan
        flag 5 (0x20L): viewModel.enableLoadMore
        flag 6 (0x40L): viewModel.loadStatus
        flag 7 (0x80L): viewModel.pcAddress
        flag 8 (0x100L): viewModel.items
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
