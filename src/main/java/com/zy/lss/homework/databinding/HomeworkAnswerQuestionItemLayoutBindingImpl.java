/*
 * Pushes the fields of HomeworkBaseAnswerItemViewModel into the answer-question item views, using
 * a ten-bit dirty mask to limit work to what changed. Three sources set bits and request a rebind:
 * observable changes reported through onFieldChange, a new model from setViewModel, and
 * invalidateAll. executeBindings then takes and clears the mask, re-reads only the fields whose
 * bits are set, and re-registers listeners on the observables it read. It writes the results into
 * text views, rich-text views, the RecyclerView adapter and two visibility settings. Every read
 * and write of mDirtyFlags inside the methods happens in a block synchronized on this instance.
 */
package com.zy.lss.homework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.homework.R;
import com.zy.lss.homework.ui.viewModel.homework.answer.HomeworkBaseAnswerItemViewModel;

import unnamed.BR;

public class HomeworkAnswerQuestionItemLayoutBindingImpl extends HomeworkAnswerQuestionItemLayoutBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 8 to 13 of the bindings
        // array. Slots 0 to 7 hold the views that do have expressions, which mapBindings finds by
        // their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.mViewTag, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.mtv1, 11);
        sViewsWithIds.put(R.id.answerLayout, 12);
        sViewsWithIds.put(R.id.mtv2, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group analysisGroup;

    public HomeworkAnswerQuestionItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into an array of 14 slots, one more than the
        // highest index used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeworkAnswerQuestionItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the registration ids 0 to 7 in
        // executeBindings. Each cast index must equal the slot mapBindings gave that view; for
        // example, title is slot 2 and toolbar is slot 8.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Slots 0 to 7 were located through their tags; clearing the tags once mapping is done
        // leaves them free for other use.
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.analysisText.setTag(null);
        this.rightAnswer.setTag(null);
        this.title.setTag(null);
        this.typeText.setTag(null);
        this.youAnswer.setTag(null);
        // analysisGroup is a ConstraintLayout Group, so the visibility written to it in
        // executeBindings applies to every view it references.
        this.analysisGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.analysisGroup.setTag(null);
        // Stores this binding in a tag on root, so the binding can later be found from the view.
        setRootTag(root);
        // The first executeBindings therefore runs every block, because the 0x200 bit it sets is
        // part of every mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; nothing is skipped because
                // each block in executeBindings also tests 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits to be consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. The value is cast, so an object of another type throws
        // ClassCastException, while null clears the model. Any other id returns false to show the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((HomeworkBaseAnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeworkBaseAnswerItemViewModel ViewModel) {
        // Written before the flag is set; executeBindings copies mViewModel into a local only
        // after it has taken the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every block mask, so replacing the model, including with null,
            // re-reads all eight fields and rewrites every bound view.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding learn of the new viewModel first; requestRebind then schedules
        // executeBindings rather than running it inline.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each one maps
        // to one bit. For example, id 5 (analysisRightAnswer) sets 0x20, which only the
        // rightAnswer block tests. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnalysisGroupVis((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAnalysisText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAnalysisYouAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAnalysisRightAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAnalysisYouAnswerVis((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnalysisGroupVis(androidx.databinding.ObservableInt ViewModelAnalysisGroupVis, int fieldId) {
        // Only the BR._all property id marks the value dirty. Any other id returns false
        // and leaves the flags unchanged; the handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnalysisText(androidx.databinding.ObservableField<java.lang.String> ViewModelAnalysisText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnalysisYouAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnalysisYouAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnalysisRightAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnalysisRightAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnalysisYouAnswerVis(androidx.databinding.ObservableInt ViewModelAnalysisYouAnswerVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel> ViewModelItems, int fieldId) {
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
        // Takes a snapshot of the mask and zeroes it under the lock, so a change that arrives
        // while views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null for text and 0 for visibility, are what the views receive when
        // viewModel or one of its observables is null; 0 equals View.VISIBLE.
        androidx.databinding.ObservableInt viewModelAnalysisGroupVis = null;
        int viewModelAnalysisGroupVisGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnalysisText = null;
        java.lang.String viewModelAnalysisTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnalysisYouAnswer = null;
        java.lang.String viewModelAnalysisYouAnswerGet = null;
        com.zy.lss.homework.ui.viewModel.homework.answer.HomeworkBaseAnswerItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeText = null;
        unnamed.OnImageClickListener viewModelHtmlImageClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnalysisRightAnswer = null;
        java.lang.String viewModelTypeTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelAnalysisRightAnswerGet = null;
        int viewModelAnalysisYouAnswerVisGet = 0;
        androidx.databinding.ObservableInt viewModelAnalysisYouAnswerVis = null;
        androidx.databinding.ObservableArrayList<com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel> viewModelItems = null;

        // 0x3ff covers all ten bits; each inner mask joins one field bit with 0x300, the viewModel
        // and invalidateAll bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.analysisGroupVis
                        viewModelAnalysisGroupVis = viewModel.getAnalysisGroupVis();
                    }
                    // Runs even when the observable is null, replacing the listener held in slot
                    // 0. Changes to a previous model's field then no longer mark this binding
                    // dirty.
                    updateRegistration(0, viewModelAnalysisGroupVis);


                    if (viewModelAnalysisGroupVis != null) {
                        // read viewModel.analysisGroupVis.get()
                        viewModelAnalysisGroupVisGet = viewModelAnalysisGroupVis.get();
                    }
            }
            // itemBinding has no bit of its own, so it is re-read only with items: when the list
            // reports a change (0x80), or when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Slot 7 listens on the list itself, so edits to its contents reach
                    // onFieldChange with id 7.
                    updateRegistration(7, viewModelItems);
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.analysisText
                        viewModelAnalysisText = viewModel.getAnalysisText();
                    }
                    updateRegistration(1, viewModelAnalysisText);


                    if (viewModelAnalysisText != null) {
                        // read viewModel.analysisText.get()
                        viewModelAnalysisTextGet = viewModelAnalysisText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.analysisYouAnswer
                        viewModelAnalysisYouAnswer = viewModel.getAnalysisYouAnswer();
                    }
                    updateRegistration(3, viewModelAnalysisYouAnswer);


                    if (viewModelAnalysisYouAnswer != null) {
                        // read viewModel.analysisYouAnswer.get()
                        viewModelAnalysisYouAnswerGet = viewModelAnalysisYouAnswer.get();
                    }
            }
            // The image-click listener has no bit of its own. 0x306 makes it re-read whenever
            // analysisText (0x2) or title (0x4) changes, since those two rich-text writes use it.
            // Example: a title change sets 0x4, 0x4 & 0x306 is nonzero, and the listener is
            // fetched before loadRichText runs for title.
            if ((dirtyFlags & 0x306L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.htmlImageClick
                        viewModelHtmlImageClick = viewModel.getHtmlImageClick();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.typeText
                        viewModelTypeText = viewModel.getTypeText();
                    }
                    updateRegistration(4, viewModelTypeText);


                    if (viewModelTypeText != null) {
                        // read viewModel.typeText.get()
                        viewModelTypeTextGet = viewModelTypeText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.analysisRightAnswer
                        viewModelAnalysisRightAnswer = viewModel.getAnalysisRightAnswer();
                    }
                    updateRegistration(5, viewModelAnalysisRightAnswer);


                    if (viewModelAnalysisRightAnswer != null) {
                        // read viewModel.analysisRightAnswer.get()
                        viewModelAnalysisRightAnswerGet = viewModelAnalysisRightAnswer.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.analysisYouAnswerVis
                        viewModelAnalysisYouAnswerVis = viewModel.getAnalysisYouAnswerVis();
                    }
                    updateRegistration(6, viewModelAnalysisYouAnswerVis);


                    if (viewModelAnalysisYouAnswerVis != null) {
                        // read viewModel.analysisYouAnswerVis.get()
                        viewModelAnalysisYouAnswerVisGet = viewModelAnalysisYouAnswerVis.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.recyclerview.widget.RecyclerView view0 = this.recyclerView;
            // The adapter is given the item binding and the observable list together, and only
            // items, viewModel or invalidateAll trigger it.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(view0, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // analysisText is filled through loadRichText rather than setText, with the listener
            // read under 0x306; a null string reaches it when the model or field is null.
            unnamed.RichTextAdapter.loadRichText(this.analysisText, viewModelAnalysisTextGet, viewModelHtmlImageClick, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Plain text; TextViewBindingAdapter.setText leaves the view alone when the new text
            // equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightAnswer, viewModelAnalysisRightAnswerGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Same rich-text path as analysisText, sharing the same listener but with its own
            // final argument.
            unnamed.RichTextAdapter.loadRichText(this.title, viewModelTitleGet, viewModelHtmlImageClick, 300);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, viewModelTypeTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.youAnswer, viewModelAnalysisYouAnswerGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The int is passed straight to setVisibility, so the model must hold one of the View
            // visibility constants.
            this.youAnswer.setVisibility(viewModelAnalysisYouAnswerVisGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Written to the Group, so all views it references are shown or hidden together.
            this.analysisGroup.setVisibility(viewModelAnalysisGroupVisGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.analysisGroupVis
        flag 1 (0x2L): viewModel.analysisText
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.analysisYouAnswer
        flag 4 (0x10L): viewModel.typeText
        flag 5 (0x20L): viewModel.analysisRightAnswer
        flag 6 (0x40L): viewModel.analysisYouAnswerVis
        flag 7 (0x80L): viewModel.items
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
