/*
 * Builds the RecyclerView adapter from two inputs: the item list set by setItems and the
 * ItemBinding taken from the view model. Each setter records its dirty bit under the lock and
 * requests a rebind. executeBindings swaps the flags to zero and, when any bit is set, calls
 * LoadMoreViewAdapterKt.setAdapter with both values. Neither input is registered for change
 * notifications here, so onFieldChange returns false for every slot.
 */
package com.zy.lss.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.base.R;
import com.zy.lss.base.widget.filter.CourseFilterBoxViewModel;
import com.zy.lss.base.widget.filter.CourseFilterItemViewModel;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;

import java.util.List;

import unnamed.ConstantValues;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CourseIncludeFilterBoxCourseLayoutBindingImpl extends CourseIncludeFilterBoxCourseLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No includes; the mask view is listed by id and gets slot 2, while the root (slot 0) and the
    // RecyclerView (slot 1) are found through their binding tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mask, 2);
  }

  /**
   * Bits: 0x1 view model, 0x2 items, 0x4 full refresh; the value is -1 until the constructor's
   * invalidateAll sets 0x4.
   */
  public long mDirtyFlags = -1L;

  public CourseIncludeFilterBoxCourseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CourseIncludeFilterBoxCourseLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (View) bindings[2]
        , (MotionLayout) bindings[0]
        );
    this.recyclerView.setTag(null);
    this.motionLayout.setTag(null);
    setRootTag(root);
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
    // Items is checked before the view model; any other id returns false.
    if (ConstantValues.ITEMS == variableId) {
      setItems((List<CourseFilterItemViewModel>) variable);
    }
    else if (ConstantValues.VIEW_MODEL == variableId) {
      setViewModel((CourseFilterBoxViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItems(@Nullable List<CourseFilterItemViewModel> Items) {
    this.mItems = Items;
    synchronized(this) {
      // Bit 0x2; as with the model setter, setting the same list twice still triggers a rebind.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ConstantValues.ITEMS);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CourseFilterBoxViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ConstantValues.VIEW_MODEL);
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
        // localize variables for thread safety
        // viewModel
        CourseFilterBoxViewModel viewModel = this.viewModel;
        // viewModel.getItemBinding()
        ItemBinding viewModelItemBinding = null;
        // items
        List<CourseFilterItemViewModel> items = mItems;

        // 0x7 covers every bit, so a change to either input, or a full refresh, rebuilds from
        // both. With a null view model the item binding stays null while the items are still
        // passed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getItemBinding()
                    viewModelItemBinding = viewModel.getItemBinding();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // On a pass where neither input has been set, both the item binding and the list are
            // passed as null.
            LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, items, null, null, null, null, null, null, null, null, 0);
        }
  }
}
