/*
 * Binds an ExamReportViewModel to a homework row made of two label texts, a work name, a
 * visibility group and a RecyclerView of CourseWatchItemViewModel items. Five observables are
 * registered in slots 0–4, and their callbacks set bits 0x1–0x10 in mDirtyFlags. setViewModel sets
 * 0x20 and invalidateAll sets 0x40. executeBindings takes and clears the bits under the lock,
 * re-reads only the sources whose masks match, and writes only the views tied to them. The title
 * and cover views are found by id and receive no values here.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;

import unnamed.ViewBindingAdapters;
import unnamed.BR;
import unnamed.CourseWatchItemViewModel;
import unnamed.ExamReportViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CourseLearningReportHomeworkItemLayoutBindingImpl extends CourseLearningReportHomeworkItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title (slot 6) and the cover (slot 7) are found by id alone. Both go to the
        // superclass, and executeBindings never writes them.
        sViewsWithIds.put(R.id.mTvTitle, 6);
        sViewsWithIds.put(R.id.mIvWorkCover, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group workGroup;

    public CourseLearningReportHomeworkItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: 0 is the root, 1–4 the list and texts, 5 the group, and 6–7 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseLearningReportHomeworkItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observable slots, ids 0–4. The arguments must follow the superclass
        // constructor order: cover, list, label1, label2, title, work name.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.workListView.setTag(null);
        this.homeworkLabel1View.setTag(null);
        this.homeworkLabel2View.setTag(null);
        this.workNameView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.workGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.workGroup.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x40, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this single bit refreshes all
                // bound views.
                mDirtyFlags = 0x40L;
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
            setViewModel((ExamReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExamReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeworkLabel1((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelHomeworkLabel2((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowWork((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<CourseWatchItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHomeworkLabel1(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelHomeworkLabel1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeworkLabel2(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelHomeworkLabel2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkName(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWork(androidx.databinding.ObservableBoolean ViewModelShowWork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only the 0x70 checks, so a reported list change re-runs setAdapter and
     * rewrites no text view.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<CourseWatchItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change made during this pass sets a
        // new bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelHomeworkLabel1Get = null;
        androidx.databinding.ObservableArrayList<CourseWatchItemViewModel> viewModelItems = null;
        java.lang.CharSequence viewModelHomeworkLabel2Get = null;
        java.lang.String viewModelWorkNameGet = null;
        // With a null view model or observable, the texts receive null and showWork receives
        // false.
        boolean viewModelShowWorkGet = false;
        ExamReportViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelHomeworkLabel1 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelHomeworkLabel2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkName = null;
        ItemBinding<CourseWatchItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelShowWork = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is a source bit plus 0x20 and 0x40. For example, a workName change alone
            // gives 0x4, which matches only 0x64 here and in the view updates below.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.homeworkLabel1
                        viewModelHomeworkLabel1 = viewModel.getHomeworkLabel1();
                    }
                    updateRegistration(0, viewModelHomeworkLabel1);


                    if (viewModelHomeworkLabel1 != null) {
                        // read viewModel.homeworkLabel1.get()
                        viewModelHomeworkLabel1Get = viewModelHomeworkLabel1.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.homeworkLabel2
                        viewModelHomeworkLabel2 = viewModel.getHomeworkLabel2();
                    }
                    updateRegistration(1, viewModelHomeworkLabel2);


                    if (viewModelHomeworkLabel2 != null) {
                        // read viewModel.homeworkLabel2.get()
                        viewModelHomeworkLabel2Get = viewModelHomeworkLabel2.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.workName
                        viewModelWorkName = viewModel.getWorkName();
                    }
                    updateRegistration(2, viewModelWorkName);


                    if (viewModelWorkName != null) {
                        // read viewModel.workName.get()
                        viewModelWorkNameGet = viewModelWorkName.get();
                    }
            }
            // itemBinding is read alongside items but is not registered. A change to it alone
            // therefore triggers nothing; it is re-read only when the view model changes, on
            // invalidation, or when the list reports a change.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showWork
                        viewModelShowWork = viewModel.getShowWork();
                    }
                    updateRegistration(3, viewModelShowWork);


                    if (viewModelShowWork != null) {
                        // read viewModel.showWork.get()
                        viewModelShowWorkGet = viewModelShowWork.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Only the item binding and the items are passed; every remaining argument is null or
            // 0.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.workListView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeworkLabel1View, viewModelHomeworkLabel1Get);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeworkLabel2View, viewModelHomeworkLabel2Get);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workNameView, viewModelWorkNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // workGroup follows showWork through ViewBindingAdapters.isVisible and receives false
            // when the view model or its observable is null.
            ViewBindingAdapters.isVisible(this.workGroup, viewModelShowWorkGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.homeworkLabel1
        flag 1 (0x2L): viewModel.homeworkLabel2
        flag 2 (0x4L): viewModel.workName
        flag 3 (0x8L): viewModel.showWork
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
