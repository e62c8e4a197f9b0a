/*
 * Binds the report-post screen's views to a CourseReportPostViewModel. The view model supplies a
 * RecyclerView of type items, an edit text whose content is two-way bound to the view model's
 * submit text, and a TextView whose enabled state and click command come from the view model.
 * Setting the view model, or a change in one of its three observed fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and writes only the affected values to the views. Text typed into the edit text flows back
 * through etPostContentandroidTextAttrChanged into the view model's submit text field.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;

import unnamed.BR;

public class CourseReportPostLayoutBindingImpl extends CourseReportPostLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the feedback-type and description TextViews in slots 4 and 5 of the bindings array;
        // slots 0 to 3 are found through the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTvFeedbackType, 4);
        sViewsWithIds.put(R.id.mTvDesc, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public CourseReportPostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6 because the views occupy slots 0 through 5; the constructor below
        // reads each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseReportPostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding watches, matching local field ids 0, 1
        // and 2 in onFieldChange and updateRegistration. Slots 2, 1, 5 and 4 go to the superclass
        // as contentInput, imageList and the two TextViews.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view, now that the view is
        // held in a field.
        this.contentInput.setTag(null);
        this.imageList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees all views; it schedules the
        // one-time setup guarded by the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already enters every branch in
                // executeBindings: each mask there (0x19, 0x1a, 0x18, 0x1c, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own dirty bits decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.CourseReportPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.CourseReportPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a replaced view model; every view-model mask in executeBindings contains
            // it, so all derived values are read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is typeItems, 1 is submitText, 2 is
        // submitBtnEnable. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeItems((androidx.databinding.ObservableArrayList<com.zy.lss.course.ui.viewModel.item.CourseReportPostTypeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeItems(androidx.databinding.ObservableArrayList<com.zy.lss.course.ui.viewModel.item.CourseReportPostTypeItemViewModel> ViewModelTypeItems, int fieldId) {
        // Only a change reported as BR._all counts here; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitBtnEnable(androidx.databinding.ObservableBoolean ViewModelSubmitBtnEnable, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing under the same lock means a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmitTextGet = null;
        com.zy.lss.course.ui.viewModel.CourseReportPostViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelOnSubmitClick = null;
        androidx.databinding.ObservableArrayList<com.zy.lss.course.ui.viewModel.item.CourseReportPostTypeItemViewModel> viewModelTypeItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zy.lss.course.ui.viewModel.item.CourseReportPostTypeItemViewModel> viewModelTypeItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitText = null;
        boolean android1ViewViewGroupBooleanViewModelSubmit = false;
        androidx.databinding.ObservableBoolean viewModelSubmitBtnEnable = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is typeItems, viewModel or full refresh. For example, if only the submit
                // text changed (0x2), this block is skipped and the list adapter is left alone.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.typeItems
                            viewModelTypeItems = viewModel.getTypeItems();
                            // read viewModel.typeItemBinding
                            viewModelTypeItemBinding = viewModel.getTypeItemBinding();
                        }
                        // Moves the listener for slot 0 to the current list, or drops it when the
                        // list is null because the view model is null.
                        updateRegistration(0, viewModelTypeItems);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitText
                            viewModelSubmitText = viewModel.getSubmitText();
                        }
                        updateRegistration(1, viewModelSubmitText);


                        // With no view model or no field, the text stays null and null is what
                        // gets written to the edit text.
                        if (viewModelSubmitText != null) {
                            // read viewModel.submitText.get()
                            viewModelSubmitTextGet = viewModelSubmitText.get();
                        }
                }
                // onSubmitClick is a plain value and not an observable, so it is reloaded only
                // when the view model is replaced or on a full refresh (0x18).
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onSubmitClick
                            viewModelOnSubmitClick = viewModel.getOnSubmitClick();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitBtnEnable
                            viewModelSubmitBtnEnable = viewModel.getSubmitBtnEnable();
                        }
                        updateRegistration(2, viewModelSubmitBtnEnable);


                        // Defaults to false, so the submit TextView is disabled whenever there is
                        // no view model or no enable field.
                        if (viewModelSubmitBtnEnable != null) {
                            // read viewModel.submitBtnEnable.get()
                            android1ViewViewGroupBooleanViewModelSubmit = viewModelSubmitBtnEnable.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelSubmitTextGet);
        }
        // Runs only on a full refresh: it installs the inverse listener as the edit text's
        // after-change watcher and sets a null item animator on the list.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPostContentandroidTextAttrChanged);
            unnamed.RecyclerBindings.setItemsAnimator(this.imageList, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the item binding and the items are supplied; the remaining adapter options are
            // passed as null or 0.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.imageList, viewModelTypeItemBinding, viewModelTypeItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // For example, when submitBtnEnable becomes true, bit 0x4 is set, the 0x1c mask
            // matches, and this line enables the TextView.
            this.mboundView3.setEnabled(android1ViewViewGroupBooleanViewModelSubmit);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelOnSubmitClick, null, null);
        }
    }
    // Writes the text edited in etPostContent back into viewModel.submitText
    public androidx.databinding.InverseBindingListener etPostContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text's current content as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            com.zy.lss.course.ui.viewModel.CourseReportPostViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSubmitText = viewModel.getSubmitText();

                if (viewModelSubmitText != null) {
                    // Setting the field triggers onChangeViewModelSubmitText and a rebind that
                    // writes the same text back. TextViewBindingAdapter.setText compares it with
                    // the current text first, so typing does not loop.
                    viewModelSubmitText.set(callbackArg_0);
                }
            }
        }
    };
}
