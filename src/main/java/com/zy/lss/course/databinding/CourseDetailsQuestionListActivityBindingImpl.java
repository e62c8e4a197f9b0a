/*
 * Binds the question-list screen's views to its view model and pushes view-model values into them.
 * Each observable the view model exposes gets a local slot, 0 to 6, and a change in that slot sets
 * one bit in mDirtyFlags. Bit 0x80 marks a new view model and bit 0x100 a full invalidation.
 * executeBindings takes and clears those bits, re-reads only the values whose masks are hit, and
 * applies them to the header, toolbar, refresh layout and list. Two inverse listeners carry the
 * refresh layout's own refresh and load status back into the view model, so status flows both
 * ways.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.course.R;

import unnamed.RecyclerBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.BR;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;
import unnamed.RecyclerViewBindingAdapter;

public class CourseDetailsQuestionListActivityBindingImpl extends CourseDetailsQuestionListActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression: the app bar, the collapsed-top
        // background and the toolbar. Their indexes 8 to 10 come after the bound views 0 to 7 in
        // the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_details_appbar, 8);
        sViewsWithIds.put(R.id.iv_collapsed_top_bg, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Taken from index 6 of the bound-view array in the private constructor; it receives the view
     * model's back click command.
     */
    @NonNull
    public final android.widget.ImageView backButton;
    // Inverse Binding Event Handlers
    public InverseBindingListener loadStatusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadStatus.get()
            //         is viewModel.loadStatus.set((int) callbackArg)
            int loadStatus = SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadStatus != null
            boolean viewModelLoadStatusJavaLangObjectNull = false;
            // viewModel.loadStatus
            androidx.databinding.ObservableInt viewModelLoadStatus = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelLoadStatus = viewModel.getLoadStatus();

                viewModelLoadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
                if (viewModelLoadStatusJavaLangObjectNull) {




                    // Writing the value notifies slot 5, which sets bit 0x20. ObservableInt.set
                    // notifies only when the value differs, so echoing the view's own status back
                    // settles after one pass.
                    viewModelLoadStatus.set((loadStatus));
                }
            }
        }
    };
    /**
     * The same round trip for refresh status. The listener passed to onRefreshCommand copies the
     * refresh layout's status into viewModel.refreshStatus, behind the same two null checks.
     */
    public InverseBindingListener refreshStatusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshStatus.get()
            //         is viewModel.refreshStatus.set((int) callbackArg)
            int refreshStatus = SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
            // viewModel.refreshStatus
            androidx.databinding.ObservableInt viewModelRefreshStatus = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshStatus != null
            boolean viewModelRefreshStatusJavaLangObjectNull = false;
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRefreshStatus = viewModel.getRefreshStatus();

                viewModelRefreshStatusJavaLangObjectNull = (viewModelRefreshStatus) != (null);
                if (viewModelRefreshStatusJavaLangObjectNull) {




                    // A changed value notifies slot 0 and sets bit 0x1, so the next binding pass
                    // calls setRefreshStatus with the value just read from the view.
                    viewModelRefreshStatus.set((refreshStatus));
                }
            }
        }
    };

    // runtime flag for identifying dirty expressions
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 11 slots: indexes 0 to 7 for bound views
     * and 8 to 10 for the id-only views listed above. The private constructor then casts each
     * slot.
     */
    public CourseDetailsQuestionListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CourseDetailsQuestionListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of local observable slots, matching cases 0 to 6 in
        // onFieldChange. Index 0 (the root) and index 6 (the back button) are not passed up; they
        // are kept in this class's own fields.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views.
        this.headerImage.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[6];
        this.backButton.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Requests a first full binding pass, so every view gets its values before any observable
        // fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x100 alone. Every mask in executeBindings includes
                // 0x100, so the next pass re-reads and reapplies everything, including the
                // one-time fixed-size and animator settings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, so the caller knows
        // the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask except the one-time 0x100 block. A new view model
            // therefore refreshes all bound values and re-registers all seven observables on the
            // next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local slot to its observable: 0 refreshStatus, 1 postCount, 2
        // enableShowNoMore, 3 enableRefresh, 4 enableLoadMore, 5 loadStatus, 6 items. The
        // updateRegistration calls in executeBindings assign these slots. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPostCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableShowNoMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEnableRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit for its slot, 1 shifted left by the slot number (here 0x1), but
     * only on a whole-value BR._all notification. Any other field id leaves the flags unchanged
     * and returns false.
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
    private boolean onChangeViewModelPostCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPostCount, int fieldId) {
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
    private boolean onChangeViewModelEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableInt ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification for the items list sets 0x40. That bit triggers a rebind of the
     * adapter and the visibility check.
     */
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel> viewModelItems = null;
        boolean viewModelEnableShowNoMoreGet = false;
        int viewModelRefreshStatusGet = 0;
        boolean viewModelEnableLoadMoreGet = false;
        BindingCommand<Unit> viewModelBackClick = null;
        androidx.databinding.ObservableInt viewModelRefreshStatus = null;
        boolean viewModelEnableRefreshGet = false;
        boolean viewModelItemsSize0 = false;
        java.lang.String viewModelCourseName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostCount = null;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMore = null;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;
        com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionListViewModel viewModel = mViewModel;
        int viewModelLoadStatusGet = 0;
        BindingCommand<Unit> viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableBoolean viewModelEnableShowNoMore = null;
        java.lang.String viewModelPostCountGet = null;
        int viewModelPreLoadOffset = 0;
        androidx.databinding.ObservableBoolean viewModelEnableRefresh = null;
        BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
        ItemBinding<com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel> viewModelItemBinding = null;
        BindingCommand<Unit> viewModelOnAskClick = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;

        // 0x1ff covers all nine bits. Values are read first and applied below, so each view-model
        // getter runs at most once per pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // These five values come from plain getters, not observables. They are re-read only
            // when the view model is replaced (0x80) or everything is invalidated (0x100).
            if (((dirtyFlags & 0x180L) != 0) && viewModel != null) {
                // read viewModel.backClick
                viewModelBackClick = viewModel.getBackClick();
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                // read viewModel.onAskClick
                viewModelOnAskClick = viewModel.getOnAskClick();
                // read viewModel.courseName
                viewModelCourseName = viewModel.getCourseName();
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.getItemDecoration();
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Runs even when viewModel is null, so slot 6 always follows the current list.
                // With no list, the size check falls back to 0.
                updateRegistration(6, viewModelItems);
                // read items.size > 0
                viewModelItemsSize0 = ((viewModelItems != null) ? (viewModelItems.size()) : (0)) > (0);
            }
            // Mask 0x19c joins enableShowNoMore (0x4), enableRefresh (0x8) and enableLoadMore
            // (0x10) with 0x80 and 0x100. All three flags, the load-more command and preLoadOffset
            // go into one adapter call. A null observable reads as false.
            if ((dirtyFlags & 0x19cL) != 0) {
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
                updateRegistration(4, viewModelEnableLoadMore);
                // read viewModel.enableShowNoMore.get()
                viewModelEnableShowNoMoreGet = (viewModelEnableShowNoMore != null) ? viewModelEnableShowNoMore.get() : false;
                // read viewModel.enableRefresh.get()
                viewModelEnableRefreshGet = (viewModelEnableRefresh != null) ? viewModelEnableRefresh.get() : false;
                // read viewModel.enableLoadMore.get()
                viewModelEnableLoadMoreGet = (viewModelEnableLoadMore != null) ? viewModelEnableLoadMore.get() : false;
            }
            // Each remaining block follows the same pattern: re-register the observable in its
            // slot, then read its value. The value stays 0 or null when the view model or the
            // observable is missing.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshStatus
                    viewModelRefreshStatus = viewModel.getRefreshStatus();
                }
                updateRegistration(0, viewModelRefreshStatus);
                if (viewModelRefreshStatus != null) {
                    // read viewModel.refreshStatus.get()
                    viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.postCount
                    viewModelPostCount = viewModel.getPostCount();
                }
                updateRegistration(1, viewModelPostCount);
                if (viewModelPostCount != null) {
                    // read viewModel.postCount.get()
                    viewModelPostCountGet = viewModelPostCount.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatus = viewModel.getLoadStatus();
                }
                updateRegistration(5, viewModelLoadStatus);
                if (viewModelLoadStatus != null) {
                    // read viewModel.loadStatus.get()
                    viewModelLoadStatusGet = viewModelLoadStatus.get();
                }
            }
        }
        // The course name goes to both the collapsing toolbar title and actionText. The refresh
        // command is wired together with refreshStatusListener, and that listener is how the
        // refresh layout's status flows back.
        if ((dirtyFlags & 0x180L) != 0) {
                ViewBindingAdapters.onClickCommand(this.headerImage, viewModelOnAskClick, null, null);
                this.collapsingToolbar.setTitle(viewModelCourseName);
                ViewBindingAdapters.onClickCommand(this.backButton, viewModelBackClick, null, null);
                RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
                SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, this.refreshStatusListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelCourseName);
            }
        // Runs only on full invalidation (bit 0x100): the first pass after construction and any
        // later invalidateAll call.
        if ((dirtyFlags & 0x100L) != 0) {
                RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
                RecyclerBindings.setItemsAnimator(this.recyclerView, null);
            }
        // The adapter receives the item binding and the list together. It is set again whenever
        // the list reports a whole-value change or the view model changes.
        if ((dirtyFlags & 0x1c0L) != 0) {
                LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
                ViewBindingAdapters.isVisible(this.refreshLayout, viewModelItemsSize0);
            }
        // Example: if only loadStatus changes, the flags are 0x20. 0x20 & 0x1a0 is nonzero while
        // every other mask gives 0, so only setLoadStatus runs.
        if ((dirtyFlags & 0x1a0L) != 0) {
                SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
            }
        if ((dirtyFlags & 0x181L) != 0) {
                SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusGet);
            }
        // loadStatusListener is passed in here, so the load-more wiring is also what reports load
        // status back to the view model.
        if ((dirtyFlags & 0x19cL) != 0) {
                SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, viewModelEnableShowNoMoreGet, this.loadStatusListener);
            }
        if ((dirtyFlags & 0x182L) != 0) {
                // postCount is the only source for titleText. A null observable leaves the text
                // set to null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPostCountGet);
            }
    }
}
