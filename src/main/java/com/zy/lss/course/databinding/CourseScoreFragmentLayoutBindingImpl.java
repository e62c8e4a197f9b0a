/*
 * Drives the score fragment's views from a CourseScoreFragmentViewModel and writes edits in the
 * evaluation box back to the model. The observable fields evaluation, submitEnable and scoreItems
 * are registered as local fields 0 to 2. Their change callbacks, setViewModel and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads just the model values each bit guards, and applies them to the
 * views. Plain getters such as isLivePage, inputHeight or submitClick are read only when the model
 * is replaced or everything is invalidated.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.BindingCommand;
import unnamed.ClickCommandHelper;
import unnamed.CourseScoreViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerBindings;
import unnamed.ViewBindingAdapters;

public class CourseScoreFragmentLayoutBindingImpl extends CourseScoreFragmentLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Submit text view: its enabled state follows submitEnable, its visibility follows isLivePage,
     * and its clicks run submitClick.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Image view whose clicks run hideFragment; its visibility follows the same isLivePage value.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    // writes the edited text back into viewModel.evaluation
    public InverseBindingListener evaluationChangeListener = new InverseBindingListener() {
        // Runs on each text change once executeBindings installs the watcher. When the model or
        // its evaluation field is null, the edit is dropped. Setting the field fires local field 0
        // and a rebind of the text; the library's setText skips identical text, which ends that
        // round trip.
        @Override
        public void onChange() {
            java.lang.String viewModelEvaluationGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(evaluationEdit);
            // viewModel
            com.zy.lss.course.ui.viewModel.score.CourseScoreFragmentViewModel viewModel = CourseScoreFragmentLayoutBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.evaluation
            androidx.databinding.ObservableField<java.lang.String> viewModelEvaluation = null;
            // viewModel.evaluation != null
            boolean viewModelEvaluationJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEvaluation = viewModel.getEvaluation();

                viewModelEvaluationJavaLangObjectNull = (viewModelEvaluation) != (null);
                if (viewModelEvaluationJavaLangObjectNull) {




                    viewModelEvaluation.set(((java.lang.String) (viewModelEvaluationGet)));
                }
            }
        }
    };

    /**
     * Collects six views from the tagged layout: 0 root, 1 submit text, 2 tipView, 3 image, 4
     * scoreList, 5 evaluationEdit, as the casts below use them.
     */
    public CourseScoreFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseScoreFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: evaluation, submitEnable and scoreItems, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.zy.lss.base.widget.edittext.ScrollEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.evaluationEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.scoreList.setTag(null);
        this.tipView.setTag(null);
        // Tags the root with this binding so the library can hand it back for that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, mDirtyFlags is non-zero, so
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings includes it (0x1f, 0x18,
                // 0x19, 0x1a, 0x1c). A full invalidate therefore re-reads every value and also
                // reinstalls the text watcher and the animator setting.
                mDirtyFlags = 0x10L;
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
            // Any other variable id returns false so the caller knows it was not handled here.
            if (BR.viewModel == variableId) {
                setViewModel((com.zy.lss.course.ui.viewModel.score.CourseScoreFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.score.CourseScoreFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every model-reading mask, so a new model re-reads all its values and
            // moves the three field registrations onto its observables.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 evaluation,
        // 1 submitEnable, 2 scoreItems.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEvaluation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelScoreItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<CourseScoreViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEvaluation(androidx.databinding.ObservableField<java.lang.String> ViewModelEvaluation, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true makes the
        // library request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnable(androidx.databinding.ObservableBoolean ViewModelSubmitEnable, int fieldId) {
        // Same rule with bit 0x2, which re-reads submitEnable and reapplies only the submit view's
        // enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<CourseScoreViewModel> ViewModelScoreItems, int fieldId) {
        // Same rule with bit 0x4, which re-reads the list and its item binding and resets the list
        // adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change arriving while views are being updated
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInputHeight = 0;
        java.lang.String viewModelEvaluationGet = null;
        ItemBinding<CourseScoreViewModel> viewModelScoreItemBinding = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<CourseScoreViewModel> viewModelScoreItems = null;
        boolean viewModelSubmitEnableGet = false;
        com.zy.lss.course.ui.viewModel.score.CourseScoreFragmentViewModel viewModel = this.viewModel;
        boolean viewModelIsLivePage = false;
        BindingCommand viewModelHideFragment = null;
        BindingCommand viewModelSubmitClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEvaluation = null;
        androidx.databinding.ObservableBoolean viewModelSubmitEnable = null;

        // With no bit in 0x1f set, every local keeps its default and no view branch below runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 means the model was replaced or all was invalidated. These values are not
            // observed, so later changes to them appear only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputHeight
                        viewModelInputHeight = viewModel.getInputHeight();
                        // read viewModel.isLivePage
                        viewModelIsLivePage = viewModel.isLivePage();
                        // read viewModel.hideFragment
                        viewModelHideFragment = viewModel.getHideFragment();
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.getSubmitClick();
                    }
            }


            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.evaluation
                        viewModelEvaluation = viewModel.getEvaluation();
                    }
                    // Points local field 0 at the current evaluation field and drops the listener
                    // on any previous one; with a null model this passes null and nothing is
                    // observed.
                    updateRegistration(0, viewModelEvaluation);


                    if (viewModelEvaluation != null) {
                        // read viewModel.evaluation.get()
                        viewModelEvaluationGet = viewModelEvaluation.get();
                    }
            }


            // Example: when submitEnable flips, only 0x2 is set. 0x2 & 0x1a is non-zero while the
            // 0x18, 0x19 and 0x1c masks miss, so only setEnabled runs below.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.submitEnable
                        viewModelSubmitEnable = viewModel.getSubmitEnable();
                    }
                    updateRegistration(1, viewModelSubmitEnable);


                    if (viewModelSubmitEnable != null) {
                        // read viewModel.submitEnable.get()
                        viewModelSubmitEnableGet = viewModelSubmitEnable.get();
                    }
            }


            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scoreItemBinding
                        viewModelScoreItemBinding = viewModel.getScoreItemBinding();
                        // read viewModel.scoreItems
                        viewModelScoreItems = viewModel.getScoreItems();
                    }
                    // scoreItems is observed but scoreItemBinding is not; a new item binding takes
                    // effect only when the model changes, the list changes or all is invalidated.
                    updateRegistration(2, viewModelScoreItems);
            }
        }
        // A null model or a null evaluation field puts null text here.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluationEdit, viewModelEvaluationGet);
        }
        // Runs only on a full invalidate, so the watcher feeding evaluationChangeListener is
        // installed once per full bind, not on every text change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.evaluationEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, evaluationChangeListener);
            RecyclerBindings.setItemsAnimator(this.scoreList, null);
        }
        // With a null model, these receive inputHeight 0, isLivePage false and null commands.
        if ((dirtyFlags & 0x18L) != 0) {

            ClickCommandHelper.setViewWidth(this.evaluationEdit, null, viewModelInputHeight);
            ViewBindingAdapters.isVisible(this.mboundView1, viewModelIsLivePage);
            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelSubmitClick, null, null);
            ViewBindingAdapters.isVisible(this.mboundView3, viewModelIsLivePage);
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelHideFragment, null, null);
            ViewBindingAdapters.isVisible(this.tipView, viewModelIsLivePage);
        }
        // A null model or a null submitEnable field leaves the submit view disabled.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setEnabled(viewModelSubmitEnableGet);
        }
        // Item binding and list come from the same 0x1c read; both are null when no model is set.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.scoreList, viewModelScoreItemBinding, viewModelScoreItems, null, null, null, null, null, null, null, null, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.evaluation
        flag 1 (0x2L): viewModel.submitEnable
        flag 2 (0x4L): viewModel.scoreItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
