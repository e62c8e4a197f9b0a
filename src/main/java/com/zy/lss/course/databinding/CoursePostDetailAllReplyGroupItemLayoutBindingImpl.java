/*
 * Binds a reply group row to a CoursePostDetailAllReplyGroupItemViewModel. The row has a title, a
 * RecyclerView of child replies and an empty-state layout. Four observables (title,
 * listVisibility, emptyReplyVisibility and items) each sit in their own local field, and each sets
 * its own dirty bit. In executeBindings, each bit re-reads and writes only the values that depend
 * on it. A new view model (0x10) re-reads everything. A full invalidate (0x20) does the same and
 * also resets the items animator. The item decoration is not observed, so it is re-read only in
 * those two cases.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;

import unnamed.BR;

@SuppressWarnings("unchecked")
public class CoursePostDetailAllReplyGroupItemLayoutBindingImpl extends CoursePostDetailAllReplyGroupItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // topDivider, mIvEmpty and mTvEmpty are found by id into slots 4 to 6; they carry no
        // bindings and are only passed up to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 4);
        sViewsWithIds.put(R.id.mIvEmpty, 5);
        sViewsWithIds.put(R.id.mTvEmpty, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRvReplies;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLayoutEmpty;

    public CoursePostDetailAllReplyGroupItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 is the root, 1 the title, 2 the replies list, 3 the empty
        // layout and 4 to 6 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CoursePostDetailAllReplyGroupItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Only tagged views have their tags cleared; the three views found by id are left alone.
        this.mTvTitle.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRvReplies = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mRvReplies.setTag(null);
        this.mLayoutEmpty = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mLayoutEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 and lies in every mask in executeBindings, so every read and
                // write runs, including the animator reset that only this bit triggers.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.post.CoursePostDetailAllReplyGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.post.CoursePostDetailAllReplyGroupItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is flag 4; it lies in every mask except the lone 0x20 check, so a new view
            // model refreshes all values but leaves the animator alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration calls: 0 title, 1 listVisibility, 2
        // emptyReplyVisibility, 3 items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyReplyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.post.CoursePostDetailReplyChildrenItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Each handler below accepts only BR._all and sets one bit, 0x1 to 0x8 in slot order;
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(androidx.databinding.ObservableInt ViewModelListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyReplyVisibility(androidx.databinding.ObservableInt ViewModelEmptyReplyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.post.CoursePostDetailReplyChildrenItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and zero under the lock, so a change that arrives mid-pass sets new bits
            // and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zy.lss.course.ui.viewModel.post.CoursePostDetailReplyChildrenItemViewModel> viewModelItemBinding = null;
        com.zy.lss.basehabit.widget.recycleView.itemDecoration.LinearItemDecoration viewModelItemDecoration = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.post.CoursePostDetailReplyChildrenItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelEmptyReplyVisibility = null;
        // Both visibilities default to 0, which is View.VISIBLE, when the view model or its
        // observable is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyReplyVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibility1 = 0;
        androidx.databinding.ObservableInt viewModelListVisibility = null;
        com.zy.lss.course.ui.viewModel.post.CoursePostDetailAllReplyGroupItemViewModel viewModel = mViewModel;

        // 0x3f is all six flags, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Title bit, view model or invalidate; for example, dirtyFlags 0x2 from listVisibility
            // gives 0x2 & 0x31 = 0, so the title is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0x38 covers the items bit, the view model and invalidate; itemBinding is read with
            // items because setAdapter needs both.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(3, viewModelItems);
            }
            // 0x32 covers the listVisibility bit, the view model and invalidate; the same
            // dirtyFlags 0x2 gives 0x2 & 0x32 = 0x2, so this branch runs.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        viewModelListVisibility = viewModel.getListVisibility();
                    }
                    updateRegistration(1, viewModelListVisibility);


                if (viewModelListVisibility != null) {
                    // read viewModel.listVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibility1 = viewModelListVisibility.get();
                }
            }
            // 0x34 covers the emptyReplyVisibility bit, the view model and invalidate.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyReplyVisibility
                        viewModelEmptyReplyVisibility = viewModel.getEmptyReplyVisibility();
                    }
                    updateRegistration(2, viewModelEmptyReplyVisibility);


                if (viewModelEmptyReplyVisibility != null) {
                    // read viewModel.emptyReplyVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyReplyVisibility = viewModelEmptyReplyVisibility.get();
                }
            }
            // The item decoration has no observable slot, so it is re-read only when the view
            // model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs on 0x20 alone, so it runs at construction and after each invalidateAll, but not
            // after setViewModel.
            unnamed.RecyclerBindings.setItemsAnimator(this.mRvReplies, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            unnamed.RecyclerViewBindingAdapter.setItemDecoration(this.mRvReplies, viewModelItemDecoration);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int from listVisibility is passed straight to setVisibility, so it must be one
            // of the View visibility constants.
            this.mRvReplies.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibility1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no view model both values are null; the trailing nulls and 0 leave the
            // adapter's other options unset.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.mRvReplies, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The empty-state layout's visibility is set separately from the list's, so the view
            // model decides whether they show together or one at a time.
            this.mLayoutEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyReplyVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.listVisibility
        flag 2 (0x4L): viewModel.emptyReplyVisibility
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
