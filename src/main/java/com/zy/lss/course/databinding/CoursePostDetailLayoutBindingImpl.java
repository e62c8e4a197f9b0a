/*
 * Keeps the views of the post-detail screen in step with a CoursePostDetailViewModel. Each
 * observable the view model exposes is registered in one of eight local slots. A change in a slot
 * sets one bit of mDirtyFlags and asks for a rebind. executeBindings later clears the bits and
 * pushes only the affected values onto the input panel, the refresh layout and the list. Two
 * inverse listeners carry refresh and load status from the refresh layout back into the view
 * model, so those two values travel both ways.
 */
package com.zy.lss.course.databinding;

import kotlin.Unit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.repository.entity.CourseReplyCommentReqEntity;

import unnamed.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;

public class CoursePostDetailLayoutBindingImpl extends CoursePostDetailLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the nested scroll view needs an id of its own here; it is mapped to slot 4 of the
        // bindings array so mapBindings can place it there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.lss.course.R.id.mNestedScrollView, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The SmartRefreshLayout in slot 1: both inverse listeners read status from it, and the status
     * and command adapters in executeBindings write to it.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener loadStatusListener = new androidx.databinding.InverseBindingListener() {
        // Reads the load status from the refresh layout and writes it into viewModel.loadStatus;
        // when the view model or its loadStatus is null, the value read from the view is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.loadStatus.get()
            //         is viewModel.loadStatus.set(loadStatus)
            int loadStatus = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getLoadStatus(mboundView1);
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;
            // viewModel.loadStatus
            androidx.databinding.ObservableInt viewModelLoadStatus = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadStatus != null
            boolean viewModelLoadStatusJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoadStatus = viewModel.getLoadStatus();

                viewModelLoadStatusJavaLangObjectNull = (viewModelLoadStatus) != (null);
                if (viewModelLoadStatusJavaLangObjectNull) {
                    // If the value differs, this set notifies onChangeViewModelLoadStatus, which
                    // marks bit 0x40, so the next pass pushes the same status back onto the
                    // layout; an unchanged value notifies nothing.
                    viewModelLoadStatus.set(loadStatus);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener refreshStatusListener = new androidx.databinding.InverseBindingListener() {
        // Same two-way path as loadStatusListener, but for refreshStatus and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.refreshStatus.get()
            //         is viewModel.refreshStatus.set(refreshStatus)
            int refreshStatus = com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.getRefreshStatus(mboundView1);
            // viewModel.refreshStatus
            androidx.databinding.ObservableInt viewModelRefreshStatus = null;
            // viewModel.refreshStatus != null
            boolean viewModelRefreshStatusJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zy.lss.basehabit.widget.recycleView.viewmodel.BasePagingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRefreshStatus = viewModel.getRefreshStatus();

                viewModelRefreshStatusJavaLangObjectNull = (viewModelRefreshStatus) != (null);
                if (viewModelRefreshStatusJavaLangObjectNull) {
                    viewModelRefreshStatus.set(refreshStatus);
                }
            }
        }
    };
    // Dirty flag
    public  long mDirtyFlags = -1;

    public CoursePostDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-slot array with its views, slot 4
        // coming from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoursePostDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange; array slots
        // 3, 4 and 2 become the superclass's input panel, scroll view and list fields.
        super(bindingComponent, root, 8
            , (com.zy.lss.course.widget.inputPanel.CourseReplyInputPanel) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Once the views are found the mapping tags are no longer needed, so each bound view's tag
        // is reset to null; the root is handled by setRootTag.
        this.commentInputPanel.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass writes every value, because invalidateAll sets bit 9, which every mask in
        // executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any bits already pending; nothing is lost,
                // since 0x200 alone selects every block in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // Schedules a rebind instead of writing the views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as bit 8 from setViewModel or bit 9 from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding untouched and
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.post.CoursePostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.post.CoursePostDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every mask of executeBindings, so a new view model re-reads all
            // observables, commands and the item binding, and re-registers each slot against the
            // new objects.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings, so each
        // cast matches what was registered: 0 likeNum, 1 isLike, 2 refreshStatus, 3 replyNum, 4
        // enableRefresh, 5 enableLoadMore, 6 loadStatus, 7 items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelReplyNum((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelEnableRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLoadStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object>) object, fieldId);
        }
        // An unknown slot marks nothing and requests no rebind.
        return false;
    }
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        // Only whole-object changes (BR._all) mark the field dirty. Other field ids return false,
        // so no rebind is requested. The same rule applies to the handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableInt ViewModelRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyNum(androidx.databinding.ObservableInt ViewModelReplyNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableRefresh(androidx.databinding.ObservableBoolean ViewModelEnableRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(androidx.databinding.ObservableBoolean ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(androidx.databinding.ObservableInt ViewModelLoadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while the views
        // are being written sets a fresh bit and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below works with the same view model, even if
        // setViewModel runs meanwhile.
        com.zy.lss.course.ui.viewModel.post.CoursePostDetailViewModel viewModel = mViewModel;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object> viewModelItems = null;
        boolean viewModelEnableRefresh = false;
        int viewModelPreLoadOffset = 0;
        boolean viewModelEnableLoadMore = false;
        androidx.databinding.ObservableInt viewModelReplyNum = null;
        androidx.databinding.ObservableInt viewModelLoadStatus = null;
        int viewModelLoadStatusGet = 0;
        int viewModelRefreshStatusGet = 0;
        androidx.databinding.ObservableInt viewModelLikeNum = null;
        int viewModelReplyNumGet = 0;
        int viewModelLikeNumGet = 0;
        ItemBinding<java.lang.Object> viewModelItemBinding1 = null;
        BindingCommand<CourseReplyCommentReqEntity> viewModelOnSendClickJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean viewModelIsLike = null;
        androidx.databinding.ObservableBoolean viewModelEnableRefresh1 = null;
        BindingCommand<Unit> viewModelOnRefreshCommandJavaLangObjectNull = null;
        BindingCommand<Unit> viewModelOnReplyClickJavaLangObjectNull = null;
        boolean viewModelIsLike1Get = false;
        androidx.databinding.ObservableInt viewModelRefreshStatus1 = null;
        BindingCommand<Unit> viewModelOnLoadMoreCommandJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean viewModelEnableLoadMore1 = null;
        BindingCommand<Unit> viewModelOnLikeClickJavaLangObjectNull = null;

        // Each block runs when its own bit, bit 8 or bit 9 is set. Example: only likeNum changed,
        // so dirtyFlags is 0x1; 0x1 & 0x301 is non-zero and this block runs, while 0x1 & 0x302 is
        // 0 and the isLike block is skipped, so setLikeNum is the only panel write.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeNum
                    viewModelLikeNum = viewModel.getLikeNum();
                }
                // Registers even when the value is null; passing null drops the listener held in
                // slot 0, so an old likeNum stops causing rebinds.
                updateRegistration(0, viewModelLikeNum);


                // With a null view model or likeNum, the panel receives the default 0.
                if (viewModelLikeNum != null) {
                    // read viewModel.likeNum.get()
                    viewModelLikeNumGet = viewModelLikeNum.get();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLike
                    viewModelIsLike = viewModel.isLike();
                }
                updateRegistration(1, viewModelIsLike);


                if (viewModelIsLike != null) {
                    // read viewModel.isLike.get()
                    viewModelIsLike1Get = viewModelIsLike.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshStatus
                    viewModelRefreshStatus1 = viewModel.getRefreshStatus();
                }
                updateRegistration(2, viewModelRefreshStatus1);


                if (viewModelRefreshStatus1 != null) {
                    // read viewModel.refreshStatus.get()
                    viewModelRefreshStatusGet = viewModelRefreshStatus1.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.replyNum
                    viewModelReplyNum = viewModel.getReplyNum();
                }
                updateRegistration(3, viewModelReplyNum);


                if (viewModelReplyNum != null) {
                    // read viewModel.replyNum.get()
                    viewModelReplyNumGet = viewModelReplyNum.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatus = viewModel.getLoadStatus();
                }
                updateRegistration(6, viewModelLoadStatus);


                if (viewModelLoadStatus != null) {
                    // read viewModel.loadStatus.get()
                    viewModelLoadStatusGet = viewModelLoadStatus.get();
                }
        }

        // enableRefresh and enableLoadMore share one block because onLoadMoreCommand takes both; a
        // change to either (0x10 or 0x20) re-reads both, along with the load-more command and
        // preLoadOffset.
        if ((dirtyFlags & 0x330L) != 0) {



                // read viewModel != null ? viewModel.onLoadMoreCommand : null
                viewModelOnLoadMoreCommandJavaLangObjectNull = (viewModel != null) ? viewModel.getOnLoadMoreCommand() : null;


                // read viewModel != null ? viewModel.enableRefresh : null
                viewModelEnableRefresh1 = (viewModel != null) ? viewModel.getEnableRefresh() : null;


                // read viewModel != null ? viewModel.enableLoadMore : null
                viewModelEnableLoadMore1 = (viewModel != null) ? viewModel.getEnableLoadMore() : null;

            // preLoadOffset is a plain int with no registration, so a new value is picked up only
            // when this block runs for another reason.
            if (viewModel != null) {
                // read viewModel.preLoadOffset
                viewModelPreLoadOffset = viewModel.getPreLoadOffset();
            }
                updateRegistration(4, viewModelEnableRefresh1);
                updateRegistration(5, viewModelEnableLoadMore1);


                // read viewModel.enableRefresh.get()
                viewModelEnableRefresh = (viewModelEnableRefresh1 != null) ? viewModelEnableRefresh1.get() : false;
                // read viewModel.enableLoadMore.get()
                viewModelEnableLoadMore = (viewModelEnableLoadMore1 != null) ? viewModelEnableLoadMore1.get() : false;
        }
        // The four commands are not observed; they are re-read only when the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {



                // read viewModel != null ? viewModel.onReplyClick : null
                viewModelOnReplyClickJavaLangObjectNull = (viewModel != null) ? viewModel.getOnReplyClick() : null;
                // read viewModel != null ? viewModel.onSendClick : null
                viewModelOnSendClickJavaLangObjectNull = (viewModel != null) ? viewModel.getOnSendClick() : null;
                // read viewModel != null ? viewModel.onRefreshCommand : null
                viewModelOnRefreshCommandJavaLangObjectNull = (viewModel != null) ? viewModel.getOnRefreshCommand() : null;
                // read viewModel != null ? viewModel.onLikeClick : null
                viewModelOnLikeClickJavaLangObjectNull = (viewModel != null) ? viewModel.getOnLikeClick() : null;
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding1 = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // With items in slot 7, a BR._all notification from the list marks 0x80 and
                // re-runs setAdapter with the current item binding.
                updateRegistration(7, viewModelItems);
        }
        // Writes start only after every read, so all views get values from the same snapshot of
        // dirtyFlags.
        if ((dirtyFlags & 0x300L) != 0) {

            this.commentInputPanel.setLikeClick(viewModelOnLikeClickJavaLangObjectNull);
            this.commentInputPanel.setReplyClick(viewModelOnReplyClickJavaLangObjectNull);
            this.commentInputPanel.setSendClick(viewModelOnSendClickJavaLangObjectNull);
            // Hands refreshStatusListener to the adapter here, which opens the path from the
            // layout back into viewModel.refreshStatus.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onRefreshCommand(this.mboundView1, viewModelOnRefreshCommandJavaLangObjectNull, this.refreshStatusListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.commentInputPanel.setLikeNum(viewModelLikeNumGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.commentInputPanel.setLikeStatus(viewModelIsLike1Get);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.commentInputPanel.setReplyNum(viewModelReplyNumGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // With a null view model, both the item binding and the list passed here are null.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding1, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // These two calls push the view model's status onto the layout; the inverse listeners
            // carry the layout's own changes the other way.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setLoadStatus(this.mboundView1, viewModelLoadStatusGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.setRefreshStatus(this.mboundView1, viewModelRefreshStatusGet);
        }
        if ((dirtyFlags & 0x330L) != 0) {

            // Passes loadStatusListener for the reverse path of loadStatus, together with the
            // offset and both enable flags read in the 0x330 block.
            com.zy.lss.basehabit.binding.viewAdapter.smartrefresh.SmartRefreshAdapterKt.onLoadMoreCommand(this.mboundView1, viewModelOnLoadMoreCommandJavaLangObjectNull, viewModelPreLoadOffset, viewModelEnableRefresh, viewModelEnableLoadMore, Boolean.FALSE, this.loadStatusListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.likeNum
        flag 1 (0x2L): viewModel.isLike
        flag 2 (0x4L): viewModel.refreshStatus
        flag 3 (0x8L): viewModel.replyNum
        flag 4 (0x10L): viewModel.enableRefresh
        flag 5 (0x20L): viewModel.enableLoadMore
        flag 6 (0x40L): viewModel.loadStatus
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
