/*
 * Keeps the registration code field and a RegisterViewModel's registerCode in sync in both
 * directions, and uses that value to enable the action button and show the clear icon. Setters and
 * observed-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * The constructor's invalidateAll makes the first pass attach the text watcher and the click
 * commands.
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
import com.zy.lss.login.ui.viewModel.RegisterViewModel;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class RegisterActivityBindingImpl extends RegisterActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the bindings array; these id-mapped views follow the tagged views in
        // slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView clearIcon;
    // Inverse Binding Event Handlers
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            RegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelRegisterCode = viewModel.getRegisterCode();
                boolean viewModelRegisterCodeJavaLangObjectNull = viewModelRegisterCode != null;
                if (viewModelRegisterCodeJavaLangObjectNull) {
                    viewModelRegisterCode.set(callbackArg_0);
                }
            }
        }
    };
    // 0x1: viewModel.registerCode, 0x2: viewModel, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public RegisterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RegisterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which is used for registerCode; the argument order
        // follows the slot numbers above.
        super(bindingComponent, root, 1, (Button) bindings[4], (AppCompatEditText) bindings[1], (View) bindings[7],
                (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        this.actionButton.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (ImageView) bindings[2];
        this.clearIcon.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and reset together so a change arriving mid-pass sets fresh bits and schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RegisterViewModel viewModel = mViewModel;
        boolean codeNotEmpty = false;
        // Mask 0x7 covers a code change, a new view model and a full rebind, and each of them
        // means re-reading the code.
        long registerCodeDirty = dirtyFlags & 0x7L;
        String javaLangStringViewModelRegisterCode;
        boolean clearIconVisible;
        BindingCommand<Unit> registerClick;
        BindingCommand<Unit> showRegisterPopup;
        BindingCommand<Unit> clearRegisterCode;

        if (registerCodeDirty != 0L) {
            ObservableField<String> viewModelRegisterCode;
            if (viewModel != null) {
                viewModelRegisterCode = viewModel.getRegisterCode();
            } else {
                viewModelRegisterCode = null;
            }
            // Moves observation to the current registerCode field, or stops it when that is null,
            // so later edits come back through onFieldChange.
            updateRegistration(0, viewModelRegisterCode);
            if (viewModelRegisterCode != null) {
                javaLangStringViewModelRegisterCode = viewModelRegisterCode.get();
            } else {
                javaLangStringViewModelRegisterCode = null;
            }
            // Null counts as empty. Example: "1234" gives 4, which enables the button and shows
            // the icon; null or "" gives 0, which disables and hides them.
            int registerCodeLength = javaLangStringViewModelRegisterCode != null
                    ? javaLangStringViewModelRegisterCode.length() : 0;
            clearIconVisible = registerCodeLength > 0;
            if (registerCodeLength > 0) {
                codeNotEmpty = true;
            }
            // Commands are fetched only for a new view model or a full rebind. For a plain edit
            // (0x1) they stay null, and the block that applies them is skipped by the same mask.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                registerClick = viewModel.getRegisterClick();
                showRegisterPopup = viewModel.getShowRegisterPopup();
                clearRegisterCode = viewModel.getClearRegisterCode();
            } else {
                clearRegisterCode = null;
                registerClick = null;
                showRegisterPopup = null;
            }
        } else {
            clearRegisterCode = null;
            javaLangStringViewModelRegisterCode = null;
            registerClick = null;
            showRegisterPopup = null;
            clearIconVisible = false;
        }
        if (registerCodeDirty != 0L) {
            this.actionButton.setEnabled(codeNotEmpty);
            TextViewBindingAdapter.setText(this.inputField, javaLangStringViewModelRegisterCode);
            ViewBindingAdapters.isVisible(this.clearIcon, clearIconVisible);
        }
        // Example: after setViewModel the flags are 0x2, so this block and the text block both
        // run; after typing they are 0x1, so only the text block runs.
        if ((dirtyFlags & 0x6L) != 0L) {
            ViewBindingAdapters.onClickCommand(this.actionButton, registerClick, null, null);
            ViewBindingAdapters.onClickCommand(this.clearIcon, clearRegisterCode, null, null);
            ViewBindingAdapters.onClickCommand(this.labelText, showRegisterPopup, null, null);
        }
        // Runs only on a full rebind, so one watcher is attached instead of one per pass.
        if ((dirtyFlags & 0x4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    codeWatcher);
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
            setViewModel((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel viewModel) {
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
            // Assigns rather than ORs; 0x4 lies inside both the 0x7 and 0x6 masks, so every view
            // is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelRegisterCode((ObservableField<String>) localFieldObject, fieldId);
    }

    private boolean onChangeViewModelRegisterCode(ObservableField<String> viewModelRegisterCode, int fieldId) {
        // Only whole-object notifications mark the code dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
