/*
 * Binds the homework list screen to a HomeworkListViewModel. The view model's item list and item
 * binding fill the RecyclerView, while its commands, switches and status values drive a
 * SmartRefreshLayout for pull-to-refresh and load-more. Data flows one way through mDirtyFlags:
 * observable changes set bits, and executeBindings clears them under the lock and reapplies only
 * the matching views. refreshStatus and loadStatus also flow back the other way. Two
 * InverseBindingListener fields, handed to the layout adapters in executeBindings, copy the
 * layout's current status into the view model's ObservableInt fields.
 */
package com.zy.lss.homework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.homework.R;

import unnamed.BindingCommand;
import unnamed.BR;
import kotlin.Unit;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerBindings;
import unnamed.RecyclerViewBindingAdapter;

public class HomeworkListLayoutBindingImpl extends HomeworkListLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The inner constraint layout is found by id into slot 3. The other views come from
        // binding tags.
        sViewsWithIds.put(R.id.mConstraintLayout, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener smartRefreshLayoutrefreshStatusAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the two-way path for refreshStatus. When invoked, it reads the status the
        // SmartRefreshLayout now reports and writes it into viewModel.refreshStatus. It is passed
        // to onRefreshCommand whenever mask 0xc0 matches.
        @Override
        public void onChange() {
            // Inverse of mViewModel.refreshStatus
            int refreshStatus = SmartRefreshAdapterKt.getRefreshStatus(smartRefreshLayout);
            // mViewModel is declared as HomeworkListViewModel and is used here through its
            // BasePagingViewModel type, which supplies getRefreshStatus. A null view model or a
            // null status field makes the call do nothing.
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // viewModel.refreshStatus
            androidx.databinding.ObservableInt mViewModelRefreshStatus = null;
            // viewModel != null
            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {

                mViewModelRefreshStatus = viewModel.getRefreshStatus();

                boolean mViewModelRefreshStatusJavaLangObjectNull = false;
                mViewModelRefreshStatusJavaLangObjectNull = (mViewModelRefreshStatus) != (null);
                if (mViewModelRefreshStatusJavaLangObjectNull) {



                    // When the value differs, set notifies the listener registered at slot 0. That
                    // marks flag 0x1, and the next pass writes the same value back through
                    // setRefreshStatus.
                    mViewModelRefreshStatus.set((refreshStatus));
                }
            }
        }
    };
    /**
     * This is the same path for loadStatus, writing into viewModel.loadStatus. It is handed to
     * onLoadMoreCommand whenever mask 0xce matches.
     */
    public androidx.databinding.InverseBindingListener smartRefreshLayoutloadStatusAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.loadStatus
            int loadStatus = SmartRefreshAdapterKt.getLoadStatus(smartRefreshLayout);
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // viewModel.loadStatus
            androidx.databinding.ObservableInt mViewModelLoadStatus = null;
            // viewModel != null
            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {

                mViewModelLoadStatus = viewModel.getLoadStatus();

                boolean mViewModelLoadStatusJavaLangObjectNull = false;
                mViewModelLoadStatusJavaLangObjectNull = (mViewModelLoadStatus) != (null);
                if (mViewModelLoadStatusJavaLangObjectNull) {



                    // When the value changes, this fires slot 4 and marks flag 0x10 in the same
                    // way.
                    mViewModelLoadStatus.set((loadStatus));
                }
            }
        }
    };

    public HomeworkListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root, 1 the SmartRefreshLayout, 2 the
        // RecyclerView, and 3 the id-mapped inner constraint layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeworkListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four view slots but six observable slots. The 6 counts the registrations made
        // in executeBindings, not the views.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        // The tags used to find these views are cleared. constraintLayout was found by id, so it
        // is left alone.
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Field initialisers set mDirtyFlags to all ones. This narrows it to 0x80, so the first
        // pass runs every block, including the items-animator call that only 0x80 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the only bit that reaches setItemsAnimator, so only a full invalidation
            // resets the animator. A new view model (0x40) does not.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel belongs to this layout. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.homework.ui.viewModel.homework.HomeworkListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.homework.ui.viewModel.homework.HomeworkListViewModel ViewModel) {
        // Marks 0x40, which every mask except the animator's contains. The next pass therefore
        // re-reads and re-registers all of the view model's fields, and those updateRegistration
        // calls drop the old view model's observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 refreshStatus, 1
        // enableShowNoMore, 2 enableRefresh, 3 enableLoadMore, 4 loadStatus, 5 items. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRefreshStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelEnableShowNoMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelEnableRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.homework.ui.viewModel.homework.HomeworkItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
        // Only BR.all marks the bit. Each handler below sets its own bit, from 0x2 to 0x20 in slot
        // order.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnableShowNoMore(androidx.databinding.ObservableBoolean ViewModelEnableShowNoMore, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnableRefresh(androidx.databinding.ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableInt ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.homework.ui.viewModel.homework.HomeworkItemViewModel> ViewModelItems, int fieldId) {
        // For the item list, a BR.all change marks 0x20, which re-runs setAdapter with the current
        // list and item binding.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means changes made during this pass, including
            // those written by the inverse listeners, mark new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: statuses are 0, every
        // switch is false, and commands, decoration, items and item binding are null.
        int viewModelRefreshStatusGet = 0;
        boolean viewModelEnableLoadMoreGet = false;
        boolean viewModelEnableShowNoMoreGet = false;
        int viewModelLoadStatusGet = 0;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.homework.ui.viewModel.homework.HomeworkItemViewModel> viewModelItems = null;
        boolean viewModelEnableRefreshGet = false;
        BindingCommand<Unit> ViewModelOnRefreshCommand = null;
        com.zy.lss.homework.ui.viewModel.homework.HomeworkListViewModel viewModel = mViewModel;
        int viewModelPreLoadOffsetGet = 0;
        BindingCommand<Unit> ViewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMore = null;
        androidx.databinding.ObservableBoolean viewModelEnableShowNoMore = null;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;
        androidx.databinding.ObservableInt viewModelRefreshStatus = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration ViewModelItemDecoration = null;
        androidx.databinding.ObservableBoolean viewModelEnableRefresh = null;
        ItemBinding<com.zy.lss.homework.ui.viewModel.homework.HomeworkItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xe0 covers items (0x20), a new view model, or full invalidation. itemBinding is not
            // observable; it is read alongside items because setAdapter needs both.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    updateRegistration(5, viewModelItems);
            }
            // 0xc0 covers the refresh command and item decoration. These are plain properties,
            // read only when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        ViewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                        // read viewModel.itemDecoration
                        ViewModelItemDecoration = viewModel.getItemDecoration();
                    }
            }
            // 0xce = 0x80 | 0x40 | 0x8 | 0x4 | 0x2. onLoadMoreCommand takes the command,
            // preLoadOffset and the three switches together, so a change to any one switch
            // re-reads all five. Example: enableLoadMore.set(false) marks 0x8. This block and the
            // final onLoadMoreCommand call run, while masks 0xc1, 0xd0, 0xe0, 0xc0 and 0x80 do not
            // match.
            if ((dirtyFlags & 0xceL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        ViewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                        // read viewModel.enableShowNoMore
                        viewModelEnableShowNoMore = viewModel.getEnableShowNoMore();
                        // read viewModel.enableRefresh
                        viewModelEnableRefresh = viewModel.getEnableRefresh();
                        // read viewModel.enableLoadMore
                        viewModelEnableLoadMore = viewModel.getEnableLoadMore();
                        // read viewModel.preLoadOffset
                        viewModelPreLoadOffsetGet = viewModel.getPreLoadOffset();
                    }
                    // These register even when the fields are null, so listeners on a previous
                    // view model's switches are removed.
                    updateRegistration(1, viewModelEnableShowNoMore);
                    updateRegistration(2, viewModelEnableRefresh);
                    updateRegistration(3, viewModelEnableLoadMore);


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
        // This runs only on full invalidation. A new view model or a field change leaves the
        // animator untouched.
        if ((dirtyFlags & 0x80L) != 0) {

            RecyclerBindings.setItemsAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, ViewModelItemDecoration);
            // The refresh command and the refreshStatus inverse listener are set together, and
            // only when 0xc0 matches.
            SmartRefreshAdapterKt.onRefreshCommand(this.smartRefreshLayout, ViewModelOnRefreshCommand, this.smartRefreshLayoutrefreshStatusAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Rebuilds the adapter from the current item binding and list. With a null view model,
            // both are null.
            LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Pushes loadStatus when 0xd0 matches. A value that came from the layout through the
            // inverse listener is written back here unchanged.
            SmartRefreshAdapterKt.setLoadStatus(this.smartRefreshLayout, viewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            SmartRefreshAdapterKt.setRefreshStatus(this.smartRefreshLayout, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0xceL) != 0) {

            // Passes the load-more command together with preLoadOffset, the three switches and the
            // loadStatus inverse listener.
            SmartRefreshAdapterKt.onLoadMoreCommand(this.smartRefreshLayout, ViewModelOnLoadMoreCommand, viewModelPreLoadOffsetGet, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, viewModelEnableShowNoMoreGet, this.smartRefreshLayoutloadStatusAttrChanged);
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
