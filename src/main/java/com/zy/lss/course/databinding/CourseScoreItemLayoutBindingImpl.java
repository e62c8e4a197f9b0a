/*
 * Binds one score row to a CourseScoreViewModel: the label text, the tag flow, and the rating bar
 * with its star count, listener and star title. Label, tagItems and hasScored are observed as
 * local fields 0 to 2. Their callbacks, setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits under the lock, re-reads only the model values
 * each bit covers and updates the matching views. A full bind that runs with no model falls back
 * to five stars.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.repository.entity.CourseStartConfig;
import com.zy.lss.widget.ratingBar.RatingBar;

import java.util.Set;

import unnamed.BR;
import unnamed.CourseScoreViewModel;
import unnamed.CourseTagItem;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.RatingBindingAdapters;
import unnamed.TagBindingAdapters;
import unnamed.ViewBindingAdapters;

public class CourseScoreItemLayoutBindingImpl extends CourseScoreItemLayoutBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Label text view; its visibility follows hasScored.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Tag flow built from tagItems, with its visibility also following hasScored; selections are
     * handed to tagSelected.
     */
    @NonNull
    public final com.zy.lss.widget.tag.TagFlowLayout mboundView4;

    /**
     * Collects five views: 0 root, 1 starTitleView, 2 ratingBar, 3 label, 4 tag flow, as the casts
     * below use them.
     */
    public CourseScoreItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseScoreItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: label, tagItems and hasScored, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.zy.lss.widget.ratingBar.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zy.lss.widget.tag.TagFlowLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ratingBar.setTag(null);
        this.starTitleView.setTag(null);
        setRootTag(root);
        // If no model is set before this scheduled bind runs, the bind applies the fixed five
        // stars.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings (0x19, 0x18, 0x1a, 0x1c), so all
                // values are re-read and reapplied.
                mDirtyFlags = 0x10L;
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
            // Any other variable id returns false.
            if (BR.viewModel == variableId) {
                setViewModel((CourseScoreViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseScoreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every model-reading mask, so a new model re-reads all its values and moves
            // the three registrations onto its observables; it does not set 0x10, so the five-star
            // fallback is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index matches updateRegistration: 0 label, 1 tagItems, 2 hasScored. Only a BR._all
        // change sets a bit, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTagItems((androidx.databinding.ObservableArrayList<CourseTagItem>) object, fieldId);
            case 2 :
                return onChangeViewModelHasScored((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagItems(androidx.databinding.ObservableArrayList<CourseTagItem> ViewModelTagItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasScored(androidx.databinding.ObservableBoolean ViewModelHasScored, int fieldId) {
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
        // Snapshot and clear under the lock, so changes made during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStarCount = 0;
        java.lang.String viewModelLabelGet = null;
        ItemBinding viewModelTagItemBinding = null;
        CourseStartConfig starConfig = null;
        BindingCommand<Set<Integer>> viewModelTagSelected = null;
        boolean viewModelHasScoredGet = false;
        CourseScoreViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        androidx.databinding.ObservableArrayList<CourseTagItem> viewModelTagItems = null;
        RatingBar.OnRatingChangeListener viewModelMaterialsRating = null;
        java.lang.String starConfigStarTitle = null;
        androidx.databinding.ObservableBoolean viewModelHasScored = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    updateRegistration(0, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }


            // starConfig, materialsRating and starCount are plain reads, refreshed only when the
            // model is replaced or all is invalidated; starTitle stays null when starConfig is
            // null.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.starConfig
                        starConfig = viewModel.getStarConfig();
                        // read viewModel.materialsRating
                        viewModelMaterialsRating = viewModel.getMaterialsRating();
                        // read viewModel.starCount
                        viewModelStarCount = viewModel.getStarCount();
                    }


                    if (starConfig != null) {
                        // read viewModel.starConfig.starTitle
                        starConfigStarTitle = starConfig.getStarTitle();
                    }
            }


            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tagItems
                        viewModelTagItems = viewModel.getTagItems();
                        // read viewModel.tagSelected
                        viewModelTagSelected = viewModel.getTagSelected();
                        // read viewModel.tagItemBinding
                        viewModelTagItemBinding = viewModel.getTagItemBinding();
                    }
                    // Only tagItems is observed; tagSelected and tagItemBinding are re-read
                    // alongside it.
                    updateRegistration(1, viewModelTagItems);
            }


            // Example: setting hasScored to true sets 0x4. 0x4 & 0x1c is non-zero, so this reads
            // true and the 0x1c branch passes true for both the label and tag views; the other
            // masks miss.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasScored
                        viewModelHasScored = viewModel.getHasScored();
                    }
                    updateRegistration(2, viewModelHasScored);


                    if (viewModelHasScored != null) {
                        // read viewModel.hasScored.get()
                        viewModelHasScoredGet = viewModelHasScored.get();
                    }
            }
        }
        // A null model or a null hasScored field passes false for both views.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView3, viewModelHasScoredGet);
            ViewBindingAdapters.isVisible(this.mboundView4, viewModelHasScoredGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLabelGet);
        }
        // With a null model this passes a null item binding, a null list and a null selection
        // command.
        if ((dirtyFlags & 0x1aL) != 0) {

            TagBindingAdapters.setAdapter(this.mboundView4, viewModelTagItemBinding, viewModelTagItems, (java.lang.Boolean) true, null, viewModelTagSelected, null
                    , null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            RatingBindingAdapters.setOnRatingChangeListener(this.ratingBar, viewModelMaterialsRating);
            // This runs before the 0x10 branch below, which applies the fixed 5 only when no
            // model is set, so a model's starCount is kept after invalidateAll.
            RatingBindingAdapters.setStarCount(this.ratingBar, viewModelStarCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starTitleView, starConfigStarTitle);
        }
        // Example: a new binding with no model runs with dirtyFlags 0x10. The 0x18 branch first
        // sets 0 stars, then this line sets 5. A later setViewModel(null) sets only 0x8, so the
        // count becomes 0.
        if ((dirtyFlags & 0x10L) != 0 && viewModel == null) {

            RatingBindingAdapters.setStarCount(this.ratingBar, 5);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel.tagItems
        flag 2 (0x4L): viewModel.hasScored
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
