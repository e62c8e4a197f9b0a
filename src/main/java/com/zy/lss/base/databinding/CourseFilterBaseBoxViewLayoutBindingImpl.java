/*
 * Wires a CourseFilterBoxViewModel into two included filter boxes: both children get the same
 * model, filter1Layout gets getFilter1Items() and filter2Layout gets getFilter2Items(). The two
 * item lists are observed through updateRegistration, so whole-list changes reported to
 * onFieldChange set dirty bits without a new setViewModel. executeBindings snapshots mDirtyFlags
 * and re-reads only the parts whose bits are set. It pushes those parts to the children, then runs
 * the children's own pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all fan out to both children.
 */
package com.zy.lss.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.lss.base.R;
import com.zy.lss.base.widget.filter.CourseFilterBoxViewModel;
import com.zy.lss.base.widget.filter.CourseFilterItemViewModel;
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;

import unnamed.ConstantValues;

public class CourseFilterBaseBoxViewLayoutBindingImpl extends CourseFilterBaseBoxViewLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root at index 0 and the two includes at indices 1 and 2, both using the
    // same include layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"course_include_filter_box_course_layout", "course_include_filter_box_course_layout"},
        new int[] {1, 2},
        new int[] {R.layout.course_include_filter_box_course_layout, R.layout.course_include_filter_box_course_layout});
    // No extra id-only views are tracked.
    sViewsWithIds = null;
  }

  /**
   * The root view of this layout, taken from slot 0 of mapBindings.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 filter1 list changed, 0x2 filter1Layout changed, 0x4 filter2Layout changed, 0x8
   * filter2 list changed, 0x10 view model set, 0x20 full refresh.
   */
  public long mDirtyFlags = -1L;

  public CourseFilterBaseBoxViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CourseFilterBaseBoxViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable slots, matching localFieldId cases 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (CourseIncludeFilterBoxCourseLayoutBinding) bindings[1]
        , (CourseIncludeFilterBoxCourseLayoutBinding) bindings[2]
        );
    // Registers the children as contained so that their bindings run as part of this binding.
    setContainedBinding(this.filter1Layout);
    setContainedBinding(this.filter2Layout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x20 is set here, and every mask in executeBindings includes 0x20, so a full
        // refresh re-reads both lists and the model.
        mDirtyFlags = 0x20L;
    }
    // Children get their own full refresh, since this binding's flags do not cover their views.
    filter1Layout.invalidateAll();
    filter2Layout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child also counts, so a caller checking this binding covers the
    // includes too.
    if (filter1Layout.hasPendingBindings()) {
        return true;
    }
    if (filter2Layout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (ConstantValues.VIEW_MODEL == variableId) {
      setViewModel((CourseFilterBoxViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CourseFilterBoxViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(ConstantValues.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so each child uses the same owner as this binding.
    filter1Layout.setLifecycleOwner(lifecycleOwner);
    filter2Layout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 3 are the two item lists registered in executeBindings, and slots 1 and 2 expect
    // the child bindings; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFilter1Items((DiffObservableArrayList<CourseFilterItemViewModel>) object, fieldId);
      case 1 :
        return onChangeMLayoutList1((CourseIncludeFilterBoxCourseLayoutBinding) object, fieldId);
      case 2 :
        return onChangeMLayoutList2((CourseIncludeFilterBoxCourseLayoutBinding) object, fieldId);
      case 3 :
        return onChangeViewModelFilter2Items((DiffObservableArrayList<CourseFilterItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFilter1Items(DiffObservableArrayList<CourseFilterItemViewModel> ViewModelFilter1Items, int fieldId) {
    // Only a change reported with the ALL field id marks bit 0x1; any other field id is ignored
    // and returns false.
    if (fieldId == ConstantValues.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMLayoutList1(CourseIncludeFilterBoxCourseLayoutBinding Filter1Layout, int fieldId) {
    if (fieldId == ConstantValues.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMLayoutList2(CourseIncludeFilterBoxCourseLayoutBinding Filter2Layout, int fieldId) {
    if (fieldId == ConstantValues.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFilter2Items(DiffObservableArrayList<CourseFilterItemViewModel> ViewModelFilter2Items, int fieldId) {
    if (fieldId == ConstantValues.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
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
        // viewModel.getFilter1Items()
        DiffObservableArrayList<CourseFilterItemViewModel> viewModelFilter1Items = null;
        // viewModel.getFilter2Items()
        DiffObservableArrayList<CourseFilterItemViewModel> viewModelFilter2Items = null;
        // viewModel
        CourseFilterBoxViewModel viewModel = this.viewModel;

        // 0x39 is 0x1|0x8|0x10|0x20, meaning either list changed, a new model or a full refresh;
        // the child-only bits 0x2 and 0x4 skip the reads.
        if ((dirtyFlags & 0x39L) != 0) {


            // 0x31 covers the filter1 list, the model and a full refresh. Example: a filter2 list
            // change alone (0x8) skips this block, so filter1 keeps its current list.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFilter1Items()
                    viewModelFilter1Items = viewModel.getFilter1Items();
                }
                // Points observer slot 0 at the current list, passing null when the model is null.
                updateRegistration(0, viewModelFilter1Items);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFilter2Items()
                    viewModelFilter2Items = viewModel.getFilter2Items();
                }
                updateRegistration(3, viewModelFilter2Items);
            }
        }
        // viewModelFilter1Items is only meaningful when its read ran, so the push uses the same
        // mask as the read.
        if ((dirtyFlags & 0x31L) != 0) {

            this.filter1Layout.setItems(viewModelFilter1Items);
        }
        // 0x30: only a new model or a full refresh re-sends the shared model to both children.
        if ((dirtyFlags & 0x30L) != 0) {

            this.filter1Layout.setViewModel(viewModel);
            this.filter2Layout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.filter2Layout.setItems(viewModelFilter2Items);
        }
        // Runs the children's pending bindings now, after the setters above have marked them
        // dirty.
        executeBindingsOn(filter1Layout);
        executeBindingsOn(filter2Layout);
  }
}
