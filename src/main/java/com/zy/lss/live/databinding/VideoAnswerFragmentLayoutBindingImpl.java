/*
 * Binds a VideoAnswerViewModel to the answer layout's views and keeps them in step with the view
 * model's observable properties. Each observed property, the view model itself and a full-pass
 * marker each own one bit in mDirtyFlags (bits 0–13). setViewModel, invalidateAll and the onChange
 * handlers only set bits and ask for a rebind. executeBindings then takes and clears the bits
 * under the lock, re-reads only the properties whose masks match, re-registers their listeners via
 * updateRegistration with local ids 0–11, and writes the results to the views. onFieldChange
 * carries listener callbacks back in, turning a local id into its bit.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.live.R;
import com.zy.lss.live.ui.viewModel.interact.VideoAnswerViewModel;

import unnamed.AnswerSheetItem;
import unnamed.BR;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.SpanBindingAdapters;
import unnamed.ViewBindingAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.Unit;

public class VideoAnswerFragmentLayoutBindingImpl extends VideoAnswerFragmentLayoutBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 12–14 here. Slots 0–11 are the
        // bound views, so the bindings array needs 15 entries in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.tv_right_title, 13);
        sViewsWithIds.put(R.id.tv_answer_title, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Slot 11, the submit TextView: its text, enabled state, visibility and click command all come
     * from the view model.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Slot 8, shows the right-answer text.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * Slot 9, shows the user's own answer with the span list applied.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills a 15-slot array from the layout's tags
     * and the sViewsWithIds table. The private constructor then casts each slot to its view type.
     */
    public VideoAnswerFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VideoAnswerFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of observed local fields, matching ids 0–11 used by updateRegistration
        // and onFieldChange. The slot order passed to super must match the parent constructor's
        // parameter order, or the casts put views in the wrong fields or fail.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.textTitle.setTag(null);
        this.rootLayout.setTag(null);
        this.textContent.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.textAnswer.setTag(null);
        this.textResult.setTag(null);
        this.textAction.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Starts with a full pass: invalidateAll overwrites the all-ones initial flags with bit 13
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 13 (0x2000) is present in every mask tested by executeBindings, so the next pass
        // reads every property and updates every view, including the setHasFixedSize step that
        // only this bit triggers.
        synchronized(this) {
            mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view is stale; only executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel is the only variable of this layout; for any other id the method returns
        // false and stores nothing. Passing a value of another type with BR.viewModel throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoAnswerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 (0x1000) is in every read mask, so a new view model is re-read in full and
            // listeners move from the old observables to the new ones. A null view model leaves
            // every value null or false.
            mDirtyFlags |= 0x1000L;
        }
        // Tells callbacks registered on this binding that its viewModel property changed, before
        // scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case n maps to
        // bit 1<<n. An unknown id returns false and schedules nothing, and the cast for each case
        // must match the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswerDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMineAnswerSpan((androidx.databinding.ObservableArrayList<com.zy.lss.base.binding.SpanBean>) object, fieldId);
            case 3 :
                return onChangeViewModelCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAnswer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRightAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEnableSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMineAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowAnswerDescription((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelAnswerType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<unnamed.AnswerSheetItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerDescription, int fieldId) {
        // Only a whole-value notification (BR._all) sets bit 0 (0x1) and returns true, so the base
        // class schedules a rebind; any other fieldId is ignored. The handlers below follow the
        // same rule, each with its own bit from the flag map.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares mask 0x3104 with mineAnswer (0x100) in executeBindings, so a change to either
     * re-reads both and re-applies setSpans.
     */
    private boolean onChangeViewModelMineAnswerSpan(androidx.databinding.ObservableArrayList<com.zy.lss.base.binding.SpanBean> ViewModelMineAnswerSpan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDown(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 controls the visibility of five views at once in executeBindings.
     */
    private boolean onChangeViewModelShowAnswer(androidx.databinding.ObservableBoolean ViewModelShowAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelRightAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSubmit(androidx.databinding.ObservableBoolean ViewModelEnableSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelMineAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAnswerDescription(androidx.databinding.ObservableBoolean ViewModelShowAnswerDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerType(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shares mask 0x3800 with itemBinding, which is read but never registered. A new
     * itemBinding therefore reaches the RecyclerView only when items changes, the view model is
     * replaced or a full pass runs.
     */
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<unnamed.AnswerSheetItem> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerDescription = null;
        java.lang.String viewModelAnswerDescriptionGet = null;
        BindingCommand<Unit> viewModelDismissClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitButtonText = null;
        java.lang.String viewModelSubmitButtonTextGet = null;
        androidx.databinding.ObservableArrayList<com.zy.lss.base.binding.SpanBean> viewModelMineAnswerSpan = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountDown = null;
        java.lang.String viewModelCountDownGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswer = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightAnswer = null;
        java.lang.String viewModelRightAnswerGet = null;
        BindingCommand<Unit> viewModelSubmitClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswerNot = false;
        androidx.databinding.ObservableBoolean viewModelEnableSubmit = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmit = false;
        androidx.databinding.ObservableBoolean viewModelShowAnswer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMineAnswer = null;
        java.lang.String viewModelMineAnswerGet = null;
        androidx.databinding.ObservableBoolean viewModelShowAnswerDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswerDescription = false;
        ItemBinding<AnswerSheetItem> viewModelItemBinding = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<unnamed.AnswerSheetItem> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerType = null;
        java.lang.String viewModelAnswerTypeGet = null;
        // mViewModel is read once, so every read below uses the same view model even if
        // setViewModel runs in the meantime.
        com.zy.lss.live.ui.viewModel.interact.VideoAnswerViewModel viewModel = mViewModel;

        // 0x3fff covers bits 0–13. With no bit set, the read phase is skipped and every apply
        // guard below fails as well.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 is bit 0 (answerDescription) plus bit 12 (view model) plus bit 13 (full
            // pass). Example: answerDescription.set("x") leaves flags at 0x1, so only this block
            // and the textResult text update run.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerDescription
                        viewModelAnswerDescription = viewModel.getAnswerDescription();
                    }
                    // Registration runs even when the observable is null, which drops any listener
                    // left on a previous instance under id 0.
                    updateRegistration(0, viewModelAnswerDescription);


                    // read viewModel.answerDescription.get()
                    if (viewModelAnswerDescription != null) {
                        viewModelAnswerDescriptionGet = viewModelAnswerDescription.get();
                    }
            }
            // Both commands are plain reads with no registration, so they refresh only when the
            // view model changes or on a full pass.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dismissClick
                        viewModelDismissClick = viewModel.getDismissClick();
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.getSubmitClick();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // The item list is observed under id 11, so list changes set bit 0x800 and
                    // reach setAdapter.
                    updateRegistration(11, viewModelItems);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitButtonText
                        viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                    }
                    updateRegistration(1, viewModelSubmitButtonText);


                    // read viewModel.submitButtonText.get()
                    if (viewModelSubmitButtonText != null) {
                        viewModelSubmitButtonTextGet = viewModelSubmitButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x3104L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mineAnswerSpan
                        viewModelMineAnswerSpan = viewModel.getMineAnswerSpan();
                        // read viewModel.mineAnswer
                        viewModelMineAnswer = viewModel.getMineAnswer();
                    }
                    updateRegistration(2, viewModelMineAnswerSpan);
                    updateRegistration(8, viewModelMineAnswer);


                    // read viewModel.mineAnswer.get()
                    if (viewModelMineAnswer != null) {
                        viewModelMineAnswerGet = viewModelMineAnswer.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDown
                        viewModelCountDown = viewModel.getCountDown();
                    }
                    updateRegistration(3, viewModelCountDown);


                    // read viewModel.countDown.get()
                    if (viewModelCountDown != null) {
                        viewModelCountDownGet = viewModelCountDown.get();
                    }
            }
            // With a null view model or a null value, safeUnbox yields false. rootLayout is then
            // hidden, while textContent, imageView, the submit view and textAction are shown.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAnswer
                        viewModelShowAnswer = viewModel.getShowAnswer();
                    }
                    updateRegistration(4, viewModelShowAnswer);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAnswer.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswer = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAnswer != null ? viewModelShowAnswer.get() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAnswer.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswerNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswer;
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightAnswer
                        viewModelRightAnswer = viewModel.getRightAnswer();
                    }
                    updateRegistration(5, viewModelRightAnswer);


                    // read viewModel.rightAnswer.get()
                    if (viewModelRightAnswer != null) {
                        viewModelRightAnswerGet = viewModelRightAnswer.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(6, viewModelTitle);


                    // read viewModel.title.get()
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // A null enableSubmit reads as false, which leaves the submit view disabled.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableSubmit
                        viewModelEnableSubmit = viewModel.getEnableSubmit();
                    }
                    updateRegistration(7, viewModelEnableSubmit);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableSubmit.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmit != null ? viewModelEnableSubmit.get() : null);
            }
            // A null showAnswerDescription reads as false, which hides textResult.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAnswerDescription
                        viewModelShowAnswerDescription = viewModel.getShowAnswerDescription();
                    }
                    updateRegistration(9, viewModelShowAnswerDescription);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAnswerDescription.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswerDescription = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAnswerDescription != null ? viewModelShowAnswerDescription.get() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerType
                        viewModelAnswerType = viewModel.getAnswerType();
                    }
                    updateRegistration(10, viewModelAnswerType);


                    // read viewModel.answerType.get()
                    if (viewModelAnswerType != null) {
                        viewModelAnswerTypeGet = viewModelAnswerType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3400L) != 0) {

            // The apply phase reuses the masks of the read phase, so each view is written only
            // when its value was recomputed above.
            TextViewBindingAdapter.setText(this.textTitle, viewModelAnswerTypeGet);
        }
        // Example: showAnswer true makes rootLayout visible and textContent, imageView, the submit
        // view and textAction not visible; false swaps all five.
        if ((dirtyFlags & 0x3010L) != 0) {

            ViewBindingAdapters.isVisible(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswer);
            ViewBindingAdapters.isVisible(this.textContent, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswerNot);
            ViewBindingAdapters.isVisible(this.imageView, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswerNot);
            ViewBindingAdapters.isVisible(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswerNot);
            ViewBindingAdapters.isVisible(this.textAction, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswerNot);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.textContent, viewModelCountDownGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Both click commands are reattached together whenever the view model changes or a
            // full pass runs; a null command is passed through as is.
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelDismissClick, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView11, viewModelSubmitClick, null, null);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView11.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableSubmit);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelSubmitButtonTextGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelRightAnswerGet);
        }
        if ((dirtyFlags & 0x3104L) != 0) {

            // Receives both the answer text and the span list, so both are read in the 0x3104
            // block even when only one of them changed.
            SpanBindingAdapters.setSpans(this.mboundView9, viewModelMineAnswerGet, viewModelMineAnswerSpan);
        }
        // Mask 0x2000 alone: setViewModel's bit 12 does not match, so only invalidateAll reapplies
        // the fixed-size setting.
        if ((dirtyFlags & 0x2000L) != 0) {

            RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Passes the item binding and the observed list; the remaining arguments are null and
            // 0 here.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.textAnswer, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.textResult, viewModelAnswerDescriptionGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // textResult's text and its visibility use separate masks (0x3001 and 0x3200), so
            // either one can update without the other.
            ViewBindingAdapters.isVisible(this.textResult, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAnswerDescription);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answerDescription
        flag 1 (0x2L): viewModel.submitButtonText
        flag 2 (0x4L): viewModel.mineAnswerSpan
        flag 3 (0x8L): viewModel.countDown
        flag 4 (0x10L): viewModel.showAnswer
        flag 5 (0x20L): viewModel.rightAnswer
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.enableSubmit
        flag 8 (0x100L): viewModel.mineAnswer
        flag 9 (0x200L): viewModel.showAnswerDescription
        flag 10 (0x400L): viewModel.answerType
        flag 11 (0x800L): viewModel.items
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
