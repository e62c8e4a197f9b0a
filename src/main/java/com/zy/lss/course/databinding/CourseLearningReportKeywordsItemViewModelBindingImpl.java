/*
 * Keeps three text views of a keyword list item in step with a KeywordsItemViewModel through
 * Android data binding. setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock
 * and rewrites just the views whose bits are set. Each time the date, keyword and desc
 * ObservableField values are read, they are registered again under local ids 0, 1 and 2, and that
 * is how later changes to them come back through onFieldChange. Bit 0x8 means a new view model and
 * bit 0x10 means a full refresh, so either one forces all three fields to be read again.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.KeywordsItemViewModel;

public class CourseLearningReportKeywordsItemViewModelBindingImpl extends CourseLearningReportKeywordsItemViewModelBinding  {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the view with id mTvKeywordLabel in slot 4 of the bindings array, so mapBindings
        // finds it by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTvKeywordLabel, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseLearningReportKeywordsItemViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from the view tree, and the private constructor
        // then takes the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseLearningReportKeywordsItemViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable fields this binding can track, matching
        // registration ids 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.keywordView1.setTag(null);
        this.keywordView2.setTag(null);
        this.keywordView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: a full refresh (0x10) already covers every other bit,
                // so earlier bits need not be kept.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from the constructor, counts as a pending bind until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((KeywordsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KeywordsItemViewModel viewModel) {
        // The field is written before the flag so the rebind reads the new model; bit 0x8 makes
        // executeBindings re-read date, keyword and desc from it.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the bindable viewModel property that it was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the ones passed to updateRegistration: 0 for date, 1 for keyword, 2
        // for desc; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Only a whole-object change (BR._all) marks the date dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // Same rule as for date, setting bit 0x2 for keyword.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        // Same rule again, setting bit 0x4 for desc.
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
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelDescGet = null;
        java.lang.String viewModelKeywordGet = null;
        KeywordsItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;

        // 0x1f is the union of all five bits; with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 combines the date bit with the view model and full refresh bits. Example:
                // after setViewModel the flags are 0x8, and 0x8 & 0x19 is nonzero, so the date is
                // read again.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Runs even when viewModelDate is null, so a field from an earlier view model
                    // no longer has a listener on it.
                    updateRegistration(0, viewModelDate);
                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
                }
                // 0x1a pairs the keyword bit with 0x8 and 0x10; a change only to date (flags 0x1)
                // gives 0x1 & 0x1a = 0 and skips this block.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.getKeyword();
                    }
                    updateRegistration(1, viewModelKeyword);
                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(2, viewModelDesc);
                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
                }
        }
        // A null view model or null field leaves the text null, and that null is passed on to the
        // text adapter.
        if ((dirtyFlags & 0x19L) != 0) {
            // keywordView1 shows the date, keywordView2 below shows the desc, and keywordView3
            // shows the keyword.
            TextViewBindingAdapter.setText(this.keywordView1, viewModelDateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.keywordView2, viewModelDescGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.keywordView3, viewModelKeywordGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
