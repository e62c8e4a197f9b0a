/*
 * Keeps the answer-analysis screen in step with its view model. It drives the pager's adapter,
 * page position and scroll callbacks, and the three text views' text, enabled states and click
 * commands. A dirty mask records what changed: bits 0x1 to 0x10 follow the five observables, 0x20
 * a new view model and 0x40 a full invalidation. setViewModel and the onChange handlers only set
 * bits and request a rebind. executeBindings later copies and clears the mask, re-reads only what
 * the set bits require, moves listeners to the observables it read, and updates just the affected
 * views.
 */
package com.zy.lss.homework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.basehabit.binding.viewAdapter.viewPager2.ViewPager2AdapterKt;
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.homework.R;
import com.zy.lss.homework.ui.viewModel.homework.HomeworkAnswerAnalysisViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.CourseAnswerChildViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.PageScrollEvent;
import kotlin.Unit;

public class HomeworkAnswerAnalysisLayoutBindingImpl extends HomeworkAnswerAnalysisLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bottomLayout is located by its resource id and stored at index 5 of the bindings array,
        // which the private constructor reads back as bindings[5].
        sViewsWithIds.put(R.id.bottomLayout, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public HomeworkAnswerAnalysisLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views: index 0 the root layout, 1 the pager, 2 to 4 the
        // three text views, 5 the bottom layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeworkAnswerAnalysisLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching updateRegistration ids 0 to 4 in executeBindings and the
        // cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.viewPager.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties this binding to the root view, so a later lookup of the binding for that
        // root returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even though no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any other pending bits, which does no harm: every mask tested
                // in executeBindings includes 0x40, so this one bit makes every block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by an observable since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false. A wrong
        // object type for viewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.homework.ui.viewModel.homework.HomeworkAnswerAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.homework.ui.viewModel.homework.HomeworkAnswerAnalysisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so a new model makes all observables and
            // commands be read afresh. Each listener slot is then moved to the new model's
            // observable, or cleared if there is none.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable notifies. localFieldId is the slot given to
        // updateRegistration, so 0 to 4 here, and other slots return false. A true result from a
        // helper means a bit was set, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPreviousBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNumObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((DiffObservableArrayList<CourseAnswerChildViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentItem((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextBtnEnable(androidx.databinding.ObservableBoolean ViewModelNextBtnEnable, int fieldId) {
        // Only the BR.all field id counts as a change; any other id leaves the mask alone and
        // returns false. The four handlers below follow the same rule for their own bits.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousBtnEnable(androidx.databinding.ObservableBoolean ViewModelPreviousBtnEnable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumObs(androidx.databinding.ObservableField<java.lang.String> ViewModelNumObs, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(DiffObservableArrayList<CourseAnswerChildViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentItem(androidx.databinding.ObservableInt ViewModelCurrentItem, int fieldId) {
        if (fieldId == BR.all) {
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
        // The mask is copied and cleared under the lock. A notification that arrives while the
        // views are being updated therefore sets a fresh bit and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNextBtnEnableGet = false;
        // Read once into a local so the whole pass works against a single model reference.
        HomeworkAnswerAnalysisViewModel viewModel = mViewModel;
        boolean viewModelPreviousBtnEnableGet = false;
        BindingCommand<PageScrollEvent> viewModelOnPageScrollStateChangedGetViewModelOnPageScrollStateChangedGet = null;
        java.lang.String viewModelNumObsGet = null;
        ItemBinding viewModelItemBinding = null;
        int viewModelCurrentItemGet = 0;
        androidx.databinding.ObservableBoolean viewModelNextBtnEnable = null;
        BindingCommand<Unit> viewModelOnPreviousClickGetViewModelOnPreviousClickGet = null;
        BindingCommand<Unit> viewModelOnNumClickGetViewModelOnNumClickGet = null;
        androidx.databinding.ObservableBoolean viewModelPreviousBtnEnable = null;
        BindingCommand<Unit> viewModelOnNextClickGetViewModelOnNextClickGet = null;
        DiffObservableArrayList<CourseAnswerChildViewModel> viewModelItems = null;
        BindingCommand<java.lang.Integer> viewModelOnPageSelectedGetViewModelOnPageSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumObs = null;
        androidx.databinding.ObservableInt viewModelCurrentItem = null;

        // When the mask is empty, every later block is skipped too, since each of their masks lies
        // within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The five commands have no observable behind them, so they are only re-read when the
            // model or everything changes. If viewModel is null, every local keeps its default:
            // null commands, items and text, false for both booleans, and 0 for the current item.
            // The buttons are then disabled, the number text is cleared, and 0 is passed as the
            // current item.
            if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                    // read viewModel.onNumClick
                viewModelOnNumClickGetViewModelOnNumClickGet = viewModel.getOnNumClick();
                    // read viewModel.onPreviousClick
                viewModelOnPreviousClickGetViewModelOnPreviousClickGet = viewModel.getOnPreviousClick();
                    // read viewModel.onNextClick
                viewModelOnNextClickGetViewModelOnNextClickGet = viewModel.getOnNextClick();
                    // read viewModel.onPageScrollStateChanged
                viewModelOnPageScrollStateChangedGetViewModelOnPageScrollStateChangedGet = viewModel.getOnPageScrollStateChanged();
                    // read viewModel.onPageSelected
                viewModelOnPageSelectedGetViewModelOnPageSelectedGet = viewModel.getOnPageSelected();
            }
            // itemBinding shares the items mask 0x68, so it is refreshed together with items and
            // the adapter call that takes both.
            if (((dirtyFlags & 0x68L) != 0) && (viewModel != null)) {
                    // read viewModel.itemBinding
                viewModelItemBinding = viewModel.getItemBinding();
            }
            if (((dirtyFlags & 0x61L) != 0) && (viewModel != null)) {
                    // read viewModel.nextBtnEnable
                viewModelNextBtnEnable = viewModel.getNextBtnEnable();
            }
            if (((dirtyFlags & 0x68L) != 0) && (viewModel != null)) {
                    // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
            if (((dirtyFlags & 0x62L) != 0) && (viewModel != null)) {
                    // read viewModel.previousBtnEnable
                viewModelPreviousBtnEnable = viewModel.getPreviousBtnEnable();
            }
            if (((dirtyFlags & 0x64L) != 0) && (viewModel != null)) {
                    // read viewModel.numObs
                viewModelNumObs = viewModel.getNumObs();
            }
            if (((dirtyFlags & 0x70L) != 0) && (viewModel != null)) {
                    // read viewModel.currentItem
                viewModelCurrentItem = viewModel.getCurrentItem();
            }


            // Worked example: when only nextBtnEnable notifies, the mask is 0x1. 0x61 & 0x1 is
            // nonzero, so this block re-reads the flag and the final block updates mboundView4's
            // enabled state. 0x62, 0x64, 0x68, 0x70 and 0x60 all give zero, so those views are
            // untouched.
            if ((dirtyFlags & 0x61L) != 0) {
                // Each pass moves the listener in slot 0 to the observable the current model
                // holds, or removes it when that is null.
                updateRegistration(0, viewModelNextBtnEnable);
                if (viewModelNextBtnEnable != null) {
                        // read viewModel.nextBtnEnable.get()
                    viewModelNextBtnEnableGet = viewModelNextBtnEnable.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                updateRegistration(1, viewModelPreviousBtnEnable);
                if (viewModelPreviousBtnEnable != null) {
                        // read viewModel.previousBtnEnable.get()
                    viewModelPreviousBtnEnableGet = viewModelPreviousBtnEnable.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                updateRegistration(2, viewModelNumObs);
                if (viewModelNumObs != null) {
                        // read viewModel.numObs.get()
                    viewModelNumObsGet = viewModelNumObs.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // items is only registered for change callbacks here; its contents are not read in
                // this method but handed to the adapter below.
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                updateRegistration(4, viewModelCurrentItem);
                if (viewModelCurrentItem != null) {
                        // read viewModel.currentItem.get()
                    viewModelCurrentItemGet = viewModelCurrentItem.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // The adapter is re-applied whenever the list, the item binding or the model changes,
            // as all three share the 0x68 mask.
            BindingViewPager2Adapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // These commands are rebound only under 0x60, that is for a new model or a full
            // invalidation. A command replaced inside the same model is not picked up until then.
            ViewPager2AdapterKt.onScrollChangeCommand(this.viewPager, null, viewModelOnPageSelectedGetViewModelOnPageSelectedGet, viewModelOnPageScrollStateChangedGetViewModelOnPageScrollStateChangedGet);
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnPreviousClickGetViewModelOnPreviousClickGet, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelOnNumClickGetViewModelOnNumClickGet, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelOnNextClickGetViewModelOnNextClickGet, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The page position follows currentItem; with no model or no observable, 0 is passed.
            ViewPager2AdapterKt.setCurrent(this.viewPager, viewModelCurrentItemGet, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView2 carries the previous command and is enabled from previousBtnEnable;
            // mboundView4 below does the same for next with nextBtnEnable.
            this.mboundView2.setEnabled(viewModelPreviousBtnEnableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView3 shows numObs and also carries the onNumClick command bound above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNumObsGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setEnabled(viewModelNextBtnEnableGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextBtnEnable
        flag 1 (0x2L): viewModel.previousBtnEnable
        flag 2 (0x4L): viewModel.numObs
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.currentItem
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
