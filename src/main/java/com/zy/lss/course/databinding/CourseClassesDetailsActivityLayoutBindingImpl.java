/*
 * Connects the classes-details screen to its view model through a small dirty-flag mask. The tab
 * titles list is the only observed value, in slot 0; changing it sets 0x1 and rebuilds the tab
 * indicator, which is tied to the ViewPager2. Replacing the model sets 0x2 and refreshes the fold
 * listener, back click command and plan name as well, while invalidateAll sets 0x4 and refreshes
 * everything. executeBindings takes and clears the mask under a lock before applying any of it.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;

public class CourseClassesDetailsActivityLayoutBindingImpl extends CourseClassesDetailsActivityLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_background, 5);
        sViewsWithIds.put(R.id.top_classes_bottom, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.zy.lss.widget.toolbar.CollapsibleToolbar collapsibleToolbar;

    public CourseClassesDetailsActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 4 for tagged views and 5 to 7 for the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseClassesDetailsActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 matches the single observer slot, 0, used for mDataList.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clearing the tags left for mapBindings frees them; the three id-only views carry no
        // binding tag to clear.
        this.magicIndicator.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.collapsibleToolbar = (com.zy.lss.widget.toolbar.CollapsibleToolbar) bindings[1];
        this.collapsibleToolbar.setTag(null);
        this.backButton.setTag(null);
        this.planClassesText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (unnamed.BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.classes.CourseClassesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.classes.CourseClassesDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 1; together with 0x4 it forms the 0x6 mask that gates the toolbar, back button
            // and title updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(unnamed.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDataList(((androidx.databinding.ObservableArrayList<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDataList(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelMDataList, int fieldId) {
        // Any change notice other than BR._all is ignored and triggers no rebind.
        if (fieldId == unnamed.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelMDataList = null;
        int viewModelMIndicatorTextColor = 0;
        unnamed.BindingCommand<java.lang.Boolean> viewModelIsFoldCommand = null;
        java.lang.String viewModelPlanClassesName = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelBackOnClick = null;
        com.zy.lss.course.ui.viewModel.classes.CourseClassesDetailsViewModel viewModel = this.viewModel;
        int viewModelMTitleDrawableSpace = 0;
        int viewModelMSelectTextColor = 0;

        // 0x7 covers every flag, so these three fixed color resource ids are reassigned on every
        // pass; none comes from the view model.
        if ((dirtyFlags & 0x7L) != 0) {






                // read com.zy.lss.base.R.color.color_4B7DFD
                viewModelMIndicatorTextColor = com.zy.lss.base.R.color.color_4B7DFD;
                // read com.zy.lss.base.R.color.color_84878D
                viewModelMTitleDrawableSpace = com.zy.lss.base.R.color.color_84878D;
                // read com.zy.lss.base.R.color.color_303133
                viewModelMSelectTextColor = com.zy.lss.base.R.color.color_303133;
        }
        // 0x6 is viewModel plus invalidate; a list change alone (0x1) skips this, so the commands
        // and plan name are not re-read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFoldCommand
                    viewModelIsFoldCommand = viewModel.isFoldCommand();
                    // read viewModel.planClassesName
                    viewModelPlanClassesName = viewModel.getPlanClassesName();
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.getBackOnClick();
                }
        }
        // 0x7 includes the list flag, so the list is re-read and its observer moved on a list
        // change, a model swap or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDataList
                    viewModelMDataList = viewModel.getMDataList();
                }
                // With no model this registers null, dropping the observer on the previous model's
                // list.
                updateRegistration(0, viewModelMDataList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, so each list change rebuilds the indicator; passing viewPager
            // here links the tabs to the pager pages.
            com.zy.lss.base.binding.magic.MagicIndicatorViewAdapterKt.setAdapterOption(this.magicIndicator, viewModelMDataList, null, java.lang.Boolean.FALSE, null, null, null, null, null, null, null, this.viewPager, viewModelMTitleDrawableSpace, viewModelMSelectTextColor, null, viewModelMIndicatorTextColor, 14.0f, 3.0f, 1.5f, 2, null, 0.7777778f, 6.0f, java.lang.Boolean.TRUE, null, 49);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These three updates share the 0x6 mask, so with no model they receive null command
            // and text values.
            unnamed.CollapsibleToolbarViewAdapterKt.setFoldListener(this.collapsibleToolbar, viewModelIsFoldCommand);
            unnamed.ViewBindingAdapters.onClickCommand(this.backButton, viewModelBackOnClick, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planClassesText, viewModelPlanClassesName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDataList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
