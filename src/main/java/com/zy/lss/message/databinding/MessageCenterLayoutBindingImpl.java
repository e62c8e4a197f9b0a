/*
 * Binds a MessageCenterViewModel to a screen in which a SmartRefreshLayout wraps a RecyclerView
 * and a TextView serves as a notice view. Eight observables from the view model are registered
 * under local field ids 0 to 7. A change on one of them sets its bit in mDirtyFlags, and
 * executeBindings later takes and clears the flags under the lock and writes only the affected
 * values into the views. The two inverse listeners work the other way, copying the refresh and
 * load-more status from refreshLayout into the same ObservableInt fields that the forward binding
 * reads. Replacing the view model sets a bit that every value mask includes, so all views are
 * rewritten.
 */
package com.zy.lss.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.base.binding.SpanBean;
import com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt;
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.message.R;
import com.zy.lss.message.ui.viewmodel.MessageCenterViewModel;

import unnamed.RecyclerBindings;
import unnamed.SpanBindingAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.Unit;
import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.RecyclerViewBindingAdapter;

public class MessageCenterLayoutBindingImpl extends MessageCenterLayoutBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the mContentLayout id to slot 4 of the array that mapBindings fills, so that view is
     * found by its id and passed to the superclass as the first view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mContentLayout, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout9;
    // listeners
    public androidx.databinding.InverseBindingListener loadMoreListener =  new androidx.databinding.InverseBindingListener() {
        // Covers the reverse direction for the load status: it reads the current value from
        // refreshLayout and stores it into viewModel.loadStatus. It does nothing when the view
        // model or that field is null. executeBindings hands this listener to
        // SmartRefreshAdapterKt.onLoadMoreCommand.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadStatus.get()
            //         is viewModel.loadStatus.set((int) callbackArg_0)
            int callbackArg_0 = SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel.loadStatus
            androidx.databinding.ObservableInt viewModelLoadStatus = null;
            // viewModel.loadStatus != null
            boolean viewModelLoadStatusJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLoadStatus = viewModel.getLoadStatus();

                viewModelLoadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
                if (viewModelLoadStatusJavaLangObjectNull) {
                    // ObservableInt.set notifies only when the value differs, so an unchanged
                    // status causes no rebind. A new status sets bit 0x20 through field 5, and
                    // setLoadStatus later writes the same value back to refreshLayout.
                    viewModelLoadStatus.set((callbackArg_0));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener refreshListener =  new androidx.databinding.InverseBindingListener() {
        // Follows the same pattern as loadMoreListener for the refresh status, and is handed to
        // SmartRefreshAdapterKt.onRefreshCommand.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshStatus.get()
            //         is viewModel.refreshStatus.set((int) callbackArg_0)
            int callbackArg_0 = SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshStatus != null
            boolean viewModelRefreshStatusJavaLangObjectNull = false;
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel.refreshStatus
            androidx.databinding.ObservableInt viewModelRefreshStatus = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRefreshStatus = viewModel.getRefreshStatus();

                viewModelRefreshStatusJavaLangObjectNull = (viewModelRefreshStatus) != (null);
                if (viewModelRefreshStatusJavaLangObjectNull) {
                    // A changed value reaches this binding through field 1, sets bit 0x2 and is
                    // pushed back to refreshLayout by setRefreshStatus on the next pass.
                    viewModelRefreshStatus.set((callbackArg_0));
                }
            }
        }
    };
    // dirty flag bits: 0x1 noticeDescVis, 0x2 refreshStatus, 0x4 enableShowNoMore, 0x8 enableRefresh,
    // 0x10 enableLoadMore, 0x20 loadStatus, 0x40 spanBean, 0x80 items, 0x100 viewModel, 0x200 initial binding
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a five-slot array: slots 0 to 3 hold the views
     * this binding writes to, and slot 4 comes from sViewsWithIds.
     */
    public MessageCenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageCenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, one for each case in onFieldChange. The views
        // are passed up in the superclass's order, so slot 3 is the RecyclerView, slot 1 the
        // TextView and slot 2 the SmartRefreshLayout.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the tags used while mapping, so these views carry no binding tag once they are
        // set up.
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so that later lookups on that view return it.
        setRootTag(root);
        // Schedules the first pass with only the initial-binding bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every mask in
                // executeBindings includes it; for example 0x200 & 0x31c = 0x200, so all blocks
                // run, plus the one-time RecyclerView setup.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer uses.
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
        // Only the viewModel variable is known. Any other id leaves state untouched and returns
        // false, and a value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageCenterViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x100 then makes the next pass
        // re-read and re-register every observable of the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's own viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. A true result
        // tells the base class that a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoticeDescVis((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshStatus((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEnableShowNoMore((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEnableRefresh((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEnableLoadMore((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoadStatus((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSpanBean((ObservableField<SpanBean>) object, fieldId);
            case 7 :
                return onChangeViewModelItems((DiffObservableArrayList<Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, and only when fieldId is BR._all, the id an observable
     * value reports when its whole value changes. Other ids are ignored and return false.
     */
    private boolean onChangeViewModelNoticeDescVis(ObservableBoolean ViewModelNoticeDescVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(ObservableInt ViewModelRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableShowNoMore(ObservableBoolean ViewModelEnableShowNoMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableRefresh(ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(ObservableInt ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpanBean(ObservableField<SpanBean> ViewModelSpanBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(DiffObservableArrayList<Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change arriving during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on a local copy so a concurrent setViewModel cannot swap the view model midway.
        // With no view model, every value below keeps its default of false, 0 or null.
        MessageCenterViewModel viewModel = mViewModel;
        boolean viewModelNoticeDescVisGet = false;
        int viewModelRefreshStatusGet = 0;
        DiffObservableArrayList<Object> viewModelItems = null;
        ItemBinding<Object> viewModelItemBinding = null;
        boolean viewModelEnableLoadMoreGet = false;
        boolean viewModelEnableShowNoMoreGet = false;
        boolean viewModelEnableRefreshGet = false;
        int viewModelPreLoadOffset = 0;
        int viewModelLoadStatusGet = 0;
        SpanBean viewModelSpanBeanGet = null;
        String viewModelContent = null;
        BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
        BindingCommand<Unit> viewModelOnRefreshCommand = null;

        // 0x3ff covers all ten bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is noticeDescVis plus the view-model and initial bits. For example, flags of
            // 0x1 alone enter this block and no other.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean viewModelNoticeDescVis = null;
                if (viewModel != null) {
                    // read viewModel.noticeDescVis
                    viewModelNoticeDescVis = viewModel.getNoticeDescVis();
                }
                // Registers even a null observable, which moves the listener off the one from a
                // previous view model so that it no longer marks this binding dirty.
                updateRegistration(0, viewModelNoticeDescVis);
                if (viewModelNoticeDescVis != null) {
                    viewModelNoticeDescVisGet = viewModelNoticeDescVis.get();
                }
            }
            // itemBinding is not observed, so it is re-read only when this block runs, that is,
            // when items notifies, the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding and viewModel.items
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(7, viewModelItems);
            }
            // The refresh command is not observed, so it is read only for a new view model or on
            // the first pass.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
            }
            // 0x31c is enableShowNoMore 0x4, enableRefresh 0x8 and enableLoadMore 0x10 plus 0x300.
            // The load-more command and preLoadOffset are plain values read alongside them.
            if ((dirtyFlags & 0x31cL) != 0) {
                ObservableBoolean viewModelEnableShowNoMore = null;
                ObservableBoolean viewModelEnableRefresh = null;
                ObservableBoolean viewModelEnableLoadMore = null;
                if (viewModel != null) {
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                    viewModelEnableShowNoMore = viewModel.getEnableShowNoMore();
                    viewModelEnableRefresh = viewModel.getEnableRefresh();
                    viewModelEnableLoadMore = viewModel.getEnableLoadMore();
                    viewModelPreLoadOffset = viewModel.getPreLoadOffset();
                }
                updateRegistration(2, viewModelEnableShowNoMore);
                updateRegistration(3, viewModelEnableRefresh);
                updateRegistration(4, viewModelEnableLoadMore);
                // A missing observable counts as false.
                viewModelEnableShowNoMoreGet = viewModelEnableShowNoMore != null ? viewModelEnableShowNoMore.get() : false;
                viewModelEnableRefreshGet = viewModelEnableRefresh != null ? viewModelEnableRefresh.get() : false;
                viewModelEnableLoadMoreGet = viewModelEnableLoadMore != null ? viewModelEnableLoadMore.get() : false;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt viewModelRefreshStatus = null;
                if (viewModel != null) {
                    // read viewModel.refreshStatus
                    viewModelRefreshStatus = viewModel.getRefreshStatus();
                }
                updateRegistration(1, viewModelRefreshStatus);
                if (viewModelRefreshStatus != null) {
                    viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                }
            }
            // content is not observed, so it is re-read only when spanBean changes, the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<SpanBean> viewModelSpanBean = null;
                if (viewModel != null) {
                    // read viewModel.content and viewModel.spanBean
                    viewModelContent = viewModel.getContent();
                    viewModelSpanBean = viewModel.getSpanBean();
                }
                updateRegistration(6, viewModelSpanBean);
                viewModelSpanBeanGet = viewModelSpanBean != null ? viewModelSpanBean.get() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableInt viewModelLoadStatus = null;
                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatus = viewModel.getLoadStatus();
                }
                updateRegistration(5, viewModelLoadStatus);
                if (viewModelLoadStatus != null) {
                    viewModelLoadStatusGet = viewModelLoadStatus.get();
                }
            }
        }
        // Runs only on the initial-binding bit, so replacing the view model does not repeat this
        // RecyclerView setup.
        if ((dirtyFlags & 0x200L) != 0) {
            RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
            RecyclerBindings.setItemsAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Only itemBinding and items are supplied; the remaining adapter arguments are null or
            // 0.
            LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Visibility follows noticeDescVis, which is false when no view model is set.
            ViewBindingAdapters.isVisible(this.emptyView, viewModelNoticeDescVisGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Text and span are applied in one call because both come from the same 0x340 block.
            SpanBindingAdapters.setSpan(this.emptyView, viewModelContent, viewModelSpanBeanGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Status values are written here, while the listeners below carry later layout changes
            // back into the same fields.
            SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0x31cL) != 0) {
            // A change to any of the three switches, or a new view model, rebinds the whole
            // load-more setup, with loadMoreListener as the reverse listener.
            SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, viewModelEnableShowNoMoreGet, loadMoreListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Passes refreshListener so that status changes in refreshLayout flow back into
            // viewModel.refreshStatus.
            SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, refreshListener);
        }
    }
}
