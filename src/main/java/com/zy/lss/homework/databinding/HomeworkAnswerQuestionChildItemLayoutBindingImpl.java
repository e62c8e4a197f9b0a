/*
 * Binds one answer row to its view model: the row's background and selected state, the text view's
 * rich text, colour and click command, and the analysis icon's image and visibility. Bits 0x1 to
 * 0x20 of the dirty mask follow the six observables, 0x40 a new view model and 0x80 a full
 * invalidation. Setters and change callbacks only set bits and request a rebind. executeBindings
 * then clears the mask, re-reads what the set bits require, moves each listener to the current
 * observable, and updates only the affected views.
 */
package com.zy.lss.homework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.RichTextAdapter;

public class HomeworkAnswerQuestionChildItemLayoutBindingImpl extends HomeworkAnswerQuestionChildItemLayoutBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView mboundView1;

    public HomeworkAnswerQuestionChildItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 entries: index 0 the root layout, 1 the text view, 2 the
        // analysis icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeworkAnswerQuestionChildItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, matching ids 0 to 5 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            );
        this.analysisIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass therefore runs every block, even if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0xc0, so this one bit forces a
                // full pass. Assigning it discards other pending bits, which that pass covers
                // anyway.
                mDirtyFlags = 0x80L;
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
        // Any id other than BR.viewModel returns false; a wrong object type for viewModel throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 also lies in every mask, so a new model refreshes all views and moves all six
            // listeners off the old model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slots outside 0 to 5 return
        // false. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 2 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelAnswerAnalysisIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelAnswerAnalysisVis((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only the BR.all field id marks text dirty; the five handlers below apply the same rule
        // to their own bits.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<android.content.res.ColorStateList> ViewModelTextColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerAnalysisIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAnswerAnalysisIcon, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerAnalysisVis(androidx.databinding.ObservableInt ViewModelAnswerAnalysisVis, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a change arriving during this pass sets a new bit
        // and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAnswerAnalysisVisGet = 0;
        CourseAnswerQuestionChildItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        android.content.res.ColorStateList viewModelTextColorGet = null;
        androidx.databinding.ObservableBoolean viewModelSelect = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBack = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        BindingCommand viewModelOnItemClickGetViewModelOnItemClickGet = null;
        android.graphics.drawable.Drawable viewModelAnswerAnalysisIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelAnswerAnalysisIcon = null;
        androidx.databinding.ObservableField<android.content.res.ColorStateList> viewModelTextColor = null;
        boolean viewModelSelectGet = false;
        androidx.databinding.ObservableInt viewModelAnswerAnalysisVis = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each read is guarded by its own bit plus 0xc0. For example, a change to text alone
            // gives mask 0x1, so only getText is called, while background, select and the rest are
            // skipped.
            if (((dirtyFlags & 0xc1L) != 0) && (viewModel != null)) {
                    // read viewModel.text
                viewModelText = viewModel.getText();
            }
            if (((dirtyFlags & 0xc2L) != 0) && (viewModel != null)) {
                    // read viewModel.textColor
                viewModelTextColor = viewModel.getTextColor();
            }
            if (((dirtyFlags & 0xc4L) != 0) && (viewModel != null)) {
                    // read viewModel.background
                viewModelBack = viewModel.getBackground();
            }
            // onItemClick has no observable and is read only under 0xc0. A new command inside the
            // same model is therefore not applied until the model is set again or everything is
            // invalidated.
            if (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) {
                    // read viewModel.onItemClick
                viewModelOnItemClickGetViewModelOnItemClickGet = viewModel.getOnItemClick();
            }
            if (((dirtyFlags & 0xc8L) != 0) && (viewModel != null)) {
                    // read viewModel.answerAnalysisIcon
                viewModelAnswerAnalysisIcon = viewModel.getAnswerAnalysisIcon();
            }
            if (((dirtyFlags & 0xd0L) != 0) && (viewModel != null)) {
                    // read viewModel.answerAnalysisVis
                viewModelAnswerAnalysisVis = viewModel.getAnswerAnalysisVis();
            }
            if (((dirtyFlags & 0xe0L) != 0) && (viewModel != null)) {
                    // read viewModel.select
                viewModelSelect = viewModel.getSelect();
            }


            if ((dirtyFlags & 0xc1L) != 0) {
                // Slot 0 now listens to the current text observable; passing null, as happens with
                // no model, removes the listener.
                updateRegistration(0, viewModelText);
                if (viewModelText != null) {
                        // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                updateRegistration(1, viewModelTextColor);
                if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                updateRegistration(2, viewModelBack);
                if (viewModelBack != null) {
                        // read viewModel.background.get()
                    viewModelBackgroundGet = viewModelBack.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                updateRegistration(3, viewModelAnswerAnalysisIcon);
                if (viewModelAnswerAnalysisIcon != null) {
                        // read viewModel.answerAnalysisIcon.get()
                    viewModelAnswerAnalysisIconGet = viewModelAnswerAnalysisIcon.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                updateRegistration(4, viewModelAnswerAnalysisVis);
                if (viewModelAnswerAnalysisVis != null) {
                        // read viewModel.answerAnalysisVis.get()
                    viewModelAnswerAnalysisVisGet = viewModelAnswerAnalysisVis.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                updateRegistration(5, viewModelSelect);
                if (viewModelSelect != null) {
                        // read viewModel.select.get()
                    viewModelSelectGet = viewModelSelect.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // The int goes straight to setVisibility. With no model or observable it stays 0,
            // which is View.VISIBLE, so the icon shows.
            this.analysisIcon.setVisibility(viewModelAnswerAnalysisVisGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // With no model the drawable is null, which clears the icon's image.
            this.analysisIcon.setImageDrawable(viewModelAnswerAnalysisIconGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Worked example: when only select flips, the mask is 0x20. 0xe0 & 0x20 is nonzero, so
            // this call runs with the new value. 0xd0, 0xc8, 0xc4, 0xc2, 0xc1 and 0xc0 each give
            // zero, so those views keep their state.
            ViewBindingAdapters.setSelected(this.rootLayout, viewModelSelectGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView1.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The text goes through RichTextAdapter.loadRichText rather than a plain setText, and
            // only reruns when text or the model changes.
            RichTextAdapter.loadRichText(this.mboundView1, viewModelTextGet, null, 200);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click command is attached to mboundView1 only; rootLayout receives background
            // and selected state here but no click handling.
            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelOnItemClickGetViewModelOnItemClickGet, java.lang.Boolean.TRUE, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel.background
        flag 3 (0x8L): viewModel.answerAnalysisIcon
        flag 4 (0x10L): viewModel.answerAnalysisVis
        flag 5 (0x20L): viewModel.select
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
