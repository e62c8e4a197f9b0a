/*
 * Wires the view model's share click command onto the layout's single TextView. Setting the view
 * model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the instance lock and, if either bit is set, passes the
 * command to ViewBindingAdapters.onClickCommand. No observable fields are tracked, so
 * onFieldChange always returns false, and a new command takes effect only when the view model is
 * set again.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.ui.viewModel.report.classroom.item.CourseClassroomShareItemViewModel;

import unnamed.BR;
import unnamed.ViewBindingAdapters;

public class CourseClassroomReportShareItemLayoutBindingImpl extends CourseClassroomReportShareItemLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final TextView shareText;

  /**
   * mapBindings looks for one view (count 1); with no includes and no id map, the TextView lands
   * at index 0.
   */
  public CourseClassroomReportShareItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CourseClassroomReportShareItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing in this layout is observed, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        );
    this.shareText = (TextView) bindings[0];
    this.shareText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass applies the click binding even before a view model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit and falls inside the 0x3 mask checked in executeBindings.
        // With no view model yet, the click binding runs once with a null command.
        mDirtyFlags = 2L;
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
    // Any id other than BR.viewModel returns false, which tells the caller the variable does not
    // belong to this layout.
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((CourseClassroomShareItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CourseClassroomShareItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records the view model change, and the bits accumulate until executeBindings
      // clears them.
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
      // Copying and zeroing under the lock means a change that arrives during binding sets a fresh
      // bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CourseClassroomShareItemViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null view model the command argument is null; the two trailing arguments are
        // always null.
        ViewBindingAdapters.onClickCommand(this.shareText, 
            ((viewModel != null) ? viewModel.getShareClick() : null)
            , null
            , null
        );
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
