/*
 * Keeps the phone-entry screen's views in step with an InputPhoneViewModel through Android data
 * binding. Three observables on the view model are registered under local ids 0 to 2 (hint, title,
 * phone). A change notification sets the matching bit in mDirtyFlags and requests a rebind;
 * setViewModel adds bit 0x8 and invalidateAll sets 0x10. executeBindings snapshots and clears the
 * flags under the object lock, re-reads only the values whose bits are set and writes them to the
 * views. Text typed into phoneInput is copied back into viewModel.phone by
 * phoneInputTextChangedListener, making that field two-way.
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
import com.zy.lss.login.ui.viewModel.InputPhoneViewModel;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class InputPhoneActivityBindingImpl extends InputPhoneActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id line is found by id and stored in slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView clearInputView;
    // Inverse Binding Event Handlers
    public InverseBindingListener phoneInputTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set(text of phoneInput)
            java.lang.String phoneInputText = TextViewBindingAdapter.getTextString(phoneInput);
            com.zy.lss.login.ui.viewModel.InputPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(phoneInputText);
                }
            }
        }
    };

    /**
     * Pending-update bits as listed in the flag mapping at the end of the class, accessed only
     * under synchronized(this). The initial -1 makes hasPendingBindings true until the first pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    public InputPhoneActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated tree, using tags plus sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InputPhoneActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the local ids 0–2 used for registrations. Array slots used: 5 next button,
        // 3 phone input, 6 line, 2 hint text, 1 title text.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used during mapping once the views are held in fields.
        this.nextButton.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearInputView = (android.widget.ImageView) bindings[4];
        this.clearInputView.setTag(null);
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues a first full pass so every expression is evaluated once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, because each read and write mask includes
                // it (0x19 = 0x10 | 0x8 | 0x1, for example). 0x10 is also the only bit that
                // attaches the text watcher.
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
        // Only BR.viewModel is recognised; other ids return false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.login.ui.viewModel.InputPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InputPhoneViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read hint, title, phone and both commands, and move the
        // three registrations to the new instance's fields. With null, all texts become null and
        // the clear icon is hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelPhone(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-object change (BR._all); the title and phone handlers below
     * do the same with 0x2 and 0x4.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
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
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
        // Taking and clearing the flags under the lock means updates that arrive during the pass
        // set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Unit> viewModelNextStep = null;
        java.lang.String viewModelPhoneJavaLangObjectNullViewModelPhoneGetViewModelPhone = null;
        java.lang.String viewModelHintJavaLangObjectNullViewModelHintGetViewModelHint = null;
        java.lang.String viewModelTitleGet = null;
        com.zy.lss.login.ui.viewModel.InputPhoneViewModel viewModel = mViewModel;
        boolean viewModelPhoneJavaLangObjectNullViewModelPhoneGetViewModelPhoneLengthInt00 = false;
        int viewModelPhoneLength = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        BindingCommand<Unit> viewModelClearInputClick = null;


        // 0x1f covers every bit. Locals keep their null, false or 0 defaults when their block is
        // skipped or the view model is null.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hint
                            viewModelHint = viewModel.getHint();
                        }
                        // Points listener slot 0 at the current hint field, releasing the one from
                        // any earlier view model.
                        updateRegistration(0, viewModelHint);


                        if (viewModelHint != null) {
                            // read viewModel.hint.get()
                            viewModelHintJavaLangObjectNullViewModelHintGetViewModelHint = viewModelHint.get();
                        }
                }
                // The commands are plain properties, so they are re-read only when the view model
                // is replaced or on a full invalidation.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nextStep
                            viewModelNextStep = viewModel.getNextStep();
                            // read viewModel.clearInputClick
                            viewModelClearInputClick = viewModel.getClearInputClick();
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
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        updateRegistration(2, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneJavaLangObjectNullViewModelPhoneGetViewModelPhone = viewModelPhone.get();
                        }


                        // Example: phone "138" gives length 3, so the flag is true and the clear
                        // icon is shown; an empty or null phone gives 0 and hides it.
                        if (viewModelPhoneJavaLangObjectNullViewModelPhoneGetViewModelPhone != null) {
                            // read viewModel.phone.get().length()
                            viewModelPhoneLength = viewModelPhoneJavaLangObjectNullViewModelPhoneGetViewModelPhone.length();
                        }


                        // read viewModel.phone.get().length() > 0
                        viewModelPhoneJavaLangObjectNullViewModelPhoneGetViewModelPhoneLengthInt00 = (viewModelPhoneLength) > (0);
                }
        }
        // Write phase: each mask repeats its read block's mask, so a view is updated only when its
        // inputs changed.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.onClickCommand(this.clearInputView, viewModelClearInputClick, null, null);
            ViewBindingAdapters.onClickCommand(this.nextButton, viewModelNextStep, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapters.isVisible(this.clearInputView, (viewModelPhoneJavaLangObjectNullViewModelPhoneGetViewModelPhoneLengthInt00));
            // Pushes the model's phone text into the field; typing sends text the other way
            // through the listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneJavaLangObjectNullViewModelPhoneGetViewModelPhone);
        }
        // Runs only on a full invalidation; a replaced view model keeps the watcher, which reads
        // mViewModel at every change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.phoneInputTextChangedListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintJavaLangObjectNullViewModelHintGetViewModelHint);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
