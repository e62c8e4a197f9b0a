/*
 * Maps the item layout's four views and keeps them in step with a
 * MessageCourseServiceItemViewModel: the title, content and time observable strings go into
 * TextViews, and the onItemClick command goes onto the card root. Pending work is held in
 * mDirtyFlags, one bit per source as its flag mapping lists. Setters and observable callbacks set
 * bits under the object lock and request a rebind. executeBindings later takes and clears the
 * bits, reads only the sources that changed and updates only the views that depend on them.
 * updateRegistration ties each ObservableField to a local id so that later sets come back through
 * onFieldChange.
 */
package com.zy.lss.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.base.widget.card.SimpleCardView;
import com.zy.lss.message.ui.viewmodel.item.MessageCourseServiceItemViewModel;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;

public class MessageCourseServiceItemLayoutBindingImpl extends MessageCourseServiceItemLayoutBinding {

  /**
   * With no included layouts and no id-only views, mapBindings finds every view by its binding
   * tag.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final SimpleCardView cardView;

  @NonNull
  public final TextView timeText;

  public MessageCourseServiceItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 4-slot array by tag index; the casts below show slot 0 is the card, 1
    // the title, 2 the content and 3 the time.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MessageCourseServiceItemLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Three local fields give registration ids 0 (content), 1 (title) and 2 (time).
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.TextView) bindings[2]).setTag(null);
    ((android.widget.TextView) bindings[1]).setTag(null);
    this.cardView = (SimpleCardView) bindings[0];
    // Clears the layout's binding tags now that the views are located; setRootTag then marks the
    // root with this binding.
    this.cardView.setTag(null);
    this.timeText = (android.widget.TextView) bindings[3];
    this.timeText.setTag(null);
    setRootTag(root);
    // Forces a first full pass so every view is filled before any observable fires.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs bit 0x10 (flag 4). Every mask tested in executeBindings (0x1f,
        // 0x19, 0x1a, 0x1c, 0x18) contains it, so this single bit re-reads all sources and
        // refreshes all four views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from the moment any bit is set until executeBindings clears the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
    // lacks that variable. A value of the wrong type fails the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MessageCourseServiceItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MessageCourseServiceItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 (flag 3) is in every view mask, e.g. 0x19 = 0x10 + 0x8 + 0x1, so a new view model
      // re-reads and rebinds everything.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration: 0 content, 1 title, 2 time. Returning
    // true requests a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContent((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelTime((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
    // ObservableField.set notifies with BR._all, so setting content ORs in 0x1 and, through mask
    // 0x19, refreshes only contentText.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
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
    synchronized(this) {
      // Takes and clears the bits under the lock, so a change that lands during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelContentGet = null;
    String viewModelTitleGet = null;
    BindingCommand viewModelOnItemClick = null;
    String viewModelTimeGet = null;
    // Works on a local copy so a concurrent setViewModel cannot swap the view model partway
    // through the pass.
    MessageCourseServiceItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 covers content, viewModel and full invalidation. Example: a set on content leaves
        // dirty = 0x1, so only this block and the contentText update run.
        if ((dirtyFlags & 0x19L) != 0) {
          ObservableField<String> viewModelContent = null;
          if (viewModel != null) {
            // read viewModel.content
            viewModelContent = viewModel.getContent();
          }
          // Runs even when the field is null, which drops the listener on the previous observable
          // when the view model is cleared or replaced.
          updateRegistration(0, viewModelContent);
          if (viewModelContent != null) {
            viewModelContentGet = viewModelContent.get();
          }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          ObservableField<String> viewModelTitle = null;
          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
          }
          updateRegistration(1, viewModelTitle);
          if (viewModelTitle != null) {
            viewModelTitleGet = viewModelTitle.get();
          }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
          ObservableField<String> viewModelTime = null;
          if (viewModel != null) {
            // read viewModel.time
            viewModelTime = viewModel.getTime();
          }
          updateRegistration(2, viewModelTime);
          if (viewModelTime != null) {
            viewModelTimeGet = viewModelTime.get();
          }
        }
        // onItemClick is a plain getter with no registration, so it is re-read only on a new view
        // model or a full invalidation (0x18).
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
          // read viewModel.onItemClick
          viewModelOnItemClick = viewModel.getOnItemClick();
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // A null result, from a missing view model or field, clears the text.
      TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ViewBindingAdapters.onClickCommand(this.cardView, viewModelOnItemClick, null, null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.content
      flag 1 (0x2L): viewModel.title
      flag 2 (0x4L): viewModel.time
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
