/*
 * Connects a MainViewModel to the main_activity views through a bit set of dirty flags. Setting
 * the model, or a change in its messageNum observable, sets bits under the object lock and
 * requests a rebind. executeBindings later copies and clears those bits and updates only the views
 * they affect. messageNum is observed through local field slot 0, whose notifications arrive in
 * onFieldChange.
 */
package com.zy.lss.zdl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldaza.cloudclass.R;

public class MainActivityBindingImpl extends MainActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps untagged view ids to binding slots: frameLayout to 2 and pager_bottom_tab to 3. The
   * constructor's casts put the root in slot 0 and the message icon in slot 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.frameLayout, 2);
    sViewsWithIds.put(R.id.pager_bottom_tab, 3);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1: viewModel.messageNum, 0x2: viewModel, 0x4: initial binding
  public long mDirtyFlags = -1L;

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (com.zy.lss.base.widget.MessageNoticeIconView) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        );
    this.messageNoticeIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the initial-binding bit and schedules the first executeBindings, so the views are
    // prepared before any view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than OR-ing them. Bit 4 falls inside every mask that
      // executeBindings tests (0x7, 0x6 and 0x4), so a full pass follows.
      mDirtyFlags = 4;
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
    // Only id 54 is accepted; a non-MainViewModel object makes the cast throw. Any other id
    // returns false.
    if (54 == variableId) {
      setViewModel((com.zy.lss.zdl.ui.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zy.lss.zdl.ui.MainViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessageNum((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessageNum(androidx.databinding.ObservableInt ViewModelMessageNum, int fieldId) {
    // Only field id 0 marks the badge bit dirty; for other ids, false reports that nothing
    // changed.
    if (fieldId == 0) {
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
    synchronized(this) {
      // Clearing under the lock means changes that arrive during this pass set fresh bits for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelMessageNumGet0 = 0;
    unnamed.BindingCommand viewModelOnMessageClick = null;
    com.zy.lss.zdl.ui.MainViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        // The click command is reread only when the model changed or on the first pass. A
        // messageNum change alone (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.onMessageClick
                viewModelOnMessageClick = viewModel.getOnMessageClick();
            }
        }
            // read viewModel.messageNum
            androidx.databinding.ObservableInt viewModelMessageNum = null;
            if (viewModel != null) {
                viewModelMessageNum = viewModel.getMessageNum();
            }
            // Re-registers slot 0 on every pass, so the listener moves to the current
            // ObservableInt; a null model leaves the slot with no observable.
            updateRegistration(0, viewModelMessageNum);

            if (viewModelMessageNum != null) {
                // read viewModel.messageNum.get()
                viewModelMessageNumGet0 = viewModelMessageNum.get();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: with only 0x1 dirty and messageNum at 3, the badge becomes 3 and the two steps
        // below are skipped. A null model or null messageNum gives 0.
        this.messageNoticeIcon.setBadgeNumber(viewModelMessageNumGet0);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on the pass after invalidateAll, the one place bit 4 is set.
        unnamed.ClickCommandHelper.marginTopWithStatusBar(this.messageNoticeIcon, 0);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        unnamed.ViewBindingAdapters.onClickCommand(this.messageNoticeIcon, viewModelOnMessageClick, null, null);
    }
  }
}
