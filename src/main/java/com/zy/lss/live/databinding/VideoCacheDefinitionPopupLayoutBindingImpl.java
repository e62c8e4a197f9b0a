/*
 * Wires the clarity popup's views to three bindable values: a checked-change listener on the radio
 * group, and dismiss and confirm click commands on two other views. Each setter stores a value,
 * raises one dirty bit and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, reads each value whose own bit or the all-bindings bit 0x8 is set, and then pushes it
 * through the matching adapter. The constructor maps nine view slots and keeps its own references
 * to the views at slots 0, 1 and 3, which the base class does not expose. It then invalidates
 * everything so the first pass applies all three values.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.live.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class VideoCacheDefinitionPopupLayoutBindingImpl extends VideoCacheDefinitionPopupLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio buttons, found by id, take slots 4 to 8. Slots 0 to 3 are located by their
        // binding tags.
        sViewsWithIds.put(R.id.clarity_rate_1, 4);
        sViewsWithIds.put(R.id.clarity_rate_2, 5);
        sViewsWithIds.put(R.id.clarity_rate_3, 6);
        sViewsWithIds.put(R.id.clarity_rate_4, 7);
        sViewsWithIds.put(R.id.clarity_rate_5, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;

    public VideoCacheDefinitionPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoCacheDefinitionPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            );
        // The four tag-located views have their tags cleared so those tags are free after mapping.
        // The id-located radio buttons are left as they are.
        this.clarityGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only bit 0x8, which each of the
                // masks 0x9, 0xa and 0xc contains.
                mDirtyFlags = 0x8L;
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
        // Ids other than the three bindable properties return false. A value of the wrong type
        // fails its cast with ClassCastException.
        if (BR.onClarityCheckedChange == variableId) {
            setOnClarityCheckedChange((android.widget.RadioGroup.OnCheckedChangeListener) variable);
        }
        else if (BR.onDismissClickCommand == variableId) {
            setOnDismissClickCommand((BindingCommand) variable);
        }
        else if (BR.onConfirmClickCommand == variableId) {
            setOnConfirmClickCommand((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClarityCheckedChange(@Nullable android.widget.RadioGroup.OnCheckedChangeListener onClarityCheckedChange) {
        this.onClarityCheckedChange = onClarityCheckedChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClarityCheckedChange);
        super.requestRebind();
    }
    @Override
    public void setOnDismissClickCommand(@Nullable BindingCommand<Unit> onDismissClickCommand) {
        this.onDismissClickCommand = onDismissClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onDismissClickCommand);
        super.requestRebind();
    }
    @Override
    public void setOnConfirmClickCommand(@Nullable BindingCommand<Unit> onConfirmClickCommand) {
        this.onConfirmClickCommand = onConfirmClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onConfirmClickCommand);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setter called while the adapters run
            // raises a fresh bit for another pass instead of having it cleared unseen.
            mDirtyFlags = 0;
        }
        android.widget.RadioGroup.OnCheckedChangeListener onClarityCheckedChangeAndroidWidgetRadioGroupMOnCheckedChangeListener = null;
        BindingCommand<Unit> onDismissClickCommandJavaLangObjectNull = null;
        BindingCommand<Unit> onConfirmClickCommandJavaLangObjectNull = null;

        // Each mask pairs one property bit with the all-bindings bit: 0x9 is 0x1|0x8, 0xa is
        // 0x2|0x8 and 0xc is 0x4|0x8. For example, after only setOnConfirmClickCommand the
        // snapshot is 0x4, so only the 0xc branches run and the other two views keep their current
        // handlers.
        if ((dirtyFlags & 0x9L) != 0) {

                // read onClarityCheckedChange
                onClarityCheckedChangeAndroidWidgetRadioGroupMOnCheckedChangeListener = onClarityCheckedChange;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read onDismissClickCommand
                onDismissClickCommandJavaLangObjectNull = onDismissClickCommand;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read onConfirmClickCommand
                onConfirmClickCommandJavaLangObjectNull = onConfirmClickCommand;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With null as the third argument, the adapter has no inverse-binding listener to
            // chain. It therefore sets the given listener, which may be null, straight on the
            // group.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.clarityGroup, onClarityCheckedChangeAndroidWidgetRadioGroupMOnCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView1, onDismissClickCommandJavaLangObjectNull, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView3, onConfirmClickCommandJavaLangObjectNull, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClarityCheckedChange
        flag 1 (0x2L): onDismissClickCommand
        flag 2 (0x4L): onConfirmClickCommand
        flag 3 (0x8L): null
    flag mapping end*/
}
