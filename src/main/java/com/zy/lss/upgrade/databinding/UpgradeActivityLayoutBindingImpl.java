/*
 * Implements the binding for upgrade_activity_layout. It takes views from the inflated tree and
 * records changes as bits in mDirtyFlags, then on executeBindings copies version, message, button
 * text, click commands and cancel visibility from UpgradeViewModel into the views. Bits 0x01,
 * 0x02, 0x04 and 0x08 mark the upgradeBtn, upgradeMessage, showCancel and version fields, 0x10 a
 * new view model and 0x20 a full refresh. Setters and onFieldChange only set bits under the object
 * lock, and executeBindings takes and clears the mask, then re-reads and re-registers only the
 * groups whose bits are set.
 */
package com.zy.lss.upgrade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.upgrade.R;
import com.zy.lss.upgrade.ui.UpgradeViewModel;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;
import kotlin.Unit;

public class UpgradeActivityLayoutBindingImpl extends UpgradeActivityLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions take slots 5 to 7 of the bindings array; slots 0 to 4
    // hold the bound views.
    sViewsWithIds.put(R.id.card_view, 5);
    sViewsWithIds.put(R.id.top_view, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final ImageView mboundView4;
  // dirty flag
  public long mDirtyFlags = -1L;

  public UpgradeActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private UpgradeActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable slots, numbered 0 to 3 in updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 4
        , (View) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Each bound view's tag is cleared after lookup; only the root gets a tag again, through
    // setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Starting dirty makes the first executeBindings write every view, even before a view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR: 0x20 lies inside every group mask tested in executeBindings, so
      // every field is re-read and every view rewritten.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including one from a field change whose pass has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is handled; for any other id the argument is ignored and false is
    // returned.
    if (BR.viewModel == variableId) {
      // An argument that is not an UpgradeViewModel throws ClassCastException.
      setViewModel((UpgradeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UpgradeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 lies in every group mask too, so a new model re-reads all fields and moves the
      // listeners onto its observables.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 upgradeBtn, 1 upgradeMessage, 2
    // showCancel, 3 version; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUpgradeBtn((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelUpgradeMessage((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelShowCancel((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelVersion((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUpgradeBtn(ObservableField<String> ViewModelUpgradeBtn, int fieldId) {
    // ObservableField and ObservableBoolean announce a new value with BR._all, so only that id
    // marks the field dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x01L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUpgradeMessage(ObservableField<String> ViewModelUpgradeMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x02L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowCancel(ObservableBoolean ViewModelShowCancel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x04L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVersion(ObservableField<String> ViewModelVersion, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x08L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a change arriving during this pass sets bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelUpgradeBtnGet = null;
    BindingCommand<Unit> viewModelUpgradeOnClickGetOne = null;
    UpgradeViewModel viewModel = mViewModel;
    String viewModelUpgradeMessageGet = null;
    boolean viewModelShowCancelGet = false;
    String viewModelVersionGet = null;
    BindingCommand<Unit> viewModelCancelOnClickGetTwo = null;

    // 0x3f covers all six bits; when it is empty, every read is skipped.
    if ((dirtyFlags & 0x3fL) != 0) {

      // Worked example: after upgradeMessage changes, dirtyFlags is 0x02; 0x02 & 0x31 is 0 but
      // 0x02 & 0x32 is 0x02, so only the message is re-read and only mboundView2 is updated.
      if ((dirtyFlags & 0x31L) != 0) {
        ObservableField<String> viewModelUpgradeBtn = null;
        if (viewModel != null) {
          // read viewModel.getUpgradeBtn()
          viewModelUpgradeBtn = viewModel.getUpgradeBtn();
        }
        // Registering null when the model or its field is missing drops the old listener in slot
        // 0, so a replaced model's field no longer marks this binding dirty.
        updateRegistration(0, viewModelUpgradeBtn);
        if (viewModelUpgradeBtn != null) {
          viewModelUpgradeBtnGet = viewModelUpgradeBtn.get();
        }
      }
      // The two commands are plain values rather than observables, so they refresh only for a new
      // model or a full refresh.
      if ((dirtyFlags & 0x30L) != 0) {

        if (viewModel != null) {
          // read viewModel.getUpgradeOnClick()
          viewModelUpgradeOnClickGetOne = viewModel.getUpgradeOnClick();
          // read viewModel.getCancelOnClick()
          viewModelCancelOnClickGetTwo = viewModel.getCancelOnClick();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        ObservableField<String> viewModelUpgradeMessage = null;
        if (viewModel != null) {
          // read viewModel.getUpgradeMessage()
          viewModelUpgradeMessage = viewModel.getUpgradeMessage();
        }
        updateRegistration(1, viewModelUpgradeMessage);
        if (viewModelUpgradeMessage != null) {
          viewModelUpgradeMessageGet = viewModelUpgradeMessage.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        ObservableBoolean viewModelShowCancel = null;
        if (viewModel != null) {
          // read viewModel.getShowCancel()
          viewModelShowCancel = viewModel.getShowCancel();
        }
        updateRegistration(2, viewModelShowCancel);
        if (viewModelShowCancel != null) {
          viewModelShowCancelGet = viewModelShowCancel.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        ObservableField<String> viewModelVersion = null;
        if (viewModel != null) {
          // read viewModel.getVersion()
          viewModelVersion = viewModel.getVersion();
        }
        updateRegistration(3, viewModelVersion);
        if (viewModelVersion != null) {
          viewModelVersionGet = viewModelVersion.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x38L) != 0) {
      // All views are written after all reads; with a null model, each text is set to null.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, viewModelUpgradeMessageGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModelUpgradeBtnGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // mboundView3 shows the button text and also runs the upgrade command, while mboundView4
      // runs the cancel command.
      ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelUpgradeOnClickGetOne, null, null);
      ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelCancelOnClickGetTwo, null, null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // With no model or no showCancel field, false is passed.
      ViewBindingAdapters.isVisible(this.mboundView4, viewModelShowCancelGet);
    }
  }
}
