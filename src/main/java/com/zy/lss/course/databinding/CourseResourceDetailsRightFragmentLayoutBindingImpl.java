/*
 * Keeps a RecyclerView's adapter in step with the view model's item binding and CourseImage list,
 * inside a layout that also has a title and a close view. The title and close views are found by
 * id; the root and the RecyclerView are found without an id mapping. setViewModel and list changes
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the instance lock, re-observes the list in slot 0, and passes the item binding and list to
 * LoadMoreViewAdapterKt.setAdapter. The title and close views receive no bound values here.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.CourseImage;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerViewBindingAdapter;

public class CourseResourceDetailsRightFragmentLayoutBindingImpl extends CourseResourceDetailsRightFragmentLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.tv_title to index 2 and R.id.iv_close to index 3. These indexes must match the
        // casts passed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public CourseResourceDetailsRightFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root, 1 the RecyclerView, 2 the title and 3 the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CourseResourceDetailsRightFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 1 is for the observed items list. The ImageView comes before the TextView to
        // match the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Only the root and the RecyclerView get their tags cleared; the id-mapped title and close
        // views are left untouched.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll makes the first pass apply setHasFixedSize and the adapter even with no
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked example: flags are 0x4 after construction; setViewModel ORs in 0x2,
                // giving 0x6; a later list change adds 0x1.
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
        // Only BR.viewModel is handled; other ids return false. A wrong type for that id fails at
        // the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.resource.CourseResourceDetailsRightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.resource.CourseResourceDetailsRightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model as replaced before listeners are notified and a rebind
            // is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered by updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<CourseImage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<CourseImage> ViewModelItems, int fieldId) {
        // Only BR.list on the items list counts. Other ids return false and do not trigger a
        // rebind.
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
        // Taking and zeroing the flags under the lock means changes made during this pass set new
        // bits for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<CourseImage> viewModelItems = null;
        ItemBinding<CourseImage> viewModelItemBinding = null;
        com.zy.lss.course.ui.viewModel.resource.CourseResourceDetailsRightViewModel viewModel = mViewModel;

        // Any of the three bits rereads the view model. A null view model leaves both values null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Moves the list callback onto the current list, dropping the previous list when
                // the view model or its list changes.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {


                // This runs only on flag 2 from invalidateAll, so list updates (0x1) do not repeat
                // the call.
                RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {


                // Runs on every pass that reached the block above, passing null values when there
                // is no view model.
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
