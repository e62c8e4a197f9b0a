/*
 * Keeps the cache download screen's views in step with a VideoCacheDownloadViewModel. Setting the
 * view model, or a change in one of its five observables, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads the view model and pushes values into the bottom bar, the
 * pager and the indicator. Bits 0x1 to 0x10 stand for deleteEnable, magicIndicatorEnable,
 * mDataList, selectAllText and sizeText, held in registration slots 0 to 4. Bit 0x20 stands for
 * the view model itself and 0x40 for a full refresh. Each view update runs only when a bit it
 * reads from is set, so one changed observable touches only its own views.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.base.R;

import unnamed.BindingCommand;
import unnamed.BR;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;

public class VideoCacheDownloadLayoutBindingImpl extends VideoCacheDownloadLayoutBinding  {

    /**
     * Null because the layout includes no other binding layouts; it is passed to mapBindings
     * together with sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The mask view has no expressions, but it still needs slot 4 so the constructor can pass
        // it to the base class.
        sViewsWithIds.put(com.zaldaza.cloudclass.R.id.mask_view, 4);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public VideoCacheDownloadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into five slots, four tagged views plus the mask
        // view listed in sViewsWithIds, and the private constructor hands them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoCacheDownloadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used by updateRegistration (0 to 4), matching
        // the cases in onFieldChange. The array holds the root layout at 0, the indicator at 1,
        // the pager at 2, the bottom bar at 3 and the mask at 4.
        super(bindingComponent, root, 5
            , (com.zy.lss.live.widget.other.VideoCacheBottomView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; the root
        // gets the binding's own tag instead.
        this.bottomView.setTag(null);
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        this.magicIndicator.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their fixed setup even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags rather than OR-ing is enough, because 0x40 is part of every mask
        // tested in executeBindings and so covers all other bits.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; the read uses the same lock as
            // every writer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and the value is ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes executeBindings reread every getter of the new view model, which
            // re-registers slots 0 to 4 against the new instance's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. Each
        // case casts the object to the type stored in that slot and sets that slot's bit, and an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMagicIndicatorEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMDataList((androidx.databinding.ObservableArrayList<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark a bit dirty; other field ids return false
     * and cause no rebind.
     */
    private boolean onChangeViewModelDeleteEnable(androidx.databinding.ObservableBoolean ViewModelDeleteEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMagicIndicatorEnable(androidx.databinding.ObservableBoolean ViewModelMagicIndicatorEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDataList(androidx.databinding.ObservableArrayList<String> ViewModelMDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllText(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectAllText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeText(androidx.databinding.ObservableField<java.lang.String> ViewModelSizeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectAllTextGet = null;
        androidx.databinding.ObservableArrayList<String> viewModelMDataList = null;
        java.lang.String viewModelSizeTextGet = null;
        BindingCommand<Unit> viewModelOnDeleteClick = null;
        boolean viewModelDeleteEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectAllText = null;
        boolean viewModelMagicIndicatorEnableGet = false;
        com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelDeleteEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeText = null;
        BindingCommand<Unit> viewModelOnSelectAllClick = null;
        BindingCommand<java.lang.Integer> viewModelOnPageChangeConsumer = null;
        int ColorColor_4B7DFD = 0;
        androidx.databinding.ObservableBoolean viewModelMagicIndicatorEnable = null;
        int ColorColor_84878D = 0;

        // The two color resource ids are constants, but they are assigned only in passes that call
        // setAdapterOption, which uses the same 0x66 mask.
        if ((dirtyFlags & 0x66L) != 0) {


                // color resource ids, not resolved colors
                ColorColor_4B7DFD = R.color.color_4B7DFD;
                ColorColor_84878D = R.color.color_84878D;
        }
        // 0x7f is the union of all seven bits, so this block runs whenever anything is dirty; each
        // inner block rereads only the getters its own bits guard.
        if ((dirtyFlags & 0x7fL) != 0) {


            // When the view model is null, each local keeps its default (null or false), so the
            // bottom bar gets a disabled delete state and null commands.
            if ((dirtyFlags & 0x61L) != 0) {
                    viewModelDeleteEnable = null;
                if (viewModel != null) {
                    // read ViewModel.deleteEnable
                    viewModelDeleteEnable = viewModel.getDeleteEnable();
                }
                // Points slot 0 at the current deleteEnable, replacing any earlier observable
                // there. With null, the slot holds no listener, so no later change of that flag
                // triggers a rebind.
                updateRegistration(0, viewModelDeleteEnable);


                if (viewModelDeleteEnable != null) {
                    // read ViewModel.deleteEnable.get()
                    viewModelDeleteEnableGet = viewModelDeleteEnable.get();
                }
            }
            // The indicator enable flag and the title list both feed the single setAdapterOption
            // call, so a change in either rereads both.
            if ((dirtyFlags & 0x66L) != 0) {

                    viewModelMagicIndicatorEnable = null;
                    viewModelMDataList = null;
                if (viewModel != null) {
                    // read ViewModel.magicIndicatorEnable
                    viewModelMagicIndicatorEnable = viewModel.getMagicIndicatorEnable();
                    // read ViewModel.mDataList
                    viewModelMDataList = viewModel.getMDataList();
                }
                updateRegistration(1, viewModelMagicIndicatorEnable);
                updateRegistration(2, viewModelMDataList);


                if (viewModelMagicIndicatorEnable != null) {
                    // read ViewModel.magicIndicatorEnable.get()
                    viewModelMagicIndicatorEnableGet = viewModelMagicIndicatorEnable.get();
                }
            }
            // The click and page-change commands are not observables, so they are refreshed only
            // when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    viewModelOnSelectAllClick = null;
                    viewModelOnDeleteClick = null;
                    viewModelOnPageChangeConsumer = null;
                if (viewModel != null) {
                    // read ViewModel.onSelectAllClick
                    viewModelOnSelectAllClick = viewModel.getOnSelectAllClick();
                    // read ViewModel.onDeleteClick
                    viewModelOnDeleteClick = viewModel.getOnDeleteClick();
                    // read ViewModel.onPageChangeConsumer
                    viewModelOnPageChangeConsumer = viewModel.getOnPageChangeConsumer();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    viewModelSelectAllText = null;
                if (viewModel != null) {
                    // read ViewModel.selectAllText
                    viewModelSelectAllText = viewModel.getSelectAllText();
                }
                updateRegistration(3, viewModelSelectAllText);


                if (viewModelSelectAllText != null) {
                    // read ViewModel.selectAllText.get()
                    viewModelSelectAllTextGet = viewModelSelectAllText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    viewModelSizeText = null;
                if (viewModel != null) {
                    // read ViewModel.sizeText
                    viewModelSizeText = viewModel.getSizeText();
                }
                updateRegistration(4, viewModelSizeText);


                if (viewModelSizeText != null) {
                    // read ViewModel.sizeText.get()
                    viewModelSizeTextGet = viewModelSizeText.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x60L) != 0) {

            this.bottomView.setDeleteClickCommand(viewModelOnDeleteClick);
            this.bottomView.setSelectAllClickCommand(viewModelOnSelectAllClick);
            // Only the page-change consumer is bound on the pager; the other adapter arguments are
            // null.
            com.zy.lss.basehabit.binding.viewAdapter.viewPager2.ViewPager2AdapterKt.onScrollChangeCommand(this.viewPager, null, viewModelOnPageChangeConsumer, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.bottomView.setDeleteEnable(viewModelDeleteEnableGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.bottomView.setSelectAllText(viewModelSelectAllTextGet);
        }
        // Example: after only sizeText changes the flags are 0x10. Both 0x10 & 0x7f and 0x10 &
        // 0x70 are nonzero while every other mask gives zero, so only setSizeText runs.
        if ((dirtyFlags & 0x70L) != 0) {

            this.bottomView.setSizeText(viewModelSizeTextGet);
        }
        // Bit 0x40 is set only by invalidateAll, so these fixed settings apply on the first bind
        // and on each full refresh, but not on view model or field changes. The bottom bar gets a
        // click command with no handler, and user input on the pager is turned off, so the user
        // cannot swipe between pages.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapters.onClickCommand(this.bottomView, null, Boolean.TRUE, null);
            this.viewPager.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Binds the indicator to the title list and to viewPager, passing the two color
            // resource ids; it reruns whenever the titles, the enable flag or the view model
            // change.
            com.zy.lss.base.binding.magic.MagicIndicatorViewAdapterKt.setAdapterOption(this.magicIndicator, viewModelMDataList, null, true, null, null, null, null, null, null, null, this.viewPager, ColorColor_84878D, ColorColor_4B7DFD, null, ColorColor_4B7DFD, 13.0f, 3.0f, 1.5f, 2, null, null, 4.0f, true, viewModelMagicIndicatorEnableGet, null);
        }
    }
}
