/*
 * Binds the home fragment's views to a CourseHomeViewModel through a dirty-bit scheme.
 * Construction maps the view tree into six slots (root 0, name text 1, indicator 2, settings
 * button 3, included bottom-notice binding 4, pager 5), clears the bound views' tags and marks
 * everything dirty. Bits come from setViewModel (0x4), from the two watched observables through
 * onFieldChange (0x1 name, 0x2 list) and from invalidateAll (0x8). executeBindings takes and
 * clears the bits, re-reads only the members whose bits are set and pushes them to the views. The
 * included binding then gets the same view model and is flushed last.
 */
package com.zy.lss.course.databinding;

import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;

public class CourseHomeFragmentBindingImpl extends CourseHomeFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all. The include tagged course_include_home_bottom_notice sits
        // inside the root (slot 0), and its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"course_include_home_bottom_notice"},
            new int[] {4},
            new int[] {R.layout.course_include_home_bottom_notice});
        sViewsWithIds = new SparseIntArray();
        // The pager has no expression of its own, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.mViewPager2, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final com.zy.lss.course.databinding.CourseIncludeHomeBottomNoticeBinding mboundView04;

    public CourseHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches registration slots 0 (organizationName) and 1
        // (mDataList); the casts rely on the slot layout set up above.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.settingButton.setTag(null);
        this.magicIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView04 = (com.zy.lss.course.databinding.CourseIncludeHomeBottomNoticeBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.organizationNameView.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no expression, and every mask in executeBindings includes it, so
                // this bit alone reruns each block, including the status-bar fit that nothing else
                // triggers.
                mDirtyFlags = 0x8L;
        }
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.home.CourseHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.home.CourseHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xe, 0xd and 0xc, so a new view model refreshes the name, list,
            // indicator and click commands, but not the status-bar fit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrganizationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMDataList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrganizationName(androidx.databinding.ObservableField<java.lang.String> ViewModelOrganizationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0xd, so a name change re-reads the text and
                    // sets it without rebuilding the indicator.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDataList(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelMDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0xe, so a list change rebuilds the indicator
                    // setup but leaves the name and click handlers alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen inside the lock. A change that arrives during this pass
            // sets new bits and is handled on the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrganizationNameGet = null;
        BindingCommand<Unit> viewModelOnSettingClickCoroutine = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrganizationName = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelMDataList = null;
        com.zy.lss.course.ui.viewModel.home.CourseHomeViewModel viewModel = mViewModel;
        int viewModelColor_4B7DFD = 0;
        BindingCommand<Unit> viewModelSwitchOwrClickCoroutine = null;
        int viewModelColor_84878D = 0;
        int viewModelColor_303133 = 0;

        if ((dirtyFlags & 0xeL) != 0) {



                    // These are fixed color resource ids, not view-model data, but they are
                    // fetched under the same mask as the indicator that uses them.
                    viewModelColor_4B7DFD = com.zy.lss.base.R.color.color_4B7DFD;
                    viewModelColor_84878D = com.zy.lss.base.R.color.color_84878D;
                    viewModelColor_303133 = com.zy.lss.base.R.color.color_303133;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.organizationName
                    viewModelOrganizationName = viewModel.getOrganizationName();
                }
                // Re-registering slot 0 moves the listener to the current view model's field. With
                // a null view model the field is null, the old listener is dropped and the text
                // becomes null.
                updateRegistration(0, viewModelOrganizationName);


                if (viewModelOrganizationName != null) {
                    // read viewModel.organizationName.get()
                    viewModelOrganizationNameGet = viewModelOrganizationName.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mDataList
                    viewModelMDataList = viewModel.getMDataList();
                }
                updateRegistration(1, viewModelMDataList);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Commands are plain values, not observables, so they are refreshed only when the
                // view model is replaced or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.switchOwrClick
                    viewModelSwitchOwrClickCoroutine = viewModel.getSwitchOwrClick();
                    // read viewModel.onSettingClick
                    viewModelOnSettingClickCoroutine = viewModel.getOnSettingClick();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.settingButton, viewModelOnSettingClickCoroutine, null, null);
            this.mboundView04.setViewModel(viewModel);
            ViewBindingAdapters.onClickCommand(this.organizationNameView, viewModelSwitchOwrClickCoroutine, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Ties the indicator to the pager and to the list (which may be null), with three
            // color ids and a set of fixed literal sizes and flags passed through unchanged.
            com.zy.lss.base.binding.magic.MagicIndicatorViewAdapterKt.setAdapterOption(this.magicIndicator, viewModelMDataList, null, java.lang.Boolean.FALSE, 6.0f, null, null, null, null, null, null, this.viewPager, viewModelColor_84878D, viewModelColor_303133, null, viewModelColor_4B7DFD, 14.0f, 3.0f, 1.5f, 2, null, 0.7777778f, 4.0f, java.lang.Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on bit 0x8, so it is applied on the first pass and after invalidateAll,
            // never on a plain view-model change.
            ViewBindingAdapters.fitStatusBar(this.mboundView0, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationNameView, viewModelOrganizationNameGet);
        }
        // The included binding's pending work runs last, after it has received the view model set
        // above.
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.organizationName
        flag 1 (0x2L): viewModel.mDataList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
