/*
 * Drives the image preview screen from an ImagePreviewViewModel. The ViewPager gets its adapter
 * from itemBinding and items, its page from the current LiveData and a page-select command, and
 * the TextView shows indicatorText with indicatorVisibility. indicatorText, indicatorVisibility
 * and current are registered as local fields 0 to 2, and each change ORs its own bit (0x1, 0x2,
 * 0x4) into mDirtyFlags. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings
 * rereads only the groups whose mask overlaps the bits it takes, then applies each group to its
 * view.
 */
package com.zy.lss.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class WidgetActivityImagePreviewBindingImpl extends WidgetActivityImagePreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public WidgetActivityImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the ViewPager at index 1 and the TextView
        // at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetActivityImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots, one each for indicatorText, indicatorVisibility and current.
        // bindings[1] goes to the superclass constructor, which stores it as viewPager.
        super(bindingComponent, root, 3
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c), so
                // the first pass applies every value.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.base.widget.drag.image.ImagePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.base.widget.drag.image.ImagePreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in every group mask, so replacing the view model rereads and reapplies
            // everything.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration, and each cast depends on that mapping staying the same.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndicatorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIndicatorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCurrent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorText(androidx.databinding.ObservableField<java.lang.String> ViewModelIndicatorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorVisibility(androidx.databinding.ObservableInt ViewModelIndicatorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrent(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrent, int fieldId) {
        // As with the other two handlers, only a BR._all notification flags the binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so updates that arrive while views are
        // being set are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelIndicatorText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrent = null;
        androidx.databinding.ObservableInt viewModelIndicatorVisibility = null;
        java.lang.String viewModelIndicatorTextGet = null;
        unnamed.BindingCommand<java.lang.Integer> viewModelOnPageSelectCommand = null;
        int viewModelIndicatorVisibilityGet = 0;
        int viewModelCurrentGetValue = 0;
        java.lang.Integer viewModelCurrentGet = null;
        com.zy.lss.base.widget.drag.image.ImagePreviewViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.util.List<com.zy.lss.base.widget.drag.image.ImagePreviewItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The adapter and the page-select command depend only on the view-model and
            // invalidation bits. For example, dirty 0x4 from a change to current gives 0x4 & 0x18
            // = 0, so the adapter is not reset.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onPageSelectCommand
                    viewModelOnPageSelectCommand = viewModel.getOnPageSelectCommand();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
            }
            // 0x19 combines the indicatorText bit with 0x18, so the text is reread when it changes
            // or when the view model is replaced.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.indicatorText
                    viewModelIndicatorText = viewModel.getIndicatorText();
                }
                // Re-registering slot 0 each time keeps the listener on whichever ObservableField
                // the current view model returns.
                updateRegistration(0, viewModelIndicatorText);

                if (viewModelIndicatorText != null) {
                    // read viewModel.indicatorText.get()
                    viewModelIndicatorTextGet = viewModelIndicatorText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.indicatorVisibility
                    viewModelIndicatorVisibility = viewModel.getIndicatorVisibility();
                }
                updateRegistration(1, viewModelIndicatorVisibility);

                if (viewModelIndicatorVisibility != null) {
                    // read viewModel.indicatorVisibility.get()
                    viewModelIndicatorVisibilityGet = viewModelIndicatorVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.current
                    viewModelCurrent = viewModel.getCurrent();
                }
                // This is the LiveData counterpart of updateRegistration; changes to current come
                // back to onFieldChange as slot 2.
                updateLiveDataRegistration(2, viewModelCurrent);


                if (viewModelCurrent != null) {
                    // read viewModel.current.getValue()
                    viewModelCurrentGet = viewModelCurrent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.current.getValue())
                viewModelCurrentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIndicatorTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight to setVisibility. When the view model is null it stays 0,
            // which is View.VISIBLE.
            this.mboundView2.setVisibility(viewModelIndicatorVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            unnamed.ViewPagerBindingAdapters.setCurrentItem(this.viewPager, viewModelCurrentGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The trailing nulls leave the adapter's optional arguments unset. The page-select
            // command is attached in the same pass because both depend on the 0x18 bits.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, null, null);
            unnamed.ViewPagerBindingAdapters.onScrollChangeCommand(this.viewPager, null, viewModelOnPageSelectCommand, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.indicatorText
        flag 1 (0x2L): viewModel.indicatorVisibility
        flag 2 (0x4L): viewModel.current
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
