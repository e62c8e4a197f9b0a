/*
 * Keeps the phone and password fields, the privacy checkbox and six commands in step with an
 * AccountLoginViewModel. Each change sets a bit in mDirtyFlags and asks for a rebind: a new view
 * model, a change to one of its observables, or invalidateAll. executeBindings later takes and
 * clears those bits and refreshes only the views that depend on them. Typing flows back the other
 * way through passwordListener and phoneNumListener, which write the edited text into the model's
 * observable fields. The bits are 0x1 isChecked, 0x2 phoneNum, 0x4 password, 0x8 the view model
 * and 0x10 a full refresh.
 */
package com.zy.lss.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.login.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.CheckBoxBindingAdapters;
import kotlin.Unit;
import unnamed.WechatLoginViewBindingAdapters;

public class AccountLoginActivityBindingImpl extends AccountLoginActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have no binding expressions, so mapBindings puts them in slots 10
        // to 16 of the bindings array. The slots below 10 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.line_password, 12);
        sViewsWithIds.put(R.id.tx_hint, 13);
        sViewsWithIds.put(R.id.tv_login_privacy, 14);
        sViewsWithIds.put(R.id.v_login, 15);
        sViewsWithIds.put(R.id.line_division, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Exists only in this class. It is shown while the phone text is non-empty, and a click runs
     * clearInputPhoneClick.
     */
    @NonNull
    public final android.widget.ImageView clearPhoneImage;
    /**
     * Exists only in this class. It is shown while the password text is non-empty, and a click
     * runs clearInputPasswordClick.
     */
    @NonNull
    public final android.widget.ImageView clearPasswordImage;
    /**
     * Pushes edits from passwordEdit back into viewModel.password. If no view model is set, or its
     * password field is null, the typed text is dropped and the model is left untouched. It reads
     * mViewModel at each call, so a later setViewModel takes effect without reinstalling the
     * listener.
     */
    public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.zy.lss.login.ui.viewModel.AccountLoginViewModel viewModel = mViewModel;
            // viewModel.password.set((java.lang.String) callbackArg_0)
            boolean viewModelPasswordSetCallbackArg0 = false;



            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordSetCallbackArg0 = ((viewModelPassword) != (null));
                if (viewModelPasswordSetCallbackArg0) {
                    // Once registration 2 points at this field, the set reaches
                    // onChangeViewModelPassword, which sets bit 0x4 for the next pass.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors passwordListener for phoneEdit and viewModel.phoneNum, with the same null handling.
     */
    public androidx.databinding.InverseBindingListener phoneNumListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            boolean viewModelPhoneNumSetCallbackArg0 = false;
            // viewModel
            com.zy.lss.login.ui.viewModel.AccountLoginViewModel viewModel = mViewModel;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;



            viewModelPhoneNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneNumJavaLangObjectNull) {




                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumSetCallbackArg0 = ((viewModelPhoneNum) != (null));
                if (viewModelPhoneNumSetCallbackArg0) {
                    // Once registration 1 points at this field, the set reaches
                    // onChangeViewModelPhoneNum, which sets bit 0x2.
                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State Field.
    public long mDirtyFlags = -1L;

    public AccountLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 17 views in the order the private
        // constructor casts them; index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AccountLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registrations and matches the three cases in
        // onFieldChange. The indexes must match the layout's slots: 1 phone, 3 password, 5
        // checkbox, 6 login button, 7 and 8 the two link texts, 9 the WechatLoginView, and 10 to
        // 16 the ids in sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zy.lss.login.widget.WechatLoginView) bindings[9]
            );
        // Clears the tag on each view in slots 0 to 9, the slots that sViewsWithIds does not list.
        this.loginButton.setTag(null);
        this.checkBox.setTag(null);
        this.passwordEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearPhoneImage = (android.widget.ImageView) bindings[2];
        this.clearPhoneImage.setTag(null);
        this.clearPasswordImage = (android.widget.ImageView) bindings[4];
        this.clearPasswordImage.setTag(null);
        this.loginByCodeText.setTag(null);
        this.forgetPasswordText.setTag(null);
        this.wechatLoginView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x10 and requests the first pass, which is
        // also the pass that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x10 alone matches every mask in
                // executeBindings: 0x18, 0x19, 0x1a, 0x1c and 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the flag writers and executeBindings use, so it never sees
        // a half-updated value.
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
        // Only the view model id is accepted; any other id returns false and changes nothing. A
        // non-null variable of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.login.ui.viewModel.AccountLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.login.ui.viewModel.AccountLoginViewModel ViewModel) {
        // Bit 0x8 makes the next pass reread every command and observable from the new model. With
        // a null model, every value read stays at its default: null commands and text, false
        // flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's viewModel property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0 isChecked,
        // 1 phoneNum, 2 password. A true result marks the change as one that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        // Only a change whose fieldId equals BR._all counts; any other fieldId sets no bit and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumGet = null;
        boolean viewModelIsCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;
        BindingCommand<java.lang.Boolean> viewModelCheckState = null;
        BindingCommand<Unit> viewModelForgetPassword = null;
        BindingCommand<Unit> viewModelLoginClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        int viewModelPasswordGetLengthInt0ViewModelPasswordGetLengthInt = 0;
        com.zy.lss.login.ui.viewModel.AccountLoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;
        BindingCommand<Unit> viewModelClearInputPasswordClick = null;
        boolean viewModelPasswordGetLengthInt0 = false;
        int viewModelPhoneNumGetLengthInt0ViewModelPhoneNumGetLengthInt = 0;
        boolean viewModelPhoneNumGetLengthInt0 = false;
        BindingCommand<Unit> viewModelLoginByCode = null;
        BindingCommand<Unit> viewModelClearInputPhoneClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x1f covers every bit. When no bit is set, nothing is read and all later blocks are
        // skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {



                    // read viewModel.checkState
                    if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        // The six commands depend only on the model object (0x8) or a full refresh
                        // (0x10), never on the observables, so typing does not cause them to be
                        // reread.
                        viewModelCheckState = viewModel.getCheckState();
                    }
                    // read viewModel.forgetPassword
                    if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        viewModelForgetPassword = viewModel.getForgetPassword();
                    }
                    // read viewModel.loginClick
                    if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        viewModelLoginClick = viewModel.getLoginClick();
                    }
                    // read viewModel.clearInputPasswordClick
                    if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        viewModelClearInputPasswordClick = viewModel.getClearInputPasswordClick();
                    }
                    // read viewModel.loginByCode
                    if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        viewModelLoginByCode = viewModel.getLoginByCode();
                    }
                    // read viewModel.clearInputPhoneClick
                    if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                        viewModelClearInputPhoneClick = viewModel.getClearInputPhoneClick();
                    }

                    // read viewModel.isChecked
                    if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isChecked
                            viewModelIsChecked = viewModel.isChecked();
                        }
                        // Runs even when viewModelIsChecked is null, so slot 0 follows whatever
                        // observable the current model has, or none. Mask 0x19 means isChecked,
                        // the model, or a full refresh.
                        updateRegistration(0, viewModelIsChecked);


                        // Without a model or an isChecked field, the checked value stays false.
                        if (viewModelIsChecked != null) {
                            // read viewModel.isChecked.get()
                            viewModelIsCheckedGet = viewModelIsChecked.get();
                        }
                    }
                    // read viewModel.phoneNum
                    if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNum
                            viewModelPhoneNum = viewModel.getPhoneNum();
                        }
                        // Keeps slot 1 on the current phoneNum field, so later edits to it set bit
                        // 0x2.
                        updateRegistration(1, viewModelPhoneNum);


                        if (viewModelPhoneNum != null) {
                            // read viewModel.phoneNum.get()
                            viewModelPhoneNumGet = viewModelPhoneNum.get();
                        }


                    // Example: phone text "abc" gives length 3 and true, so clearPhoneImage is
                    // shown; null or empty text gives 0 and false.
                    viewModelPhoneNumGetLengthInt0ViewModelPhoneNumGetLengthInt = ((viewModelPhoneNumGet) != null) ? (viewModelPhoneNumGet.length()) : (0);

                    viewModelPhoneNumGetLengthInt0 = (viewModelPhoneNumGetLengthInt0ViewModelPhoneNumGetLengthInt) > (0);
                    }
                    // read viewModel.password
                    if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(2, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }


                    // Same rule for the password: "abc" gives 3 and true, while null or empty
                    // gives 0 and false, which hides clearPasswordImage.
                    viewModelPasswordGetLengthInt0ViewModelPasswordGetLengthInt = ((viewModelPasswordGet) != null) ? (viewModelPasswordGet.length()) : (0);

                    viewModelPasswordGetLengthInt0 = (viewModelPasswordGetLengthInt0ViewModelPasswordGetLengthInt) > (0);
                    }
        }
        // Commands are reattached only on a new model or a full refresh. With no model, every
        // adapter receives null.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.onClickCommand(this.loginButton, viewModelLoginClick, null, null);
            CheckBoxBindingAdapters.setCheckState(this.checkBox, viewModelCheckState);
            ViewBindingAdapters.onClickCommand(this.clearPhoneImage, viewModelClearInputPhoneClick, null, null);
            ViewBindingAdapters.onClickCommand(this.clearPasswordImage, viewModelClearInputPasswordClick, null, null);
            ViewBindingAdapters.onClickCommand(this.loginByCodeText, viewModelLoginByCode, null, null);
            ViewBindingAdapters.onClickCommand(this.forgetPasswordText, viewModelForgetPassword, null, null);
        }
        // Runs on a password change, a new model or a full refresh; the clear icon follows whether
        // the password is non-empty.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
            ViewBindingAdapters.isVisible(this.clearPasswordImage, viewModelPasswordGetLengthInt0);
        }
        // Only a full refresh (0x10) reaches this block; setViewModel's 0x8 does not. The watchers
        // are therefore installed once per invalidateAll and rely on the listeners reading
        // mViewModel at call time.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumListener);
        }
        // Runs on a phone change, a new model or a full refresh; the clear icon follows whether
        // the phone text is non-empty.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumGet);
            ViewBindingAdapters.isVisible(this.clearPhoneImage, viewModelPhoneNumGetLengthInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes false when there is no model or no isChecked field.
            WechatLoginViewBindingAdapters.isCheckPrivacy(this.wechatLoginView, viewModelIsCheckedGet);
        }
    }
}
