/*
 * Binds a ReportPublishViewModel to the publish row. The likeCount and danmuCount ObservableFields
 * fill two unnamed TextViews. The spanList ObservableArrayList and the publishTitle string go
 * together to SpanBindingAdapters.setSpans for spannableTitleText. The three observables sit in
 * updateRegistration slots 0, 1 and 2, and onFieldChange uses those numbers to set bits 0x1, 0x2
 * and 0x4. publishTitle is read directly and not observed, so it is refreshed only when the view
 * model is set, the span list signals, or invalidateAll runs. executeBindings takes and clears the
 * bits under the lock and updates only the flagged views.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.SpanBindingAdapters;

public class CourseClassroomReportPublishItemLayoutBindingImpl extends CourseClassroomReportPublishItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // v_bg, tv_title, iv_danmu and iv_like take slots 4 to 7. Slots 0 to 3 hold the root and
        // the three bound TextViews, which makes the eight slots asked of mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_danmu, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public CourseClassroomReportPublishItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseClassroomReportPublishItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots. Slots 6, 7, 1, 5 and 4 become danmuIcon, likeIcon,
        // spannableTitleText, titleText and backgroundView, in the parent constructor's parameter
        // order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.spannableTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x19, 0x1a and 0x1c), so the first bind fills every
                // bound view.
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
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ReportPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ReportPublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so a new view model re-reads every value and moves
            // all three listeners to its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDanmuCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSpanList((androidx.databinding.ObservableArrayList<com.zy.lss.base.binding.SpanBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCount, int fieldId) {
        // Only a whole-object notification sets the bit. Any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDanmuCount(androidx.databinding.ObservableField<java.lang.String> ViewModelDanmuCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpanList(androidx.databinding.ObservableArrayList<com.zy.lss.base.binding.SpanBean> ViewModelSpanList, int fieldId) {
        // As with the counts, only BR._all marks the span list dirty.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps any change flagged during the view updates
            // for the next pass.
            mDirtyFlags = 0;
        }
        unnamed.ReportPublishViewModel viewModel = mViewModel;
        java.lang.String viewModelLikeCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCount = null;
        java.lang.String viewModelDanmuCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDanmuCount = null;
        androidx.databinding.ObservableArrayList<com.zy.lss.base.binding.SpanBean> viewModelSpanList = null;
        java.lang.String viewModelPublishTitleGet = null;

        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a like count change leaves the flags at 0x1. 0x1 & 0x19 is nonzero, while
            // 0x1 & 0x1a and 0x1 & 0x1c are both 0, so only mboundView3 is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.getLikeCount();
                    }
                    // Registering null when there is no view model drops the listener on any
                    // earlier likeCount.
                    updateRegistration(0, viewModelLikeCount);


                if (viewModelLikeCount != null) {
                    // read viewModel.likeCount.get()
                    viewModelLikeCountGet = viewModelLikeCount.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.danmuCount
                        viewModelDanmuCount = viewModel.getDanmuCount();
                    }
                    // Slot 1 must match case 1 in onFieldChange, so danmu changes set bit 0x2.
                    updateRegistration(1, viewModelDanmuCount);


                if (viewModelDanmuCount != null) {
                    // read viewModel.danmuCount.get()
                    viewModelDanmuCountGet = viewModelDanmuCount.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // Both the list and the title come from the same view model in this branch.
                    // They stay null when the view model is null.
                    if (viewModel != null) {
                        // read viewModel.spanList
                        viewModelSpanList = viewModel.getSpanList();
                        // read viewModel.publishTitle
                        viewModelPublishTitleGet = viewModel.getPublishTitle();
                    }
                    // Only the list is observed; the title string has no listener.
                    updateRegistration(2, viewModelSpanList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The danmu count goes to mboundView2 and the like count to mboundView3, following the
            // slots the layout tags gave them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDanmuCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title and the span list are always passed together, and either one may be null.
            SpanBindingAdapters.setSpans(this.spannableTitleText, viewModelPublishTitleGet, viewModelSpanList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeCount
        flag 1 (0x2L): viewModel.danmuCount
        flag 2 (0x4L): viewModel.spanList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
