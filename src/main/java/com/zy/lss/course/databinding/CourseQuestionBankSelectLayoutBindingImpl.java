/*
 * Binds a CourseQuestionBankSelectViewModel to a screen with a back image, a title text, a
 * RecyclerView of items and an overlay view. mDirtyFlags uses bit 0x1 for titleText, 0x2 for the
 * items list, 0x4 for the view model reference and 0x8 for a full refresh. setViewModel and the
 * two change callbacks only set bits and request a rebind. executeBindings then reads only the
 * values those bits call for, re-registers listeners on titleText (id 0) and items (id 1), and
 * updates the views. The item animator and the overlay margin are set only on a full refresh.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerBindings;
import unnamed.ClickCommandHelper;
import unnamed.ViewBindingAdapters;

public class CourseQuestionBankSelectLayoutBindingImpl extends CourseQuestionBankSelectLayoutBinding {

    /**
     * R.id.mTvLabel is mapped to slot 5, so mapBindings also finds that view by its id even though
     * no expression binds it; it becomes labelText.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvLabel, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;

    public CourseQuestionBankSelectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 root, 1 overlay, 2 back image, 3 title, 4 list, 5 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseQuestionBankSelectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, titleText and items, registered under ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.overlayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every write mask, and it is the only bit that selects the
                // animator and overlay block. That block therefore runs on this full refresh and
                // never on a later view model change.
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
            setViewModel((com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectViewModel ViewModel) {
        // Bit 0x4 is part of masks 0xd, 0xc and 0xe, so a new view model rereads the title, back
        // command, item binding and items. It does not rerun the 0x8-only block.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ids as registered in executeBindings: 0 titleText, 1 items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * List change callbacks report fieldId BR._all, so any add, remove or replace on items marks
     * bit 0x2 and the adapter is set again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectItemViewModel> ViewModelItems, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change made during the pass sets
        // fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        BindingCommand viewModelBackOnClickJavaLangObjectBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectViewModel viewModel = mViewModel;
        ItemBinding<com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is titleText 0x1, the view model 0x4 and full refresh 0x8. For example, after
            // titleText.set the flags are 0x1, so only this read and the title setText run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Runs even when the field is null, so the old field's listener is dropped
                    // when the view model changes.
                    updateRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // backOnClick is not observable, so it is reread only for a new view model or a full
            // refresh (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        viewModelBackOnClickJavaLangObjectBackOnClick = viewModel.getBackOnClick();
                    }
            }
            // 0xe is items 0x2 plus 0x4 and 0x8. itemBinding is read together with items, so the
            // adapter always gets both from the same view model.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Runs even when the list is null, so a new view model's list replaces the old
                    // registration under id 1.
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelBackOnClickJavaLangObjectBackOnClick, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full-refresh pass: the list gets a null animator and the overlay is
            // passed to marginTopWithStatusBar.
            RecyclerBindings.setItemsAnimator(this.mboundView4, null);
            ClickCommandHelper.marginTopWithStatusBar(this.overlayView, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a new view model, a list change or a full refresh; a change to the title
            // alone does not set the adapter again.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.mboundView4, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
