/*
 * Binds a question-entry screen to its view model. The text field is bound both ways to the
 * question observable, and the publish button is enabled only while that text is non-empty. An
 * image list is driven by imgItems and imgItemBinding, and two views get click commands. Setters
 * and observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the view-model parts the bits select, and
 * pushes them into the views. questionInputandroidTextAttrChanged carries typed text back into the
 * view model's question field.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.live.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.Unit;

public class VideoQuestionFragmentBindingImpl extends VideoQuestionFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title has an id but no binding expression, so it only gets a slot (index 5) in the
        // bindings array and becomes the third view passed to the superclass.
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView publishButton;
    @NonNull
    public final android.widget.ImageView rootLayout;

    public VideoQuestionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: root 0, publish 1, image 2, input 3, list 4, title
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoQuestionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: question is id 0 and imgItems is id 1,
        // matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.zy.lss.base.widget.edittext.ScrollEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.questionInput.setTag(null);
        this.questionList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publishButton = (android.widget.TextView) bindings[1];
        this.publishButton.setTag(null);
        this.rootLayout = (android.widget.ImageView) bindings[2];
        this.rootLayout.setTag(null);
        // Bound views have their tags reset to null; setRootTag then ties this binding to the root
        // view.
        setRootTag(root);
        // invalidateAll is the only place bit 0x8 is set, so this first pass is the one that
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. Because 0x8 falls inside masks 0xf,
                // 0xd, 0xe and 0xc, every block in executeBindings runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller can try
        // elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.ui.viewModel.fragment.question.VideoQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.live.ui.viewModel.fragment.question.VideoQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xd, 0xe and 0xc, so swapping the view model re-reads all of
            // its properties. It is not inside 0x8, so the text watcher is not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImgItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        // Only a change reported as BR._all marks the question dirty; any other property id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is inside mask 0xd only, so a question change rebinds just the input
                    // text and the publish button's enabled state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the question, only BR._all counts; 0x2 is inside mask 0xe only, so just the list
     * adapter is rebound.
     */
    private boolean onChangeViewModelImgItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object> ViewModelImgItems, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a change arriving mid-pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStringViewModelQuestionGetLength0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestion = null;
        com.zy.lss.live.ui.viewModel.fragment.question.VideoQuestionViewModel viewModel = mViewModel;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object> viewModelImgItems = null;
        BindingCommand<Unit> viewModelPublishClick = null;
        ItemBinding<java.lang.Object> viewModelImgItemBinding = null;
        BindingCommand<Unit> viewModelHideFragment = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = question 0x1 + viewModel 0x4 + full refresh 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read ViewModel.question
                    viewModelQuestion = (viewModel != null) ? viewModel.getQuestion() : null;
                    // Attaches local field 0 to whichever question field the view model returns
                    // now, so later changes to it reach onFieldChange.
                    updateRegistration(0, viewModelQuestion);


                    // A null text counts as length 0: null or "" disables publishing, and "a"
                    // (length 1 > 0) enables it.
                    if (viewModelQuestion != null) {
                        // read ViewModel.question.get()
                        viewModelQuestionGet = viewModelQuestion.get();
                    }


                    // read ViewModel.question.get().length() > 0
                    androidxDatabindingViewDataBindingSafeUnboxStringViewModelQuestionGetLength0 = ((viewModelQuestionGet != null) ? viewModelQuestionGet.length() : 0) > 0;
            }
            // 0xe = imgItems 0x2 + viewModel 0x4 + full refresh 0x8.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read ViewModel.imgItems
                    viewModelImgItems = (viewModel != null) ? viewModel.getImgItems() : null;
                    // read ViewModel.imgItemBinding
                    viewModelImgItemBinding = (viewModel != null) ? viewModel.getImgItemBinding() : null;

                    updateRegistration(1, viewModelImgItems);
            }
            // 0xc = viewModel 0x4 + full refresh 0x8. The commands are re-read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {


                    // read ViewModel.hideFragment
                    viewModelHideFragment = (viewModel != null) ? viewModel.getHideFragment() : null;
                    // read ViewModel.publishClick
                    viewModelPublishClick = (viewModel != null) ? viewModel.getPublishClick() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The library's setText skips the update when the contents are unchanged, so text
            // written back by the inverse listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionInput, viewModelQuestionGet);
            this.publishButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxStringViewModelQuestionGetLength0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under bit 0x8. Passing questionInputandroidTextAttrChanged as the
            // attribute-changed listener makes each edit call its onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.questionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ( questionInputandroidTextAttrChanged));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item binding and list go to the adapter; the remaining nulls and the trailing 0
            // leave its other options unset.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.questionList, viewModelImgItemBinding, viewModelImgItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.publishButton, viewModelPublishClick, null, null);
            // rootLayout is an ImageView here; tapping it runs the view model's hide command.
            ViewBindingAdapters.onClickCommand(this.rootLayout, viewModelHideFragment, null, null);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener questionInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it in the question field. If the view model or
        // its question is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of ViewModel.question.get()
            //         is ViewModel.question.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(questionInput);
            // ViewModel.question
            androidx.databinding.ObservableField<java.lang.String> viewModelQuestion = null;
            // ViewModel.question != null
            boolean viewModelQuestionJavaLangObjectNull1 = false;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.zy.lss.live.ui.viewModel.fragment.question.VideoQuestionViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelQuestion = viewModel.getQuestion();

                viewModelQuestionJavaLangObjectNull1 = (viewModelQuestion) != (null);
                if (viewModelQuestionJavaLangObjectNull1) {




                    // Setting the field notifies onChangeViewModelQuestion, which sets bit 0x1 and
                    // schedules a pass that re-applies this same text.
                    viewModelQuestion.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.imgItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
