/*
 * Keeps the code-entry screen's views in step with an InputCodeViewModel through Android data
 * binding. Each observable on the view model is registered under a local field id from 0 to 5.
 * When one reports a change, its bit is set in mDirtyFlags and a rebind is requested; setViewModel
 * and invalidateAll set the two higher bits. executeBindings takes and clears the flags under the
 * object lock, re-reads only the values whose bits are set, and writes them to the views. Text
 * typed into codeEdit flows back into viewModel.code through codeEditTextChangedListener, so that
 * field works in both directions.
 */
package com.zy.lss.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.login.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class InputCodeActivityBindingImpl extends InputCodeActivityBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views located by id rather than by binding tag: the view with id line is placed in
        // slot 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView clearInputView;
    // Inverse Binding Event Handlers
    public InverseBindingListener codeEditTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set(text of codeEdit)
            java.lang.String codeEditText = TextViewBindingAdapter.getTextString(codeEdit);
            com.zy.lss.login.ui.viewModel.InputCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(codeEditText);
                }
            }
        }
    };

    /**
     * Bit set of pending updates, laid out in the flag mapping at the end of the class, and read
     * and written only inside synchronized(this). Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public InputCodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an 8-slot array, placing each view by
        // its tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InputCodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can register, matching the local ids 0–5
        // used by updateRegistration and onFieldChange. Array slots used: 6 submit button, 3 code
        // edit, 7 line, and 2, 4 and 1 for the first, second and third texts.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to find the views during mapping, now that each view is held in a
        // field.
        this.submitButton.setTag(null);
        this.codeEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearInputView = (android.widget.ImageView) bindings[5];
        this.clearInputView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Queues the first pass, so every binding expression runs once before the views are used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every mask in executeBindings contains 0x80 (for example
                // 0xc1 = 0x80 | 0x40 | 0x1). A full invalidation therefore re-reads every value,
                // and 0x80 alone also attaches the text watcher. Assigning rather than OR-ing
                // drops finer bits that the full pass covers anyway.
                mDirtyFlags = 0x80L;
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.login.ui.viewModel.InputCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.login.ui.viewModel.InputCodeViewModel ViewModel) {
        // The 0x40 bit makes the next pass re-read every view model property and move all six
        // registrations to the new instance's fields. With null, every read stays at its default:
        // texts are set to null, the clear icon is hidden, and the grey colour is used.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelCode(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelCountDown(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeViewModelPhone(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeViewModelIsTimeOut(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1; notifications carrying any other property
     * id are ignored. The five handlers below follow the same pattern with bits 0x2, 0x4, 0x8,
     * 0x10 and 0x20.
     */
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDown(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimeOut(androidx.databinding.ObservableBoolean ViewModelIsTimeOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // written sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, false or 0 defaults whenever their read block is skipped
        // or the view model is null.
        java.lang.String viewModelBtnTextJavaLangObjectNullViewModelBtnTextGetViewModelBtnText = null;
        boolean viewModelCodeJavaLangStringLengthInt00 = false;
        androidx.databinding.ObservableBoolean viewModelIsTimeOut = null;
        com.zy.lss.login.ui.viewModel.InputCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleJavaLangObjectNullViewModelTitleGetViewModelTitle = null;
        BindingCommand<Unit> viewModelClearInputClick = null;
        java.lang.String viewModelPhoneJavaLangObjectNullViewModelPhoneGetViewModelPhone = null;
        boolean viewModelIsTimeOutGet = false;
        java.lang.String viewModelCountDownJavaLangObjectNullViewModelCountDownGetViewModelCountDown = null;
        java.lang.String viewModelCodeJavaLangObjectNullViewModelCodeGetViewModelCode = null;
        BindingCommand<Unit> viewModelResendCodeClick = null;
        int viewModelCodeGetViewModelCodeLength = 0;
        BindingCommand<Unit> viewModelLoginClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDown = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        int colorRes = 0;

        // 0xff covers every input bit. Each read block below tests its property bit together with
        // 0x40 (view model replaced) and 0x80 (full invalidation).
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btnText
                            viewModelBtnText = viewModel.getBtnText();
                        }
                        // Moves listener slot 0 onto the current btnText field, dropping any field
                        // held from an earlier view model; a null field only unregisters.
                        updateRegistration(0, viewModelBtnText);


                        if (viewModelBtnText != null) {
                            // read viewModel.btnText.get()
                            viewModelBtnTextJavaLangObjectNullViewModelBtnTextGetViewModelBtnText = viewModelBtnText.get();
                        }
                }
                // The click commands are not observable, so they are re-read only when the view
                // model changes or on a full invalidation.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clearInputClick
                            viewModelClearInputClick = viewModel.getClearInputClick();
                            // read viewModel.loginClick
                            viewModelLoginClick = viewModel.getLoginClick();
                            // read viewModel.resendCodeClick
                            viewModelResendCodeClick = viewModel.getResendCodeClick();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.getCode();
                        }
                        updateRegistration(1, viewModelCode);


                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelCodeJavaLangObjectNullViewModelCodeGetViewModelCode = viewModelCode.get();
                        }


                        // Example: code "1234" has length 4, so the flag is true and the clear
                        // icon is shown. An empty or null code leaves the length at 0 and hides
                        // the icon.
                        if (viewModelCodeJavaLangObjectNullViewModelCodeGetViewModelCode != null) {
                            // read viewModel.code.get().length()
                            viewModelCodeGetViewModelCodeLength = viewModelCodeJavaLangObjectNullViewModelCodeGetViewModelCode.length();
                        }


                        // read viewModel.code.get().length() > 0
                        viewModelCodeJavaLangStringLengthInt00 = (viewModelCodeGetViewModelCodeLength) > (0);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.countDown
                            viewModelCountDown = viewModel.getCountDown();
                        }
                        updateRegistration(2, viewModelCountDown);


                        if (viewModelCountDown != null) {
                            // read viewModel.countDown.get()
                            viewModelCountDownJavaLangObjectNullViewModelCountDownGetViewModelCountDown = viewModelCountDown.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(3, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleJavaLangObjectNullViewModelTitleGetViewModelTitle = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        updateRegistration(4, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneJavaLangObjectNullViewModelPhoneGetViewModelPhone = viewModelPhone.get();
                        }
                }
                // Turns isTimeOut into secondText's colour. true selects color_276FFD. false, a
                // null field or a missing view model leaves viewModelIsTimeOutGet false, which
                // selects color_A9ABB0.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isTimeOut
                            viewModelIsTimeOut = viewModel.isTimeOut();
                        }
                        updateRegistration(5, viewModelIsTimeOut);


                        if (viewModelIsTimeOut != null) {
                            // read viewModel.isTimeOut.get()
                            viewModelIsTimeOutGet = viewModelIsTimeOut.get();
                        }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelIsTimeOutGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.isTimeOut.get() ? color_276FFD : color_A9ABB0
                        colorRes = androidx.databinding.ViewDataBinding.getColorFromResource(secondText, viewModelIsTimeOutGet ? com.zy.lss.base.R.color.color_276FFD : com.zy.lss.base.R.color.color_A9ABB0);
                }
        }
        // Write phase: each block uses the same mask as its read block, so a view is touched only
        // when its inputs changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelBtnTextJavaLangObjectNullViewModelBtnTextGetViewModelBtnText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // secondText acts as the resend control, and it also shows the countdown text and the
            // timeout colour set below.
            ViewBindingAdapters.onClickCommand(this.clearInputView, viewModelClearInputClick, null, null);
            ViewBindingAdapters.onClickCommand(this.secondText, viewModelResendCodeClick, null, null);
            ViewBindingAdapters.onClickCommand(this.submitButton, viewModelLoginClick, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapters.isVisible(this.clearInputView, (viewModelCodeJavaLangStringLengthInt00));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeJavaLangObjectNullViewModelCodeGetViewModelCode);
        }
        // Runs only on a full invalidation. Setting a new view model keeps the existing watcher,
        // which reads mViewModel at every change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.codeEditTextChangedListener);
        }
        // firstText shows phone, secondText shows countDown and thirdText shows title.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelPhoneJavaLangObjectNullViewModelPhoneGetViewModelPhone);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelCountDownJavaLangObjectNullViewModelCountDownGetViewModelCountDown);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // colorRes holds a colour value already resolved against secondText, not a resource
            // id.
            this.secondText.setTextColor(colorRes);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModelTitleJavaLangObjectNullViewModelTitleGetViewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.countDown
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.isTimeOut
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isTimeOut.get() is false (color_A9ABB0)
        flag 9 (0x200L): viewModel.isTimeOut.get() is true (color_276FFD)
    flag mapping end*/
}
