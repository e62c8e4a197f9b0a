/*
 * Keeps the ToolBar in activity_base in step with a BaseViewModel through a 14-bit dirty mask.
 * Bits 0–11 each stand for one observable on the view model, bit 12 for replacing the view model
 * and bit 13 for a full invalidation. setToolbarViewModel, invalidateAll and the onChange handlers
 * only set bits and request a rebind. executeBindings later takes and clears the mask under the
 * instance lock, re-reads and re-registers each observable whose own bit or bit 12 or 13 is set,
 * and pushes the values into ToolBarBindingAdapters or ViewBindingAdapter. The slot ids passed to
 * updateRegistration must match the cases in onFieldChange and the bits their handlers set.
 */
package com.zy.lss.basehabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zy.lss.basehabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.ToolBarBindingAdapters;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

  /**
   * Both are null: the layout has no included layouts and no views found by id alone, so
   * mapBindings fills only the two-slot array asked for below.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * mapBindings walks root and returns a two-slot array, with index 0 for the ConstraintLayout and
   * index 1 for the ToolBar, which the private constructor unpacks.
   */
  public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 12 is the local field count, one slot per observable this binding registers, and
    // updateRegistration indexes into that many slots. Adding an observable therefore needs a
    // larger count, a new onFieldChange case, a new dirty bit and matching masks in
    // executeBindings, all together.
    super(bindingComponent, root, 12
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zy.lss.basehabit.widget.ToolBar) bindings[1]
        );
    // Clears the tags the layout used so mapBindings could find these views, then tags root with
    // this binding so a later bind on the same view can return it.
    this.contentLayout.setTag(null);
    this.toolBar.setTag(null);
    setRootTag(root);
    // Leaves only bit 13 set, and every mask in executeBindings matches it. The first pass
    // therefore reads everything; with no view model set yet, it pushes 0, null and false to the
    // toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 13 alone already forces every property to be re-read, so
        // earlier bits add nothing, including the all-ones value the field starts with.
        mDirtyFlags = 0x2000L;
    }
    // requestRebind schedules a later executeBindings pass instead of running it now, so changes
    // made before that pass are applied together.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means something changed since executeBindings last cleared the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the toolbarViewModel id is accepted. A value that is not a BaseViewModel fails the cast
    // with ClassCastException, and any other id changes nothing and returns false.
    if (BR.toolbarViewModel == variableId) {
      setToolbarViewModel((com.zy.lss.basehabit.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable BaseViewModel ToolbarViewModel) {
    // The field is stored before bit 12 is set, so the next pass reads the new model. Bit 12 is in
    // every mask there, so all twelve observables are re-registered against the new model and all
    // four click commands are re-read.
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    // notifyPropertyChanged informs listeners on this binding object itself; requestRebind then
    // schedules the pass that updates the toolbar.
    notifyPropertyChanged(BR.toolbarViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeToolbarViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeToolbarViewModelRightTextEnable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeToolbarViewModelTopPadding((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeToolbarViewModelTbBackground((androidx.databinding.ObservableInt) object, fieldId);
      case 7 :
        return onChangeToolbarViewModelRightIconObservable((androidx.databinding.ObservableInt) object, fieldId);
      case 8 :
        return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeToolbarViewModelLeftIconObservable((androidx.databinding.ObservableInt) object, fieldId);
      case 10 :
        return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 11 :
        return onChangeToolbarViewModelLeftTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
    }
    // An id outside 0–11 reports no change, so nothing is rebound.
    return false;
  }
  /**
   * Each handler acts only on a whole-object change (fieldId BR._all); any other fieldId returns
   * false and schedules nothing. For example, if only this observable changes, 0x1 is the only bit
   * set, so the next pass matches only the 0x3001 masks and just setRightIconVisible runs.
   */
  private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelLeftText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightTextEnable(androidx.databinding.ObservableBoolean ToolbarViewModelRightTextEnable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelTopPadding(androidx.databinding.ObservableInt ToolbarViewModelTopPadding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelTbBackground(androidx.databinding.ObservableInt ToolbarViewModelTbBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightIconObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelLeftIconObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelLeftTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftTextVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  /**
   * The lock is held only while the mask is swapped, so handlers running on other threads can set
   * new bits during this pass, and those bits lead to another pass.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared in one locked step: a bit set after this point belongs to the
    // next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what reach the toolbar when the view model or one of its observables is
    // null: 0 for numbers, null for text and commands, false for the enable flag.
    boolean toolbarViewModelRightTextEnableGet = false;
    java.lang.String toolbarViewModelLeftTextGet = null;
    int toolbarViewModelLeftIconVisibleObservableGet = 0;
    int toolbarViewModelTopPaddingGet = 0;
    java.lang.String toolbarViewModelTitleTextGet = null;
    int toolbarViewModelRightIconVisibleObservableGet = 0;
    int toolbarViewModelTbBackgroundGet = 0;
    BindingCommand toolbarViewModelRightTextOnClickGet = null;
    BindingCommand toolbarViewModelRightOnClickGet = null;
    BindingCommand toolbarViewModelLeftTextOnClickGet = null;
    BindingCommand toolbarViewModelBackOnClickGet = null;
    int toolbarViewModelRightTextVisibleObservableGet = 0;
    java.lang.String toolbarViewModelRightTextGet = null;
    int toolbarViewModelLeftIconGet = 0;
    int toolbarViewModelLeftTextVisibleObservableGet = 0;
    int toolbarViewModelRightIconObservableGet = 0;
    ObservableInt toolbarViewModelRightIconVisibleObservable = null;
    ObservableField<java.lang.String> toolbarViewModelLeftText = null;
    ObservableInt toolbarViewModelRightTextVisibleObservable = null;
    ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
    ObservableInt toolbarViewModelTopPadding = null;
    ObservableField<java.lang.String> toolbarViewModelTitleText = null;
    ObservableInt toolbarViewModelTbBackground = null;
    ObservableInt toolbarViewModelLeftIcon = null;
    ObservableField<java.lang.String> toolbarViewModelRightText = null;
    ObservableInt toolbarViewModelRightIconObservable = null;
    ObservableBoolean toolbarViewModelRightTextEnable = null;
    ObservableInt toolbarViewModelLeftTextVisibleObservable = null;
    // The model is read once into a local, so the whole pass works on one view model even if
    // setToolbarViewModel runs meanwhile.
    com.zy.lss.basehabit.base.BaseViewModel toolbarViewModel = mToolbarViewModel;

    // 0x3fff covers bits 0–13, so an empty mask skips every read. Each inner block tests its own
    // bit plus 0x3000, that is, bit 12 for a new model and bit 13 for a full invalidation.
    if ((dirtyFlags & 0x3fffL) != 0) {


        // Example: after setToolbarViewModel, dirtyFlags is 0x1000, and 0x1000 & 0x3001 = 0x1000,
        // so this block runs, as does every other. With dirtyFlags 0x4, only the 0x3004 block
        // runs.
        if ((dirtyFlags & 0x3001L) != 0) {
          // read toolbarViewModel.rightIconVisibleObservable
          toolbarViewModelRightIconVisibleObservable = ((toolbarViewModel) != null) ? (toolbarViewModel.getRightIconVisibleObservable()) : (null);
          // updateRegistration drops the listener on whatever slot 0 held before and listens to
          // this observable instead. With a null model the observable is null, so the slot is
          // simply emptied.
          updateRegistration(0, toolbarViewModelRightIconVisibleObservable);
          // A null observable leaves the default 0, and that 0 is still pushed to the toolbar
          // rather than its last value being kept.
          if (toolbarViewModelRightIconVisibleObservable != null) {
            // read toolbarViewModel.rightIconVisibleObservable.get()
            toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
          }
        }
        if ((dirtyFlags & 0x3002L) != 0) {
          // read toolbarViewModel.leftText
          toolbarViewModelLeftText = ((toolbarViewModel) != null) ? (toolbarViewModel.getLeftText()) : (null);
          updateRegistration(1, toolbarViewModelLeftText);
          if (toolbarViewModelLeftText != null) {
            // read toolbarViewModel.leftText.get()
            toolbarViewModelLeftTextGet = toolbarViewModelLeftText.get();
          }
        }
        if ((dirtyFlags & 0x3004L) != 0) {
          // read toolbarViewModel.rightTextVisibleObservable
          toolbarViewModelRightTextVisibleObservable = ((toolbarViewModel) != null) ? (toolbarViewModel.getRightTextVisibleObservable()) : (null);
          updateRegistration(2, toolbarViewModelRightTextVisibleObservable);
          if (toolbarViewModelRightTextVisibleObservable != null) {
            // read toolbarViewModel.rightTextVisibleObservable.get()
            toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
          }
        }
        if ((dirtyFlags & 0x3020L) != 0) {
          // read toolbarViewModel.leftIconVisibleObservable
          toolbarViewModelLeftIconVisibleObservable = ((toolbarViewModel) != null) ? (toolbarViewModel.getLeftIconVisibleObservable()) : (null);
          updateRegistration(5, toolbarViewModelLeftIconVisibleObservable);
          if (toolbarViewModelLeftIconVisibleObservable != null) {
            // read toolbarViewModel.leftIconVisibleObservable.get()
            toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
          }
        }
        if ((dirtyFlags & 0x3010L) != 0) {
          // read toolbarViewModel.topPadding
          toolbarViewModelTopPadding = ((toolbarViewModel) != null) ? (toolbarViewModel.getTopPadding()) : (null);
          updateRegistration(4, toolbarViewModelTopPadding);
          if (toolbarViewModelTopPadding != null) {
            // read toolbarViewModel.topPadding.get()
            toolbarViewModelTopPaddingGet = toolbarViewModelTopPadding.get();
          }
        }
        if ((dirtyFlags & 0x3100L) != 0) {
          // read toolbarViewModel.titleText
          toolbarViewModelTitleText = ((toolbarViewModel) != null) ? (toolbarViewModel.getTitleText()) : (null);
          updateRegistration(8, toolbarViewModelTitleText);
          if (toolbarViewModelTitleText != null) {
            // read toolbarViewModel.titleText.get()
            toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
          }
        }
        if ((dirtyFlags & 0x3040L) != 0) {
          // read toolbarViewModel.tbBackground
          toolbarViewModelTbBackground = ((toolbarViewModel) != null) ? (toolbarViewModel.getTbBackground()) : (null);
          updateRegistration(6, toolbarViewModelTbBackground);
          if (toolbarViewModelTbBackground != null) {
            // read toolbarViewModel.tbBackground.get()
            toolbarViewModelTbBackgroundGet = toolbarViewModelTbBackground.get();
          }
        }
        // The commands are plain values, not observables, so nothing is registered for them and
        // they are re-read only when bit 12 or 13 is set. A command replaced on the same model
        // reaches the toolbar only after setToolbarViewModel or invalidateAll.
        if ((dirtyFlags & 0x3000L) != 0) {
          // read toolbarViewModel != null ? toolbarViewModel.rightTextOnClick : null
          toolbarViewModelRightTextOnClickGet = ((toolbarViewModel) != null) ? (toolbarViewModel.getRightTextOnClick()) : (null);
          // read toolbarViewModel != null ? toolbarViewModel.rightOnClick : null
          toolbarViewModelRightOnClickGet = ((toolbarViewModel) != null) ? (toolbarViewModel.getRightOnClick()) : (null);
          // read toolbarViewModel != null ? toolbarViewModel.leftTextOnClick : null
          toolbarViewModelLeftTextOnClickGet = ((toolbarViewModel) != null) ? (toolbarViewModel.getLeftTextOnClick()) : (null);
          // read toolbarViewModel != null ? toolbarViewModel.backOnClick : null
          toolbarViewModelBackOnClickGet = ((toolbarViewModel) != null) ? (toolbarViewModel.getBackOnClick()) : (null);
        }
        // The local name omits "Observable", but this is leftIconObservable, held in slot 9 under
        // bit 0x200.
        if ((dirtyFlags & 0x3200L) != 0) {
          // read toolbarViewModel.leftIconObservable
          toolbarViewModelLeftIcon = ((toolbarViewModel) != null) ? (toolbarViewModel.getLeftIconObservable()) : (null);
          updateRegistration(9, toolbarViewModelLeftIcon);
          if (toolbarViewModelLeftIcon != null) {
            // read toolbarViewModel.leftIconObservable.get()
            toolbarViewModelLeftIconGet = toolbarViewModelLeftIcon.get();
          }
        }
        if ((dirtyFlags & 0x3400L) != 0) {
          // read toolbarViewModel.rightText
          toolbarViewModelRightText = ((toolbarViewModel) != null) ? (toolbarViewModel.getRightText()) : (null);
          updateRegistration(10, toolbarViewModelRightText);
          if (toolbarViewModelRightText != null) {
            // read toolbarViewModel.rightText.get()
            toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
          }
        }
        if ((dirtyFlags & 0x3080L) != 0) {
          // read toolbarViewModel.rightIconObservable
          toolbarViewModelRightIconObservable = ((toolbarViewModel) != null) ? (toolbarViewModel.getRightIconObservable()) : (null);
          updateRegistration(7, toolbarViewModelRightIconObservable);
          if (toolbarViewModelRightIconObservable != null) {
            // read toolbarViewModel.rightIconObservable.get()
            toolbarViewModelRightIconObservableGet = toolbarViewModelRightIconObservable.get();
          }
        }
        // With no model or no observable, setRightTextEnable receives false.
        if ((dirtyFlags & 0x3008L) != 0) {
          // read toolbarViewModel.rightTextEnable
          toolbarViewModelRightTextEnable = ((toolbarViewModel) != null) ? (toolbarViewModel.getRightTextEnable()) : (null);
          updateRegistration(3, toolbarViewModelRightTextEnable);
          if (toolbarViewModelRightTextEnable != null) {
            // read toolbarViewModel.rightTextEnable.get()
            toolbarViewModelRightTextEnableGet = toolbarViewModelRightTextEnable.get();
          }
        }
        if ((dirtyFlags & 0x3800L) != 0) {
          // read toolbarViewModel.leftTextVisibleObservable
          toolbarViewModelLeftTextVisibleObservable = ((toolbarViewModel) != null) ? (toolbarViewModel.getLeftTextVisibleObservable()) : (null);
          updateRegistration(11, toolbarViewModelLeftTextVisibleObservable);
          if (toolbarViewModelLeftTextVisibleObservable != null) {
            // read toolbarViewModel.leftTextVisibleObservable.get()
            toolbarViewModelLeftTextVisibleObservableGet = toolbarViewModelLeftTextVisibleObservable.get();
          }
        }
    }
    // The apply phase uses the same masks as the read phase, so each adapter runs only when its
    // value was just read. If a mask here differed from its read mask, an unread default would be
    // pushed over the toolbar's current value.
    if ((dirtyFlags & 0x3010L) != 0) {
      ViewBindingAdapter.setPaddingTop(this.toolBar, toolbarViewModelTopPaddingGet);
    }
    // All four commands share the 0x3000 mask, so they are always set together, each to null when
    // there is no model.
    if ((dirtyFlags & 0x3000L) != 0) {

      ToolBarBindingAdapters
          .setBackOnClickCommand(this.toolBar, toolbarViewModelBackOnClickGet);
      ToolBarBindingAdapters
          .setLeftTextOnClickCommand(this.toolBar, toolbarViewModelLeftTextOnClickGet);
      ToolBarBindingAdapters
          .setRightIconOnClickCommand(this.toolBar, toolbarViewModelRightOnClickGet);
      ToolBarBindingAdapters
          .setRightTextOnClickCommand(this.toolBar, toolbarViewModelRightTextOnClickGet);
    }
    if ((dirtyFlags & 0x3200L) != 0) {
      ToolBarBindingAdapters.setLeftIcon(this.toolBar, toolbarViewModelLeftIconGet);
    }
    if ((dirtyFlags & 0x3020L) != 0) {
      ToolBarBindingAdapters.setLeftIconVisible(this.toolBar, toolbarViewModelLeftIconVisibleObservableGet);
    }
    if ((dirtyFlags & 0x3002L) != 0) {
      ToolBarBindingAdapters.setLeftText(this.toolBar, toolbarViewModelLeftTextGet);
    }
    if ((dirtyFlags & 0x3800L) != 0) {
      ToolBarBindingAdapters.setLeftTextVisible(this.toolBar, toolbarViewModelLeftTextVisibleObservableGet);
    }
    if ((dirtyFlags & 0x3080L) != 0) {
      ToolBarBindingAdapters.setRightIcon(this.toolBar, toolbarViewModelRightIconObservableGet);
    }
    if ((dirtyFlags & 0x3001L) != 0) {
      ToolBarBindingAdapters.setRightIconVisible(this.toolBar, toolbarViewModelRightIconVisibleObservableGet);
    }
    if ((dirtyFlags & 0x3400L) != 0) {
      ToolBarBindingAdapters.setRightText(this.toolBar, toolbarViewModelRightTextGet);
    }
    if ((dirtyFlags & 0x3008L) != 0) {
      ToolBarBindingAdapters.setRightTextEnable(this.toolBar, toolbarViewModelRightTextEnableGet);
    }
    if ((dirtyFlags & 0x3004L) != 0) {
      ToolBarBindingAdapters.setRightTextVisible(this.toolBar, toolbarViewModelRightTextVisibleObservableGet);
    }
    if ((dirtyFlags & 0x3040L) != 0) {
      ToolBarBindingAdapters.setBackground(this.toolBar, toolbarViewModelTbBackgroundGet);
    }
    // Text values are passed exactly as read, so a missing model, a missing observable or null
    // content all hand null to setTitle.
    if ((dirtyFlags & 0x3100L) != 0) {
      ToolBarBindingAdapters.setTitle(this.toolBar, toolbarViewModelTitleTextGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarViewModel.rightIconVisibleObservable
      flag 1 (0x2L): toolbarViewModel.leftText
      flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
      flag 3 (0x8L): toolbarViewModel.rightTextEnable
      flag 4 (0x10L): toolbarViewModel.topPadding
      flag 5 (0x20L): toolbarViewModel.leftIconVisibleObservable
      flag 6 (0x40L): toolbarViewModel.tbBackground
      flag 7 (0x80L): toolbarViewModel.rightIconObservable
      flag 8 (0x100L): toolbarViewModel.titleText
      flag 9 (0x200L): toolbarViewModel.leftIconObservable
      flag 10 (0x400L): toolbarViewModel.rightText
      flag 11 (0x800L): toolbarViewModel.leftTextVisibleObservable
      flag 12 (0x1000L): toolbarViewModel
      flag 13 (0x2000L): null
  flag mapping end*/
}
