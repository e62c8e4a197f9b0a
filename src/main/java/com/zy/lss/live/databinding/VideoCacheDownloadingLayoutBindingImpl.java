/*
 * Binds the download-management layout to a VideoCacheDownloadingViewModel. The layout has a top
 * control strip (a clickable view, a description, an icon and the strip itself), a flow-hint text,
 * a settings text and a swipe-capable RecyclerView. Six observable members of the view model are
 * registered under local slots 0 to 5. A change to one of them reaches onFieldChange, sets one bit
 * in mDirtyFlags and requests a rebind. Replacing the view model sets bit 0x40, and invalidateAll
 * sets bit 0x80. executeBindings takes the bits under the lock, re-reads only the values whose
 * masks match and applies them to the views. Every access to mDirtyFlags is synchronized on the
 * binding.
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
import unnamed.CacheVideoDownloadItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerViewBindingAdapter;
import kotlin.Unit;

public class VideoCacheDownloadingLayoutBindingImpl extends VideoCacheDownloadingLayoutBinding  {

    /**
     * Both are null, so no included layouts and no views mapped by id alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, taken from bindings[0].
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from bindings[5]. Its visibility follows showAllowFlowHint.
     */
    @NonNull
    public final android.widget.TextView flowHintView;
    /**
     * Taken from bindings[6]. It only receives the onSettingClick command.
     */
    @NonNull
    public final android.widget.TextView settingView;
    /**
     * Taken from bindings[7]. It gets the close command, the item decoration and the adapter.
     */
    @NonNull
    public final com.zy.lss.widget.swipe.recycleview.SwipeRecyclerViewSupport recyclerView;
    /**
     * One bit per entry of the flag mapping at the end of the class. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public VideoCacheDownloadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array with the tagged views. The slot indices are used
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoCacheDownloadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange. Slots 2, 4,
        // 3 and 1 fill the superclass fields controlView, controlDescView, controlImageView and
        // topControlLayout, in that order.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the lookup tag on each mapped view, including the four views held by the
        // superclass.
        this.controlView.setTag(null);
        this.controlDescView.setTag(null);
        this.controlImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flowHintView = (android.widget.TextView) bindings[5];
        this.flowHintView.setTag(null);
        this.settingView = (android.widget.TextView) bindings[6];
        this.settingView.setTag(null);
        this.recyclerView = (com.zy.lss.widget.swipe.recycleview.SwipeRecyclerViewSupport) bindings[7];
        this.recyclerView.setTag(null);
        this.topControlLayout.setTag(null);
        setRootTag(root);
        // Queues the first full pass so that the views are bound before any field changes.
        invalidateAll();
    }

    /**
     * Assigns 0x80, dropping any pending bits. Every mask in executeBindings contains 0x80, so one
     * pass rewrites every view; for example, 0x80 & 0xc8 = 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Any variable id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadingViewModel ViewModel) {
        // Stored before bit 0x40 is set, so the pass that follows reads the new view model. 0x40
        // appears in every read mask, so every value is re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each case matches the slot used by updateRegistration in executeBindings. An unmatched slot
     * returns false, and no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAllowFlowHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTopControlVis((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelControlImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelShowStartAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelControlDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<CacheVideoDownloadItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAllowFlowHint(androidx.databinding.ObservableBoolean ViewModelShowAllowFlowHint, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt.set reports its change as BR._all, which sets bit 0x2 for topControlVis.
     */
    private boolean onChangeViewModelTopControlVis(androidx.databinding.ObservableInt ViewModelTopControlVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A replaced drawable in controlImg sets bit 0x4, which re-reads and re-applies only the icon.
     */
    private boolean onChangeViewModelControlImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelControlImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStartAll(androidx.databinding.ObservableBoolean ViewModelShowStartAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelControlDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification from the list sets 0x20. Any other property id is ignored here.
     */
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<CacheVideoDownloadItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view-model values chosen by the dirty bits, then applies them under the same
     * masks. Each view therefore gets only the values read in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A notification raised during the pass sets fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or a field is null. For example,
        // topControlVis then stays 0, which View.setVisibility treats as VISIBLE.
        androidx.databinding.ObservableBoolean viewModelShowAllowFlowHint = null;
        boolean viewModelShowStartAllGet = false;
        ItemBinding<CacheVideoDownloadItemViewModel> viewModelItemBinding = null;
        com.zy.lss.live.ui.viewModel.cache.VideoCacheDownloadingViewModel viewModel = mViewModel;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<CacheVideoDownloadItemViewModel> viewModelItems = null;
        java.lang.String viewModelControlDescGet = null;
        int viewModelTopControlVisGet = 0;
        androidx.databinding.ObservableInt viewModelTopControlVis = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelControlDesc = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        androidx.databinding.ObservableBoolean viewModelShowStartAll = null;
        android.graphics.drawable.Drawable viewModelControlImgGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelControlImg = null;
        BindingCommand<Unit> viewModelOnControlClick = null;
        BindingCommand<Unit> viewModelCloseListener = null;
        BindingCommand<Unit> viewModelOnSettingClick = null;
        boolean viewModelShowAllowFlowHintGet = false;

        // 0xff is the union of all eight flags.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines showAllowFlowHint (0x1), the view model (0x40) and invalidate-all
            // (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAllowFlowHint
                        viewModelShowAllowFlowHint = viewModel.getShowAllowFlowHint();
                    }
                    // Moves the slot-0 listener onto the current field, so a field of a replaced
                    // view model stops notifying this binding. This runs even when the field is
                    // null.
                    updateRegistration(0, viewModelShowAllowFlowHint);


                    if (viewModelShowAllowFlowHint != null) {
                        // read viewModel.showAllowFlowHint.get()
                        viewModelShowAllowFlowHintGet = viewModelShowAllowFlowHint.get();
                    }
            }
            // 0xe0 combines items (0x20) with 0x40 and 0x80. itemBinding is read in the same block
            // so that setAdapter gets a matching pair.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(5, viewModelItems);
            }
            // The commands and the decoration are plain getters with no listener, so they are
            // re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onControlClick
                        viewModelOnControlClick = viewModel.getOnControlClick();
                        // read viewModel.closeListener
                        viewModelCloseListener = viewModel.getCloseListener();
                        // read viewModel.onSettingClick
                        viewModelOnSettingClick = viewModel.getOnSettingClick();
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration();
                    }
            }
            // 0xc2 combines topControlVis (0x2) with 0x40 and 0x80. The int value is passed
            // unchanged to setVisibility below.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topControlVis
                        viewModelTopControlVis = viewModel.getTopControlVis();
                    }
                    updateRegistration(1, viewModelTopControlVis);


                    if (viewModelTopControlVis != null) {
                        // read viewModel.topControlVis.get()
                        viewModelTopControlVisGet = viewModelTopControlVis.get();
                    }
            }
            // 0xc4 combines controlImg (0x4) with 0x40 and 0x80.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controlImg
                        viewModelControlImg = viewModel.getControlImg();
                    }
                    updateRegistration(2, viewModelControlImg);


                    if (viewModelControlImg != null) {
                        // read viewModel.controlImg.get()
                        viewModelControlImgGet = viewModelControlImg.get();
                    }
            }
            // 0xc8 combines showStartAll (0x8) with 0x40 and 0x80. This one value drives the
            // visibility of three views.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStartAll
                        viewModelShowStartAll = viewModel.getShowStartAll();
                    }
                    updateRegistration(3, viewModelShowStartAll);


                    if (viewModelShowStartAll != null) {
                        // read viewModel.showStartAll.get()
                        viewModelShowStartAllGet = viewModelShowStartAll.get();
                    }
            }
            // 0xd0 combines controlDesc (0x10) with 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controlDesc
                        viewModelControlDesc = viewModel.getControlDesc();
                    }
                    updateRegistration(4, viewModelControlDesc);


                    if (viewModelControlDesc != null) {
                        // read viewModel.controlDesc.get()
                        viewModelControlDescGet = viewModelControlDesc.get();
                    }
            }
        }
        // controlView, controlDescView and controlImageView share the single showStartAll flag, so
        // their visibility always changes together.
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapters.isVisible(this.controlView, viewModelShowStartAllGet);
            ViewBindingAdapters.isVisible(this.controlDescView, viewModelShowStartAllGet);
            ViewBindingAdapters.isVisible(this.controlImageView, viewModelShowStartAllGet);
        }
        // The click commands are set with null Boolean and Long arguments. A null view model
        // passes null commands.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapters.onClickCommand(this.controlView, viewModelOnControlClick, (java.lang.Boolean)null, (java.lang.Long)null);
            ViewBindingAdapters.onClickCommand(this.settingView, viewModelOnSettingClick, (java.lang.Boolean)null, (java.lang.Long)null);
            this.recyclerView.setCloseCommand(viewModelCloseListener);
            RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null description comes from a null view model or an empty field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlDescView, viewModelControlDescGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null drawable removes the icon from controlImageView.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.controlImageView, viewModelControlImgGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdapters.isVisible(this.flowHintView, viewModelShowAllowFlowHintGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Rebinds the list whenever items changes, the view model is replaced, or everything
            // is invalidated. The trailing nulls and 0 fill the remaining positional parameters.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The raw int from topControlVis goes straight to setVisibility, so the view model
            // must hold one of the View visibility constants.
            this.topControlLayout.setVisibility(viewModelTopControlVisGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showAllowFlowHint
        flag 1 (0x2L): viewModel.topControlVis
        flag 2 (0x4L): viewModel.controlImg
        flag 3 (0x8L): viewModel.showStartAll
        flag 4 (0x10L): viewModel.controlDesc
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
