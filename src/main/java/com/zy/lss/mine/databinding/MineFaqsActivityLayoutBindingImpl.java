/*
 * Connects the FAQ screen's MagicIndicator to its ViewPager2, using the view model's observable
 * list of strings as the indicator data. The list is registered under local id 0. A change to its
 * contents, a new view model or a full rebind sets a bit in mDirtyFlags, and executeBindings then
 * rebuilds the indicator adapter. The divider and pager are located by id, while the root and
 * indicator are located by binding tag.
 */
package com.zy.lss.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.lss.base.binding.magic.MagicIndicatorViewAdapterKt;
import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.viewmodel.MineFaqsViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BR;

public class MineFaqsActivityLayoutBindingImpl extends MineFaqsActivityLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits: 1 mDataList, 2 viewModel, 4 full rebind
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Views without binding expressions are found by id and stored at these indices of the
        // mapped array: the divider at 2 and the pager at 3.
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
    }

    public MineFaqsActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root 0, indicator 1, divider 2, pager 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableArrayList<String> mDataList = null;
        MineFaqsViewModel viewmodel = this.viewModel;
        // 7 covers all three bits, so every cause of a pass rebuilds the adapter. Example: adding
        // an entry to the list sets bit 1, so dirtyFlags = 1 and changedFlags = 1, and the list is
        // re-read and setAdapterOption runs again.
        long changedFlags = 7 & dirtyFlags;
        if (changedFlags != 0) {
            if (viewmodel != null) {
                mDataList = viewmodel.getMDataList();
            }
            // Refreshed on every pass so a swapped view model's list replaces the old one as the
            // watched object. Passing null drops the watch.
            updateRegistration(0, mDataList);
        }
        if (changedFlags != 0) {
            // Unselected and selected text colors are resource ids. The selected id is passed in
            // two positions of the call below.
            int navigatorTextColor = com.zy.lss.base.R.color.color_84878D;
            int navigatorSelectedTextColor = com.zy.lss.base.R.color.color_4B7DFD;
            // The pager is passed along with the list so both are configured in one call. A null
            // list is passed as is when there is no view model.
            MagicIndicatorViewAdapterKt.setAdapterOption(this.magicIndicator, mDataList, null, true, null, null, null, null, null, null, null, this.viewPager, navigatorTextColor, navigatorSelectedTextColor, null, navigatorSelectedTextColor, 13.0f, 3.0f, 1.5f, 2, null, null, 4.0f, true, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone forces a pass because it lies within mask 7.
            this.mDirtyFlags = 4;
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
            setViewModel((MineFaqsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MineFaqsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model, which re-registers the list on the next pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private MineFaqsActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the list. The array indices follow the id map and the tag
        // order.
        super(bindingComponent, root, 1, (View) bindings[2], (MagicIndicator) bindings[1], (ViewPager2) bindings[3]);
        // Only tagged views get their tags cleared; the divider and pager were found by id.
        this.magicIndicator.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the list, is ever registered.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelMDataList((ObservableArrayList) object, fieldId);
    }

    private final boolean onChangeViewModelMDataList(ObservableArrayList<String> mDataList, int fieldId) {
        // List changes arrive here as BR._all. Returning true schedules a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
