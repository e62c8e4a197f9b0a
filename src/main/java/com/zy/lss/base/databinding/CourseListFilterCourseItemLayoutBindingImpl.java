/*
 * Binds a CourseFilterItemViewModel to a layout made of a ConstraintLayout root and one TextView.
 * The TextView shows the name of the item's data, sends clicks to the item click command and shows
 * the isSelect observable as its selected state. Setting the view model, or a change in isSelect,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock and pushes only the values whose bits were set. isSelect is
 * registered as local field 0, so its changes come back through onFieldChange.
 */
package com.zy.lss.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class CourseListFilterCourseItemLayoutBindingImpl extends CourseListFilterCourseItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public CourseListFilterCourseItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 2 views into the bindings array: index 0 is the
        // root and index 1 is the TextView. There are no included layouts and no id map, because
        // both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourseListFilterCourseItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which matches the single isSelect registration
        // in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Without this call the first executeBindings would see no bits and would leave the
        // TextView empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks that executeBindings tests (0x4 & 0x6 and 0x4 & 0x7 are
                // both nonzero), so a full invalidation rereads and reapplies everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.base.widget.filter.CourseFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.base.widget.filter.CourseFilterItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x6 and 0x7, so a new view model refreshes the name, the click
            // command and the selected state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
        // Only a BR._all notification marks the binding dirty; any other field id returns false
        // and no rebind is flagged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataName = null;
        androidx.databinding.ObservableBoolean viewModelIsSelect = null;
        boolean viewModelIsSelectGet = false;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnItemClickCommand = null;
        com.zy.lss.base.widget.filter.CourseFilterItemViewModel viewModel = this.viewModel;
        com.zy.lss.base.widget.filter.CourseFilterBaseItemEntity viewModelData = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // A change to isSelect alone (dirty 0x1, and 0x1 & 0x6 = 0) skips rereading the data
            // and the click command.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClickCommand
                    viewModelOnItemClickCommand = viewModel.getOnItemClickCommand();
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }


                if (viewModelData != null) {
                    // read viewModel.data.name
                    viewModelDataName = viewModelData.getName();
                }
            }

                // isSelect is reread on any dirty bit, because a new view model may carry a
                // different ObservableBoolean.
                if (viewModel != null) {
                    // read viewModel.isSelect
                    viewModelIsSelect = viewModel.isSelect();
                }
                // updateRegistration moves the listener to the current ObservableBoolean, or drops
                // it when that is null, so the observable of a replaced view model stops
                // triggering rebinds.
                updateRegistration(0, viewModelIsSelect);

                // With a null view model or a null isSelect, the value stays false and the
                // TextView is shown as not selected.
                if (viewModelIsSelect != null) {
                    // read viewModel.isSelect.get()
                    viewModelIsSelectGet = viewModelIsSelect.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDataName);
            // The two trailing nulls fill optional adapter arguments that this layout does not
            // use.
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelOnItemClickCommand, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            unnamed.ViewBindingAdapters.setSelected(this.mboundView1, viewModelIsSelectGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelect
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
