/*
 * Binds a layout of a refresh container around a RecyclerView to a
 * CourseFaqsPostFragmentViewModel, in both directions. Changes arrive through setViewModel or
 * through the observable fields registered in slots 0 to 5. Each change ORs a bit into mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings later snapshots and clears those
 * bits, rereads only the viewModel members whose masks match, and pushes them into the refresh
 * layout and RecyclerView adapters. The two InverseBindingListener fields carry refresh and load
 * status from the refresh layout back into the view model, which marks those fields dirty again.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;

import unnamed.BindingCommand;
import kotlin.Unit;
import unnamed.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerViewBindingAdapter;

public class CourseFaqsPostFragmentLayoutBindingImpl extends CourseFaqsPostFragmentLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds lists views that have an id but no binding
        // expression, here only mContentLayout, and places it in slot 3 of the array that
        // mapBindings builds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mContentLayout, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 0x80 is enough to refresh everything, because every mask tested in
            // executeBindings includes 0x80 (0xc0, 0xe0, 0xce, 0xc1, 0xd0). The 0x80-only
            // setHasFixedSize step runs only after this call. Plain assignment drops any narrower
            // pending bits, since they are covered anyway.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public CourseFaqsPostFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views. Index 0 is the root FrameLayout, 1 and 2 are the tagged
        // refresh layout and RecyclerView, and 3 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseFaqsPostFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching ids 0 to 5 used in onFieldChange and
        // updateRegistration. The casts rely on the view kinds the layout puts at each index.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializers have set mDirtyFlags to all ones and built both
        // listeners. This call replaces the flags with 0x80 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable. An object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.post.CourseFaqsPostFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.post.CourseFaqsPostFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 makes every viewModel-derived block rerun on the next pass, but not the
            // 0x80-only setHasFixedSize step.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. An
        // unknown slot returns false, so no rebind is scheduled.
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
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableInt and ObservableBoolean report on
        // set) marks bit 0x1. Returning true lets the base class schedule a rebind; other field
        // ids are ignored. The handlers below follow the same pattern with 0x2, 0x4, 0x8, 0x10 and
        // 0x20.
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
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel> ViewModelItems, int fieldId) {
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
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what reach the adapters when viewModel or one of its
        // observables is null.
        BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
        boolean viewModelEnableShowNoMoreGet = false;
        boolean viewModelEnableRefreshGet = false;
        int viewModelRefreshStatusGet = 0;
        int viewModelLoadStatusGet = 0;
        boolean viewModelEnableLoadMoreGet = false;
        ItemBinding<com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableInt viewModelRefreshStatus = null;
        androidx.databinding.ObservableBoolean viewModelEnableShowNoMore = null;
        BindingCommand<Unit> viewModelOnRefreshCommand = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel> viewModelItems = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        androidx.databinding.ObservableBoolean viewModelEnableRefresh = null;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMore = null;
        int viewModelPreLoadOffset = 0;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;

        // 0xff covers all eight flags, so nothing is read when no bit is set. The apply steps
        // below are gated separately with the same masks.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xe0 means items (0x20), viewModel (0x40) or a full refresh (0x80).
            // updateRegistration moves slot 5's listener to the current list, or unregisters it
            // when the list is null.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(5, viewModelItems);
            }
            // The refresh command and item decoration have no observable slot, so only a new
            // viewModel or a full refresh rereads them.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration();
                    }
            }
            // 0xce combines 0x2, 0x4, 0x8, 0x40 and 0x80, because all these values feed one
            // adapter call. A change to any of the three booleans rereads the whole group,
            // including onLoadMoreCommand and preLoadOffset. For example, flags 0x4 give 0x4 &
            // 0xce = 0x4, so this block and the final onLoadMoreCommand call run, while the items
            // and refresh-command blocks are skipped.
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
                    // Registering before calling get() means later changes to these observables
                    // reach onFieldChange through slots 1 to 3.
                    updateRegistration(1, viewModelEnableShowNoMore);
                    updateRegistration(2, viewModelEnableRefresh);
                    updateRegistration(3, viewModelEnableLoadMore);


                    if (viewModelEnableShowNoMore != null) {
                        // read ViewModelEnableShowNoMore.get()
                        viewModelEnableShowNoMoreGet = viewModelEnableShowNoMore.get();
                    }
                    if (viewModelEnableRefresh != null) {
                        // read ViewModelEnableRefresh.get()
                        viewModelEnableRefreshGet = viewModelEnableRefresh.get();
                    }
                    if (viewModelEnableLoadMore != null) {
                        // read ViewModelEnableLoadMore.get()
                        viewModelEnableLoadMoreGet = viewModelEnableLoadMore.get();
                    }
            }
            // 0xc1 is refreshStatus (0x1) plus viewModel and full refresh. The unwrapped int is
            // what setRefreshStatus receives.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshStatus
                        viewModelRefreshStatus = viewModel.getRefreshStatus();
                    }
                    updateRegistration(0, viewModelRefreshStatus);


                    if (viewModelRefreshStatus != null) {
                        // read ViewModelRefreshStatus.get()
                        viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                    }
            }
            // 0xd0 is loadStatus (0x10) plus viewModel and full refresh, feeding setLoadStatus
            // below.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadStatus
                        viewModelLoadStatus = viewModel.getLoadStatus();
                    }
                    updateRegistration(4, viewModelLoadStatus);


                    if (viewModelLoadStatus != null) {
                        // read ViewModelLoadStatus.get()
                        viewModelLoadStatusGet = viewModelLoadStatus.get();
                    }
            }
        }
        // Only invalidateAll sets 0x80, so this fixed setting is applied on the first pass and on
        // later full refreshes, never on ordinary changes.
        if ((dirtyFlags & 0x80L) != 0) {

            RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
            // refreshStatusListener is handed over with the refresh command, so the adapter can
            // report refresh state back through the inverse binding.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, refreshStatusListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // This uses the same 0xe0 mask as the read block, so the adapter always receives an
            // itemBinding and items read together from one viewModel.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Receives 0 when viewModel or its loadStatus is null.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0xceL) != 0) {

            // loadStatusListener goes with the load-more setup, so load state set on the refresh
            // layout can flow back into viewModel.loadStatus.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, viewModelEnableShowNoMoreGet, loadStatusListener);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener loadStatusListener = new androidx.databinding.InverseBindingListener() {
        // Reads the current load status from refreshLayout and writes it into
        // viewModel.loadStatus; if viewModel or loadStatus is null, the value is dropped. The set
        // fires onChangeViewModelLoadStatus, which marks 0x10, so the next pass calls
        // setLoadStatus with the same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadStatus.get()
            //         is viewModel.loadStatus.set(SmartRefreshAdapterKt.getLoadStatus(refreshLayout))
            int loadStatus = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
            boolean loadStatusJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            // The viewModel field is copied once into a local, so both null checks and the set use
            // the same object within this call.
            com.zy.lss.course.ui.viewModel.post.CourseFaqsPostFragmentViewModel viewModel = CourseFaqsPostFragmentLayoutBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                androidx.databinding.ObservableInt viewModelLoadStatus = viewModel.getLoadStatus();
                loadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
                if (loadStatusJavaLangObjectNull) {


                    viewModelLoadStatus.set(((int) (loadStatus)));
                }
            }
        }
    };
    /**
     * Mirrors loadStatusListener for refresh status. The value read from refreshLayout is stored
     * in viewModel.refreshStatus when both are non-null, which marks bit 0x1 and leads to
     * setRefreshStatus on the next pass.
     */
    public androidx.databinding.InverseBindingListener refreshStatusListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshStatus.get()
            //         is viewModel.refreshStatus.set(SmartRefreshAdapterKt.getRefreshStatus(refreshLayout))
            int refreshStatus = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
            boolean refreshStatusJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            com.zy.lss.course.ui.viewModel.post.CourseFaqsPostFragmentViewModel viewModel = CourseFaqsPostFragmentLayoutBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                androidx.databinding.ObservableInt viewModelRefreshStatus = viewModel.getRefreshStatus();
                refreshStatusJavaLangObjectNull = (viewModelRefreshStatus) != (null);
                if (refreshStatusJavaLangObjectNull) {


                    viewModelRefreshStatus.set(((int) (refreshStatus)));
                }
            }
        }
    };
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
