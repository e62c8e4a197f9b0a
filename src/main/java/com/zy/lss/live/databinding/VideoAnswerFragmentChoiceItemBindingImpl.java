/*
 * Drives a single TextView from a VideoAnswerChoiceItemViewModel: its text, text color,
 * background, selected state and click command. Four observable fields sit in registration slots 0
 * to 3, and each one sets its own bit in mDirtyFlags through onFieldChange when it fires.
 * Replacing the model sets 0x10, and invalidateAll sets 0x20. executeBindings snapshots and clears
 * the bits, re-reads only the fields whose masks match, moves listeners onto the current
 * observables and applies each value to mboundView1. The click command is not observable, so it is
 * refreshed only when the model changes or everything is invalidated.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class VideoAnswerFragmentChoiceItemBindingImpl extends VideoAnswerFragmentChoiceItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so mapBindings needs neither table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public VideoAnswerFragmentChoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root FrameLayout and slot 1 the TextView that receives every
        // bound value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoAnswerFragmentChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one each for optionName, textColor, background and
        // select.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask (0x30, 0x31, 0x32, 0x34 and 0x38), so the next pass
                // rebinds all five properties; assigning rather than OR-ing drops other bits.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Any other variable id returns false, as this layout declares only viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.ui.viewModel.interact.item.VideoAnswerChoiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.interact.item.VideoAnswerChoiceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 sits in every mask, so a new model re-reads everything; with a null model the
            // text, color and background get null, selected gets false and the command is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slot numbers passed to updateRegistration; returning true makes the base
        // class schedule a rebind.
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
        // Only the all-properties id sets the bit; other ids return false and change nothing.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<android.content.res.ColorStateList> ViewModelTextColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock, so bits raised during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOptionNameGet = null;
        android.content.res.ColorStateList viewModelTextColorGet = null;
        com.zy.lss.live.ui.viewModel.interact.item.VideoAnswerChoiceItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelOptionName = null;
        androidx.databinding.ObservableField<android.content.res.ColorStateList> viewModelTextColor = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        androidx.databinding.ObservableBoolean viewModelSelect = null;
        BindingCommand<Unit> viewModelItemClick = null;
        boolean viewModelSelectGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x30 covers only model-replaced and invalidate-all, the only cases where
                // itemClick is fetched again.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.getItemClick();
                        }
                }
                // Each field group below tests its own bit plus 0x30, the two flags the groups
                // share.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.optionName
                            viewModelOptionName = viewModel.getOptionName();
                        }
                        // Moves the slot-0 listener onto the current optionName, or drops it when
                        // there is none.
                        updateRegistration(0, viewModelOptionName);


                        if (viewModelOptionName != null) {
                            // read viewModel.optionName.get()
                            viewModelOptionNameGet = viewModelOptionName.get();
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
                            viewModelTextColorGet = viewModelTextColor.get();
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
                            viewModelBackgroundGet = viewModelBackground.get();
                        }
                }
                // Example: select.set(true) sets only 0x8; 0x8 & 0x38 is nonzero while 0x8 & 0x31,
                // 0x32, 0x34 and 0x30 are zero, so only select is re-read and only setSelected
                // runs.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.select
                            viewModelSelect = viewModel.getSelect();
                        }
                        updateRegistration(3, viewModelSelect);


                        if (viewModelSelect != null) {
                            // read viewModel.select.get()
                            viewModelSelectGet = viewModelSelect.get();
                        }
                }
        }
        // The writes follow all reads and reuse the same masks, so each property of mboundView1 is
        // touched only when its value was recomputed.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOptionNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text color is applied straight through TextView.setTextColor rather than through
            // a binding adapter.
            this.mboundView1.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapters.setSelected(this.mboundView1, viewModelSelectGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, null, null);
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
        flag 5 (0x20L): any viewModel.<field> but not (viewModel.optionName","viewModel.textColor","viewModel.background","viewModel.select)
    */
}
