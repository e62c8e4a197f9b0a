/*
 * Concrete judge-item binding whose single TextView root shows a view model's option name, text
 * color, background, selected state and click command. Changes are recorded as bits in
 * mDirtyFlags: one bit for each of the four observables, one for a new view model and one for a
 * full invalidation. setViewModel, onFieldChange and invalidateAll set bits under the instance
 * lock and request a rebind. executeBindings then takes and clears the bits, rereads only the
 * properties whose bits are set, re-registers listeners on the four observables and pushes the
 * values into the TextView.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.ui.viewModel.interact.item.VideoAnswerJudgeItemViewModel;

import unnamed.BR;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;

public class VideoAnswerFragmentJudgeItemBindingImpl extends VideoAnswerFragmentJudgeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views with IDs, so mapBindings only collects the
        // root view, at index 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public VideoAnswerFragmentJudgeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array for that single root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoAnswerFragmentJudgeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; they match the updateRegistration indexes 0–3
        // and the onFieldChange cases.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the view's tag, which mapBindings read while locating the bound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every attribute of the
        // TextView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x30, 0x34,
                // 0x38), so this single bit forces all five view updates, and a plain assignment
                // is enough.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true for any set bit, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and nothing
        // changes. A value that is not a VideoAnswerJudgeItemViewModel fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((VideoAnswerJudgeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoAnswerJudgeItemViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new model (or null) causes all five properties to
            // be reread and the four listeners to be moved onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 optionName, 1 textColor, 2
        // background, 3 select.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 2 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionName(androidx.databinding.ObservableField<java.lang.String> ViewModelOptionName, int fieldId) {
        // A change notice counts only when it reports BR._all; it then sets this field's bit, and
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<android.content.res.ColorStateList> ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelOptionNameGet = null;
        android.content.res.ColorStateList androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = null;
        unnamed.BindingCommand<Unit> ViewModelItemClick = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOptionName = null;
        com.zy.lss.live.ui.viewModel.interact.item.VideoAnswerJudgeItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSelect = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        androidx.databinding.ObservableField<android.content.res.ColorStateList> viewModelTextColor = null;

        // 0x3f covers all six bits; with none set, no property is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: optionName.set(...) sets 0x1, and 0x1 & 0x31 is nonzero, so only this block
            // runs, because 0x1 ANDed with 0x32, 0x30, 0x34 and 0x38 gives 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionName
                        viewModelOptionName = viewModel.getOptionName();
                    }
                    // The slot is re-pointed at the current field, so a field from an earlier
                    // model stops triggering rebinds; when there is no model, null is registered.
                    updateRegistration(0, viewModelOptionName);


                    if (viewModelOptionName != null) {
                        // read viewModel.optionName.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOptionNameGet = viewModelOptionName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(1, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            // itemClick is not observable, so only a new model (0x10) or a full invalidation
            // (0x20) rereads it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        ViewModelItemClick = viewModel.getItemClick();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    updateRegistration(2, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundGet = viewModelBackground.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.select
                        viewModelSelect = viewModel.getSelect();
                    }
                    updateRegistration(3, viewModelSelect);


                    if (viewModelSelect != null) {
                        // read viewModel.select.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet = viewModelSelect.get();
                    }
            }
        }
        // The writes to the view reuse the read masks, so each attribute is written only when its
        // value was reread; with a null model the defaults null and false are written.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelOptionNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView0.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The boolean from select goes through the project's own adapter rather than a
            // platform setter.
            ViewBindingAdapters.setSelected(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click command is rebound only when the model or everything is invalidated,
            // matching the read at the itemClick block.
            ViewBindingAdapters.onClickCommand(this.mboundView0, ViewModelItemClick, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.optionName
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel.background
        flag 3 (0x8L): viewModel.select
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
