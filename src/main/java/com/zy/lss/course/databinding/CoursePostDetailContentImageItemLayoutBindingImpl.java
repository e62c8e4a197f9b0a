/*
 * Binds a CoursePostDetailContentImageItemViewModel to the image item. When the model is set or
 * everything is invalidated, executeBindings reads the model's image parameters and click command
 * once and hands them to the image-loading and click adapters on imageView. Two dirty bits drive
 * this: 0x1 for a new model and 0x2 for a full invalidate. No observable fields are tracked, so
 * later changes inside the model are not picked up until setViewModel or invalidateAll runs again.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class CoursePostDetailContentImageItemLayoutBindingImpl extends CoursePostDetailContentImageItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public CoursePostDetailContentImageItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up one view. With no included layouts and no id table, it lands at
        // index 0, the root image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CoursePostDetailContentImageItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after construction only the full-rebind bit is set.
                // executeBindings treats either bit the same through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted. Any other id leaves state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.ImageOptionsBuilder.Options viewModelImageParams = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnItemClick = null;
        com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentImageItemViewModel viewModel = mViewModel;

        // Example: after setViewModel(null) the flags are 0x1, so 0x1 & 0x3 is non-zero, the null
        // check skips both reads, and both adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageParams
                    viewModelImageParams = viewModel.getImageParams();
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.GlideImageBinding.setImageUrl(this.imageView, viewModelImageParams);
            unnamed.ViewBindingAdapters.onClickCommand(this.imageView, viewModelOnItemClick, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
