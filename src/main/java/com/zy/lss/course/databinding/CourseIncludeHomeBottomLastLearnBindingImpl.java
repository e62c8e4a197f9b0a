/*
 * Binds the home screen's last-learned panel. It shows class and schedule names from the view
 * model's lastInfoObservable and a thumbnail from its imageParams, and wires the close button and
 * the whole panel to two click commands. Each source owns one dirty bit. Observable changes reach
 * this class through onFieldChange, while setViewModel and invalidateAll set the broad bits.
 * executeBindings snapshots and clears the bits under the lock, re-registers both observables, and
 * reapplies only the view groups whose mask intersects the snapshot.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.zy.lss.course.R;
import com.zy.lss.course.repository.entity.CourseLastStudyRecordInfoEntity;
import com.zy.lss.course.ui.viewModel.home.CourseHomeViewModel;

import unnamed.BR;
import unnamed.BindingCommand;
import unnamed.ImageOptionsBuilder;
import kotlin.Unit;

public class CourseIncludeHomeBottomLastLearnBindingImpl extends CourseIncludeHomeBottomLastLearnBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views with an id but no bound expression get fixed indices 5 to 7, after the tag-found views
    // at 0 to 4.
    sViewsWithIds.put(R.id.mIvShadow, 5);
    sViewsWithIds.put(R.id.mContentView, 6);
    sViewsWithIds.put(R.id.mTvKeepLearn, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CourseIncludeHomeBottomLastLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indices 0 to 7. Indices 0 to 4 are filled from binding tags and 5 to 7
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CourseIncludeHomeBottomLastLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for lastInfoObservable and 1 for imageParams, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    // Only tag-found views are cleared. The shadow, content and keep-learn views are found by id,
    // so they carry no binding tag.
    this.closeButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.thumbnail.setTag(null);
    this.classesNameText.setTag(null);
    this.scheduleNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The initial pass runs with bit 0x8, which every mask includes, so all views are bound
      // once.
      mDirtyFlags = 0x8L;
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
    if (BR.viewModel == variableId) {
      setViewModel((CourseHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CourseHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in masks 0xd, 0xc and 0xe. A new view model therefore refreshes texts, clicks
      // and the thumbnail.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number comes from the updateRegistration call that registered the observable. Any
    // other slot is not handled here and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLastInfoObservable((ObservableField<CourseLastStudyRecordInfoEntity>) object, fieldId);
      case 1 :
        return onChangeViewModelImageParams((ObservableField<ImageOptionsBuilder.Options>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLastInfoObservable(ObservableField<CourseLastStudyRecordInfoEntity> ViewModelLastInfoObservable, int fieldId) {
    // Only a whole-value change (BR._all) marks the text group dirty. Returning true lets the
    // base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x2, which only mask 0xe contains, so a new imageParams value reloads the thumbnail
   * alone.
   */
  private boolean onChangeViewModelImageParams(ObservableField<ImageOptionsBuilder.Options> ViewModelImageParams, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    com.zy.lss.course.repository.entity.CourseLastStudyRecordInfoEntity viewModelLastInfoObservableGet = null;
    BindingCommand<Unit> onCloseWindowClickCommand = null;
    java.lang.String scheduleNameMPairsScheduleName = null;
    ImageOptionsBuilder.Options imageParams = null;
    androidx.databinding.ObservableField<ImageOptionsBuilder.Options> viewModelImageParams = null;
    com.zy.lss.course.ui.viewModel.home.CourseHomeViewModel viewModel = mViewModel;
    BindingCommand<Unit> onLastStudyItemClickCommand = null;
    androidx.databinding.ObservableField<com.zy.lss.course.repository.entity.CourseLastStudyRecordInfoEntity> viewModelLastInfoObservable = null;
    java.lang.String classesNameMPairsClassesName = null;

    // For example, a lastInfoObservable change gives a snapshot of 0x1. 0x1 & 0xd is nonzero, so
    // the names are refreshed, while 0x1 & 0xc and 0x1 & 0xe are zero, so the clicks and thumbnail
    // are untouched.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastInfoObservable
                    viewModelLastInfoObservable = viewModel.getLastInfoObservable();
                }
                // Points slot 0 at the current observable. A null value drops the previous
                // listener, so a replaced view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelLastInfoObservable);


                if (viewModelLastInfoObservable != null) {
                    // read viewModel.lastInfoObservable.get()
                    viewModelLastInfoObservableGet = viewModelLastInfoObservable.get();
                }


                // When the entity is null, both names stay null and are still passed to setText
                // below.
                if (viewModelLastInfoObservableGet != null) {
                    // read viewModel.lastInfoObservable.get().classesName and scheduleName
                    classesNameMPairsClassesName = viewModelLastInfoObservableGet.getClassesName();
                    scheduleNameMPairsScheduleName = viewModelLastInfoObservableGet.getScheduleName();
                }
        }
        // Commands are re-read only for a new view model or invalidateAll. Observable changes
        // alone never rewire the clicks.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onCloseWindowClick
                    onCloseWindowClickCommand = viewModel.getOnCloseWindowClick();
                    // read viewModel.onLastStudyItemClick
                    onLastStudyItemClickCommand = viewModel.getOnLastStudyItemClick();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageParams
                    viewModelImageParams = viewModel.getImageParams();
                }
                // Slot 1 follows the current imageParams observable in the same way as slot 0.
                updateRegistration(1, viewModelImageParams);


                if (viewModelImageParams != null) {
                    // read viewModel.imageParams.get()
                    imageParams = viewModelImageParams.get();
                }
        }
    }
    // The whole panel root gets the last-study command, and the close button gets the close-window
    // command.
    if ((dirtyFlags & 0xcL) != 0) {
        unnamed.ViewBindingAdapters.onClickCommand(this.closeButton, onCloseWindowClickCommand, null, null);
        unnamed.ViewBindingAdapters.onClickCommand(this.mboundView0, onLastStudyItemClickCommand, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        unnamed.GlideImageBinding.setImageUrl(this.thumbnail, imageParams);
    }
    // Both text views always update together, from values read in the 0xd branch above.
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classesNameText, classesNameMPairsClassesName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleNameText, scheduleNameMPairsScheduleName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.lastInfoObservable
      flag 1 (0x2L): viewModel.imageParams
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
