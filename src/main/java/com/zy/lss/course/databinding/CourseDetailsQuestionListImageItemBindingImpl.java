/*
 * Binds one question image tile: a clickable frame, an image loaded from the view model's URL
 * options and sized from the item width, and a total-count label shown or hidden by a flag. The
 * three observable slots totalNum, itemWidth and showTotal set bits 0x1, 0x2 and 0x4. A new view
 * model sets 0x8 and full invalidation sets 0x10. executeBindings copies and clears these bits,
 * re-reads only the values under each mask that is hit, then updates just the matching views.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ClickCommandHelper;
import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;

public class CourseDetailsQuestionListImageItemBindingImpl extends CourseDetailsQuestionListImageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view has an id without a binding, so the id table is null and mapBindings finds only
        // the three bound views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    // runtime flag for identifying dirty expressions
    public long mDirtyFlags = -1L;

    public CourseDetailsQuestionListImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CourseDetailsQuestionListImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this forces every value to be
            // re-read and reapplied.
            mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is accepted. Other ids return false without changing any
        // state.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionImageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in each of the masks 0x18, 0x19, 0x1a and 0x1c. A new view model therefore
            // refreshes all four view groups and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is totalNum, 1 is itemWidth and 2 is showTotal, as set by the updateRegistration
        // calls in executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelItemWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelShowTotal((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTotalNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalNum, int fieldId) {
        // Only a BR._all notification marks the slot dirty. Example: totalNum changing sets 0x1,
        // which matches only the 0x19 mask, so just the count text is rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemWidth(androidx.databinding.ObservableInt ViewModelItemWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTotal(androidx.databinding.ObservableBoolean ViewModelShowTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets a change that arrives mid-pass
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemWidthGet = 0;
        androidx.databinding.ObservableInt viewModelItemWidth = null;
        boolean viewModelShowTotalGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalNum = null;
        java.lang.String viewModelTotalNumGet = null;
        androidx.databinding.ObservableBoolean viewModelShowTotal = null;
        com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionImageItemViewModel viewModel = mViewModel;
        BindingCommand<Unit> viewModelOnItemClick = null;
        ImageOptionsBuilder.Options viewModelUrlParams = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // urlParams and onItemClick come from plain getters. They are re-read only for a new
            // view model (0x8) or a full invalidation (0x10).
            if (((dirtyFlags & 0x18L) != 0) && viewModel != null) {
                // read viewModel.urlParams
                viewModelUrlParams = viewModel.getUrlParams();
                // read viewModel.onItemClick
                viewModelOnItemClick = viewModel.getOnItemClick();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalNum
                    viewModelTotalNum = viewModel.getTotalNum();
                }
                // Runs even when the view model is null, so the listener always follows the
                // current observable. Missing values stay null, 0 or false.
                updateRegistration(0, viewModelTotalNum);
                if (viewModelTotalNum != null) {
                    // read viewModel.totalNum.get()
                    viewModelTotalNumGet = viewModelTotalNum.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemWidth
                    viewModelItemWidth = viewModel.getItemWidth();
                }
                updateRegistration(1, viewModelItemWidth);
                if (viewModelItemWidth != null) {
                    // read viewModel.itemWidth.get()
                    viewModelItemWidthGet = viewModelItemWidth.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showTotal
                    viewModelShowTotal = viewModel.getShowTotal();
                }
                updateRegistration(2, viewModelShowTotal);
                if (viewModelShowTotal != null) {
                    // read viewModel.showTotal.get()
                    viewModelShowTotalGet = viewModelShowTotal.get();
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnItemClick, null, null);
            GlideImageBinding.setImageUrl(this.mboundView1, viewModelUrlParams);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same width value is passed for both size arguments. It is 0 when there is no
            // itemWidth observable.
            ClickCommandHelper.setViewWidth(this.mboundView1, viewModelItemWidthGet, viewModelItemWidthGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalNumGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null showTotal observable reads as false here.
            ViewBindingAdapters.isVisible(this.mboundView2, viewModelShowTotalGet);
        }
    }
}
