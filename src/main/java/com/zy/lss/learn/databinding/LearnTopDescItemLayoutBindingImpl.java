/*
 * Keeps two TextViews in step with a CourseDateInfo's observable title and num fields. Setting the
 * model, or either field firing, raises bits in mDirtyFlags and asks for a rebind. executeBindings
 * later snapshots the bits, re-reads just the fields whose masks match, moves listeners onto the
 * current ObservableField objects and writes the text. The slot numbers 0 and 1 link
 * updateRegistration in executeBindings with the cases in onFieldChange, so they must stay
 * matched.
 */
package com.zy.lss.learn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.CourseDateInfo;
import unnamed.LearnBindingVariables;

public class LearnTopDescItemLayoutBindingImpl extends LearnTopDescItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public LearnTopDescItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array; the private constructor reads slot 0 as the root
        // ConstraintLayout, slot 1 as titleView and slot 2 as the num TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LearnTopDescItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for num and 1 for title.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing drops other bits; 0x8 lies inside both 0xd and
                // 0xe, so the next pass re-reads and rewrites both title and num.
                mDirtyFlags = 0x8L;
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
        if (LearnBindingVariables.viewModel == variableId) {
            setViewModel((CourseDateInfo) variable);
        }
        else {
            // An unknown variable id returns false so the caller can tell this layout does not
            // declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseDateInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new model re-reads and re-registers both
            // fields; a null model leaves both TextViews with null text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LearnBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateRegistration; a true result tells the
                // base class to schedule a rebind.
                return onChangeViewModelNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNum(androidx.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
        // Only the all-properties id counts; any other property id returns false and sets no bit.
        if (fieldId == LearnBindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        if (fieldId == LearnBindingVariables.all) {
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
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumViewModelGet = null;
        CourseDateInfo viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNum = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;
        java.lang.CharSequence viewModelTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: after num.set(...) only 0x1 is set; 0x1 & 0xd is nonzero but 0x1 & 0xe
                // is zero, so only num is re-read and only mboundView2 is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.num
                            viewModelNum = viewModel.getNum();
                        }
                        // Moves the slot-0 listener onto the current num field, or drops it when
                        // there is none.
                        updateRegistration(0, viewModelNum);


                        if (viewModelNum != null) {
                            // read viewModel.num.get()
                            viewModelNumViewModelGet = viewModelNum.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNumViewModelGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.num
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): any viewModel.<field> but not (viewModel.num"," viewModel.title)
    */
}
