/*
 * Concrete binding for the homework detail header that fills a number text, a title text, a
 * do-work button and a fourth TextView from a HomeworkDetailFirstViewModel. Three observable slots
 * are tracked: num (slot 0, bit 0x1), title (slot 1, bit 0x2) and hasUsableQuestion (slot 2, bit
 * 0x4). Setting the view model sets bit 0x8, and invalidateAll sets 0x10. Callbacks and setters
 * only mark bits and request a rebind, and executeBindings then reads the marked values and writes
 * them to the views in one pass.
 */
package com.zy.lss.homework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.homework.ui.viewModel.homework.HomeworkDetailFirstViewModel;

import unnamed.BR;
import kotlin.Unit;

public class HomeworkDetailFirstLayoutBindingImpl extends HomeworkDetailFirstLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final TextView mboundView4;

  /**
   * All bits start set, until the constructor's invalidateAll replaces the value with 16.
   */
  public long mDirtyFlags = -1L;

  public HomeworkDetailFirstLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views are mapped: index 0 is the root ConstraintLayout, 1 the title, 2 the number, 3
    // the button, and 4 the TextView kept as mboundView4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

  private HomeworkDetailFirstLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the count of observable slots. The indexes are passed as 2, 1, 3 because the parent
    // constructor takes number, title and button in that order.
    super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );

    this.doWorkButton.setTag(null);

    this.numTextView.setTag(null);

    this.titleTextView.setTag(null);

    this.mboundView0 = (ConstraintLayout) bindings[0];

    this.mboundView0.setTag(null);

    this.mboundView4 = (TextView) bindings[4];

    this.mboundView4.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 is bit 0x10, which every mask in executeBindings contains, so all view properties are
      // refreshed.
      this.mDirtyFlags = 16;
    }
    this.requestRebind();

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls in executeBindings: 0 is num, 1 is title, 2 is
    // hasUsableQuestion.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelNum(((ObservableField<String>) object), fieldId);

      case 1:
        return onChangeViewModelTitle(((ObservableField<String>) object), fieldId);

      case 2:
        return onChangeViewModelHasUsableQuestion(((ObservableBoolean) object), fieldId);

      default:
        break;
    }
    return false;
  }

  private boolean onChangeViewModelNum(ObservableField<String> ViewModelNum, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags | 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags | 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHasUsableQuestion(ObservableBoolean ViewModelHasUsableQuestion,
      int fieldId) {
    // Only this bit feeds mask 0x1c alone. An availability change therefore updates mboundView4
    // and the button's enabled state, but not the click command or the texts.
    if (fieldId == BR.all) {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags | 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((HomeworkDetailFirstViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeworkDetailFirstViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls in all four masks (0x19, 0x1a, 0x18, 0x1c), so a new or null view model
      // rebinds everything.
      this.mDirtyFlags = this.mDirtyFlags | 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeworkDetailFirstViewModel viewModel = mViewModel;
    // With no view model, hasUsableQuestion reads as false, so the button is disabled and the
    // negated flag is true.
    boolean viewModelHasUsableQuestionGetInt0GoneInt1Visible = false;
    boolean viewModelHasUsableQuestionGet = false;
    unnamed.BindingCommand<Unit> viewModelOnDoWorkClick = null;
    String viewModelNumGet = null;
    ObservableField<String> viewModelNum = null;
    androidx.databinding.ObservableBoolean viewModelHasUsableQuestion = null;
    String viewModelTitleGet = null;
    ObservableField<String> viewModelTitle = null;

    // 0x1f is the union of the five bits. For example, a title change alone gives 0x2, which
    // passes only the 0x1a test.
    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
            // read viewModel.num
            viewModelNum = viewModel.getNum();
          }
          updateRegistration(0, viewModelNum);

        if (viewModelNum != null) {
          // read viewModel.num.get()
          viewModelNumGet = viewModelNum.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
          }
          updateRegistration(1, viewModelTitle);

        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      // onDoWorkClick has no observable slot, so it is re-read only when the view model is set or
      // everything is invalidated.
      if ((dirtyFlags & 0x18L) != 0) {

          if (viewModel != null) {
            // read viewModel.onDoWorkClick
            viewModelOnDoWorkClick = viewModel.getOnDoWorkClick();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
          if (viewModel != null) {
            // read viewModel.hasUsableQuestion
            viewModelHasUsableQuestion = viewModel.getHasUsableQuestion();
          }
          updateRegistration(2, viewModelHasUsableQuestion);

        if (viewModelHasUsableQuestion != null) {
          // read viewModel.hasUsableQuestion.get()
          viewModelHasUsableQuestionGet = viewModelHasUsableQuestion.get();
        }

        // read !viewModel.hasUsableQuestion.get()
        viewModelHasUsableQuestionGetInt0GoneInt1Visible = !viewModelHasUsableQuestionGet;
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      unnamed.ViewBindingAdapters.onClickCommand(this.doWorkButton, viewModelOnDoWorkClick, null, null);
    }
    // Both views are driven from the same snapshot: the value passed to isVisible for mboundView4
    // is always the opposite of the button's enabled state.
    if ((dirtyFlags & 0x1cL) != 0) {

      unnamed.ViewBindingAdapters.isVisible(this.mboundView4, viewModelHasUsableQuestionGetInt0GoneInt1Visible);
      this.doWorkButton.setEnabled(viewModelHasUsableQuestionGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // A null view model or a null num leaves viewModelNumGet null, which is passed straight to
      // setText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTextView, viewModelNumGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGet);
    }
  }
}
