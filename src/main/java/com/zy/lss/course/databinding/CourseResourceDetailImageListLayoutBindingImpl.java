/*
 * Binds a view model's list of CourseImage items to a RecyclerView inside a ConstraintLayout root.
 * setViewModel, or a change to the observed list, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads the item binding and list from the view
 * model, and re-observes the list in local slot 0. It then hands both values to
 * LoadMoreViewAdapterKt.setAdapter. invalidateAll, hasPendingBindings, setViewModel, the list
 * callback and executeBindings all touch mDirtyFlags under the instance lock.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;

import unnamed.BR;
import unnamed.CourseImage;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerViewBindingAdapter;

public class CourseResourceDetailImageListLayoutBindingImpl extends CourseResourceDetailImageListLayoutBinding {

    /**
     * Both tables are null: there are no included layouts and no views looked up by id, so
     * mapBindings finds the two views without any id mapping.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public CourseResourceDetailImageListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root ConstraintLayout and index 1 is the
        // RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourseResourceDetailImageListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing the items list;
        // updateRegistration(0, ...) and onFieldChange both use that index.
        super(bindingComponent, root, 1
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll means the first executeBindings applies the
        // fixed-size setting and the adapter even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only flag 2 set. 0x4 lies inside the 0x7
                // mask, so a rebind still reads the view model and resets the adapter, and it also
                // reapplies setHasFixedSize.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and stores nothing. A value of
        // the wrong type for that id fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.resource.CourseResourceDetailImageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.resource.CourseResourceDetailImageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 records that the view model was replaced. notifyPropertyChanged informs
            // listeners of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<CourseImage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<CourseImage> ViewModelItems, int fieldId) {
        // Only BR.list changes mark items dirty. Any other field id returns false, so no rebind
        // is requested.
        if (fieldId == BR.list) {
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
        // The flags are snapshotted and cleared under the lock, so a change arriving during
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<CourseImage> viewModelItems = null;
        ItemBinding<CourseImage> viewModelItemBinding = null;
        com.zy.lss.course.ui.viewModel.resource.CourseResourceDetailImageListViewModel viewModel = mViewModel;

        // Worked example: after construction the flags are 0x4, and setViewModel makes them 0x6,
        // so this block and the fixed-size block both run. A later list change sets only 0x1,
        // which passes this mask but not the 0x4 test below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // This moves observation onto the current list, so replacing the view model also
                // moves the callback. With a null view model the list is null and no list is
                // observed.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {


                // This runs only on flag 2 from invalidateAll, not on view-model or list changes.
                RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model both the item binding and the list are null here. The
                // remaining arguments are fixed at null and 0.
                LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
