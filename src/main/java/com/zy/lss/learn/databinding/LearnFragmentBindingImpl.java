/*
 * Concrete binding for learn_fragment that keeps the views in step with a LearnViewModel. Setting
 * the model, or a change in any of six observables read from it, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock, re-reads only the
 * values whose bits are set, re-registers the observables under local field ids 0 to 5, and pushes
 * the results into the refresh layout, the text view and the recycler view. Two inverse listeners
 * carry the refresh layout's own refresh and load status back into the model.
 */
package com.zy.lss.learn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.learn.R;

public class LearnFragmentBindingImpl extends LearnFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only the tagged views and the ids listed
        // below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 hold views with ids but no expressions. Slots 1 to 4 (spaceView,
        // mTextView, mSmartRefreshLayout, recyclerView) are the expression-bound views whose tags
        // the constructor clears. Slot 8 is looked up by R.id.weekLayout and is cast to WeekBar as
        // weekBar.
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.mView, 7);
        sViewsWithIds.put(R.id.weekLayout, 8);
        sViewsWithIds.put(R.id.mWeekCalendar, 9);
        sViewsWithIds.put(R.id.mStatusLayout, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener loadStatusListener = new androidx.databinding.InverseBindingListener() {
        // This listener is handed to onLoadMoreCommand in executeBindings. When invoked, it reads
        // the refresh layout's current load status and writes it into viewModel.loadStatus. It
        // does nothing if the model or its loadStatus is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadStatus.get()
            //         is com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getLoadStatus(mSmartRefreshLayout)
            int callbackArg_0 = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getLoadStatus(mSmartRefreshLayout);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel.loadStatus
            androidx.databinding.ObservableInt viewModelLoadStatus = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {




                // The model is read through its BasePagingViewModel type, so LearnViewModel must
                // be assignable to it for this assignment to compile.
                viewModelLoadStatus = viewModel.getLoadStatus();

                boolean viewModelLoadStatusJavaLangObjectNull = false;
                // viewModel.loadStatus != null
                viewModelLoadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
                if (viewModelLoadStatusJavaLangObjectNull) {




                    // ObservableInt.set notifies only on a real change. When it does,
                    // onChangeViewModelLoadStatus raises 0x10, and the next executeBindings passes
                    // the same value back to setLoadStatus.
                    viewModelLoadStatus.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener refreshStatusListener = new androidx.databinding.InverseBindingListener() {
        // Mirror of loadStatusListener for refresh status, handed to onRefreshCommand. Writing
        // refreshStatus raises 0x2, so setRefreshStatus receives the value back on the next
        // rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshStatus.get()
            //         is com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getRefreshStatus(mSmartRefreshLayout)
            int callbackArg_0 = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getRefreshStatus(mSmartRefreshLayout);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refreshStatus != null
            boolean viewModelRefreshStatusJavaLangObjectNull = false;
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel.refreshStatus
            androidx.databinding.ObservableInt viewModelRefreshStatus = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);



            if (viewModelJavaLangObjectNull) {




                viewModelRefreshStatus = viewModel.getRefreshStatus();

                // viewModel.refreshStatus != null
                viewModelRefreshStatusJavaLangObjectNull = (viewModelRefreshStatus) != (null);
                if (viewModelRefreshStatusJavaLangObjectNull) {




                    // Nothing is written when there is no model or no refreshStatus observable, so
                    // the view's status is then simply dropped.
                    viewModelRefreshStatus.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80
     * before any rebind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LearnFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots. Slot 0 is the root ConstraintLayout, which the private
        // constructor keeps as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LearnFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 sizes the observable registrations for local field ids 0 to
        // 5, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.necer.calendar.WeekCalendar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.necer.view.WeekBar) bindings[8]
            );
        // Once mapping is done these binding tags have no further use; setRootTag then leaves only
        // the root tagged with this binding.
        this.mSmartRefreshLayout.setTag(null);
        this.mTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.spaceView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Flag 0x80 matches every mask in executeBindings,
        // including the one-time RecyclerView and spaceView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x80 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x80 set by invalidateAll, means executeBindings
            // has not yet consumed the change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and leaves the
        // binding untouched.
        if (unnamed.LearnBindingVariables.viewModel == variableId) {
            setViewModel((com.zy.lss.learn.ui.viewmodel.LearnViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.learn.ui.viewmodel.LearnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 selects every block except the 0x80-only one. A new model therefore has all
            // its observables re-read and re-registered, and updateRegistration drops listeners
            // left on the previous model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that viewModel changed, then requests a rebind
        // instead of binding immediately.
        notifyPropertyChanged(unnamed.LearnBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot n
        // raises dirty bit 1 << n. For example, slot 4 (loadStatus) raises 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrganizationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEnableRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrganizationName(androidx.databinding.ObservableField<java.lang.String> ViewModelOrganizationName, int fieldId) {
        // Only a whole-object change notification, where fieldId equals all, marks the field
        // dirty. Any other fieldId returns false and triggers no rebind. The other five handlers
        // follow the same rule.
        if (fieldId == unnamed.LearnBindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
        if (fieldId == unnamed.LearnBindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableRefresh(androidx.databinding.ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        if (fieldId == unnamed.LearnBindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == unnamed.LearnBindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableInt ViewModelLoadStatus, int fieldId) {
        if (fieldId == unnamed.LearnBindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        // An items change raises only 0x20. That re-runs the items block and setAdapter, but not
        // the fixed RecyclerView setup behind 0x80.
        if (fieldId == unnamed.LearnBindingVariables.all) {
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
        int viewModelRefreshStatusGetViewModelLoadStatusGet1 = 0;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object> viewModelItems = null;
        int viewModelPreLoadOffset = 0;
        int viewModelRefreshStatusGet = 0;
        java.lang.String viewModelOrganizationNameGet = null;
        boolean viewModelEnableLoadMoreGet = false;
        boolean viewModelEnableRefreshGet = false;
        androidx.databinding.ObservableInt viewModelRefreshStatus = null;
        unnamed.BindingCommand viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrganizationName = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> viewModelItemBinding = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMore = null;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;
        androidx.databinding.ObservableBoolean viewModelEnableRefresh = null;

        synchronized(this) {
            // Flags are taken and cleared under the lock. A change that arrives while the views
            // are being written sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below uses the same model, even if setViewModel
        // runs meanwhile.
        com.zy.lss.learn.ui.viewmodel.LearnViewModel viewModel = mViewModel;
        // 0xc1 is 0x80 | 0x40 | 0x1, so the organization name is re-read only on a full
        // invalidate, a new model, or an organizationName change.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.organizationName
                    viewModelOrganizationName = viewModel.getOrganizationName();
                }
            // Registering even a null value detaches any listener left on a previous observable in
            // slot 0.
            updateRegistration(0, viewModelOrganizationName);


            // With no model or no field, the text stays null, and setText below receives null.
            if (viewModelOrganizationName != null) {
                // read viewModel.organizationName.get()
                viewModelOrganizationNameGet = viewModelOrganizationName.get();
            }
        }
        // 0xe0 covers items (0x20) plus a new model or a full invalidate. itemBinding has no bit
        // of its own, so it is re-read only when one of those fires.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            updateRegistration(5, viewModelItems);
        }
        // The refresh command has no observable of its own, so it is re-read only for a new model
        // or a full invalidate (0xc0).
        if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                }
        }
        // 0xcc joins enableRefresh (0x4) and enableLoadMore (0x8). The load-more command and
        // preLoadOffset are plain reads refreshed alongside them.
        if ((dirtyFlags & 0xccL) != 0) {


                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                    // read viewModel.enableRefresh
                    viewModelEnableRefresh = viewModel.getEnableRefresh();
                    // read viewModel.enableLoadMore
                    viewModelEnableLoadMore = viewModel.getEnableLoadMore();
                    // read viewModel.preLoadOffset
                    viewModelPreLoadOffset = viewModel.getPreLoadOffset();
                }
            updateRegistration(2, viewModelEnableRefresh);
            updateRegistration(3, viewModelEnableLoadMore);


            if (viewModelEnableRefresh != null) {
                // read viewModel.enableRefresh.get()
                viewModelEnableRefreshGet = viewModelEnableRefresh.get();
            }
            if (viewModelEnableLoadMore != null) {
                // read viewModel.enableLoadMore.get()
                viewModelEnableLoadMoreGet = viewModelEnableLoadMore.get();
            }
        }
        // Example: a new refreshStatus value raises only 0x2. Only this block and the
        // setRefreshStatus call run, because 0x2 & 0xd0 is zero and loadStatus is left alone.
        if ((dirtyFlags & 0xc2L) != 0) {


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
        // The local viewModelRefreshStatusGetViewModelLoadStatusGet1 receives loadStatus.get()
        // here, staying 0 without a model. It is the value passed to setLoadStatus.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatus = viewModel.getLoadStatus();
                }
            updateRegistration(4, viewModelLoadStatus);


            if (viewModelLoadStatus != null) {
                // read viewModel.loadStatus.get()
                viewModelRefreshStatusGetViewModelLoadStatusGet1 = viewModelLoadStatus.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Every view write comes after all reads and registrations. Load status is pushed
            // before refresh status, and both are pushed before the commands are attached.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setLoadStatus(this.mSmartRefreshLayout, viewModelRefreshStatusGetViewModelLoadStatusGet1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setRefreshStatus(this.mSmartRefreshLayout, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            // loadStatusListener is passed here so its onChange can copy the layout's load status
            // back into viewModel.loadStatus.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onLoadMoreCommand(this.mSmartRefreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, false, loadStatusListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // refreshStatusListener is passed here so its onChange can copy the layout's refresh
            // status back into viewModel.refreshStatus.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onRefreshCommand(this.mSmartRefreshLayout, viewModelOnRefreshCommand, refreshStatusListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The organization name goes straight to the text view. A null value reaches setText
            // whenever the model or its field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, viewModelOrganizationNameGet);
        }
        // Runs only on a full invalidate (0x80), which the constructor requests and later
        // invalidateAll calls repeat. These fixed settings are therefore not reapplied on a mere
        // model change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.recyclerview.widget.RecyclerView mboundView4 = this.recyclerView;
            unnamed.RecyclerViewBindingAdapter.setHasFixedSize(mboundView4, true);
            unnamed.RecyclerBindings.setItemsAnimator(mboundView4, null);
            unnamed.ClickCommandHelper.marginTopWithStatusBar(this.spaceView, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // itemBinding and items are null when there is no model. The trailing arguments are
            // fixed nulls and 0.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.organizationName
        flag 1 (0x2L): viewModel.refreshStatus
        flag 2 (0x4L): viewModel.enableRefresh
        flag 3 (0x8L): viewModel.enableLoadMore
        flag 4 (0x10L): viewModel.loadStatus
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
