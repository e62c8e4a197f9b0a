/*
 * Binds one cached-video row to a VideoCacheDownloadItemBaseViewModel. It tracks nine observable
 * fields of the model and sets a bit in mDirtyFlags when one changes; on the next rebind,
 * executeBindings copies only the affected values into the views. Bits 0x1 through 0x100 stand for
 * isDownloaded, closeSwipe, isSelect, downProgress, isInEdit, downProgressPercent, itemSize,
 * itemDesc and itemName, in that order. Bit 0x200 marks a new view model and 0x400 a full
 * invalidation. The check box also writes back, pushing its checked state into isSelect, and
 * mDirtyFlags is read and changed inside synchronized(this).
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.lss.live.ui.viewModel.cache.item.VideoCacheDownloadItemBaseViewModel;
import com.zy.lss.widget.swipe.SwipeLayout;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import unnamed.SwipeBindingAdapter;

public class VideoCacheDownloadItemLayoutBindingImpl extends VideoCacheDownloadItemLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Root swipe container: swiping is enabled only outside edit mode, and the closeSwipe value is
   * passed to it.
   */
  @NonNull
  public final SwipeLayout mboundView0;

  /**
   * Shown while the item is downloaded; mboundView11 is its complement and is shown while it is
   * not.
   */
  @NonNull
  public final Group mboundView10;

  @NonNull
  public final Group mboundView11;

  /**
   * Row body whose click runs the item click command.
   */
  @NonNull
  public final ConstraintLayout mboundView2;

  // writes the check box state back into viewModel.isSelect
  public InverseBindingListener selectBoxandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the box first; if there is no view model or no isSelect field, the change is dropped
      // and the box keeps its own state.
      boolean checked = selectBox.isChecked();
      VideoCacheDownloadItemBaseViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableBoolean viewModelIsSelect = viewModel.isSelect();
        if (viewModelIsSelect != null) {
          viewModelIsSelect.set(checked);
        }
      }
    }
  };

  /**
   * Starts with every bit set, so a pending-bindings check before the first pass reports work; the
   * constructor's invalidateAll then replaces it with 0x400.
   */
  public long mDirtyFlags = -1L;

  static {
    // No included layouts and no id-only views, so mapBindings finds every bound view by its
    // binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public VideoCacheDownloadItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the 12 bound views into an array, indexed as the private constructor
    // below reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds
        ));
  }

  private VideoCacheDownloadItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 9 is the number of observables tracked through updateRegistration, ids 0 to 8; the array
    // indices map each view to its superclass field.
    super(bindingComponent, root, 9
        , (TextView) bindings[8]
        , (CheckBox) bindings[3]
        , (ShapeableImageView) bindings[4]
        , (ProgressBar) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    // Clears the tags mapBindings used to locate each view, so they do not stay on the views.
    this.deleteButton.setTag(null);
    this.descText.setTag(null);
    this.mboundView0 = (SwipeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (Group) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (Group) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.nameText.setTag(null);
    this.progressBar.setTag(null);
    this.progressText.setTag(null);
    this.selectBox.setTag(null);
    this.sizeText.setTag(null);
    this.thumbnail.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass; without it the views would show layout defaults until some
    // field changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x400 alone is enough: every mask tested in executeBindings includes it, so every view is
      // refreshed and the check box listener is installed.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable exists in this layout; any other id returns false, so the caller
    // knows nothing was applied.
    if (BR.viewModel == variableId) {
      setViewModel((VideoCacheDownloadItemBaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideoCacheDownloadItemBaseViewModel ViewModel) {
    // The field is written before the flag is set, so the next executeBindings reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x200 is part of every section mask, so a new model re-reads every field and re-registers
      // every observable.
      mDirtyFlags |= 0x200L;
    }
    // Notifies listeners on the binding itself that viewModel changed, separately from refreshing
    // the views.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateRegistration in executeBindings. Returning true makes
    // the base class request a rebind, and an unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsDownloaded((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelCloseSwipe((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelIsSelect((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelDownProgress((ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelIsInEdit((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelDownProgressPercent((ObservableInt) object, fieldId);
      case 6 :
        return onChangeViewModelItemSize((ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelItemDesc((ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelItemName((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-value change (BR._all, which observable set calls report) marks the bit; any
   * other field id is ignored and returns false.
   */
  private boolean onChangeViewModelIsDownloaded(ObservableBoolean ViewModelIsDownloaded,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCloseSwipe(ObservableBoolean ViewModelCloseSwipe, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSelect(ObservableBoolean ViewModelIsSelect, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDownProgress(
      ObservableField<java.lang.String> ViewModelDownProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsInEdit(ObservableBoolean ViewModelIsInEdit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * The percent is an ObservableInt, but the rule is the same: any set marks 0x20, which refreshes
   * only the progress bar.
   */
  private boolean onChangeViewModelDownProgressPercent(
      ObservableInt ViewModelDownProgressPercent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemSize(ObservableField<java.lang.String> ViewModelItemSize,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemDesc(ObservableField<java.lang.String> ViewModelItemDesc,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemName(ObservableField<java.lang.String> ViewModelItemName,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears the flags under the lock, so a change that arrives during this pass
    // sets fresh bits and is handled by a later pass rather than lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once; every value below defaults to null, false or 0 when the model or one of its
    // fields is absent.
    VideoCacheDownloadItemBaseViewModel viewModel = mViewModel;
    ObservableBoolean viewModelIsDownloaded = null;
    boolean viewModelIsDownloadedGetValue = false;
    boolean viewModelIsDownloadedGetValueNot = false;
    ObservableBoolean viewModelCloseSwipe = null;
    boolean viewModelCloseSwipeGet = false;
    ObservableBoolean viewModelIsSelect = null;
    boolean viewModelIsSelectGetValue = false;
    ObservableField<java.lang.String> viewModelDownProgress = null;
    java.lang.String viewModelDownProgressGet = null;
    ObservableBoolean viewModelIsInEdit = null;
    boolean viewModelIsInEditGetValue = false;
    boolean viewModelIsInEditGetValueNot = false;
    BindingCommand<Unit> viewModelOnItemClick = null;
    BindingCommand<Unit> viewModelOnItemSwipeDelete = null;
    ImageOptionsBuilder.Options viewModelItemGlideParams = null;
    ObservableInt viewModelDownProgressPercent = null;
    int viewModelDownProgressPercentGetValue = 0;
    ObservableField<java.lang.String> viewModelItemSize = null;
    java.lang.String viewModelItemSizeGet = null;
    ObservableField<java.lang.String> viewModelItemDesc = null;
    java.lang.String viewModelItemDescGet = null;
    ObservableField<java.lang.String> viewModelItemName = null;
    java.lang.String viewModelItemNameGet = null;

    // 0x7ff covers all eleven bits, so the value-reading block runs whenever anything is dirty.
    if ((dirtyFlags & 0x7ffL) != 0) {


      // Each section mask is its own field bit plus 0x200 and 0x400. For example, an itemName
      // change gives 0x100, which matches only the 0x700 sections, so only nameText is re-read and
      // reset.
      if ((dirtyFlags & 0x601L) != 0) {

        if (viewModel != null) {
          // read viewModel.isDownloaded
          viewModelIsDownloaded = viewModel.isDownloaded();
        }
        // Called even when the model is null so the listener on the previous observable is
        // dropped; the new one routes its changes to onFieldChange with id 0.
        updateRegistration(0, viewModelIsDownloaded);


        if (viewModelIsDownloaded != null) {
          // read viewModel.isDownloaded.get()
          viewModelIsDownloadedGetValue = viewModelIsDownloaded.get();
        }
        // read !viewModel.isDownloaded.get()
        viewModelIsDownloadedGetValueNot = !viewModelIsDownloadedGetValue;
      }
      if ((dirtyFlags & 0x602L) != 0) {

        if (viewModel != null) {
          // read viewModel.getCloseSwipe
          viewModelCloseSwipe = viewModel.getCloseSwipe();
        }
        updateRegistration(1, viewModelCloseSwipe);


        if (viewModelCloseSwipe != null) {
          // read viewModel.getCloseSwipe.get()
          viewModelCloseSwipeGet = viewModelCloseSwipe.get();
        }
      }
      if ((dirtyFlags & 0x604L) != 0) {

        if (viewModel != null) {
          // read viewModel.isSelect
          viewModelIsSelect = viewModel.isSelect();
        }
        updateRegistration(2, viewModelIsSelect);


        if (viewModelIsSelect != null) {
          // read viewModel.isSelect.get()
          viewModelIsSelectGetValue = viewModelIsSelect.get();
        }
      }
      if ((dirtyFlags & 0x608L) != 0) {

        if (viewModel != null) {
          // read viewModel.getDownProgress
          viewModelDownProgress = viewModel.getDownProgress();
        }
        updateRegistration(3, viewModelDownProgress);


        if (viewModelDownProgress != null) {
          // read viewModel.getDownProgress.get()
          viewModelDownProgressGet = viewModelDownProgress.get();
        }
      }
      // isInEdit and the click command share a section, so the click command is re-read whenever
      // the edit flag changes.
      if ((dirtyFlags & 0x610L) != 0) {

        if (viewModel != null) {
          // read viewModel.isInEdit
          viewModelIsInEdit = viewModel.isInEdit();
          // read viewModel.getOnItemClick
          viewModelOnItemClick = viewModel.getOnItemClick();
        }
        updateRegistration(4, viewModelIsInEdit);


        if (viewModelIsInEdit != null) {
          // read viewModel.isInEdit.get()
          viewModelIsInEditGetValue = viewModelIsInEdit.get();
        }
        // read !viewModel.isInEdit.get()
        viewModelIsInEditGetValueNot = !viewModelIsInEditGetValue;
      }
      // The swipe delete command and the image options are plain values, not observables, so they
      // are refreshed only when a new model is set or everything is invalidated.
      if ((dirtyFlags & 0x600L) != 0) {

        if (viewModel != null) {
          // read viewModel.getOnItemSwipeDelete
          viewModelOnItemSwipeDelete = viewModel.getOnItemSwipeDelete();
          // read viewModel.getItemGlideParams
          viewModelItemGlideParams = viewModel.getItemGlideParams();
        }
      }
      if ((dirtyFlags & 0x620L) != 0) {

        if (viewModel != null) {
          // read viewModel.getDownProgressPercent
          viewModelDownProgressPercent = viewModel.getDownProgressPercent();
        }
        updateRegistration(5, viewModelDownProgressPercent);


        if (viewModelDownProgressPercent != null) {
          // read viewModel.getDownProgressPercent.get()
          viewModelDownProgressPercentGetValue = viewModelDownProgressPercent.get();
        }
      }
      if ((dirtyFlags & 0x640L) != 0) {

        if (viewModel != null) {
          // read viewModel.getItemSize
          viewModelItemSize = viewModel.getItemSize();
        }
        updateRegistration(6, viewModelItemSize);


        if (viewModelItemSize != null) {
          // read viewModel.getItemSize.get()
          viewModelItemSizeGet = viewModelItemSize.get();
        }
      }
      if ((dirtyFlags & 0x680L) != 0) {

        if (viewModel != null) {
          // read viewModel.getItemDesc
          viewModelItemDesc = viewModel.getItemDesc();
        }
        updateRegistration(7, viewModelItemDesc);


        if (viewModelItemDesc != null) {
          // read viewModel.getItemDesc.get()
          viewModelItemDescGet = viewModelItemDesc.get();
        }
      }
      if ((dirtyFlags & 0x700L) != 0) {

        if (viewModel != null) {
          // read viewModel.getItemName
          viewModelItemName = viewModel.getItemName();
        }
        updateRegistration(8, viewModelItemName);


        if (viewModelItemName != null) {
          // read viewModel.getItemName.get()
          viewModelItemNameGet = viewModelItemName.get();
        }
      }
    }

    // Views are written only after all values are read, and each write repeats the mask of the
    // section that produced its value.
    if ((dirtyFlags & 0x608L) != 0) {

      TextViewBindingAdapter.setText(this.progressText, viewModelDownProgressGet);
    }
    if ((dirtyFlags & 0x604L) != 0) {

      // The adapter skips setChecked when the box already has this value, so the write-back
      // listener does not start a loop.
      CompoundButtonBindingAdapter.setChecked(this.selectBox, viewModelIsSelectGetValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {

      // In edit mode the check box is shown, swiping is disabled and the edit flag is passed with
      // the row click command. Outside edit mode the box is hidden and swiping is allowed.
      ViewBindingAdapters.isVisible(this.selectBox, viewModelIsInEditGetValue);
      this.mboundView0.setSwipeEnabled(viewModelIsInEditGetValueNot);
      ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnItemClick, viewModelIsInEditGetValue, null);
    }
    if ((dirtyFlags & 0x400L) != 0) {

      // Installed only on full invalidation because the listener object never changes; with a null
      // model the write-back simply does nothing.
      CompoundButtonBindingAdapter.setListeners(this.selectBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.selectBoxandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x600L) != 0) {

      GlideImageBinding.setImageUrl(this.thumbnail, viewModelItemGlideParams);
      // The delete button runs the swipe delete command; with a null model, both the command and
      // the image options passed here are null.
      ViewBindingAdapters.onClickCommand(this.deleteButton, viewModelOnItemSwipeDelete, null, null);
    }
    if ((dirtyFlags & 0x620L) != 0) {

      // With no model or no percent field, this sets the bar to 0.
      this.progressBar.setProgress(viewModelDownProgressPercentGetValue);
    }
    if ((dirtyFlags & 0x680L) != 0) {

      TextViewBindingAdapter.setText(this.descText, viewModelItemDescGet);
    }
    if ((dirtyFlags & 0x640L) != 0) {

      TextViewBindingAdapter.setText(this.sizeText, viewModelItemSizeGet);
    }
    if ((dirtyFlags & 0x700L) != 0) {

      TextViewBindingAdapter.setText(this.nameText, viewModelItemNameGet);
    }
    if ((dirtyFlags & 0x602L) != 0) {

      // Passes the current closeSwipe value on each change, or false when the model or the field
      // is absent.
      SwipeBindingAdapter.closeCurrentSwipe(this.mboundView0, viewModelCloseSwipeGet);
    }
    if ((dirtyFlags & 0x601L) != 0) {

      // With isDownloaded false, including when the model is missing, mboundView10 is hidden and
      // mboundView11 is shown.
      ViewBindingAdapters.isVisible(this.mboundView10, viewModelIsDownloadedGetValue);
      ViewBindingAdapters.isVisible(this.mboundView11, viewModelIsDownloadedGetValueNot);
    }
  }

}
