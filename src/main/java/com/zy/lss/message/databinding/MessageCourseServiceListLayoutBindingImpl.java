/*
 * Maps the list layout's three views and binds them to a MessageCourseServiceListViewModel. It
 * pushes the item list with its item binding, the item decoration, the refresh and load-more
 * commands, three on/off switches and a preload offset, and the refresh and load status ints. It
 * also binds the two statuses the other way: two InverseBindingListeners, handed to the refresh
 * layout's adapters, read the layout's current status and write it into the view model's
 * ObservableInts. Pending work sits in mDirtyFlags, one bit per source per its flag mapping.
 * Setters and observable callbacks set bits under the lock, and executeBindings takes them and
 * updates only the affected views.
 */
package com.zy.lss.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.zy.lss.message.ui.viewmodel.MessageCourseServiceListViewModel;
import com.zy.lss.message.ui.viewmodel.item.MessageCourseServiceItemViewModel;

import unnamed.BindingCommand;
import unnamed.BR;
import kotlin.Unit;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerBindings;
import unnamed.RecyclerViewBindingAdapter;

public class MessageCourseServiceListLayoutBindingImpl extends MessageCourseServiceListLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no includes and no id-only views, mapBindings locates every view by its binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Given to onLoadMoreCommand below. onChange copies the layout's load status into
   * viewModel.loadStatus and does nothing when the view model or the field is null. That set comes
   * back as local id 4, bit 0x10, which pushes the value to the layout again. ObservableInt.set
   * notifies only when the value differs, so writing back the layout's own status does not loop.
   */
  public InverseBindingListener loadStatusInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.loadStatus.get()
        //         is viewModel.loadStatus.set((int) loadStatus)
        int loadStatus = SmartRefreshAdapterKt.getLoadStatus(smartRefreshLayout);
        // localize variables for thread safety
        // viewModel
        MessageCourseServiceListViewModel viewModel = mViewModel;
        // viewModel.loadStatus
        ObservableInt viewModelLoadStatus = null;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.loadStatus != null
        boolean viewModelLoadStatusNotNull = false;

        // Uses a local copy of mViewModel so a concurrent setViewModel cannot change it between
        // the check and the set.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModelLoadStatus = viewModel.getLoadStatus();

            viewModelLoadStatusNotNull = (viewModelLoadStatus) != (null);
            if (viewModelLoadStatusNotNull) {

                viewModelLoadStatus.set(((int) (loadStatus)));
            }
        }
    }
  };
  /**
   * Given to onRefreshCommand below. It mirrors the load listener for refresh status, which
   * returns as local id 0 and bit 0x1.
   */
  public InverseBindingListener refreshStatusInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.refreshStatus.get()
        //         is viewModel.refreshStatus.set((int) refreshStatus)
        int refreshStatus = SmartRefreshAdapterKt.getRefreshStatus(smartRefreshLayout);
        // localize variables for thread safety
        // viewModel
        MessageCourseServiceListViewModel viewModel = mViewModel;
        // viewModel.refreshStatus
        ObservableInt viewModelRefreshStatus = null;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.refreshStatus != null
        boolean viewModelRefreshStatusNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModelRefreshStatus = viewModel.getRefreshStatus();

            viewModelRefreshStatusNotNull = (viewModelRefreshStatus) != (null);
            if (viewModelRefreshStatusNotNull) {

                viewModelRefreshStatus.set(((int) (refreshStatus)));
            }
        }
    }
  };

  public MessageCourseServiceListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views by tag index: 0 is the root ConstraintLayout, 1 the SmartRefreshLayout and 2 the
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MessageCourseServiceListLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Six registration ids: 0 refreshStatus, 1 enableShowNoMore, 2 enableRefresh, 3
    // enableLoadMore, 4 loadStatus and 5 items.
    super(bindingComponent, root, 6
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    // The super constructor has already stored recyclerView and smartRefreshLayout; their binding
    // tags are cleared here now that mapBindings is done.
    this.recyclerView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 0x80 (flag 7), which every mask contains (0xe0, 0xc0, 0xce, 0xc1, 0xd0). It
        // is also the only bit that runs the fixed-size and item-animator setup.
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
    if (BR.viewModel == variableId) {
      setViewModel((MessageCourseServiceListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MessageCourseServiceListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is in every mask except the lone 0x80 test, so a new view model rebinds all data
      // but does not repeat the fixed-size and animator setup.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration index listed at the constructor; returning true requests a
    // rebind.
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
        return onChangeViewModelItems((DiffObservableArrayList<MessageCourseServiceItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshStatus(ObservableInt ViewModelRefreshStatus, int fieldId) {
    // ObservableInt and ObservableBoolean notify with BR._all, so each set ORs in that field's
    // single bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnableShowNoMore(ObservableBoolean ViewModelEnableShowNoMore, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnableRefresh(ObservableBoolean ViewModelEnableRefresh, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnableLoadMore(ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadStatus(ObservableInt ViewModelLoadStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Changes to the item list arrive as local id 5 and set 0x20, which selects only the adapter
   * block (mask 0xe0).
   */
  private boolean onChangeViewModelItems(DiffObservableArrayList<MessageCourseServiceItemViewModel> ViewModelItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears under the lock so changes that arrive mid-pass set new bits and trigger
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt viewModelRefreshStatus = null;
    ObservableBoolean viewModelEnableShowNoMore = null;
    boolean viewModelEnableShowNoMoreGet = false;
    ObservableBoolean viewModelEnableRefresh = null;
    boolean viewModelEnableRefreshGet = false;
    ItemBinding<MessageCourseServiceItemViewModel> viewModelItemBinding = null;
    BindingCommand<Unit> viewModelOnLoadMoreCommand = null;
    int viewModelRefreshStatusGet = 0;
    DiffObservableArrayList<MessageCourseServiceItemViewModel> viewModelItems = null;
    BindingCommand<Unit> viewModelOnRefreshCommand = null;
    int viewModelLoadStatusGet = 0;
    boolean viewModelEnableLoadMoreGet = false;
    int viewModelPreLoadOffset = 0;
    MessageCourseServiceListViewModel viewModel = mViewModel;
    ObservableBoolean viewModelEnableLoadMore = null;
    ObservableInt viewModelLoadStatus = null;
    RecyclerView.ItemDecoration viewModelItemDecoration = null;

    if ((dirtyFlags & 0xffL) != 0) {
      // 0xe0 covers items, viewModel and full invalidation. itemBinding is read alongside items
      // because both go into one setAdapter call.
      if ((dirtyFlags & 0xe0L) != 0) {
        if (viewModel != null) {
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.getItemBinding();
          // read viewModel.items
          viewModelItems = viewModel.getItems();
        }
        // A null list removes the old list's listener, so a discarded view model's list stops
        // causing rebinds.
        updateRegistration(5, viewModelItems);
      }
      // The refresh command and the decoration are plain getters, so only a new view model or full
      // invalidation (0xc0) re-reads them.
      if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
        // read viewModel.onRefreshCommand
        viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
        // read viewModel.itemDecoration
        viewModelItemDecoration = viewModel.getItemDecoration();
      }
      // 0xce = 0x80 + 0x40 + 0x8 + 0x4 + 0x2. Example: enableRefresh flips, dirty = 0x4, and this
      // block re-reads all three switches, the load-more command and the offset, because one
      // adapter call takes them all.
      if ((dirtyFlags & 0xceL) != 0) {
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
        // All three switches are re-registered together so that each one's later changes keep
        // arriving through onFieldChange.
        updateRegistration(1, viewModelEnableShowNoMore);
        updateRegistration(2, viewModelEnableRefresh);
        updateRegistration(3, viewModelEnableLoadMore);

        // Switches whose field is null stay false.
        if(viewModelEnableShowNoMore != null) {
            // read viewModel.enableShowNoMore.get()
            viewModelEnableShowNoMoreGet = viewModelEnableShowNoMore.get();
        }
        if(viewModelEnableRefresh != null) {
            // read viewModel.enableRefresh.get()
            viewModelEnableRefreshGet = viewModelEnableRefresh.get();
        }
        if(viewModelEnableLoadMore != null) {
            // read viewModel.enableLoadMore.get()
            viewModelEnableLoadMoreGet = viewModelEnableLoadMore.get();
        }
      }
      // 0xc1 adds refreshStatus changes to viewModel and invalidation; the status defaults to 0
      // when the view model or field is null.
      if ((dirtyFlags & 0xc1L) != 0) {
        if (viewModel != null) {
          // read viewModel.refreshStatus
          viewModelRefreshStatus = viewModel.getRefreshStatus();
        }
        updateRegistration(0, viewModelRefreshStatus);
        if(viewModelRefreshStatus != null) {
            // read viewModel.refreshStatus.get()
            viewModelRefreshStatusGet = viewModelRefreshStatus.get();
        }
      }
      // 0xd0 = 0x80 + 0x40 + 0x10, covering loadStatus changes.
      if ((dirtyFlags & 0xd0L) != 0) {
        if (viewModel != null) {
          // read viewModel.loadStatus
          viewModelLoadStatus = viewModel.getLoadStatus();
        }
        updateRegistration(4, viewModelLoadStatus);
        if(viewModelLoadStatus != null) {
            // read viewModel.loadStatus.get()
            viewModelLoadStatusGet = viewModelLoadStatus.get();
        }
      }
    }
    // Runs only after invalidateAll, since no other path sets 0x80.
    if ((dirtyFlags & 0x80L) != 0) {
      RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
      RecyclerBindings.setItemsAnimator(this.recyclerView, null);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      RecyclerViewBindingAdapter.setItemDecoration(this.recyclerView, viewModelItemDecoration);
      // Passes refreshStatusInverseListener together with the command so the layout can report
      // refresh status back into the view model.
      SmartRefreshAdapterKt.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, refreshStatusInverseListener);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // Rebuilds the adapter whenever the list, the item binding or the view model changes.
      LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      SmartRefreshAdapterKt.setLoadStatus(this.smartRefreshLayout, viewModelLoadStatusGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      // Pushes the value most recently read from viewModel.refreshStatus, including any value
      // written there by the inverse listener.
      SmartRefreshAdapterKt.setRefreshStatus(this.smartRefreshLayout, viewModelRefreshStatusGet);
    }
    if ((dirtyFlags & 0xceL) != 0) {
      // Passes the command, preload offset, the three switches and loadStatusInverseListener in
      // one call, so a change to any switch re-applies all of them.
      SmartRefreshAdapterKt.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand, viewModelPreLoadOffset, viewModelEnableRefreshGet, viewModelEnableLoadMoreGet, viewModelEnableShowNoMoreGet, loadStatusInverseListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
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
}
