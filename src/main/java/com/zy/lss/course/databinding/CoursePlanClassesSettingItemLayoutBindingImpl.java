/*
 * Binds one settings row, made of a root layout, a name text view and a switch button, to a
 * CoursePlanClassesSettingItemViewModel. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits under the
 * lock, reads the view model and writes the views. The view model's isShow is the only observed
 * value, held in local field 0. A change to isShow alone refreshes only the switch, while a new
 * view model or invalidateAll also refreshes the click command and the name text.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

@SuppressWarnings("unchecked")
public class CoursePlanClassesSettingItemLayoutBindingImpl extends CoursePlanClassesSettingItemLayoutBinding  {

    /**
     * Null means the layout has no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is looked up by id alone, so every view here comes from the tagged slots
     * that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    public final android.widget.TextView mTvName;

    public CoursePlanClassesSettingItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root layout, 1 the name text view and 2 the switch
        // button, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CoursePlanClassesSettingItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; only slot 0, isShow, is ever registered.
        super(bindingComponent, root, 1
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            );
        // Each tagged view gets its tag cleared once mapBindings has used it to place the view in
        // its slot.
        this.switchButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvName = (android.widget.TextView) bindings[1];
        this.mTvName.setTag(null);
        setRootTag(root);
        // The first pass then writes every view, even while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-invalidate bit; plain assignment drops earlier bits, and
                // 0x4 lies in both masks 0x7 and 0x6, so every branch of executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.setting.item.CoursePlanClassesSettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.setting.item.CoursePlanClassesSettingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is flag 1; it lies in masks 0x7 and 0x6, so a new view model re-reads isShow,
            // data and onItemClick.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding's own viewModel property are told of the swap before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the isShow observable registered in executeBindings by
            // updateRegistration(0, ...).
            case 0 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        // Only BR._all marks the row dirty; returning true asks the binding to rebind, and any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the view model or isShow is null, so the switch then shows unchecked.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShow = false;
        com.zy.lss.course.ui.viewModel.setting.item.CoursePlanClassesSettingItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDataPlanClassesName = null;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        com.zy.lss.course.repository.entity.CoursePlanClassesRespEntity viewModelData = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelGetOnItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.isShow();
                }
                // Re-points slot 0 to the current isShow object, or clears it when null, so an
                // isShow from an earlier view model stops triggering rebinds.
                updateRegistration(0, viewModelIsShow);


                if (viewModelIsShow != null) {
                    // read viewModel.isShow.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShow = viewModelIsShow.get();
                }
            // Only a new view model or a full invalidate passes here; for example, dirtyFlags 0x1
            // from an isShow change gives 0x1 & 0x6 = 0, so data and the click command are not
            // re-read.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                        // read viewModel.onItemClick
                        viewModelGetOnItemClick = viewModel.getOnItemClick();
                    }


                    // With no data entity the name stays null and the text view is cleared.
                    if (viewModelData != null) {
                        // read viewModel.data.planClassesName
                        viewModelDataPlanClassesName = viewModelData.getPlanClassesName();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            unnamed.SwitchButtonBindingsKt.setCheckState(this.switchButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShow);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command goes on the whole row's root; the trailing nulls leave the
            // adapter's other options unset.
            unnamed.ViewBindingAdapters.onClickCommand(this.mRoot, viewModelGetOnItemClick, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvName, viewModelDataPlanClassesName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
