/*
 * Binds a transcript screen's views to a view model. The views are a circular progress view, a
 * progress label, total and error counts, and three clickable texts. Setting the view model, or a
 * change in one of its four observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and re-reads only the values
 * whose masks match. It re-registers listeners on the observables it read and pushes the values
 * into the views.
 */
package com.zy.lss.homework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.homework.R;

import unnamed.BindingAdapters;
import unnamed.BR;

public class HomeworkTranscriptLayoutBindingImpl extends HomeworkTranscriptLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIndexById;
    static {
        includedLayouts = null;
        // Maps four view ids to slots 8 to 11 of the array that mapBindings fills. Those views are
        // only passed to the superclass and none of them is bound to data here.
        viewIndexById = new android.util.SparseIntArray();
        viewIndexById.put(R.id.mTvLabel, 8);
        viewIndexById.put(R.id.mTvAccuracy, 9);
        viewIndexById.put(R.id.mTvLabelAllNum, 10);
        viewIndexById.put(R.id.mTvLabelErrorNum, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView allNumText;
    @NonNull
    public final android.widget.TextView errorNumText;
    @NonNull
    public final android.widget.TextView doAgainText;
    @NonNull
    public final android.widget.TextView errorAnalysisText;

    public HomeworkTranscriptLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the slot array that mapBindings fills, so every index the private
        // constructor reads (0 to 11) must fit within it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIndexById));
    }
    private HomeworkTranscriptLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 tells the superclass how many observables this binding can watch. It matches the local
        // field ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.zy.lss.base.widget.progress.CircleProgressView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Once a bound view is held by a field, its tag is cleared, which drops the marker
        // mapBindings used to locate it.
        this.progressView.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allNumText = (android.widget.TextView) bindings[3];
        this.allNumText.setTag(null);
        this.errorNumText = (android.widget.TextView) bindings[4];
        this.errorNumText.setTag(null);
        this.doAgainText = (android.widget.TextView) bindings[5];
        this.doAgainText.setTag(null);
        this.errorAnalysisText = (android.widget.TextView) bindings[7];
        this.errorAnalysisText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 alone is enough because every mask in
                // executeBindings includes it, so every value is re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an observable listener, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted. For any other id nothing is stored, and false
        // tells the caller this binding does not own that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.homework.ui.viewModel.homework.HomeworkTranscriptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.homework.ui.viewModel.homework.HomeworkTranscriptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x10. A new view model, or null, therefore
            // refreshes all views and moves all four listener registrations to the new
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is progress,
        // 1 is all, 2 is progressText and 3 is error. Returning true makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelAll((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableFloat ViewModelProgress, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Any other field id is ignored and no
        // rebind follows; the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAll(androidx.databinding.ObservableField<java.lang.String> ViewModelAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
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
            // Flags are read and zeroed under the lock. A change that arrives while views are
            // being updated then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: progress becomes
        // 0.0f, texts become null and click commands become null.
        float viewModelProgressGet = 0.0f;
        com.zy.lss.homework.ui.viewModel.homework.HomeworkTranscriptViewModel viewModel = mViewModel;
        java.lang.String viewModelAllGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelError = null;
        java.lang.String viewModelError1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressText = null;
        androidx.databinding.ObservableFloat viewModelProgress = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnAllAnalysisClickGet = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnDoAgainClickGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAll = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnErrorAnalysisClickGet = null;
        java.lang.String viewModelProgressTextGet = null;

        // 0x3f covers all six flag bits, and each mask below pairs one value's bit with 0x10 and
        // 0x20. For example, if only progress changed the flags are 0x1. Then 0x31 matches, while
        // 0x30, 0x32, 0x34 and 0x38 all give 0, so only the progress view is read and written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Registering on every pass, even with null, points slot 0's listener at the
                    // current observable, so later changes to it set bit 0x1.
                    updateRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            // The three click commands have no observable and no bit of their own. They are
            // re-read only for a new view model or a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDoAgainClick
                        viewModelOnDoAgainClickGet = viewModel.getOnDoAgainClick();
                        // read viewModel.onAllAnalysisClick
                        viewModelOnAllAnalysisClickGet = viewModel.getOnAllAnalysisClick();
                        // read viewModel.onErrorAnalysisClick
                        viewModelOnErrorAnalysisClickGet = viewModel.getOnErrorAnalysisClick();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.all
                        viewModelAll = viewModel.getAll();
                    }
                    updateRegistration(1, viewModelAll);


                    if (viewModelAll != null) {
                        // read viewModel.all.get()
                        viewModelAllGet = viewModelAll.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.getProgressText();
                    }
                    updateRegistration(2, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.get()
                        viewModelProgressTextGet = viewModelProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateRegistration(3, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelError1 = viewModelError.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that decided whether
        // its value was read. A default left unread therefore never overwrites a view.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressView.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFifth, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // textSixth gets the full-analysis command, doAgainText the do-again command and
            // errorAnalysisText the error-analysis command.
            unnamed.ViewBindingAdapters.onClickCommand(this.textSixth, viewModelOnAllAnalysisClickGet, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.doAgainText, viewModelOnDoAgainClickGet, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.errorAnalysisText, viewModelOnErrorAnalysisClickGet, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allNumText, viewModelAllGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorNumText, viewModelError1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.all
        flag 2 (0x4L): viewModel.progressText
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
