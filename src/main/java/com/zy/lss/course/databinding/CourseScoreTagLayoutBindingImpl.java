/*
 * Binds a one-view CheckBox layout to a CourseTagItem and shows the title of the item's tag config
 * as the box's text. A caller sets the item through setViewModel or setVariable, which sets bit
 * 0x1 in mDirtyFlags and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * then takes and clears the flags under the object lock, and it updates the text only when either
 * bit is set. No observable fields are tracked, so a change inside the item reaches the view only
 * when the item is set again or the binding is invalidated.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class CourseScoreTagLayoutBindingImpl extends CourseScoreTagLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.CheckBox checkBox;

    public CourseScoreTagLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view slot, and the private constructor reads the checkBox
        // from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CourseScoreTagLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered with the super constructor, which is why onFieldChange
        // has nothing to react to and returns false.
        super(bindingComponent, root, 0
            );
        this.checkBox = (android.widget.CheckBox) bindings[0];
        // The view's tag is cleared once the view has been mapped into its field.
        this.checkBox.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it
        // to 0x2, so the first executeBindings still applies the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false, which tells the caller the value was not taken. A
        // value of the wrong type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.CourseTagItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CourseTagItem ViewModel) {
        this.viewModel = ViewModel;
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
        unnamed.CourseTagItem viewModel = this.viewModel;
        java.lang.String viewModelTagConfigTitle = null;
        com.zy.lss.course.repository.entity.CourseTagConfig viewModelTagConfig = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is
        // read. With flags 0 the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tagConfig
                    viewModelTagConfig = viewModel.getTagConfig();
                }


                // A null item or a null tagConfig leaves the title null, and the CheckBox text is
                // then set from null.
                if (viewModelTagConfig != null) {
                    // read viewModel.tagConfig.title
                    viewModelTagConfigTitle = viewModelTagConfig.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelTagConfigTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
