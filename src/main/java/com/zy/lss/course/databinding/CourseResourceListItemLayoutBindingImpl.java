/*
 * Implements the item binding by copying view-model values into the icon, title, course owner and
 * other-description views, and by wiring a click on the root layout to the item command. Its state
 * is the bit mask mDirtyFlags: bits 0 to 3 stand for the four observable fields, bit 4 for the
 * view model itself, and bit 5 for a full refresh. setViewModel, the field-change callbacks and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the mask
 * under the lock. It refreshes only the views whose bits are set and re-registers observers on the
 * fields it reads.
 */
package com.zy.lss.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.resource.CourseResourceListItemViewModel;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;

public class CourseResourceListItemLayoutBindingImpl extends CourseResourceListItemLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mTvDoHomeWork, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView otherDesc;

  /**
   * Guarded by synchronized(this); the bit meanings are in the flag mapping at the end of the
   * class. It starts with every bit set, and the constructor's invalidateAll then replaces that
   * with 0x20.
   */
  public long mDirtyFlags = -1L;

  public CourseResourceListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-slot array from the root hierarchy: slot 0 root layout, 1 icon, 2
    // title, 3 courseOwner, 4 otherDesc, 5 homeWorkText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CourseResourceListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of watched observable fields, matching the four cases in onFieldChange
    // and registration slots 0 to 3 in executeBindings.
    super(bindingComponent, root, 4
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // Clears the tags on the bound views now that mapBindings has located them.
    this.icon.setTag(null);
    this.courseOwner.setTag(null);
    this.title.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.otherDesc = (TextView) bindings[4];
    this.otherDesc.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings writes every view, even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x20 rather than OR-ing is enough, because each mask tested in executeBindings
      // (0x30, 0x31, 0x32, 0x34, 0x38) includes bit 5, so every view refreshes.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has views to update.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is handled; any other id returns false, so the caller knows it
    // was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.zy.lss.course.ui.viewModel.resource.CourseResourceListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.resource.CourseResourceListItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every mask in executeBindings includes 0x10, so a new view model refreshes all five
      // targets and re-registers all four field observers.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 title, 1 icon, 2 courseOwner, 3
    // otherDesc. Returning true makes the base class schedule a rebind; an unknown slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
      case 2 :
        return onChangeViewModelCourseOwner((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelOtherDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // An ObservableField reports a change of its own value with BR._all, so only that id marks the
    // title dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Only bit 0 is set, so the next executeBindings re-reads and rewrites just the title.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 1 limits the next pass to reading and drawing the icon.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCourseOwner(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseOwner, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 2 limits the next pass to the course owner text.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOtherDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherDesc, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 3 limits the next pass to the other-description text.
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
      // Copying and clearing under one lock means a change that arrives while views are updated
      // sets fresh bits and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelCourseOwnerGet = null;
    java.lang.String viewModelOtherDescGet = null;
    CourseResourceListItemViewModel viewModel = mViewModel;
    ObservableField<Drawable> viewModelIcon = null;
    Drawable viewModelIconGet = null;
    ObservableField<String> viewModelTitle = null;
    BindingCommand viewModelOnItemClick = null;
    ObservableField<String> viewModelCourseOwner = null;
    ObservableField<String> viewModelOtherDesc = null;

    // For example, a title change alone gives 0x1, which passes 0x31 but fails 0x30, 0x32, 0x34
    // and 0x38, so only the title is read and set.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the slot-0 observer onto the current title field, or drops it when the
                // field is null, so later set calls on the field reach onChangeViewModelTitle.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // The click command has no observable slot, so it is refreshed only for a new view model
        // or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
                updateRegistration(1, viewModelIcon);
                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseOwner
                    viewModelCourseOwner = viewModel.getCourseOwner();
                }
                updateRegistration(2, viewModelCourseOwner);
                if (viewModelCourseOwner != null) {
                    // read viewModel.courseOwner.get()
                    viewModelCourseOwnerGet = viewModelCourseOwner.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otherDesc
                    viewModelOtherDesc = viewModel.getOtherDesc();
                }
                updateRegistration(3, viewModelOtherDesc);
                if (viewModelOtherDesc != null) {
                    // read viewModel.otherDesc.get()
                    viewModelOtherDescGet = viewModelOtherDesc.get();
                }
        }
    }
    // Views are written only after all reads. With a null view model the locals stay null, so the
    // icon and texts are set to null.
    if ((dirtyFlags & 0x32L) != 0) {
        this.icon.setImageDrawable(viewModelIconGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseOwner, viewModelCourseOwnerGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // Attaches the item command to a click on the whole row layout; with no view model the
        // command passed is null.
        ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnItemClick, null, null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherDesc, viewModelOtherDescGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.icon
      flag 2 (0x4L): viewModel.courseOwner
      flag 3 (0x8L): viewModel.otherDesc
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
