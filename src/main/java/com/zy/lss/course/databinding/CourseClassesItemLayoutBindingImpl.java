/*
 * Binds one CourseClassesItemViewModel to a list item: an image, a title passed with a tag to
 * TagBindingAdapter, two text lines, and btnTextView, whose selected state follows whether the
 * item's data is past. Four ObservableField<String> members are watched through slots 0–3; any
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes those bits,
 * re-reads only the affected members and applies them to the views. Plain members such as the
 * image options, click command and data are re-read only when the view model is replaced or
 * everything is invalidated.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel;

import unnamed.TagBindingAdapter;
import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;

/**
 * Bit 0x20 comes only from invalidateAll and bit 0x10 only from setViewModel, and both are in
 * every block mask in executeBindings.
 */
public class CourseClassesItemLayoutBindingImpl extends CourseClassesItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills all six slots from the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CourseClassesItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: [0] root ConstraintLayout, [1] imageView, [2] titleView, [3] learnTimeView, [4]
        // learningNumView, [5] btnTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseClassesItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching localFieldId 0–3 and dirty bits 0x1 through 0x8.
        super(bindingComponent, root, 4
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.learnTimeView.setTag(null);
        this.learningNumView.setTag(null);
        this.btnTextView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass reads every member, because 0x20 falls in each block mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x20 already triggers every block, so earlier bits add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so any set bit means pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. Other ids return false without side effects, and an object
        // of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.item.CourseClassesItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model raises 0x10, which re-reads all members and re-registers slots 0–3
            // against the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 btnText, 1 learnTime, 2 title, 3
        // learningNum. An unknown slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLearnTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLearningNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        // Only whole-object notifications (BR._all) mark the flag; other field ids are ignored
        // and no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same BR._all rule as btnText; bit 0x2 feeds only the learnTimeView block.
     */
    private boolean onChangeViewModelLearnTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLearnTime, int fieldId) {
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
    private boolean onChangeViewModelLearningNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLearningNum, int fieldId) {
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
            // Copy-and-clear happens under the lock, so a change landing mid-pass sets new bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnText = null;
        BindingCommand<Unit> viewModelOnLearnClick = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelLearnTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLearnTime = null;
        java.lang.String viewModelLearningNumGet = null;
        com.zy.lss.base.binding.spannable.TagSpannableEntity viewModelTag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLearningNum = null;
        com.zy.lss.course.repository.entity.CourseInfoRespEntity viewModelData = null;
        // Defaults apply whenever the view model or a member is null, so text views then receive
        // null.
        boolean viewModelDataNotPast = false;
        java.lang.String viewModelBtnTextGet = null;
        ImageOptionsBuilder.Options viewModelImageParams = null;

        // Example: a new btnText string sets 0x1. Then 0x1 & 0x31 is nonzero, while 0x1 masked
        // with 0x34, 0x30, 0x32 and 0x38 gives 0. So only btnText is read and only btnTextView's
        // text is set.
        if ((dirtyFlags & 0x3fL) != 0) {
        CourseClassesItemViewModel viewModel = this.viewModel;



            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel.btnText
                    viewModelBtnText = (viewModel != null) ? viewModel.getBtnText() : null;
                    updateRegistration(0, viewModelBtnText);


                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelBtnText != null) {
                            // read viewModel.btnText.get()
                            viewModelBtnTextGet = viewModelBtnText.get();
                        }
                    }
            }
            // tag is read together with title because addTag takes both, but tag is not
            // registered, so changing it alone triggers no rebind.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    // read viewModel.tag
                    viewModelTag = (viewModel != null) ? viewModel.getTag() : null;
                    updateRegistration(2, viewModelTitle);


                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                    }
            }
            // data, imageParams and onLearnClick are not observed, so changes to them show only
            // after setViewModel or invalidateAll. Null data counts as not past:
            // viewModelDataNotPast = !(false) = true, and btnTextView ends up selected. A
            // data.isPast() of true gives false, so the view is not selected; with no view model
            // at all the result is also true.
            if ((dirtyFlags & 0x30L) != 0) {


                    // read viewModel.onLearnClick
                    viewModelOnLearnClick = (viewModel != null) ? viewModel.getOnLearnClick() : null;
                    // read viewModel.data
                    viewModelData = (viewModel != null) ? viewModel.getData() : null;
                    // read viewModel.imageParams
                    viewModelImageParams = (viewModel != null) ? viewModel.getImageParams() : null;


                    // read !(viewModel.data != null ? viewModel.data.isPast() : false)
                    viewModelDataNotPast = !((viewModelData != null) ? viewModelData.isPast() : false);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.learnTime
                    viewModelLearnTime = (viewModel != null) ? viewModel.getLearnTime() : null;
                    updateRegistration(1, viewModelLearnTime);


                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelLearnTime != null) {
                            // read viewModel.learnTime.get()
                            viewModelLearnTimeGet = viewModelLearnTime.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel.learningNum
                    viewModelLearningNum = (viewModel != null) ? viewModel.getLearningNum() : null;
                    updateRegistration(3, viewModelLearningNum);


                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelLearningNum != null) {
                            // read viewModel.learningNum.get()
                            viewModelLearningNumGet = viewModelLearningNum.get();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Image options, selected state and the click command are applied together because
            // they share the 0x30 trigger.
            GlideImageBinding.setImageUrl(this.imageView, viewModelImageParams);
            ViewBindingAdapters.setSelected(this.btnTextView, viewModelDataNotPast);
            // The command is attached to the root layout, so a tap anywhere on the item runs
            // onLearnClick; the two remaining arguments are null.
            ViewBindingAdapters.onClickCommand(this.rootLayout, viewModelOnLearnClick, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learnTimeView, viewModelLearnTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learningNumView, viewModelLearningNumGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTextView, viewModelBtnTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A new empty HashMap is passed on every call.
            TagBindingAdapter.addTag(this.titleView, viewModelTag, viewModelTitleGet, new java.util.HashMap<>());
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel.learnTime
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.learningNum
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
