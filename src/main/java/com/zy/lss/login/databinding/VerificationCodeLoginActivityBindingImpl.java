/*
 * Keeps the verification-code login screen's views in step with a VerificationCodeLoginViewModel.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes only the affected
 * values into the views. The phone-number input is two-way: phoneNumListener copies typed text
 * back into the model's phoneNum, while executeBindings copies phoneNum into the input and shows
 * or hides the clear icon.
 */
package com.zy.lss.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.login.R;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.CheckBoxBindingAdapters;
import kotlin.Unit;
import unnamed.WechatLoginViewBindingAdapters;

public class VerificationCodeLoginActivityBindingImpl extends VerificationCodeLoginActivityBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 7 to 10 of the bindings array to views found by resource id rather than by tag;
     * those slots are handed to the superclass constructor together with the tagged views in slots
     * 0 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_login_privacy, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Clear icon taken from slot 2; executeBindings gives it the clear-input click command and
     * shows it only while phoneNum holds non-empty text.
     */
    @NonNull
    public final android.widget.ImageView clearInputView;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneNumListener = new androidx.databinding.InverseBindingListener() {
        // Runs when codeInput's text changes: it reads the current text and stores it in
        // viewModel.phoneNum. It does nothing if either the view model or that field is null, so
        // text typed before a view model is set is not recorded.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel
            com.zy.lss.login.ui.viewModel.VerificationCodeLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    viewModelPhoneNum.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit set of pending work: bit 0 isChecked, bit 1 phoneNum, bit 2 the view model object
     * itself, bit 3 a full rebind. It starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public VerificationCodeLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are allocated, matching indices 0 to 10, which are filled from tags and
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VerificationCodeLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding tracks: isChecked as id 0
        // and phoneNum as id 1, the ids used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.zy.lss.login.widget.WechatLoginView) bindings[6]
            );
        this.loginButton.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearInputView = (android.widget.ImageView) bindings[2];
        this.clearInputView.setTag(null);
        this.tvTitle.setTag(null);
        this.wechatLoginView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once the views and root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 alone passes every mask test in executeBindings,
                // since 0xc, 0xd, 0xe and 0x8 all contain it, so every value is re-read and the
                // text watcher is attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.login.ui.viewModel.VerificationCodeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.login.ui.viewModel.VerificationCodeLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next bind re-read the commands, isChecked and phoneNum from the new
            // model, and updateRegistration then moves the observers onto the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for isChecked, 1 for phoneNum. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        // Only a whole-object change notice marks the field dirty; a notice for a specific
        // property id returns false and leaves the flags alone.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock lets changes arriving during this bind set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPhoneNumViewModelPhoneNumGetLength = 0;
        java.lang.String viewModelPhoneNumGet = null;
        com.zy.lss.login.ui.viewModel.VerificationCodeLoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        BindingCommand<java.lang.Boolean> viewModelCheckState = null;
        BindingCommand<Unit> viewModelAccountLogin = null;
        boolean viewModelPhoneNumViewModelPhoneNumGetLengthJavaLangStringValueOf0 = false;
        BindingCommand<Unit> viewModelClearInputClick = null;
        boolean viewModelIsChecked = false;
        BindingCommand<Unit> viewModelGetCodeClick = null;
        androidx.databinding.ObservableBoolean viewModelIsChecked1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc is the view model bit or the full-rebind bit: the four commands only change
                // when the model object changes.
                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountLogin
                        viewModelAccountLogin = viewModel.getAccountLogin();
                        // read viewModel.clearInputClick
                        viewModelClearInputClick = viewModel.getClearInputClick();
                        // read viewModel.checkState
                        viewModelCheckState = viewModel.getCheckState();
                        // read viewModel.getCodeClick
                        viewModelGetCodeClick = viewModel.getGetCodeClick();
                    }
                }


                // 0xd covers isChecked, the view model or a full rebind. With a null model,
                // isChecked stays null and the value falls back to false.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked1 = viewModel.isChecked();
                    }
                    // Re-registers local field 0 on whatever ObservableBoolean is current, so
                    // later changes to it reach onChangeViewModelIsChecked.
                    updateRegistration(0, viewModelIsChecked1);


                    if (viewModelIsChecked1 != null) {
                        // read viewModel.isChecked.get()
                        viewModelIsChecked = viewModelIsChecked1.get();
                    }
                }
                // 0xe covers phoneNum, the view model or a full rebind. A null model, null field
                // or null text gives length 0 and hides the clear icon; text "138" gives length 3,
                // so the icon is shown.
                if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    updateRegistration(1, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }


                    // read viewModel.phoneNum.get().length()
                    viewModelPhoneNumViewModelPhoneNumGetLength = (viewModelPhoneNumGet) != null ? viewModelPhoneNumGet.length() : 0;
                    // read viewModel.phoneNum.get().length() > 0
                    viewModelPhoneNumViewModelPhoneNumGetLengthJavaLangStringValueOf0 = (viewModelPhoneNumViewModelPhoneNumGetLength) > (0);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The login button gets the get-code command and the title gets the account-login
            // command. With a null model, null commands are passed to every adapter call here.
            ViewBindingAdapters.onClickCommand(this.loginButton, viewModelGetCodeClick, null, null);
            CheckBoxBindingAdapters.setCheckState(this.agreementCheckBox, viewModelCheckState);
            ViewBindingAdapters.onClickCommand(this.clearInputView, viewModelClearInputClick, null, null);
            ViewBindingAdapters.onClickCommand(this.tvTitle, viewModelAccountLogin, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes phoneNum into the input and sets the clear icon's visibility from the length
            // test above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelPhoneNumGet);
            ViewBindingAdapters.isVisible(this.clearInputView, viewModelPhoneNumViewModelPhoneNumGetLengthJavaLangStringValueOf0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-rebind bit reaches here, so phoneNumListener is attached after
            // invalidateAll, not on each phoneNum change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The privacy flag is sent whenever isChecked or the model changes; it is false when
            // either is null.
            WechatLoginViewBindingAdapters.isCheckPrivacy(this.wechatLoginView, viewModelIsChecked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel.phoneNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
