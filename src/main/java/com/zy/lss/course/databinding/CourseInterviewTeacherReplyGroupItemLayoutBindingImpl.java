/*
 * Binds one teacher reply group item: its RecyclerView is fed the view model's items, item binding
 * and item decoration. Bit 0x1 tracks the observed items list, 0x2 a new view model, and 0x4 a
 * full invalidate. executeBindings takes the bits under the lock and applies only what they cover.
 * For example, an items change alone gives 0x1, which matches the 0x7 mask but not 0x6, so the
 * adapter is rebound while the decoration is left alone.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;

import unnamed.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerBindings;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.RemarkDetailViewModel;

public class CourseInterviewTeacherReplyGroupItemLayoutBindingImpl extends CourseInterviewTeacherReplyGroupItemLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title view lands in slot 2, which is passed to the base class as title.
    sViewsWithIds.put(R.id.mTvTitle, 2);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView1;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public CourseInterviewTeacherReplyGroupItemLayoutBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the RecyclerView, and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CourseInterviewTeacherReplyGroupItemLayoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for the items list at index 0.
    super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is contained in all three masks (0x7, 0x6, 0x4), so a full invalidate runs every
      // block, including the item animator step.
      mDirtyFlags = 0x4L;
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
    // Only viewModel is accepted; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((com.zy.lss.course.ui.viewModel.interview.item.CourseInterviewTeacherReplyGroupItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.zy.lss.course.ui.viewModel.interview.item.CourseInterviewTeacherReplyGroupItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x2 is in masks 0x6 and 0x7, so a new view model rereads the decoration, items and
      // item binding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the only registered observable; other slots return false.
        return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<RemarkDetailViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelItems(
      com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<RemarkDetailViewModel> ViewModelItems,
      int fieldId) {
    // Only a whole-list change (BR._all) sets bit 0x1; returning true asks for a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Clearing inside the lock means changes made during the bind set fresh bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zy.lss.course.ui.viewModel.interview.item.CourseInterviewTeacherReplyGroupItemViewModel viewModel = mViewModel;
    com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<RemarkDetailViewModel> viewModelItems = null;
    ItemBinding<RemarkDetailViewModel> viewModelItemBinding = null;
    com.zy.lss.basehabit.widget.recycleView.itemDecoration.LinearItemDecoration viewModelItemDecoration = null;

    if ((dirtyFlags & 0x7L) != 0) {


      // The decoration is not observed, so it is reread only for a new view model or a full
      // invalidate.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.itemDecoration
          viewModelItemDecoration = viewModel.getItemDecoration();
        }
      }
      // items and itemBinding are read for any dirty bit, because setAdapter below needs both even
      // when only the list changed.
      if (viewModel != null) {
        // read viewModel.itemBinding
        viewModelItemBinding = viewModel.getItemBinding();
        // read viewModel.items
        viewModelItems = viewModel.getItems();
      }
      // Called even with null, so a removed view model's list stops being observed.
      updateRegistration(0, viewModelItems);
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // Passes a null item animator to the RecyclerView, once per full invalidate.
      RecyclerBindings.setItemsAnimator(this.mboundView1, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      RecyclerViewBindingAdapter.setItemDecoration(this.mboundView1, viewModelItemDecoration);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The trailing nulls and 0 fill the adapter's other parameters.
      com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
    }
  }

  /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
