/*
 * Binds a CdnItemViewModel to the item's TextView: the text comes from an observable String, the
 * selected state from an observable boolean, and the click from a command. Both observables are
 * registered inside executeBindings, in slots 0 and 1, so set() on either one marks bit 0x1 or 0x2
 * through onFieldChange. Replacing the view model marks 0x4 and invalidateAll marks 0x8. Each mask
 * below combines one observable bit with these two, so a new view model or a full refresh
 * recomputes everything.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class VideoPlaybackCdnItemLayoutBindingImpl extends VideoPlaybackCdnItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public VideoPlaybackCdnItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoPlaybackCdnItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for viewModel.cdnText and viewModel.isSelected.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[0]
            );
        this.cdnText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.widget.cnd.viewModel.CdnItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 covers all three derived values, because each one is read from the view model.
     */
    @Override
    public void setViewModel(@Nullable com.zy.lss.live.widget.cnd.viewModel.CdnItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCdnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Fires on cdnText.set, which notifies with BR._all, and sets bit 0x1 so that only the text is
     * rebound.
     */
    private boolean onChangeViewModelCdnText(androidx.databinding.ObservableField<java.lang.String> ViewModelCdnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires on isSelected.set and sets bit 0x2, so only the selected state is rebound.
     */
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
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
        // Taking the bits and clearing them under the lock means an observable that changes during
        // this pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCdnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCdnText = null;
        BindingCommand<Unit> viewModelOnItemClick = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        com.zy.lss.live.widget.cnd.viewModel.CdnItemViewModel viewModel = mViewModel;
        boolean viewModelIsSelectedGet = false;

        // 0xf covers every bit, so this gate passes on any pending change.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. Registration happens even when viewModel or its cdnText is
            // null, so slot 0 drops its old listener. Example: cdnText.set sets only 0x1, so this
            // block runs while the 0xe and 0xc blocks are skipped, and only setText is called.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cdnText
                        viewModelCdnText = viewModel.getCdnText();
                    }
                    updateRegistration(0, viewModelCdnText);


                    if (viewModelCdnText != null) {
                        // read viewModel.cdnText.get()
                        viewModelCdnTextGet = viewModelCdnText.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8. A null view model or isSelected leaves the value false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    updateRegistration(1, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }
            }
            // 0xc is 0x4 | 0x8. onItemClick is not observed, so it is read again only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.getOnItemClick();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null text when viewModel or its cdnText is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cdnText, viewModelCdnTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapters.setSelected(this.cdnText, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.cdnText, viewModelOnItemClick, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cdnText
        flag 1 (0x2L): viewModel.isSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
