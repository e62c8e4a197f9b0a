/*
 * Binds a title row of the answer sheet to a HomeworkAnswerSheetTitleItemViewModel, setting
 * topicTypeText from a plain topicType getter and topicCountText from the observable topicCount
 * field. Three flag bits drive it: 0x1 for a topicCount change, 0x2 for a new view model and 0x4
 * for invalidateAll. executeBindings takes and clears them and updates only the texts whose masks
 * match.
 */
package com.zy.lss.homework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.HomeworkAnswerSheetTitleItemViewModel;

public class HomeworkAnswerSheetTitleItemBindingImpl extends HomeworkAnswerSheetTitleItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view here is reached by id alone; every slot comes from a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView topicCountText;

    public HomeworkAnswerSheetTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root layout, 1 is topicTypeText and 2 is
        // topicCountText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeworkAnswerSheetTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, topicCount, registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicCountText = (android.widget.TextView) bindings[2];
        this.topicCountText.setTag(null);
        this.topicTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x6, so both texts are refreshed on the next
                // pass.
                mDirtyFlags = 0x4L;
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
            setViewModel((HomeworkAnswerSheetTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeworkAnswerSheetTitleItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model refreshes both texts, since 0x2 is in both 0x6 and 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopicCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopicCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicCount, int fieldId) {
        // Sets flag 0, which refreshes topicCountText only; topicTypeText keeps its text because
        // 0x1 is not in 0x6.
        if (fieldId == BR.all) {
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
            // Copying and clearing under the lock lets a change that arrives during the update
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopicCountGet = null;
        java.lang.String viewModelTopicType = null;
        HomeworkAnswerSheetTitleItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicCount = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // topicType is not observed, so it is read again only for a new view model or
            // invalidateAll (0x6). Example: dirtyFlags 0x1 skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicType
                        viewModelTopicType = viewModel.getTopicType();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicCount
                        viewModelTopicCount = viewModel.getTopicCount();
                    }
                    // Keeps the listener on the current topicCount field, which is what routes its
                    // changes to onFieldChange case 0; with a null view model the registration is
                    // dropped.
                    updateRegistration(0, viewModelTopicCount);


                    if (viewModelTopicCount != null) {
                        // read viewModel.topicCount.get()
                        viewModelTopicCountGet = viewModelTopicCount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicCountText, viewModelTopicCountGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model both texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTypeText, viewModelTopicType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topicCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
