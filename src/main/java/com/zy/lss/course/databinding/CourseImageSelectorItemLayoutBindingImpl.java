/*
 * Binds one selected-image cell. Its image view loads pictures from the view model's image
 * options, and a second view runs the view model's delete command when clicked. setViewModel sets
 * bit 0x1 and invalidateAll sets bit 0x2. Either one schedules a rebind. executeBindings snapshots
 * and clears the bits under the object lock, then reads both values and applies them. No
 * observable field is registered, so changes inside the view model reach the views only when
 * setViewModel or invalidateAll runs again.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.ui.viewModel.imageselect.CourseImageSelectorItemViewModel;

import unnamed.BR;
import unnamed.BindingCommand;
import unnamed.ImageOptionsBuilder;
import kotlin.Unit;

public class CourseImageSelectorItemLayoutBindingImpl extends CourseImageSelectorItemLayoutBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.view.View mboundView2;

  public CourseImageSelectorItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three mapped slots: 0 is the root, 1 is the image view passed to the superclass, and 2 is
    // the delete target.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CourseImageSelectorItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    // Removes the binding tag mapBindings relied on to locate the image view.
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initializer with only the invalidateAll bit, so the first pass binds
    // image and click.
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
    // Returns false for any id other than BR.viewModel, so callers setting variables by id can
    // tell the value was ignored.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CourseImageSelectorItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CourseImageSelectorItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that the viewModel property changed, before the rebind is
    // requested.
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
    ImageOptionsBuilder.Options imgParams = null;
    BindingCommand<Unit> onDeleteClickCommand = null;
    com.zy.lss.course.ui.viewModel.imageselect.CourseImageSelectorItemViewModel viewModel = mViewModel;

    // Both getters run only when bit 0x1 or 0x2 is set. For example, after setViewModel the
    // snapshot is 0x1, and 0x1 & 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            // read viewModel.imgParams
            imgParams = viewModel.getImgParams();
            // read viewModel.onDeleteClick
            onDeleteClickCommand = viewModel.getOnDeleteClick();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Image and delete click are always reapplied together. A null view model passes null
        // options and a null command.
        unnamed.GlideImageBinding.setImageUrl(this.imageView, imgParams);
        unnamed.ViewBindingAdapters.onClickCommand(this.mboundView2, onDeleteClickCommand, null, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
