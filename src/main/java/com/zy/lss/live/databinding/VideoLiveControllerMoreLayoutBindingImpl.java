/*
 * Implements the "more" panel binding with three variables: the row item binding (bit 0x2), the
 * definition items (bit 0x1, which is also observed) and the dismiss command (bit 0x4). Bit 0x8
 * means a full rebind. Setters mark their bits and request a rebind; executeBindings then
 * snapshots the bits and only re-runs the adapters whose bits are set. The list adapter is rebuilt
 * when either the items or the row binding changes, and the dismiss command is attached as the
 * click handler of two views.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.live.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.BR;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;

public class VideoLiveControllerMoreLayoutBindingImpl extends VideoLiveControllerMoreLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and the divider have no bindings and sit at slots 4 and 5 so they can still be
        // fields.
        sViewsWithIds.put(R.id.definition_title, 4);
        sViewsWithIds.put(R.id.line_definition, 5);
    }
    @NonNull
    public final android.view.View mboundView1;

    public VideoLiveControllerMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5, with the root ConstraintLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoLiveControllerMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the definition list at local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.background.setTag(null);
        this.definitionList.setTag(null);
        // Slot 1 is a view with no id; it is held here only so it can take the dismiss click.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8, which every mask in executeBindings includes.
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
        if (BR.definitionBinding == variableId) {
            setDefinitionBinding((ItemBinding) variable);
        }
        else if (BR.definitionItems == variableId) {
            setDefinitionItems((DiffObservableArrayList) variable);
        }
        else if (BR.dismissClick == variableId) {
            setDismissClick((BindingCommand<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefinitionBinding(@Nullable ItemBinding DefinitionBinding) {
        this.mDefinitionBinding = DefinitionBinding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.definitionBinding);
        super.requestRebind();
    }
    @Override
    public void setDefinitionItems(@Nullable DiffObservableArrayList DefinitionItems) {
        // Re-registers local id 0 on the new list, so its later changes arrive through
        // onFieldChange; null only removes the listener.
        updateRegistration(0, DefinitionItems);
        this.mDefinitionItems = DefinitionItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.definitionItems);
        super.requestRebind();
    }
    @Override
    public void setDismissClick(@Nullable BindingCommand<Unit> DismissClick) {
        this.mDismissClick = DismissClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dismissClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDefinitionItems((DiffObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefinitionItems(DiffObservableArrayList DefinitionItems, int fieldId) {
        // Only changes reported as BR._all mark the items bit and trigger a rebind; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock so that setter calls made during the pass
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding definitionBinding = mDefinitionBinding;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList definitionItems = mDefinitionItems;
        BindingCommand<Unit> dismissClick = mDismissClick;

        // items, item binding or full rebind changed
        long adapterDirtyFlags = dirtyFlags & 0xbL;

        // 0xc is the dismiss bit 0x4 plus the full-rebind bit 0x8. For example, after only
        // setDismissClick, dirtyFlags is 0x4, so this block runs while 0x4 & 0xb is 0 and the
        // adapter is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // The background and the slot-1 view get the same command, so a click on either one
            // runs it.
            ViewBindingAdapters.onClickCommand(this.background, dismissClick, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView1, dismissClick, null, null);
        }
        if (adapterDirtyFlags != 0) {
            // 0xb combines the items bit 0x1, the row-binding bit 0x2 and the full-rebind bit 0x8,
            // so replacing either the list or the item binding resets the adapter with both
            // current values.
            LoadMoreViewAdapterKt.setAdapter(this.definitionList, definitionBinding, definitionItems, null, null, null, null, null, null, null, null, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
