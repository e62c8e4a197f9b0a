/*
 * Implements the overlay binding by recording which inputs changed in a dirty-flag bitmask and
 * then applying only the affected view updates. Setters and observable callbacks set bits under
 * the object lock and request a rebind. executeBindings then takes and clears the whole mask in
 * one step, reads the current values and pushes them into the recycler list, the default view and
 * the watermark. Bits 0x1, 0x2 and 0x4 belong to the observed margin, alpha and chat items, and
 * 0x8 and 0x10 to the reload command and item binding. Bit 0x20 marks a full refresh, and every
 * mask checked includes it.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;

import unnamed.BR;
import unnamed.BindingCommand;
import kotlin.Unit;

public class VideoMediaOverlayLayoutBindingImpl extends VideoMediaOverlayLayoutBinding {

    /**
     * Both are null, so no layouts are included and mapBindings finds views only through their
     * binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x20 before
     * any rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoMediaOverlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots. As the private constructor casts them, 0 is the root
        // ConstraintLayout, 1 the default view, 2 the watermark and 3 the recycler list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoMediaOverlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for margin, 1 for alpha and 2 for chat items, matching the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 3
            , (com.zy.lss.base.widget.recycleView.FadingEdgeRecyclerView) bindings[3]
            , (com.zy.lss.live.widget.defaultPage.VideoDefaultView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.defaultView.setTag(null);
        this.waterMark.setTag(null);
        // Clears the tags used while mapping, then records this binding on the root view.
        setRootTag(root);
        // Schedules the first full pass. Without it, the adapter, stackFromEnd and the reload
        // hookup would wait until some setter fired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 alone is enough because every mask in
                // executeBindings contains it.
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
        // Sends a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false with no state changed.
        boolean variableSet = true;
        if (BR.waterMarkMarginStart == variableId) {
            setWaterMarkMarginStart((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.waterMarkAlpha == variableId) {
            setWaterMarkAlpha((androidx.databinding.ObservableFloat) variable);
        }
        else if (BR.reloadClickBinding == variableId) {
            setReloadClickBinding((unnamed.BindingCommand) variable);
        }
        else if (BR.chatItems == variableId) {
            setChatItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList) variable);
        }
        else if (BR.itemBindings == variableId) {
            setItemBindings((me.tatarka.bindingcollectionadapter2.ItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaterMarkMarginStart(@Nullable androidx.databinding.ObservableInt WaterMarkMarginStart) {
        // Moves slot 0's listener to the new observable before storing it, so set calls made later
        // inside it still reach onFieldChange. setChatItems does the same with slot 2.
        updateRegistration(0, WaterMarkMarginStart);
        this.mWaterMarkMarginStart = WaterMarkMarginStart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.waterMarkMarginStart);
        super.requestRebind();
    }
    @Override
    public void setWaterMarkAlpha(@Nullable androidx.databinding.ObservableFloat WaterMarkAlpha) {
        updateRegistration(1, WaterMarkAlpha);
        this.mWaterMarkAlpha = WaterMarkAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.waterMarkAlpha);
        super.requestRebind();
    }
    @Override
    public void setReloadClickBinding(@Nullable BindingCommand<Unit> ReloadClickBinding) {
        // The command is not registered, so only a new call to this setter marks bit 0x8.
        // setItemBindings does the same with 0x10.
        this.mReloadClickBinding = ReloadClickBinding;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reloadClickBinding);
        super.requestRebind();
    }
    @Override
    public void setChatItems(@Nullable com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList ChatItems) {
        updateRegistration(2, ChatItems);
        this.mChatItems = ChatItems;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatItems);
        super.requestRebind();
    }
    @Override
    public void setItemBindings(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding ItemBindings) {
        this.mItemBindings = ItemBindings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemBindings);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot outside 0 to 2 returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeWaterMarkMarginStart((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeWaterMarkAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeChatItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWaterMarkMarginStart(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // Only the whole-object change id marks the margin dirty. Any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWaterMarkAlpha(androidx.databinding.ObservableFloat ObservableFloat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList ChatItems, int fieldId) {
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
        // The mask is taken out under the lock, so bits set by a setter during this pass remain
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt waterMarkMarginStart = mWaterMarkMarginStart;
        int waterMarkMarginStartGet = 0;
        androidx.databinding.ObservableFloat waterMarkAlpha = mWaterMarkAlpha;
        float waterMarkAlphaGet = 0f;
        unnamed.BindingCommand<Unit> reloadClickBinding = mReloadClickBinding;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList chatItems = mChatItems;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBindings = mItemBindings;
        // Example: after setWaterMarkMarginStart only 0x1 is set. The masks 0x21 match here and at
        // the margin step, while 0x22, 0x20, 0x34 and 0x28 do not, so alpha, adapter and reload
        // stay untouched. A null observable leaves the value at 0.
        if ((dirtyFlags & 0x21L) != 0) {
                if (waterMarkMarginStart != null) {
                    // read waterMarkMarginStart.get()
                    waterMarkMarginStartGet = waterMarkMarginStart.get();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if (waterMarkAlpha != null) {
                    // read waterMarkAlpha.get()
                    waterMarkAlphaGet = waterMarkAlpha.get();
                }
        }
        // No setter sets 0x20, so stackFromEnd runs only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            unnamed.RecyclerBindings.stackFromEnd(this.recyclerView, true);
        }
        // 0x34 joins chat items, item bindings and full refresh. Replacing either input reattaches
        // the adapter with both current values, including null ones.
        if ((dirtyFlags & 0x34L) != 0) {
                LoadMoreViewAdapterKt.setAdapter(this.recyclerView, itemBindings, chatItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            unnamed.ReloadBindings.setReloadBinding(this.defaultView, reloadClickBinding);
        }
        // When mWaterMarkAlpha is null, the image gets alpha 0f.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 11
            if(android.os.Build.VERSION.SDK_INT >= 11) { this.waterMark.setAlpha(waterMarkAlphaGet);}
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Only the start margin is passed. Every other margin argument is null.
            unnamed.ClickCommandHelper.setMargin(this.waterMark, null, null, null, null, waterMarkMarginStartGet, null);
        }
    }
}
