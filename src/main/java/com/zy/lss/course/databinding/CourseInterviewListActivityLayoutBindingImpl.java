/*
 * Connects the interview list screen's views to a CourseInterviewListViewModel in both directions.
 * The constructor stores the inflated views in fields, then invalidateAll marks everything dirty
 * and asks for a rebind. Setting the view model, or a change in one of its five observed fields,
 * ORs a bit into mDirtyFlags. executeBindings later takes and clears those bits and pushes only
 * the affected values to the views. Two inverse listeners copy the refresh layout's load and
 * refresh status back into the view model's ObservableInt fields. Every method here that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel;
import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerViewBindingAdapter;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;

public class CourseInterviewListActivityLayoutBindingImpl extends CourseInterviewListActivityLayoutBinding  {

    /**
     * Null because the layout has no included layouts that mapBindings would need to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The cl_default view lands in slot 7, which the private constructor casts to
        // ConstraintLayout and hands to the base class.
        sViewsWithIds.put(R.id.cl_default, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept here rather than in the base class; executeBindings gives it the view model's
     * settingClick command.
     */
    @NonNull
    public final android.widget.ImageView settingIcon;

    public CourseInterviewListActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 8 slots, numbered 0 to
        // 7, which the private constructor then casts into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseInterviewListActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is how many observable fields this binding can listen to, matching slots 0 to 4
        // used in onFieldChange and updateRegistration. Array slots 6, 7, 1, 5, 4 and 3 go to the
        // base class in that order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each view, so the view does not keep
        // carrying it.
        this.backIcon.setTag(null);
        this.emptyIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingIcon = (android.widget.ImageView) bindings[2];
        this.settingIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll runs last because the
        // first bind reads the view fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask in executeBindings (0x7f, 0x61, 0x60, 0x62,
                // 0x64, 0x68, 0x70, 0x40) contains 0x40. A full invalidate therefore reruns every
                // branch, including the one-time ones.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.interview.CourseInterviewListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.interview.CourseInterviewListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the plain 0x40 one, so replacing the view model
            // rereads all its values and moves each observable registration to the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 refreshStatus, 1 showHint, 2
        // loadStatus, 3 showUploadIcon, 4 items. Unknown slots return false, so no rebind is asked
        // for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowUploadIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableInt.set reports) sets the bit.
        // Returning true makes the base class schedule a rebind, and any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHint(androidx.databinding.ObservableBoolean ViewModelShowHint, int fieldId) {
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
    private boolean onChangeViewModelShowUploadIcon(androidx.databinding.ObservableBoolean ViewModelShowUploadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any whole-list change to items marks bit 0x10, which reruns setAdapter in executeBindings.
     */
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.interview.CourseInterviewItemViewModel> ViewModelItems, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the views receive when the view model or one of
        // its observables is null.
        int viewModelRefreshStatusGet = 0;
        boolean viewModelShowHintGet = false;
        int viewModelLoadStatusGet = 0;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.interview.CourseInterviewItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelRefreshStatus = null;
        com.zy.lss.course.ui.viewModel.interview.CourseInterviewListViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        ItemBinding<com.zy.lss.course.ui.viewModel.interview.CourseInterviewItemViewModel> viewModelItemBinding = null;
        boolean viewModelShowUploadIconGet = false;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;
        androidx.databinding.ObservableBoolean viewModelShowHint = null;
        BindingCommand<Unit> viewModelUploadInterview = null;
        BindingCommand<Unit> viewModelSettingClick = null;
        int viewModelPreLoadOffset = 0;
        androidx.databinding.ObservableBoolean viewModelShowUploadIcon = null;
        BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
        BindingCommand<Unit> viewModelBackClick = null;
        BindingCommand<Unit> viewModelOnRefreshCommand = null;

        // 0x7f covers all seven bits; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is refreshStatus (0x1) plus view model (0x20) plus full (0x40). For example, a
            // lone refreshStatus.set leaves dirtyFlags at 0x1. That matches only this block and
            // the setRefreshStatus block at the end, so nothing else is reapplied.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshStatus
                    viewModelRefreshStatus = viewModel.getRefreshStatus();
                }
                // Called even when the value is null, so a removed or replaced view model stops
                // being observed at slot 0.
                updateRegistration(0, viewModelRefreshStatus);


                if (viewModelRefreshStatus != null) {
                    // read viewModel.refreshStatus.get()
                    viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                }
            }
            // The commands, preLoadOffset and itemDecoration are not observed, so they are reread
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadInterview
                        viewModelUploadInterview = viewModel.getUploadInterview();
                        // read viewModel.settingClick
                        viewModelSettingClick = viewModel.getSettingClick();
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.getBackClick();
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                        // read viewModel.preLoadOffset
                        viewModelPreLoadOffset = viewModel.getPreLoadOffset();
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHint
                        viewModelShowHint = viewModel.getShowHint();
                    }
                    // Moves the slot 1 listener to the current showHint before reading it, so
                    // later set calls reach onChangeViewModelShowHint.
                    updateRegistration(1, viewModelShowHint);


                    if (viewModelShowHint != null) {
                        // read viewModel.showHint.get()
                        viewModelShowHintGet = viewModelShowHint.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadStatus
                        viewModelLoadStatus = viewModel.getLoadStatus();
                    }
                    updateRegistration(2, viewModelLoadStatus);


                    if (viewModelLoadStatus != null) {
                        // read viewModel.loadStatus.get()
                        viewModelLoadStatusGet = viewModelLoadStatus.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUploadIcon
                        viewModelShowUploadIcon = viewModel.getShowUploadIcon();
                    }
                    updateRegistration(3, viewModelShowUploadIcon);


                    if (viewModelShowUploadIcon != null) {
                        // read viewModel.showUploadIcon.get()
                        viewModelShowUploadIconGet = viewModelShowUploadIcon.get();
                    }
            }
            // itemBinding is read together with items because setAdapter needs both. Only items is
            // registered, at slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(4, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapters.isVisible(this.backIcon, viewModelShowUploadIconGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapters.onClickCommand(this.backIcon, viewModelUploadInterview, null, null);
            ViewBindingAdapters.onClickCommand(this.emptyIcon, viewModelBackClick, null, null);
            ViewBindingAdapters.onClickCommand(this.settingIcon, viewModelSettingClick, null, null);
            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
            // The load and refresh inverse listeners are handed to the refresh layout adapter so
            // that layout changes can be written back into the view model.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, false, false, false, this.loadStatusInverseListener);
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, this.refreshStatusInverseListener);
        }
        // Bit 0x40 alone is set only by invalidateAll, so the status bar fitting and the
        // fixed-size setting are applied once per full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapters.fitStatusBar(this.mboundView0, true);
            RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Reruns on an items change, a view model change or a full invalidate. The trailing
            // nulls and 0 fill the adapter's other parameters.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Kept apart from the 0x60 block, so a load status change reapplies only the status
            // and does not rewire the commands.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapters.isVisible(this.titleView, viewModelShowHintGet);
        }
    }
    /**
     * Reads the load status from refreshLayout and writes it into viewModel.loadStatus. It does
     * nothing when the view model or its field is null. The set fires slot 2, which marks 0x4 and
     * runs the forward binding again.
     */
    public androidx.databinding.InverseBindingListener loadStatusInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadStatus
            int callbackArg_0 = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
            // localize variables for thread safety
            // viewModel.loadStatus
            androidx.databinding.ObservableInt viewModelLoadStatus = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadStatus != null
            boolean viewModelLoadStatusJavaLangObjectNull = false;
            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the write.
            BasePagingViewModel viewModel = mViewModel;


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
    /**
     * Mirrors loadStatusInverseListener for the refresh status. Its set call comes back through
     * slot 0 and bit 0x1.
     */
    public androidx.databinding.InverseBindingListener refreshStatusInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshStatus
            int callbackArg_0 = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
            // localize variables for thread safety
            // viewModel.refreshStatus
            androidx.databinding.ObservableInt viewModelRefreshStatus = null;
            // viewModel.refreshStatus != null
            boolean viewModelRefreshStatusJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            BasePagingViewModel viewModel = mViewModel;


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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshStatus
        flag 1 (0x2L): viewModel.showHint
        flag 2 (0x4L): viewModel.loadStatus
        flag 3 (0x8L): viewModel.showUploadIcon
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
