/*
 * Binds an EarlyLateItem view model to a report row that shows a "first" and a "last" course, each
 * with a cover image, a label, a name and a visibility group. Eight observables taken from the
 * view model are registered in local slots 0–7. When one of them reports a change, onFieldChange
 * sets its bit in mDirtyFlags and a rebind is scheduled. executeBindings then takes and clears the
 * bits under the object lock, re-reads only the sources whose bits are set, and writes only the
 * views tied to them. setViewModel and invalidateAll set the two whole-model bits, 0x100 and
 * 0x200, which every mask in executeBindings includes.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.EarlyLateItem;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;

/**
 * The views and the viewModel field that this class writes come from the superclass. This class
 * owns the dirty-bit bookkeeping and the root and Group views.
 */
public class CourseLearningReportFirstLastItemLayoutBindingImpl extends CourseLearningReportFirstLastItemLayoutBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id and no binding expression are found through this table.
        // mTvTitle lands in slot 9 of the bindings array, which the constructor passes to the
        // superclass as its last TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTvTitle, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group firstGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group lastGroup;

    public CourseLearningReportFirstLastItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 10 slots (indices 0–9), which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseLearningReportFirstLastItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching ids 0–7 in updateRegistration and
        // onFieldChange. The casts must match the layout: slots 2 and 6 are the images, 1, 3, 5
        // and 7 the texts written in executeBindings, and 9 the title.
        super(bindingComponent, root, 8
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Tags on the bound views are cleared once each view is held in a field.
        this.firstImage.setTag(null);
        this.lastImage.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.firstGroup.setTag(null);
        this.lastGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.lastGroup.setTag(null);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x200, so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only bit 9 is enough to refresh everything, because every mask in executeBindings
     * includes 0x200. Assigning instead of OR-ing drops the other bits, which that one bit covers
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (BR.viewModel == variableId) {
            setViewModel((EarlyLateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EarlyLateItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstCourseCover((androidx.databinding.ObservableField<ImageOptionsBuilder.Options>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstVis((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLastCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastCourseCover((androidx.databinding.ObservableField<ImageOptionsBuilder.Options>) object, fieldId);
            case 6 :
                return onChangeViewModelLastVis((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLastLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstCourseName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstCourseName, int fieldId) {
        // Only a BR._all notification marks the field dirty. Returning true lets the base class
        // schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only the 0x302 checks, so a cover change reloads firstImage alone.
     */
    private boolean onChangeViewModelFirstCourseCover(androidx.databinding.ObservableField<ImageOptionsBuilder.Options> ViewModelFirstCourseCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstLabel(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFirstLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only the 0x308 checks, so only firstGroup's visibility is rewritten.
     */
    private boolean onChangeViewModelFirstVis(androidx.databinding.ObservableInt ViewModelFirstVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastCourseName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastCourseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastCourseCover(androidx.databinding.ObservableField<ImageOptionsBuilder.Options> ViewModelLastCourseCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches only the 0x340 checks, so a lastVis change rewrites lastGroup and touches
     * no text or image.
     */
    private boolean onChangeViewModelLastVis(androidx.databinding.ObservableInt ViewModelLastVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastLabel(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelLastLabel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when viewModel or one of its observables is null. Texts
        // and image options get null, and visibility gets 0, which is View.VISIBLE.
        java.lang.String viewModelFirstCourseNameGet = null;
        androidx.databinding.ObservableInt viewModelLastVis = null;
        java.lang.CharSequence viewModelLastLabelGet = null;
        java.lang.String viewModelLastCourseNameGet = null;
        EarlyLateItem viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastCourseName = null;
        ImageOptionsBuilder.Options viewModelLastCourseCoverGet = null;
        ImageOptionsBuilder.Options viewModelFirstCourseCoverGet = null;
        androidx.databinding.ObservableInt viewModelFirstVis = null;
        androidx.databinding.ObservableField<ImageOptionsBuilder.Options> viewModelFirstCourseCover = null;
        java.lang.CharSequence viewModelFirstLabelGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFirstLabel = null;
        androidx.databinding.ObservableField<ImageOptionsBuilder.Options> viewModelLastCourseCover = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstCourseName = null;
        int viewModelFirstVisGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelLastLabel = null;
        int viewModelLastVisGet = 0;

        // 0x3ff covers all ten bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is one source bit plus 0x100 and 0x200. For example, if only
            // firstCourseName changed, dirtyFlags is 0x1: 0x301 matches here, and no other block
            // runs.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstCourseName
                        viewModelFirstCourseName = viewModel.getFirstCourseName();
                    }
                    // Registering before the value is read keeps slot 0 tied to the observable
                    // that the current view model returns, so its later changes come back through
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelFirstCourseName);


                    if (viewModelFirstCourseName != null) {
                        // read viewModel.firstCourseName.get()
                        viewModelFirstCourseNameGet = viewModelFirstCourseName.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstCourseCover
                        viewModelFirstCourseCover = viewModel.getFirstCourseCover();
                    }
                    updateRegistration(1, viewModelFirstCourseCover);


                    if (viewModelFirstCourseCover != null) {
                        // read viewModel.firstCourseCover.get()
                        viewModelFirstCourseCoverGet = viewModelFirstCourseCover.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstLabel
                        viewModelFirstLabel = viewModel.getFirstLabel();
                    }
                    updateRegistration(2, viewModelFirstLabel);


                    if (viewModelFirstLabel != null) {
                        // read viewModel.firstLabel.get()
                        viewModelFirstLabelGet = viewModelFirstLabel.get();
                    }
            }
            // firstVis is an ObservableInt, so its fallback value is 0, not null.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstVis
                        viewModelFirstVis = viewModel.getFirstVis();
                    }
                    updateRegistration(3, viewModelFirstVis);


                    if (viewModelFirstVis != null) {
                        // read viewModel.firstVis.get()
                        viewModelFirstVisGet = viewModelFirstVis.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastCourseName
                        viewModelLastCourseName = viewModel.getLastCourseName();
                    }
                    updateRegistration(4, viewModelLastCourseName);


                    if (viewModelLastCourseName != null) {
                        // read viewModel.lastCourseName.get()
                        viewModelLastCourseNameGet = viewModelLastCourseName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastCourseCover
                        viewModelLastCourseCover = viewModel.getLastCourseCover();
                    }
                    updateRegistration(5, viewModelLastCourseCover);


                    if (viewModelLastCourseCover != null) {
                        // read viewModel.lastCourseCover.get()
                        viewModelLastCourseCoverGet = viewModelLastCourseCover.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastVis
                        viewModelLastVis = viewModel.getLastVis();
                    }
                    updateRegistration(6, viewModelLastVis);


                    if (viewModelLastVis != null) {
                        // read viewModel.lastVis.get()
                        viewModelLastVisGet = viewModelLastVis.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastLabel
                        viewModelLastLabel = viewModel.getLastLabel();
                    }
                    updateRegistration(7, viewModelLastLabel);


                    if (viewModelLastLabel != null) {
                        // read viewModel.lastLabel.get()
                        viewModelLastLabelGet = viewModelLastLabel.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its source block, so
        // a view whose bits are clear keeps its current content.
        if ((dirtyFlags & 0x302L) != 0) {

            // GlideImageBinding.setImageUrl receives the cover options as read above, or null if
            // the view model or its observable was null.
            GlideImageBinding.setImageUrl(this.firstImage, viewModelFirstCourseCoverGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            GlideImageBinding.setImageUrl(this.lastImage, viewModelLastCourseCoverGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // text1 shows the first label and text2 the first course name. text3 and text4 hold
            // the same pair for the last course.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelFirstLabelGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, viewModelFirstCourseNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, viewModelLastLabelGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, viewModelLastCourseNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The int from firstVis goes straight to setVisibility, so it is expected to be one of
            // the View visibility constants.
            this.firstGroup.setVisibility(viewModelFirstVisGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.lastGroup.setVisibility(viewModelLastVisGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstCourseName
        flag 1 (0x2L): viewModel.firstCourseCover
        flag 2 (0x4L): viewModel.firstLabel
        flag 3 (0x8L): viewModel.firstVis
        flag 4 (0x10L): viewModel.lastCourseName
        flag 5 (0x20L): viewModel.lastCourseCover
        flag 6 (0x40L): viewModel.lastVis
        flag 7 (0x80L): viewModel.lastLabel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
