/*
 * Drives the single-question detail screen from its view model. The submit TextView is shown or
 * hidden by an ObservableBoolean and runs the submit command on click. The ViewPager2 gets an
 * adapter built from the view model's item binding and observable item list. setViewModel, or a
 * notification from either observable, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears the bits and updates only the views whose inputs changed.
 * Local field id 0 is the submit-visibility observable and 1 is the item list, matching the
 * updateRegistration calls and the onFieldChange cases.
 */
package com.zy.lss.homework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.homework.ui.viewModel.homework.HomeworkSingleQuestionDetailViewModel;
import com.zy.lss.homework.ui.viewModel.homework.answer.HomeworkBaseAnswerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.Unit;

public class HomeworkSingleQuestionDetailLayoutBindingImpl extends HomeworkSingleQuestionDetailLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id alone; mapBindings locates all three bound views through their
        // binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // dirty bits: 0x1 submitBtnIsShow, 0x2 items, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public HomeworkSingleQuestionDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Three slots: the root at 0, the pager at 1 and the submit button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private HomeworkSingleQuestionDetailLayoutBindingImpl(DataBindingComponent bindingComponent,
                                                          View root, Object[] bindings) {
        // Two listener slots, one for each observable registered in executeBindings.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (ViewPager2) bindings[1]
        );
        // Clears the marker tags once each view has its slot in the array.
        this.submitButton.setTag(null);
        this.questionPager.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only 0x8, which every mask in executeBindings includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, signalling that the layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((HomeworkSingleQuestionDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeworkSingleQuestionDetailViewModel ViewModel) {
        // Bit 0x4 makes the next pass reread every view-model property, including the submit
        // command and item binding, which are not observable.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast follows from the registration order: slot 0 only ever receives the
                // submitBtnIsShow observable.
                return onChangeViewModelSubmitBtnIsShow((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelItems((DiffObservableArrayList<HomeworkBaseAnswerItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSubmitBtnIsShow(ObservableBoolean ViewModelSubmitBtnIsShow,
                                                     int fieldId) {
        // A notification with any other field id leaves the flags alone and returns false.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(DiffObservableArrayList<HomeworkBaseAnswerItemViewModel> ViewModelItems,
                                           int fieldId) {
        // Only BR.all marks items dirty. Any other notification id from the list schedules
        // no rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and then cleared under the lock, so updates that arrive during
            // the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the view model or its observable is null, so isVisible then receives
        // false.
        boolean viewModelSubmitBtnIsShowGet = false;
        BindingCommand<Unit> viewModelOnSubmitClick = null;
        HomeworkSingleQuestionDetailViewModel viewModel =
                mViewModel;
        ItemBinding viewModelItemBinding = null;
        DiffObservableArrayList viewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: toggling submitBtnIsShow gives flags 0x1, and 0x1 & 0xd is nonzero, so
            // visibility is reapplied. Meanwhile 0x1 & 0xc and 0x1 & 0xe are zero, so the click
            // command and the pager adapter are left as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.submitBtnIsShow
                ObservableBoolean viewModelSubmitBtnIsShow = (viewModel) != (null) ?
                        viewModel.getSubmitBtnIsShow() : null;

                updateRegistration(0, viewModelSubmitBtnIsShow);


                if (viewModelSubmitBtnIsShow != null) {
                    // read viewModel.submitBtnIsShow.get()
                    viewModelSubmitBtnIsShowGet = viewModelSubmitBtnIsShow.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.itemBinding
                viewModelItemBinding = (viewModel != null) ? viewModel.getItemBinding() : null;
                // read viewModel.items
                viewModelItems = (viewModel != null) ? viewModel.getItems() : null;

                // Observing the list registers slot 1, and passing null removes the old list's
                // listener.
                updateRegistration(1, viewModelItems);


            }
            if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.onSubmitClick
                    viewModelOnSubmitClick = viewModel.getOnSubmitClick();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapters.isVisible(this.submitButton, viewModelSubmitBtnIsShowGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.submitButton, viewModelOnSubmitClick, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingViewPager2Adapters.setAdapter(this.questionPager, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
