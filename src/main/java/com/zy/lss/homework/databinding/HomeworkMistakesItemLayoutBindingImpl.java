/*
 * Keeps one mistake-list row in step with its HomeworkMistakesItemViewModel through a bit set of
 * dirty flags. setViewModel and the five observable-change callbacks only set bits under the
 * object lock and request a rebind. executeBindings later snapshots and clears those bits, reads
 * only the view-model members whose masks are hit, re-registers listeners on the observable
 * fields, and writes the matching views. Bit 5 (model replaced) and bit 6 (everything) are part of
 * every mask, so either refreshes the whole row, while one observable change refreshes just its
 * own view.
 */
package com.zy.lss.homework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.SwipeBindingAdapters;
import kotlin.Unit;

public class HomeworkMistakesItemLayoutBindingImpl extends HomeworkMistakesItemLayoutBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id lookups.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.time; it and mboundView0, the click target for onItemClick, are the bound
     * views that have no public field.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * mapBindings collects the tagged views of the inflated tree into an array of 8 slots, which
     * the private constructor unpacks by index.
     */
    public HomeworkMistakesItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeworkMistakesItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the SwipeLayout and slot 2 the ConstraintLayout used as the clickable item;
        // the 5 tells the base class how many observable fields it may register (slots 0 to 4 in
        // onFieldChange).
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (com.zy.lss.widget.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag is cleared once its view is captured; setRootTag then records this binding on
        // the root view.
        this.deleteView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeLayout.setTag(null);
        this.contentText.setTag(null);
        this.totalNumText.setTag(null);
        this.errorNumText.setTag(null);
        this.topicTypeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set, leaving all text null and both click commands null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes 0x40,
                // for example 0x40 & 0x61 is nonzero, so totalNumText is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags; the lock matches the writers, so a
        // bit set from another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesItemViewModel ViewModel) {
        // Stored before bit 5 is set so the next executeBindings reads the new model; since bit 5
        // is in every mask, the whole row rebinds and each observable slot is re-registered on the
        // new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // totalNum, 1 errorNum, 2 time, 3 closeSwipe, 4 topicType.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorNum((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCloseSwipe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTopicType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalNum, int fieldId) {
        // Only whole-object notifications (BR._all) mark the flag; any other fieldId returns false
        // and leaves the view as it is. The four handlers below follow the same rule for their own
        // bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorNum(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelErrorNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseSwipe(androidx.databinding.ObservableBoolean ViewModelCloseSwipe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicType(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicType, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets a fresh bit
            // and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTotalNumGet = null;
        android.text.SpannableString androidxDatabindingViewDataBindingSafeUnboxViewModelErrorNumGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTimeGet = null;
        boolean viewModelCloseSwipeGet = false;
        java.lang.String viewModelMistakesEntityQuestionContent = null;
        com.zy.lss.homework.repository.entity.HomeworkMistakesEntity viewModelMistakesEntity = null;
        java.lang.String viewModelTopicTypeGet = null;
        // Every local starts null or false, so a null model yields null text, null commands and a
        // false close flag rather than an exception.
        com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalNum = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelErrorNum = null;
        BindingCommand<Unit> viewModelOnItemSwipeDelete = null;
        BindingCommand<Unit> viewModelOnItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        androidx.databinding.ObservableBoolean viewModelCloseSwipe = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicType = null;

        // 0x7f covers all seven bits; when none is set nothing is read and every write block below
        // is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: totalNum notifies, onChangeViewModelTotalNum sets 0x1, so only this block
            // (0x61) and the totalNumText write run; errorNum, time, closeSwipe and topicType are
            // not read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalNum
                        viewModelTotalNum = viewModel.getTotalNum();
                    }
                    // Runs even when the field is null, keeping slot 0 tied to the current model's
                    // field, or to nothing when there is none.
                    updateRegistration(0, viewModelTotalNum);


                    if (viewModelTotalNum != null) {
                        // read viewModel.totalNum.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTotalNumGet = viewModelTotalNum.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorNum
                        viewModelErrorNum = viewModel.getErrorNum();
                    }
                    updateRegistration(1, viewModelErrorNum);


                    if (viewModelErrorNum != null) {
                        // read viewModel.errorNum.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelErrorNumGet = viewModelErrorNum.get();
                    }
            }
            // These members have no registration, so they are re-read only when the model is
            // replaced or everything is invalidated (bits 5 and 6); changing them on the same
            // model does not refresh the row.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onItemSwipeDelete
                        viewModelOnItemSwipeDelete = viewModel.getOnItemSwipeDelete();
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.getOnItemClick();
                        // read viewModel.mistakesEntity
                        viewModelMistakesEntity = viewModel.getMistakesEntity();
                    }


                    if (viewModelMistakesEntity != null) {
                        // read viewModel.mistakesEntity.questionContent
                        viewModelMistakesEntityQuestionContent = viewModelMistakesEntity.getQuestionContent();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeSwipe
                        viewModelCloseSwipe = viewModel.getCloseSwipe();
                    }
                    updateRegistration(3, viewModelCloseSwipe);


                    if (viewModelCloseSwipe != null) {
                        // read viewModel.closeSwipe.get()
                        viewModelCloseSwipeGet = viewModelCloseSwipe.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicType
                        viewModelTopicType = viewModel.getTopicType();
                    }
                    updateRegistration(4, viewModelTopicType);


                    if (viewModelTopicType != null) {
                        // read viewModel.topicType.get()
                        viewModelTopicTypeGet = viewModelTopicType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null model both commands are null, and that null is what the adapter receives
            // for the delete view and the row container.
            unnamed.ViewBindingAdapters.onClickCommand(this.deleteView, viewModelOnItemSwipeDelete, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnItemClick, null, null);
            TextViewBindingAdapter.setText(this.contentText, viewModelMistakesEntityQuestionContent);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs on a closeSwipe notification or a model change, passing the unwrapped boolean,
            // which is false when the model or its field is null.
            SwipeBindingAdapters.closeCurrentSwipe(this.swipeLayout, viewModelCloseSwipeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.totalNumText, androidxDatabindingViewDataBindingSafeUnboxViewModelTotalNumGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.errorNumText, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorNumGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.topicTypeText, viewModelTopicTypeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The time text changes only on bit 2, on a model change or on a full invalidation.
            TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelTimeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalNum
        flag 1 (0x2L): viewModel.errorNum
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.closeSwipe
        flag 4 (0x10L): viewModel.topicType
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all
    flag mapping end*/
}
