/*
 * Binds the birthday picker layout to a MineBirthdayPickerViewModel. The two TextViews get the
 * view model's cancel and confirm commands, and the DateWheelLayout gets a formatter, a selection
 * command and a start, end and default date range. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * pushes only the affected values to the views. The three date ObservableFields are watched under
 * local ids 0 to 2, so a set() on any of them re-runs the range binding without touching the click
 * handlers.
 */
package com.zy.lss.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.ui.viewmodel.wheel.MineBirthdayPickerViewModel;
import com.zy.lss.widget.wheel.wheelPicker.entity.DateEntity;
import com.zy.lss.widget.wheel.wheelPicker.widget.DateWheelLayout;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;
import unnamed.DateFormatter;
import kotlin.Unit;
import unnamed.BR;
import unnamed.ViewBindingAdapters;

public class MineEditProfileBirthdayPikcerLayoutBindingImpl extends MineEditProfileBirthdayPikcerLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Bits: 1 endValue, 2 startValue, 4 defaultValue, 8 viewModel, 16 full rebind
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    public MineEditProfileBirthdayPikcerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped from the inflated tree: root, two buttons and the wheel. With no
        // includes and no id-only views, each one is located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        BindingCommand<String> selectedAction;
        BindingCommand<Unit> cancelClick;
        DateEntity defaultDate;
        // Snapshot and clear in one locked step, so a change that arrives during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DateEntity startDate = null;
        DateFormatter dateFormatter = null;
        MineBirthdayPickerViewModel viewmodel = this.mViewModel;
        BindingCommand<Unit> bindingCommandGetConfirmCLick = null;
        BindingCommand<Unit> bindingCommandGetCancelClick = null;
        BindingCommand<String> bindingCommandGetSelectedAction = null;
        ObservableField<DateEntity> viewmodelDefaultValue = null;
        ObservableField<DateEntity> viewmodelStartValue = null;
        ObservableField<DateEntity> endValue = null;
        // 31 covers all five bits, and 24 means viewModel or full rebind. Example: a set() on
        // endValue leaves dirtyFlags = 1, so 1 & 24 = 0 and the click handlers stay as they are,
        // while changedFlags = 1 still refreshes the range.
        long changedFlags = dirtyFlags & 31;
        DateEntity endDate = null;
        if (changedFlags != 0) {
            if ((24 & dirtyFlags) != 0 && viewmodel != null) {
                dateFormatter = viewmodel.getDateFormatter();
                bindingCommandGetConfirmCLick = viewmodel.getConfirmCLick();
                bindingCommandGetCancelClick = viewmodel.getCancelClick();
                bindingCommandGetSelectedAction = viewmodel.getSelectedAction();
            }
            // The three fields are re-read on any change, not only on a view model swap, because
            // their registrations are refreshed below on every pass.
            if (viewmodel != null) {
                endValue = viewmodel.getEndValue();
                viewmodelStartValue = viewmodel.getStartValue();
                viewmodelDefaultValue = viewmodel.getDefaultValue();
            }
            // Ids 0, 1 and 2 must match the branches in onFieldChange. Passing null when there is
            // no view model drops the listener on the previously watched field.
            updateRegistration(0, endValue);
            updateRegistration(1, viewmodelStartValue);
            updateRegistration(2, viewmodelDefaultValue);
            endDate = endValue != null ? endValue.get() : null;
            startDate = viewmodelStartValue != null ? viewmodelStartValue.get() : null;
            defaultDate = viewmodelDefaultValue != null ? viewmodelDefaultValue.get() : null;
            selectedAction = bindingCommandGetSelectedAction;
            cancelClick = bindingCommandGetCancelClick;
        } else {
            selectedAction = null;
            cancelClick = null;
            defaultDate = null;
        }
        // Commands, formatter and selection action depend only on the view model object, so they
        // are reapplied only when it changes or a full rebind is pending.
        if ((dirtyFlags & 24) != 0) {
            ViewBindingAdapters.onClickCommand(this.cancelButton, cancelClick, null, null);
            ViewBindingAdapters.onClickCommand(this.confirmButton, bindingCommandGetConfirmCLick, null, null);
            BindingAdapters.setBinding(this.wheelLayout, 0, dateFormatter, selectedAction);
        }
        if (changedFlags != 0) {
            // Any of the three dates or the view model itself may have changed, so the whole range
            // is set again. With no view model, all three dates are null.
            BindingAdapters.setRange(this.wheelLayout, startDate, endDate, defaultDate);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-rebind bit alone is enough because it falls inside
            // both masks used by executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MineBirthdayPickerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MineBirthdayPickerViewModel viewModel) {
        // The model is stored before bit 8 is set, so the next pass reads the new one. A null
        // model leaves the buttons and wheel bound to null values.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private MineEditProfileBirthdayPikcerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding registers. The wheel view at
        // index 3 is stored by the parent class.
        super(bindingComponent, root, 3, (DateWheelLayout) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (TextView) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (TextView) bindings[2];
        this.confirmButton.setTag(null);
        this.wheelLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is end, 1 is start and 2 is default.
        // Any other id is ignored.
        if (localFieldId == 0) {
            return onChangeViewModelEndValue((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelStartValue((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelDefaultValue((ObservableField) object, fieldId);
    }

    private final boolean onChangeViewModelEndValue(ObservableField<DateEntity> endValue, int fieldId) {
        // ObservableField.set reports its change as BR._all. Returning true tells data binding to
        // schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private final boolean onChangeViewModelStartValue(ObservableField<DateEntity> startValue, int fieldId) {
        // Same rule as for the end date, setting bit 2.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private final boolean onChangeViewModelDefaultValue(ObservableField<DateEntity> defaultValue, int fieldId) {
        // Same rule again, setting bit 4.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
