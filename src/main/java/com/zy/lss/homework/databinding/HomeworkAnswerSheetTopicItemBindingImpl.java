/*
 * Binds one answer-sheet topic cell: a single TextView whose text, click command, background and
 * text color come from a HomeWorkAnswerSheetTopicItemViewModel. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values to the view. Two observable slots are tracked: slot 0
 * for the text-color ObservableInt and slot 1 for the background ObservableField. Each pass
 * re-points these slots at whatever the current view model returns.
 */
package com.zy.lss.homework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class HomeworkAnswerSheetTopicItemBindingImpl extends HomeworkAnswerSheetTopicItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeworkAnswerSheetTopicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, so the bindings array holds only the root TextView at
        // index 0, which the private constructor casts to itemText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HomeworkAnswerSheetTopicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange. The
        // constructor ends by calling invalidateAll, so the first pass binds every value.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[0]
            );
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so flag 3 replaces the all-ones starting value.
                // Because 0x8 lies inside every mask tested in executeBindings (0xd, 0xe, 0xc),
                // every view property is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, counts as pending; the check uses
        // the same lock as the writers.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.homework.ui.viewModel.homework.HomeWorkAnswerSheetTopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.homework.ui.viewModel.homework.HomeWorkAnswerSheetTopicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is also inside all three masks, so setting a new view model, or null,
            // rebinds color, background, text and click together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItemBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemTextColor(androidx.databinding.ObservableInt ViewModelItemTextColor, int fieldId) {
        // Only a whole-object change (BR.all) marks the color dirty. Any other field id
        // returns false and schedules nothing.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelItemBackground, int fieldId) {
        // This follows the same rule as the color handler, but bit 0x2 falls only in mask 0xe, so
        // only the background is rebound.
        if (fieldId == BR.all) {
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
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the view model or a nested value is null: color 0, no
        // background, and index 0.
        int viewModelItemTextColorGet = 0;
        android.graphics.drawable.Drawable viewModelItemBackgroundGet = null;
        java.lang.String viewModelTopicEntityIndexJavaLangObjectNull = null;
        int viewModelTopicEntityIndex = 0;
        com.zy.lss.homework.ui.viewModel.homework.HomeWorkAnswerSheetTopicItemViewModel viewModel = mViewModel;
        int viewModelTopicEntityIndexInt1 = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelItemBackground = null;
        androidx.databinding.ObservableInt viewModelItemTextColor = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelItemClick = null;
        com.zy.lss.homework.repository.entity.TopicEntity viewModelTopicEntity = null;

        // 0xf is the union of all four flags, and each inner block tests its own mask. For
        // example, a text-color change alone gives dirtyFlags 0x1, which passes only the 0xd test.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemTextColor
                            viewModelItemTextColor = viewModel.getItemTextColor();
                        }
                        // Slot 0 is re-pointed on every color pass, so later changes to the
                        // current observable arrive as onFieldChange(0, ...).
                        updateRegistration(0, viewModelItemTextColor);

                        if (viewModelItemTextColor != null) {
                            // read viewModel.itemTextColor.get()
                            viewModelItemTextColorGet = viewModelItemTextColor.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBackground
                            viewModelItemBackground = viewModel.getItemBackground();
                        }
                        updateRegistration(1, viewModelItemBackground);

                        if (viewModelItemBackground != null) {
                            // read viewModel.itemBackground.get()
                            viewModelItemBackgroundGet = viewModelItemBackground.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.getItemClick();
                            // read viewModel.topicEntity
                            viewModelTopicEntity = viewModel.getTopicEntity();
                        }


                        if (viewModelTopicEntity != null) {
                            // read viewModel.topicEntity.index
                            viewModelTopicEntityIndex = viewModelTopicEntity.getIndex();
                        }


                        // Shown numbers are one-based: index 0 becomes 1 and the text "1". With no
                        // view model or topic entity the index stays 0, so the cell still shows
                        // "1".
                        viewModelTopicEntityIndexInt1 = (viewModelTopicEntityIndex) + (1);


                        // read (viewModel.topicEntity.index) + (1)
                        viewModelTopicEntityIndexJavaLangObjectNull = ("" + (viewModelTopicEntityIndexInt1));
                }
        }
        // Views are written only after all reads are done. The masks repeat those of the read
        // blocks, so each property is set in the same pass that read its inputs.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemText, viewModelItemBackgroundGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, viewModelTopicEntityIndexJavaLangObjectNull);
            // The click command is rebound together with the text because both are plain
            // view-model reads with no observable slot. They therefore change only on a new view
            // model or on invalidateAll.
            unnamed.ViewBindingAdapters.onClickCommand(this.itemText, viewModelItemClick, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model or a null observable, this sets color 0.
            this.itemText.setTextColor(viewModelItemTextColorGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemTextColor
        flag 1 (0x2L): viewModel.itemBackground
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
