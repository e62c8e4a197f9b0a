/*
 * Binds the nickname edit screen both ways: the view model's nickName field fills the edit text
 * and shows the clear button only when the trimmed name is non-empty, and text the user types is
 * written back into nickName through nickNameListener. completeEnable sets whether the confirm
 * button is enabled, and four commands are attached to text changes and to the back, confirm and
 * clear clicks. Field changes and setViewModel only set dirty bits; executeBindings reads and
 * clears them and updates just the affected views.
 */
package com.zy.lss.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.MineEditNickNameViewModel;

import unnamed.BindingCommand;
import unnamed.TextBindingAdaptersKt;
import kotlin.Unit;
import unnamed.BR;
import unnamed.ViewBindingAdapters;

public class MineEditNickNameActivityLayoutBindingImpl extends
    MineEditNickNameActivityLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Registers the view with id line at slot 5, which the constructor passes up as the divider.
    sViewsWithIds.put(R.id.line, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final ImageView clearButton;
  // Writes the edited text back into viewModel.getNickName()
  public InverseBindingListener nickNameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the edit field's current text each time the watcher reports a change.
      java.lang.String callbackArg_0 = TextViewBindingAdapter
          .getTextString(nickNameInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getNickName()
      ObservableField<java.lang.String> viewModelNickName = null;
      // viewModel
      MineEditNickNameViewModel viewModel = MineEditNickNameActivityLayoutBindingImpl.this.viewModel;
      // viewModel.getNickName() != null
      boolean viewModelNickNameJavaLangObjectNull = false;

      // If the view model or its nickName field is null, the typed text is dropped and nothing is
      // written.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelNickName = viewModel.getNickName();

        viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
        if (viewModelNickNameJavaLangObjectNull) {


          // Setting the field fires onChangeViewModelNickName, which sets bit 0x2 and schedules a
          // pass that writes the text back to the field and recomputes the clear button's
          // visibility.
          viewModelNickName.set((callbackArg_0));
        }
      }
    }
  };
  // Bits: 0x1 completeEnable, 0x2 nickName, 0x4 viewModel, 0x8 full rebind
  public long dirtyFlags = -1L;

  public MineEditNickNameActivityLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: indices 0 to 4 are cast below and index 5 is the divider found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MineEditNickNameActivityLayoutBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: local id 0 is completeEnable, 1 is nickName.
    super(bindingComponent, root, 2
        , (AppCompatEditText) bindings[3]
        , (ImageView) bindings[1]
        , (View) bindings[5]
    );
    this.nickNameInput.setTag(null);
    this.backButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.confirmButton = (Button) bindings[2];
    this.confirmButton.setTag(null);
    this.clearButton = (ImageView) bindings[4];
    this.clearButton.setTag(null);
    setRootTag(root);
    // The first full bind is the only pass that attaches the text watcher and the status-bar fit,
    // since both sit behind bit 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x8; every branch in executeBindings includes 0x8, so no
      // view is skipped.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than viewModel returns false and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((MineEditNickNameViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MineEditNickNameViewModel ViewModel) {
    // Written before the bit so the next pass reads the new view model; with null the text is
    // cleared, the clear button hidden, confirm disabled and null commands passed to the
    // listeners.
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelCompleteEnable(
            (ObservableField<java.lang.Boolean>) object, fieldId);
      case 1:
        return onChangeViewModelNickName(
            (ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCompleteEnable(
      ObservableField<java.lang.Boolean> ViewModelCompleteEnable, int fieldId) {
    // Only BR.all marks the field dirty; any other field id returns false. The nickName handler
    // below follows the same rule.
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNickName(
      ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so changes made during the pass are kept for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean viewModelCompleteEnableGet = null;
    java.lang.String viewModelNickNameGet = null;
    int viewModelNickNameGetJavaLangStringTrimLength = 0;
    MineEditNickNameViewModel viewModelRef = viewModel;
    BindingCommand<String> viewModelOnTextChange = null;
    ObservableField<java.lang.String> viewModelNickName = null;
    boolean viewModelNickNameGetJavaLangStringTrimLengthGreaterThan0 = false;
    ObservableField<java.lang.Boolean> viewModelCompleteEnable = null;
    BindingCommand<Unit> viewModelModifyNickName = null;
    boolean viewModelCompleteEnableGetBoolean = false;
    BindingCommand<Unit> viewModelClearInputClick = null;
    BindingCommand<Unit> viewModelBackClick = null;
    java.lang.String viewModelNickNameGetJavaLangStringTrim = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is the completeEnable, viewModel and full bits; a nickName change alone (0x2) leaves
      // the confirm button as it is.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModelRef != null) {
          // read viewModel.getCompleteEnable()
          viewModelCompleteEnable = viewModelRef.getCompleteEnable();
        }
        updateRegistration(0, viewModelCompleteEnable);


        // A null view model, null field or null stored value all end as false through safeUnbox,
        // so confirm is disabled unless completeEnable holds true.
        if (viewModelCompleteEnable != null) {
          // read viewModel.getCompleteEnable().get()
          viewModelCompleteEnableGet = viewModelCompleteEnable.get();
        }


        // read safeUnbox(viewModel.getCompleteEnable().get())
        viewModelCompleteEnableGetBoolean = ViewDataBinding
            .safeUnbox(viewModelCompleteEnableGet);
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModelRef != null) {
          // read viewModel.getNickName()
          viewModelNickName = viewModelRef.getNickName();
        }
        updateRegistration(1, viewModelNickName);


        if (viewModelNickName != null) {
          // read viewModel.getNickName().get()
          viewModelNickNameGet = viewModelNickName.get();
        }


        // read viewModel.getNickName().get().trim()
        if (viewModelNickNameGet != null) {
          // Worked cases: "  " trims to "" with length 0, so the clear button is hidden; " ab "
          // trims to "ab" with length 2, so it shows; a null name keeps length 0.
          viewModelNickNameGetJavaLangStringTrim = viewModelNickNameGet.trim();
        }
        // read viewModel.getNickName().get().trim().length()
        if (viewModelNickNameGetJavaLangStringTrim != null) {
          viewModelNickNameGetJavaLangStringTrimLength =
              viewModelNickNameGetJavaLangStringTrim.length();
        }
        // read viewModel.getNickName().get().trim().length() > 0
        viewModelNickNameGetJavaLangStringTrimLengthGreaterThan0 =
            (viewModelNickNameGetJavaLangStringTrimLength) > (0);
      }
      // 0xc means the commands are re-read only on a new view model or a full rebind, since they
      // are not observable.
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModelRef != null) {
          // read viewModel.getOnTextChange()
          viewModelOnTextChange = viewModelRef.getOnTextChange();
          // read viewModel.getModifyNickName()
          viewModelModifyNickName = viewModelRef.getModifyNickName();
          // read viewModel.getBackClick()
          viewModelBackClick = viewModelRef.getBackClick();
          // read viewModel.getClearInputClick()
          viewModelClearInputClick = viewModelRef.getClearInputClick();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter
          .setText(this.nickNameInput, viewModelNickNameGet);

      // The clear button's visibility uses the trimmed-length test computed above, not the raw
      // text.
      ViewBindingAdapters
          .isVisible(this.clearButton, (viewModelNickNameGetJavaLangStringTrimLengthGreaterThan0));
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // nickNameListener is attached here, once per full rebind; it is the path that pushes typed
      // text into the view model.
      TextViewBindingAdapter
          .setTextWatcher(this.nickNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nickNameListener);
      ViewBindingAdapters.fitStatusBar(this.rootLayout, true);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The after-text-changed command is re-attached whenever the view model changes, separately
      // from the watcher above.
      TextBindingAdaptersKt
          .addAfterTextChangedListener(this.nickNameInput, (viewModelOnTextChange), null);
      ViewBindingAdapters.onClickCommand(this.backButton, (viewModelBackClick), null, null);
      ViewBindingAdapters
          .onClickCommand(this.confirmButton, (viewModelModifyNickName), null, null);
      ViewBindingAdapters
          .onClickCommand(this.clearButton, (viewModelClearInputClick), null, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The confirm button's enabled state follows the unboxed completeEnable value.
      this.confirmButton.setEnabled(viewModelCompleteEnableGetBoolean);
    }
  }
}
