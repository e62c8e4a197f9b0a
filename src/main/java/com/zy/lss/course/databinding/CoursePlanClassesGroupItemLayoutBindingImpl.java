/*
 * Binds a CoursePlanClassesGroupItemViewModel to a group item with a name text, a more link, an
 * add-teacher block, a service title and a nested RecyclerView of class items. setViewModel marks
 * the whole model dirty. The service title, the two visibility flags and the item list are
 * registered as observables in slots 0 to 3, and a change to any of them marks one bit through
 * onFieldChange. executeBindings copies and clears the bits under synchronized(this), rereads only
 * the values whose masks match, and pushes them to the views.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.Unit;

public class CoursePlanClassesGroupItemLayoutBindingImpl extends CoursePlanClassesGroupItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two id-only views go into slots 6 and 7, after the tagged views in slots 0 to 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_service_bg, 6);
        sViewsWithIds.put(R.id.cl_service_name, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView5;

    public CoursePlanClassesGroupItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CoursePlanClassesGroupItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: service title, show more, show service and the item
        // list.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.addTeacherView.setTag(null);
        this.classesNameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is in every mask tested in executeBindings, so
                // every view update runs, though no step depends on it alone.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted. Other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.home.item.CoursePlanClassesGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.home.item.CoursePlanClassesGroupItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new model, null included, recomputes all views and
            // re-registers slots 0 to 3 from that model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the one passed to updateRegistration. A true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowService((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceTitle, int fieldId) {
        // Only BR._all marks a bit: 0x1 here, and 0x2, 0x4 and 0x8 in the three handlers below.
        // Other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(androidx.databinding.ObservableBoolean ViewModelShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowService(androidx.databinding.ObservableBoolean ViewModelShowService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes both the item list and the item binding handed to the RecyclerView.
     */
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps changes made during the pass as
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults apply: both isVisible calls get false, both texts get
        // null, and the commands, item binding and list are null.
        boolean viewModelShowMoreGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelServiceTitle = null;
        java.lang.String viewModelDataGetPlanClassesName = null;
        boolean viewModelShowServiceGet = false;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel> viewModelItems = null;
        ItemBinding<com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelServiceTitleGet = null;
        BindingCommand<Unit> viewModelOnPlanClassesNameClick = null;
        BindingCommand<Unit> viewModelOnAddTeacherClick = null;
        com.zy.lss.course.ui.viewModel.home.item.CoursePlanClassesGroupItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowMore = null;
        androidx.databinding.ObservableBoolean viewModelShowService = null;
        com.zy.lss.course.repository.entity.CourseHomePageInfoEntity viewModelData = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // data and its plan classes name are not observed. A new name shows only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPlanClassesNameClick
                        viewModelOnPlanClassesNameClick = viewModel.getOnPlanClassesNameClick();
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                        // read viewModel.onAddTeacherClick
                        viewModelOnAddTeacherClick = viewModel.getOnAddTeacherClick();
                    }


                    if (viewModelData != null) {
                        // read viewModel.data.getPlanClassesName()
                        viewModelDataGetPlanClassesName = viewModelData.getPlanClassesName();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceTitle
                        viewModelServiceTitle = viewModel.getServiceTitle();
                    }
                    updateRegistration(0, viewModelServiceTitle);


                    if (viewModelServiceTitle != null) {
                        // read viewModel.serviceTitle.get()
                        viewModelServiceTitleGet = viewModelServiceTitle.get();
                    }
            }
            // Example: setting showMore to false fires slot 1 and sets bit 0x2. Only this block
            // matches (0x2 & 0x32), and later isVisible(mboundView2, false) runs. All other update
            // blocks are skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMore
                        viewModelShowMore = viewModel.getShowMore();
                    }
                    updateRegistration(1, viewModelShowMore);


                    if (viewModelShowMore != null) {
                        // read viewModel.showMore.get()
                        viewModelShowMoreGet = viewModelShowMore.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showService
                        viewModelShowService = viewModel.getShowService();
                    }
                    updateRegistration(2, viewModelShowService);


                    if (viewModelShowService != null) {
                        // read viewModel.showService.get()
                        viewModelShowServiceGet = viewModelShowService.get();
                    }
            }
            // itemBinding is read under 0x38 rather than 0x30, so a list change rereads it too.
            // Only the list is registered, in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(3, viewModelItems);
            }
        }
        // addTeacherView gets its visibility from showService here and its click command from the
        // block below, so the two update independently.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapters.isVisible(this.addTeacherView, viewModelShowServiceGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapters.onClickCommand(this.addTeacherView, viewModelOnAddTeacherClick, null, null);
            TextViewBindingAdapter.setText(this.classesNameView, viewModelDataGetPlanClassesName);
            // classesNameView and mboundView2 are given the same command, so tapping either runs
            // the same handler.
            ViewBindingAdapters.onClickCommand(this.classesNameView, viewModelOnPlanClassesNameClick, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnPlanClassesNameClick, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView2, viewModelShowMoreGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelServiceTitleGet);
        }
        // Runs when the list observable changes (0x8), on a new model or on a full refresh. The
        // item binding and list are passed to the RecyclerView together.
        if ((dirtyFlags & 0x38L) != 0) {

            LoadMoreViewAdapterKt.setAdapter(this.mboundView5, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceTitle
        flag 1 (0x2L): viewModel.showMore
        flag 2 (0x4L): viewModel.showService
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
