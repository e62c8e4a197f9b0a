/*
 * Binds a VideoMaterialListViewModel to the material list screen: a close button, a RecyclerView
 * of items inside a SmartRefreshLayout, and a title. Setting the view model, or a change in one of
 * its six observed fields, sets a bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose inputs changed. Two inverse
 * listeners carry refresh and load status from the refresh layout back into the view model's
 * ObservableInt fields, so status moves in both directions. The bit layout is listed in the flag
 * mapping at the end of the class.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt;
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel;
import com.zy.lss.live.R;
import com.zy.lss.live.ui.viewModel.fragment.material.VideoMaterialListItemViewModel;
import com.zy.lss.live.ui.viewModel.fragment.material.VideoMaterialListViewModel;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerBindings;
import unnamed.RecyclerViewBindingAdapter;
import kotlin.Unit;

public class VideoMaterialListFragmentBindingImpl extends VideoMaterialListFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // tv_title and mConstraintLayout are not bound to any expression in executeBindings, so they
    // are found by id and put at slots 4 and 5 of the bindings array, where the constructor reads
    // them as the title TextView and the ConstraintLayout.
    viewIds.put(R.id.tv_title, 4);
    viewIds.put(R.id.mConstraintLayout, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout6;

  /**
   * Close button taken from slot 1; its click is wired to viewModel.hideFragmentClick whenever the
   * view model is replaced or everything is invalidated.
   */
  @NonNull
  public final ImageView closeView;

  // Inverse Binding Event Handlers
  public InverseBindingListener loadStatusListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.loadStatus
      int callbackArg_0 = SmartRefreshAdapterKt.getLoadStatus(refreshLayout);
      // localize variables for thread safety
      // viewModel.loadStatus != null
      boolean viewModelLoadStatusJavaLangObjectNull = false;
      // viewModel
      BasePagingViewModel viewModel = mViewModel;
      // viewModel.loadStatus
      ObservableInt viewModelLoadStatus = null;

      viewModelLoadStatusJavaLangObjectNull = (viewModel) != (null);
      if (viewModelLoadStatusJavaLangObjectNull) {
        viewModelLoadStatus = viewModel.getLoadStatus();

        viewModelLoadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
        if (viewModelLoadStatusJavaLangObjectNull) {
          viewModelLoadStatus.set(((int) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern as loadStatusListener, but for refreshStatus; it is handed to
   * SmartRefreshAdapterKt.onRefreshCommand in executeBindings.
   */
  public InverseBindingListener refreshStatusListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.refreshStatus
      int callbackArg_0 = SmartRefreshAdapterKt.getRefreshStatus(refreshLayout);
      // localize variables for thread safety
      // viewModel.refreshStatus != null
      boolean viewModelRefreshStatusJavaLangObjectNull = false;
      // viewModel
      BasePagingViewModel viewModel = mViewModel;
      // viewModel.refreshStatus
      ObservableInt viewModelRefreshStatus = null;

      viewModelRefreshStatusJavaLangObjectNull = (viewModel) != (null);
      if (viewModelRefreshStatusJavaLangObjectNull) {
        viewModelRefreshStatus = viewModel.getRefreshStatus();

        viewModelRefreshStatusJavaLangObjectNull = (viewModelRefreshStatus) != (null);
        if (viewModelRefreshStatusJavaLangObjectNull) {
          viewModelRefreshStatus.set(((int) (callbackArg_0)));
        }
      }
    }
  };
  // End Inverse Binding Event Handlers

  public VideoMaterialListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the number of view slots, indices 0 to 5, that mapBindings fills from the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
  }

  private VideoMaterialListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5, 3, 2 and 4 become the superclass view fields; the second 6 is the local field
    // count, matching the six observable slots 0 to 5 handled in onFieldChange.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each view's tag is cleared once the view is held in a field.
    this.rootLayout6.setTag(null);
    this.closeView = (android.widget.ImageView) bindings[1];
    this.closeView.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the initial all-ones dirtyFlags with 0x80, so the first pass binds
    // everything, including the one-time RecyclerView setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is contained in every mask tested in executeBindings (0xe0, 0xc0, 0xce, 0xc1, 0xd0
      // and 0x80 itself), so a full invalidation re-reads every value and updates every view.
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.viewModel returns false and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((com.zy.lss.live.ui.viewModel.fragment.material.VideoMaterialListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.fragment.material.VideoMaterialListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 marks the view model itself as replaced; every mask except the 0x80-only block
      // contains it, so a new view model re-reads all fields and moves the observer registrations
      // onto its observables.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 refreshStatus, 1
    // enableShowNoMore, 2 enableRefresh, 3 enableLoadMore, 4 loadStatus, 5 items. Returning true
    // tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRefreshStatus((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelEnableShowNoMore((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelEnableRefresh((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelEnableLoadMore((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelLoadStatus((ObservableInt) object, fieldId);
      case 5 :
        return onChangeViewModelItems((DiffObservableArrayList<VideoMaterialListItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelRefreshStatus(ObservableInt ViewModelRefreshStatus, int fieldId) {
    // Only a change reported as BR.ALL marks the field dirty; any other property id is ignored and
    // returns false. The five handlers below follow the same rule with their own bit.
    if (fieldId == BR.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEnableShowNoMore(ObservableBoolean ViewModelEnableShowNoMore, int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEnableRefresh(ObservableBoolean ViewModelEnableRefresh, int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEnableLoadMore(ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadStatus(ObservableInt ViewModelLoadStatus, int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelItems(DiffObservableArrayList<VideoMaterialListItemViewModel> ViewModelItems, int fieldId) {
    if (fieldId == BR.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and zeroed under the lock, so a change arriving during this pass sets
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VideoMaterialListViewModel viewModel = mViewModel;
    // variables for the observable field values
    BindingCommand<Unit> viewModelOnRefreshCommand = null;
    BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
    int viewModelPreLoadOffset = 0;
    boolean viewModelEnableShowNoMoreGet = false;
    boolean viewModelEnableRefreshGet = false;
    int viewModelLoadStatusGet = 0;
    int viewModelRefreshStatusGet = 0;
    ItemBinding<VideoMaterialListItemViewModel> viewModelItemBinding = null;
    DiffObservableArrayList<VideoMaterialListItemViewModel> viewModelItems = null;
    boolean viewModelEnableLoadMoreGet = false;
    boolean viewModelIsNotEmpty = false;
    BindingCommand<Unit> viewModelHideFragmentClick = null;
    RecyclerView.ItemDecoration viewModelItemDecoration = null;

    // 0xff covers all eight flags; when none is set, nothing is read, and the view updates below
    // are skipped too.
    if ((dirtyFlags & 0xffL) != 0) {
        // Items and the item binding are re-read when items (0x20) change, the view model (0x40)
        // is replaced, or everything (0x80) is invalidated.
        if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.getItemBinding();
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
            // Slot 5 is registered even when the list is null, which drops observation of a
            // previous list. A null list counts as size 0, so with no view model the recycler is
            // hidden, while a list of 3 items gives true.
            updateRegistration(5, viewModelItems);
            // read viewModel.items.count > 0
            viewModelIsNotEmpty = (viewModelItems != null ? viewModelItems.size() : 0) > 0;
        }
        // The commands and the item decoration are not observable fields, so they are re-read only
        // when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
            // read viewModel.onRefreshCommand
            viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
            // read viewModel.hideFragmentClick
            viewModelHideFragmentClick = viewModel.getHideFragmentClick();
            // read viewModel.itemDecoration
            viewModelItemDecoration = viewModel.getItemDecoration();
        }
        // 0xce combines the three enable flags (0x2, 0x4, 0x8) with 0x40 and 0x80. A change in any
        // one of them re-reads all five load-more inputs, because they all go into one adapter
        // call.
        if ((dirtyFlags & 0xceL) != 0) {
            ObservableBoolean viewModelEnableShowNoMore = null;
            ObservableBoolean viewModelEnableRefresh = null;
            ObservableBoolean viewModelEnableLoadMore = null;
            if (viewModel != null) {
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                // read viewModel.enableShowNoMore
                viewModelEnableShowNoMore = viewModel.getEnableShowNoMore();
                // read viewModel.enableRefresh
                viewModelEnableRefresh = viewModel.getEnableRefresh();
                // read viewModel.enableLoadMore
                viewModelEnableLoadMore = viewModel.getEnableLoadMore();
                // read viewModel.preLoadOffset
                viewModelPreLoadOffset = viewModel.getPreLoadOffset();
            }
            // Each enable flag is observed in its own slot; a null field reads as false.
            updateRegistration(1, viewModelEnableShowNoMore);
            updateRegistration(2, viewModelEnableRefresh);
            updateRegistration(3, viewModelEnableLoadMore);
            viewModelEnableShowNoMoreGet = viewModelEnableShowNoMore != null ? viewModelEnableShowNoMore.get() : false;
            viewModelEnableRefreshGet = viewModelEnableRefresh != null ? viewModelEnableRefresh.get() : false;
            viewModelEnableLoadMoreGet = viewModelEnableLoadMore != null ? viewModelEnableLoadMore.get() : false;
        }
        // Refresh status rebinds on 0x1 and load status on 0x10, each together with 0x40 and 0x80;
        // a missing field leaves the value at 0.
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableInt viewModelRefreshStatus = null;
            if (viewModel != null) {
                // read viewModel.refreshStatus
                viewModelRefreshStatus = viewModel.getRefreshStatus();
            }
            updateRegistration(0, viewModelRefreshStatus);
            if (viewModelRefreshStatus != null) {
                // read viewModel.refreshStatus.get()
                viewModelRefreshStatusGet = viewModelRefreshStatus.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableInt viewModelLoadStatus = null;
            if (viewModel != null) {
                // read viewModel.loadStatus
                viewModelLoadStatus = viewModel.getLoadStatus();
            }
            updateRegistration(4, viewModelLoadStatus);
            if (viewModelLoadStatus != null) {
                // read viewModel.loadStatus.get()
                viewModelLoadStatusGet = viewModelLoadStatus.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xc0L) != 0) {
        // The click handler, the item decoration, and the refresh command with
        // refreshStatusListener share mask 0xc0, so they are rebound together when the view model
        // changes.
        ViewBindingAdapters.onClickCommand(this.closeView, viewModelHideFragmentClick, null, null);
        RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
        SmartRefreshAdapterKt.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand, refreshStatusListener);
    }
    // Bit 0x80 is set only by invalidateAll, so fixed size and the null item animator are applied
    // on a full invalidation and not on each data change.
    if ((dirtyFlags & 0x80L) != 0) {
        RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
        RecyclerBindings.setItemsAnimator(this.recyclerView, null);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // Visibility and the adapter share mask 0xe0. An items change (0x20) therefore both
        // refreshes the list and re-checks whether it is empty.
        ViewBindingAdapters.isVisible(this.recyclerView, viewModelIsNotEmpty);
        LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        SmartRefreshAdapterKt.setLoadStatus(this.refreshLayout, viewModelLoadStatusGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        SmartRefreshAdapterKt.setRefreshStatus(this.refreshLayout, viewModelRefreshStatusGet);
    }
    if ((dirtyFlags & 0xceL) != 0) {
        // Load-more setup takes the command, the preload offset, the three enable flags and
        // loadStatusListener in one call, which is why mask 0xce groups those flags.
        SmartRefreshAdapterKt.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, viewModelEnableShowNoMoreGet, loadStatusListener);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.refreshStatus
      flag 1 (0x2L): viewModel.enableShowNoMore
      flag 2 (0x4L): viewModel.enableRefresh
      flag 3 (0x8L): viewModel.enableLoadMore
      flag 4 (0x10L): viewModel.loadStatus
      flag 5 (0x20L): viewModel.items
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
  //end
}
