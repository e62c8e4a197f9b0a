/*
 * Keeps a bit mask of pending changes for the controller "more" panel and, when executeBindings
 * runs, pushes only the changed variables into the views. Each setter stores its value, ORs in its
 * bit under the object lock, notifies property listeners and requests a rebind. The two item lists
 * are also registered as observables, so list changes come back through onFieldChange with local
 * ids 0 and 1. executeBindings takes and clears the mask in one step. It then wires the dismiss
 * command to two views and builds adapters for both lists, each step gated by the bits of its
 * inputs plus the invalidateAll bit.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.Unit;

public class VideoControllerMoreLayoutBindingImpl extends VideoControllerMoreLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and placed at indices 5
        // to 8 of the mapped array. Tagged views take indices 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.definition_title, 5);
        sViewsWithIds.put(R.id.line_definition, 6);
        sViewsWithIds.put(R.id.speed_title, 7);
        sViewsWithIds.put(R.id.speed_line, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with only the
     * invalidateAll bit.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.view.View mboundView1;

    public VideoControllerMoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the mapped views array, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoControllerMoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds rateItems and slot 1 holds
        // definitionItems, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags the layout placed on bound views. Only views found by tag are
        // cleared here; views found by id at indices 5 to 8 carry no such tag.
        this.dismissView.setTag(null);
        this.definitionList.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.speedList.setTag(null);
        // Records this binding on the root so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Forces the first executeBindings to apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the invalidateAll bit alone covers every group,
                // because each mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the invalidateAll bit from construction, until
            // the first executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.definitionBinding == variableId) {
            setDefinitionBinding((ItemBinding) variable);
        }
        else if (BR.rateItems == variableId) {
            setRateItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList) variable);
        }
        else if (BR.definitionItems == variableId) {
            setDefinitionItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList) variable);
        }
        else if (BR.dismissClick == variableId) {
            setDismissClick((BindingCommand) variable);
        }
        else if (BR.rateItemBinding == variableId) {
            setRateItemBinding((ItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefinitionBinding(@Nullable ItemBinding DefinitionBinding) {
        this.definitionBinding = DefinitionBinding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.definitionBinding);
        super.requestRebind();
    }
    @Override
    public void setRateItems(@Nullable com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList RateItems) {
        // Moves the change listener from the previous list to the new one before storing it.
        // Passing null only drops the old registration.
        updateRegistration(0, RateItems);
        this.rateItems = RateItems;
        synchronized(this) {
            // Set under the lock so that a concurrent executeBindings, which reads and clears the
            // mask under the same lock, cannot lose this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rateItems);
        super.requestRebind();
    }
    @Override
    public void setDefinitionItems(@Nullable com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList DefinitionItems) {
        updateRegistration(1, DefinitionItems);
        this.definitionItems = DefinitionItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.definitionItems);
        super.requestRebind();
    }
    @Override
    public void setDismissClick(@Nullable BindingCommand<Unit> DismissClick) {
        this.dismissClick = DismissClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dismissClick);
        super.requestRebind();
    }
    @Override
    public void setRateItemBinding(@Nullable ItemBinding RateItemBinding) {
        this.rateItemBinding = RateItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rateItemBinding);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the library
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRateItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList) object, fieldId);
            case 1 :
                return onChangeDefinitionItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRateItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList RateItems, int fieldId) {
        // Only BR._all marks the list dirty. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefinitionItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList DefinitionItems, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear happen inside one lock. Changes arriving during the rest of this
            // method set fresh bits and trigger another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every adapter call in this pass sees the same
        // values.
        ItemBinding definitionBindingValue = this.definitionBinding;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList rateItemsValue = this.rateItems;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList definitionItemsValue = this.definitionItems;
        BindingCommand<Unit> dismissClickValue = this.dismissClick;
        ItemBinding rateItemBindingValue = this.rateItemBinding;
        // 0x28 is dismissClick (0x8) or invalidateAll (0x20). The same command goes to both
        // dismissView and the unnamed view at index 1.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapters.onClickCommand(this.dismissView, dismissClickValue, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView1, dismissClickValue, null, null);
        }
        // 0x26 covers definitionItems (0x2), definitionBinding (0x4) and invalidateAll. For
        // example, a list change reported through onFieldChange sets only 0x2, so this call runs
        // and the speed list is left alone.
        if ((dirtyFlags & 0x26L) != 0) {
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.definitionList, definitionBindingValue, definitionItemsValue, null, null, null, null, null, null, null, null, 0);
        }
        // 0x31 covers rateItems (0x1), rateItemBinding (0x10) and invalidateAll, and rebuilds the
        // adapter for speedList.
        if ((dirtyFlags & 0x31L) != 0) {
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.speedList, rateItemBindingValue, rateItemsValue, null, null, null, null, null, null, null, null, 0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): rateItems
        flag 1 (0x2L): definitionItems
        flag 2 (0x4L): definitionBinding
        flag 3 (0x8L): dismissClick
        flag 4 (0x10L): rateItemBinding
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
