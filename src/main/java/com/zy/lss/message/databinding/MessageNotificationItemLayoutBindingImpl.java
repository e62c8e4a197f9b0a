/*
 * Concrete binding for one notification list item. It maps four views and observes three string
 * fields (content, title, time) on the item view model, keeping a dirty bitmask that setters and
 * field callbacks update under the object lock. executeBindings takes and clears the mask,
 * re-reads and re-registers only the affected fields, and writes the text views. It also passes
 * the model's onItemClick command to the card view; that command is read only when the model
 * itself changes.
 */
package com.zy.lss.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class MessageNotificationItemLayoutBindingImpl extends MessageNotificationItemLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final com.zy.lss.base.widget.card.SimpleCardView cardView;
  @NonNull
  public final android.widget.TextView timeView;

  /**
   * Bit meanings are listed in the flag mapping at the end of the class; the value is guarded by
   * synchronized(this) and replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public MessageNotificationItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MessageNotificationItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observer slots: 0 content, 1 title, 2 time. Array index 0 is the card view root, 1 title,
    // 2 content, 3 time.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.contentView.setTag(null);
    this.titleView.setTag(null);
    this.cardView = (com.zy.lss.base.widget.card.SimpleCardView) bindings[0];
    this.cardView.setTag(null);
    this.timeView = (android.widget.TextView) bindings[3];
    this.timeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 appears in every tested mask (0x19, 0x1a, 0x1c, 0x18, 0x1f), so the first pass
        // fills all views and sets the click command.
        mDirtyFlags = 0x10L;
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
    // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.zy.lss.message.ui.viewmodel.item.MessageNotificationItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zy.lss.message.ui.viewmodel.item.MessageNotificationItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in every field mask and in 0x18, so a new model refreshes all text and the click
      // command.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match updateRegistration in executeBindings; onItemClick has no slot, so its
    // changes are never observed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
    // Only a whole-value change (BR._all) marks content dirty; other ids return false.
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
  private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot-and-clear under the lock keeps changes that arrive during the pass for the next
    // rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelContentGet = null;
    java.lang.String viewModelTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
    com.zy.lss.message.ui.viewmodel.item.MessageNotificationItemViewModel viewModel = mViewModel;
    unnamed.BindingCommand viewModelOnItemClick = null;
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x19 = content (0x1) + model (0x8) + full invalidation (0x10). A set() on content leaves
        // 0x1, which re-reads content but skips title, time and the click command.
        if ((dirtyFlags & 0x19L) != 0) {

                // read ViewModel.content
                viewModelContent = null;
            if (viewModel != null) {
                // read ViewModel.content
                viewModelContent = viewModel.getContent();
            }
            // Points slot 0's observer at the current field, or drops it when the model is null.
            updateRegistration(0, viewModelContent);


            if (viewModelContent != null) {
                // read ViewModel.content.get()
                viewModelContentGet = viewModelContent.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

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
        if ((dirtyFlags & 0x1cL) != 0) {

                // read ViewModel.time
                viewModelTime = null;
            if (viewModel != null) {
                // read ViewModel.time
                viewModelTime = viewModel.getTime();
            }
            updateRegistration(2, viewModelTime);


            if (viewModelTime != null) {
                // read ViewModel.time.get()
                viewModelTimeGet = viewModelTime.get();
            }
        }
        // 0x18 leaves out the field bits, so onItemClick is read again only on a new model or a
        // full invalidation, never on a text change.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelContentGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
    }
    // With no model, the command passed here is null.
    if ((dirtyFlags & 0x18L) != 0) {

        unnamed.ViewBindingAdapters.onClickCommand(this.cardView, viewModelOnItemClick, null, null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTimeGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.content
      flag 1 (0x2L): viewModel.title
      flag 2 (0x4L): viewModel.time
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
