/*
 * Implements the CDN-list binding by keeping a bit mask of what changed and applying it to two
 * views in executeBindings. Each setter stores its value, sets its own bit and asks for a rebind,
 * while invalidateAll sets a separate bit that refreshes both views. The item list is also
 * registered in observer slot 0, so a change it reports as BR._all sets the list bit again through
 * onFieldChange. executeBindings clears the mask under the lock, re-sets the RecyclerView adapter
 * when the list, item-binding or full-refresh bit is set, and rebinds the root's dismiss click
 * when the command or full-refresh bit is set.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.Unit;

public class VideoPlaybackCdnListLayoutBindingImpl extends VideoPlaybackCdnListLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public VideoPlaybackCdnListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the layout: index 0 is the root ConstraintLayout and
        // index 1 the RecyclerView, which the private constructor reads next.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoPlaybackCdnListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending setter bits are replaced by 0x8; that still
                // refreshes both views because 0x8 is in both masks, 0xb and 0xc.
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
        if (BR.cdnItemBinding == variableId) {
            setCdnItemBinding((ItemBinding) variable);
        }
        else if (BR.dismissClick == variableId) {
            setDismissClick((BindingCommand) variable);
        }
        else if (BR.cdnItems == variableId) {
            setCdnItems((DiffObservableArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCdnItemBinding(@Nullable ItemBinding CdnItemBinding) {
        this.mCdnItemBinding = CdnItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cdnItemBinding);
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
    public void setCdnItems(@Nullable DiffObservableArrayList CdnItems) {
        // Registering before storing swaps the list observed in slot 0: the old list stops
        // reporting to this binding and the new one, if not null, starts.
        updateRegistration(0, CdnItems);
        this.mCdnItems = CdnItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cdnItems);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCdnItems((DiffObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCdnItems(DiffObservableArrayList CdnItems, int fieldId) {
        // Only a change reported as BR._all marks the list dirty. Any other field id is ignored
        // and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding cdnItemBinding = mCdnItemBinding;
        BindingCommand<Unit> dismissClick = mDismissClick;
        DiffObservableArrayList cdnItems = mCdnItems;

        // 0xb is list (0x1), item binding (0x2) and invalidateAll (0x8); for example, setCdnItems
        // alone leaves 0x1, and 0x1 & 0xb is nonzero, so the adapter is set again, while 0x1 & 0xc
        // is 0 and the dismiss click is left untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            LoadMoreViewAdapterKt.setAdapter(this.mboundView1, cdnItemBinding, cdnItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClickCommand(this.rootLayout, dismissClick, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
