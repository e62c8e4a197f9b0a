/*
 * Binds a HomeworkMistakesListViewModel to the mistakes-list screen. The screen has a back image,
 * a title and switch row, a SmartRefreshLayout around a swipe RecyclerView, and an included guide
 * layout whose binding gets the same view model. Changes arrive through setViewModel,
 * invalidateAll or the nine observables registered in executeBindings, and each sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * reads only the view-model values whose bits are set, and pushes them into the views through
 * binding adapters. Two inverse listeners copy refresh and load status from the layout back into
 * the view model's observables.
 */
package com.zy.lss.homework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt;
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesItemViewModel;
import com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel;

import unnamed.BindingCommand;
import unnamed.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerBindings;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.SwitchButtonBindingsKt;
import unnamed.ViewBindingAdapters;
import kotlin.Unit;

public class HomeworkMistakesListActivityLayoutBindingImpl extends HomeworkMistakesListActivityLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout (slot 0) includes the guide layout, and that included binding lands in
        // slot 9 of the 11-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"homework_mistakes_list_guide_layout"},
            new int[] {9},
            new int[] {com.zy.lss.homework.R.layout.homework_mistakes_list_guide_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content layout carries only an id and no binding expression, so it is located by id
        // and stored in slot 10.
        sViewsWithIds.put(com.zy.lss.homework.R.id.mContentLayout, 10);
    }
    /**
     * Bits 0x1 to 0x100 match observable slots 0 to 8, in the order isCheckedSwitch, topMargin,
     * refreshStatus, enableShowNoMore, showCheckedSwitch, enableRefresh, enableLoadMore,
     * loadStatus and items. 0x200 marks a new view model, 0x400 marks a full invalidation, and
     * 0x7ff covers all eleven bits. The -1 start value is overwritten with 0x400 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The binding of the included guide layout. This binding hands it the view model, invalidates
     * it and executes it along with its own work.
     */
    @Nullable
    public final com.zy.lss.homework.databinding.HomeworkMistakesListGuideLayoutBinding mboundView91;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.view.View mboundView5;

    public HomeworkMistakesListActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, indexed 0 to 10, that the private constructor
        // then distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeworkMistakesListActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots and matches cases 0 to 8 in onFieldChange. Seven
        // views go to the superclass constructor, and slots 0, 2, 5 and 9 are kept below as
        // mboundView fields.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.zy.lss.widget.swipe.recycleview.SwipeRecyclerViewSupport) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the markers that let mapBindings find these views.
        // mContentLayout was found by id, so it has no tag to clear.
        this.backImage.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView91 = (com.zy.lss.homework.databinding.HomeworkMistakesListGuideLayoutBinding) bindings[9];
        // Registering the guide binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView91);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        this.switchButton.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views hold no view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x400 bit alone matches every mask in
                // executeBindings, because each mask includes it, so older bits need not survive.
                mDirtyFlags = 0x400L;
        }
        // The guide binding's state is not covered by these bits, so it is invalidated separately.
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it at the
        // end of each pass.
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel ViewModel) {
        // The field is stored before the flag so the next pass reads the new object. Observables
        // of the old view model keep their listeners until that pass swaps them through
        // updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 matches every 0x6xx mask, so all commands and observables are re-read and the
            // guide binding gets the new view model. Only the 0x400 animator step is skipped.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the guide binding so both bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case casts to the type registered there. Slot numbers must therefore agree in both
        // places. A true return is what lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckedSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEnableShowNoMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowCheckedSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEnableRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesItemViewModel>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only a whole-object change (BR.all) marks the field dirty. Any other field id is
     * ignored and returns false, so no rebind is requested. The same rule applies to the handlers
     * below.
     */
    private boolean onChangeViewModelIsCheckedSwitch(androidx.databinding.ObservableBoolean ViewModelIsCheckedSwitch, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopMargin(androidx.databinding.ObservableInt ViewModelTopMargin, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableShowNoMore(androidx.databinding.ObservableBoolean ViewModelEnableShowNoMore, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCheckedSwitch(androidx.databinding.ObservableBoolean ViewModelShowCheckedSwitch, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableRefresh(androidx.databinding.ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableInt ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under one lock. A change that lands while the views are
        // being updated then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means the whole pass works against one view model, even if
        // setViewModel runs meanwhile.
        HomeworkMistakesListViewModel viewModel = mViewModel;
        // These defaults (null commands, false, 0) are what the views receive when the view model,
        // or one of its observables, is null.
        BindingCommand<Unit> viewModelChangeSwitchButtonClick = null;
        BindingCommand<Unit> viewModelOnExplainClick = null;
        int viewModelPreLoadOffset = 0;
        boolean viewModelEnableRefreshGet = false;
        int viewModelLoadStatusGet = 0;
        DiffObservableArrayList<HomeworkMistakesItemViewModel> viewModelItems = null;
        BindingCommand<Unit> viewModelOnRefreshCommand = null;
        ItemBinding<HomeworkMistakesItemViewModel> viewModelItemBinding = null;
        int viewModelTopMarginGet = 0;
        BindingCommand<Unit> viewModelCloseListener = null;
        int viewModelRefreshStatusGet = 0;
        boolean viewModelIsCheckedSwitchGet = false;
        BindingCommand<Boolean> viewModelOnCheckChange = null;
        BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
        BindingCommand<Unit> viewModelOnBackClick = null;
        boolean viewModelEnableShowNoMoreGet = false;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        boolean viewModelEnableLoadMoreGet = false;
        boolean viewModelShowCheckedSwitchGet = false;

        // The reading steps run only if some bit is set. A pass with nothing dirty skips straight
        // to the view steps, which then match no mask except the final guide execution.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // These are plain getters with no registration, so they are re-read only for a new
            // view model (0x200) or a full invalidation (0x400).
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelChangeSwitchButtonClick = viewModel.getChangeSwitchButtonClick();
                viewModelOnExplainClick = viewModel.getOnExplainClick();
                viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                viewModelCloseListener = viewModel.getCloseListener();
                viewModelOnCheckChange = viewModel.getOnCheckChange();
                viewModelOnBackClick = viewModel.getOnBackClick();
                viewModelItemDecoration = viewModel.getItemDecoration();
            }

            // Each observable block runs on its own bit or on 0x600. A replaced view model
            // therefore swaps every registration in the same pass.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableBoolean viewModelIsCheckedSwitch = null;
                if (viewModel != null) {
                    viewModelIsCheckedSwitch = viewModel.isCheckedSwitch();
                }
                // updateRegistration puts a listener on this observable under slot 0 and drops the
                // one on the previous occupant. Passing null just empties the slot.
                updateRegistration(0, viewModelIsCheckedSwitch);
                if (viewModelIsCheckedSwitch != null) {
                    viewModelIsCheckedSwitchGet = viewModelIsCheckedSwitch.get();
                }
            }

            // The list is registered in slot 8. The item binding is a plain getter and is read
            // again only together with the list or a new view model.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(8, viewModelItems);
            }

            // All these values feed one onLoadMoreCommand call. A change to enableShowNoMore
            // (0x8), enableRefresh (0x20) or enableLoadMore (0x40) therefore re-reads all three,
            // plus the load-more command and the pre-load offset.
            if ((dirtyFlags & 0x668L) != 0) {
                ObservableBoolean viewModelEnableShowNoMore = null;
                ObservableBoolean viewModelEnableRefresh = null;
                ObservableBoolean viewModelEnableLoadMore = null;
                if (viewModel != null) {
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                    viewModelEnableShowNoMore = viewModel.getEnableShowNoMore();
                    viewModelEnableRefresh = viewModel.getEnableRefresh();
                    viewModelEnableLoadMore = viewModel.getEnableLoadMore();
                    // The pre-load offset has no registration. A later change to it reaches the
                    // layout only when one of this block's bits is next set.
                    viewModelPreLoadOffset = viewModel.getPreLoadOffset();
                }
                updateRegistration(3, viewModelEnableShowNoMore);
                updateRegistration(5, viewModelEnableRefresh);
                updateRegistration(6, viewModelEnableLoadMore);
                // A null observable is treated as false.
                viewModelEnableShowNoMoreGet = viewModelEnableShowNoMore != null ? viewModelEnableShowNoMore.get() : false;
                viewModelEnableRefreshGet = viewModelEnableRefresh != null ? viewModelEnableRefresh.get() : false;
                viewModelEnableLoadMoreGet = viewModelEnableLoadMore != null ? viewModelEnableLoadMore.get() : false;
            }

            if ((dirtyFlags & 0x602L) != 0) {
                ObservableInt viewModelTopMargin = null;
                if (viewModel != null) {
                    viewModelTopMargin = viewModel.getTopMargin();
                }
                // Slot 1 changes with this observable, and its value is used only for backImage's
                // margin.
                updateRegistration(1, viewModelTopMargin);
                if (viewModelTopMargin != null) {
                    viewModelTopMarginGet = viewModelTopMargin.get();
                }
            }

            if ((dirtyFlags & 0x604L) != 0) {
                ObservableInt viewModelRefreshStatus = null;
                if (viewModel != null) {
                    viewModelRefreshStatus = viewModel.getRefreshStatus();
                }
                updateRegistration(2, viewModelRefreshStatus);
                if (viewModelRefreshStatus != null) {
                    viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                }
            }

            if ((dirtyFlags & 0x610L) != 0) {
                ObservableBoolean viewModelShowCheckedSwitch = null;
                if (viewModel != null) {
                    viewModelShowCheckedSwitch = viewModel.getShowCheckedSwitch();
                }
                updateRegistration(4, viewModelShowCheckedSwitch);
                if (viewModelShowCheckedSwitch != null) {
                    viewModelShowCheckedSwitchGet = viewModelShowCheckedSwitch.get();
                }
            }

            if ((dirtyFlags & 0x680L) != 0) {
                ObservableInt viewModelLoadStatus = null;
                if (viewModel != null) {
                    viewModelLoadStatus = viewModel.getLoadStatus();
                }
                updateRegistration(7, viewModelLoadStatus);
                if (viewModelLoadStatus != null) {
                    viewModelLoadStatusGet = viewModelLoadStatus.get();
                }
            }
        }

        // Example: after topMargin.set(24), onFieldChange sets only 0x2. In the next pass this is
        // the only view step that matches, so backImage gets a top margin of 24 and its click
        // command is left as bound.
        if ((dirtyFlags & 0x602L) != 0) {
            unnamed.ClickCommandHelper.setMargin(this.backImage, null, viewModelTopMarginGet, null, null, null, null);
        }
        // Commands, item decoration and the guide's view model change only with the view model or
        // a full invalidation. The explain text and the slot-5 view forward their clicks to
        // view-model commands.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindingAdapters.onClickCommand(this.backImage, viewModelOnBackClick, null, null);
            this.recyclerView.setCloseCommand(viewModelCloseListener);
            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
            this.mboundView91.setViewModel(viewModel);
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnExplainClick, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelChangeSwitchButtonClick, Boolean.FALSE, null);
            // The refresh command is bound together with refreshStatusattrChanged, the listener
            // that writes the layout's refresh status back into the view model.
            SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, refreshStatusattrChanged);
            SwitchButtonBindingsKt.setCheckedChangeListener(this.switchButton, viewModelOnCheckChange);
        }
        // Only a full invalidation reaches this step. Setting a new view model does not call
        // setItemsAnimator again.
        if ((dirtyFlags & 0x400L) != 0) {
            RecyclerBindings.setItemsAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The item binding and the list go to the load-more adapter whenever the list slot,
            // the view model or everything is dirty. The remaining adapter options are passed as
            // null or 0.
            LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Load status comes from slot 7. Changes made on the layout side come back through
            // loadStatusattrChanged.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
        }
        // Refresh status comes from slot 2. Its inverse listener is the one bound with the refresh
        // command above.
        if ((dirtyFlags & 0x604L) != 0) {
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0x668L) != 0) {
            // The offset, the three flags and the inverse load listener go in one call, matching
            // the grouped reads of the 0x668 block.
            SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, viewModelEnableShowNoMoreGet, loadStatusattrChanged);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The check state follows isCheckedSwitch. User changes go out through the
            // onCheckChange listener bound in the 0x600 step.
            SwitchButtonBindingsKt.setCheckState(this.switchButton, viewModelIsCheckedSwitchGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // One flag drives the visibility of the switch, the title text and the divider
            // together.
            ViewBindingAdapters.isVisible(this.switchButton, viewModelShowCheckedSwitchGet);
            ViewBindingAdapters.isVisible(this.titleText, viewModelShowCheckedSwitchGet);
            ViewBindingAdapters.isVisible(this.divider, viewModelShowCheckedSwitchGet);
        }
        // Runs the guide binding's pending work in this same pass, after its view model was set in
        // the 0x600 step.
        ViewDataBinding.executeBindingsOn(mboundView91);
    }
    /**
     * Reads the refresh status the layout now holds and stores it in viewModel.refreshStatus. That
     * set comes back through onFieldChange as slot 2 (0x4) and schedules setRefreshStatus for the
     * next pass. ObservableInt notifies only when the value differs, so writing back an equal
     * status schedules nothing. A null view model or observable drops the value.
     */
    public androidx.databinding.InverseBindingListener refreshStatusattrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshStatus
            //         is viewModel.refreshStatus.set((Integer) callbackArg_0)
            int callbackArg_0 = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
            // localize variables for thread safety
            // viewModel.refreshStatus
            androidx.databinding.ObservableInt viewModelRefreshStatus = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshStatus != null
            boolean viewModelRefreshStatusJavaLangObjectNull = false;
            // viewModel
            com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshStatus = viewModel.getRefreshStatus();

                viewModelRefreshStatusJavaLangObjectNull = (viewModelRefreshStatus) != (null);
                if (viewModelRefreshStatusJavaLangObjectNull) {




                    viewModelRefreshStatus.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for load status: the value from getLoadStatus(refreshLayout) goes into
     * viewModel.loadStatus. That is slot 7 (0x80), which feeds setLoadStatus on the next pass;
     * nulls drop the value.
     */
    public androidx.databinding.InverseBindingListener loadStatusattrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadStatus
            //         is viewModel.loadStatus.set((Integer) callbackArg_0)
            int callbackArg_0 = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel viewModel = mViewModel;
            // viewModel.loadStatus != null
            boolean viewModelLoadStatusJavaLangObjectNull = false;
            // viewModel.loadStatus
            androidx.databinding.ObservableInt viewModelLoadStatus = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLoadStatus = viewModel.getLoadStatus();

                viewModelLoadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
                if (viewModelLoadStatusJavaLangObjectNull) {




                    viewModelLoadStatus.set(((int) (callbackArg_0)));
                }
            }
        }
    };
}
