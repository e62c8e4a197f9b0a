/*
 * Concrete binding for the notification detail layout. It maps five views from the inflated tree
 * and watches four observable string fields on the view model through numbered observer slots.
 * Setters and field-change callbacks OR bits into a shared dirty mask under the object lock, and
 * then a rebind is requested. executeBindings takes and clears that mask, re-reads only the fields
 * whose bits are set, moves each observer to the current field object and writes the strings into
 * the matching text views.
 */
package com.zy.lss.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class MessageNotificationDetailLayoutBindingImpl extends MessageNotificationDetailLayoutBinding {

  /**
   * Both tables are null, so mapBindings has no included layouts and no id-only views to resolve,
   * only the bound views.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @NonNull
  public final android.widget.TextView contentView;

  /**
   * Bit meanings are listed in the flag mapping at the end of the class, and every read or write
   * happens inside synchronized(this). The initial -1 is overwritten by invalidateAll in the
   * constructor.
   */
  public long mDirtyFlags = -1L;

  public MessageNotificationDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of views mapBindings collects into the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MessageNotificationDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observer slots: 0 content, 1 title, 2 orgName, 3 time. Array index 0 is
    // the scroll view root, 1 title, 2 orgName, 3 time, 4 content.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.orgNameView.setTag(null);
    this.timeView.setTag(null);
    this.titleView.setTag(null);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentView = (android.widget.TextView) bindings[4];
    this.contentView.setTag(null);
    // Tags the root with this binding so a later bind on the same view finds this instance.
    setRootTag(root);
    // Forces a complete first bind, so every text view is filled once the rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is contained in every mask that executeBindings tests (0x31, 0x32, 0x34, 0x38,
        // 0x3f), so all four fields are re-read. Assigning instead of OR-ing is harmless because
        // this bit already covers every other bit.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means a setter or field change has not yet been applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is handled; any other id returns false and leaves the binding
    // unchanged. A value of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.zy.lss.message.ui.viewmodel.MessageNotificationDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zy.lss.message.ui.viewmodel.MessageNotificationDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 sits in all four per-field masks, so a new model, or null, causes every field to be
      // read again.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings; returning
    // true tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelOrgName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
    // Only a whole-value change of the observable (BR._all) sets the content bit; notifications
    // for any other id are ignored and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOrgName(androidx.databinding.ObservableField<java.lang.String> ViewModelOrgName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
    if (fieldId == BR._all) {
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
    // Taking and zeroing the mask in one locked step means a change that arrives while the views
    // are being updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelOrgName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
    com.zy.lss.message.ui.viewmodel.MessageNotificationDetailViewModel viewModel = mViewModel;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelTimeGet = null;
    java.lang.String viewModelContentGet = null;
    java.lang.String viewModelOrgNameGet = null;

    // 0x3f is the union of all six flags, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x3fL) != 0) {



        // 0x31 = content change (0x1) + new model (0x10) + full invalidation (0x20). For example,
        // setViewModel leaves 0x10, and 0x10 & 0x31 is non-zero, so content is re-read.
        if ((dirtyFlags & 0x31L) != 0) {

                // read ViewModel.content
                viewModelContent = null;
            if (viewModel != null) {
                // read ViewModel.content
                viewModelContent = viewModel.getContent();
            }
            // Moves slot 0's observer to the current field, so later set() calls on it come back
            // through onFieldChange case 0. Passing null when there is no model drops the
            // observer.
            updateRegistration(0, viewModelContent);


            // With no model or no field, viewModelContentGet stays null and the content view is
            // given null text.
            if (viewModelContent != null) {
                // read ViewModel.content.get()
                viewModelContentGet = viewModelContent.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // read ViewModel.title
                viewModelTitle = null;
            if (viewModel != null) {
                // read ViewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            updateRegistration(1, viewModelTitle);


            if (viewModelTitle != null) {
                // read ViewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // read ViewModel.orgName
                viewModelOrgName = null;
            if (viewModel != null) {
                // read ViewModel.orgName
                viewModelOrgName = viewModel.getOrgName();
            }
            updateRegistration(2, viewModelOrgName);


            if (viewModelOrgName != null) {
                // read ViewModel.orgName.get()
                viewModelOrgNameGet = viewModelOrgName.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // read ViewModel.time
                viewModelTime = null;
            if (viewModel != null) {
                // read ViewModel.time
                viewModelTime = viewModel.getTime();
            }
            updateRegistration(3, viewModelTime);


            if (viewModelTime != null) {
                // read ViewModel.time.get()
                viewModelTimeGet = viewModelTime.get();
            }
        }
    }
    // The write masks match the read masks, so a view is written only in a pass where its value
    // was just read.
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orgNameView, viewModelOrgNameGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTimeGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelContentGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.content
      flag 1 (0x2L): viewModel.title
      flag 2 (0x4L): viewModel.orgName
      flag 3 (0x8L): viewModel.time
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
