/*
 * Keeps the password field and a ResetPasswordViewModel's password in sync in both directions, and
 * derives button and icon state from it: a non-empty password enables the save button and shows
 * the clear icon. Edits and setters mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the affected views. The constructor's
 * invalidateAll makes the first pass attach the text watcher and the save and clear commands.
 */
package com.zy.lss.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.login.R;
import com.zy.lss.login.ui.viewModel.ResetPasswordViewModel;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class ResetPasswordActivityBindingImpl extends ResetPasswordActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6, after the tagged root, password field, clear icon and save button in slots
        // 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView clearIcon;
    // Inverse Binding Event Handlers
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            ResetPasswordViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                boolean viewModelPasswordJavaLangObjectNull = viewModelPassword != null;
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    // 0x1: viewModel.password, 0x2: viewModel, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ResetPasswordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ResetPasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for password; the argument order follows the slot numbers above.
        super(bindingComponent, root, 1, (Button) bindings[3], (AppCompatEditText) bindings[1], (View) bindings[6],
                (TextView) bindings[5], (TextView) bindings[4]);
        this.saveButton.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (ImageView) bindings[2];
        this.clearIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so a change during this pass schedules a new pass instead of
            // being wiped.
            mDirtyFlags = 0L;
        }
        ResetPasswordViewModel viewModel = mViewModel;
        boolean passwordNotEmpty = false;
        // Mask 0x7 covers a password edit, a new view model and a full rebind.
        long passwordDirty = 0x7L & dirtyFlags;
        BindingCommand<Unit> clearPassword;
        BindingCommand<Unit> saveClick;
        String javaLangStringViewModelPassword;
        boolean clearIconVisible;

        if (passwordDirty != 0L) {
            // Commands are fetched only for a new view model or a full rebind. For a 0x1 edit they
            // stay null, and the step that applies them is skipped by the same mask.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                clearPassword = viewModel.getClearPassword();
                saveClick = viewModel.getSaveClick();
            } else {
                clearPassword = null;
                saveClick = null;
            }
            ObservableField<String> viewModelPassword;
            if (viewModel != null) {
                viewModelPassword = viewModel.getPassword();
            } else {
                viewModelPassword = null;
            }
            // Points observation slot 0 at the current password field so later sets come back
            // through onFieldChange; null stops observing.
            updateRegistration(0, viewModelPassword);
            if (viewModelPassword != null) {
                javaLangStringViewModelPassword = viewModelPassword.get();
            } else {
                javaLangStringViewModelPassword = null;
            }
            // Example: "abc" has length 3, so save is enabled and the icon is shown; null or ""
            // gives 0, which disables save and hides the icon.
            int passwordLength = javaLangStringViewModelPassword != null
                    ? javaLangStringViewModelPassword.length() : 0;
            clearIconVisible = passwordLength > 0;
            if (passwordLength > 0) {
                passwordNotEmpty = true;
            }
        } else {
            javaLangStringViewModelPassword = null;
            clearPassword = null;
            saveClick = null;
            clearIconVisible = false;
        }
        if (passwordDirty != 0L) {
            this.saveButton.setEnabled(passwordNotEmpty);
            TextViewBindingAdapter.setText(this.passwordInput, javaLangStringViewModelPassword);
            ViewBindingAdapters.isVisible(this.clearIcon, clearIconVisible);
        }
        // Example: flags 0x2 after setViewModel run this block and the text block above; 0x1 from
        // typing runs only the text block.
        if ((0x6L & dirtyFlags) != 0L) {
            ViewBindingAdapters.onClickCommand(this.saveButton, saveClick, null, null);
            ViewBindingAdapters.onClickCommand(this.clearIcon, clearPassword, null, null);
        }
        // Attaching only here keeps a single watcher instead of adding one every pass.
        if ((dirtyFlags & 0x4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    passwordWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing it; 0x4 falls inside both the 0x7 and 0x6 masks, so
            // every view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelPassword((ObservableField<String>) localFieldObject, fieldId);
    }

    private boolean onChangeViewModelPassword(ObservableField<String> viewModelPassword, int fieldId) {
        // Only whole-object notifications mark the password dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
