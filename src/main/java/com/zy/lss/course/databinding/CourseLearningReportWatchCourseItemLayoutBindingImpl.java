/*
 * Binds a LearningReportWatchCourseItemViewModel to the watch-course item views. It fills the day
 * and item RecyclerViews through LoadMoreViewAdapterKt.setAdapter and sets the max-description and
 * watch-count text. The max-description text is shown only when the item list is non-empty.
 * Setting the model, calling invalidateAll, or a change reported by one of four observed model
 * members sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, refreshes only the views whose masks intersect them, and re-registers listeners on
 * the model's current observables.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.CourseWatchItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LearningReportWatchCourseItemViewModel;
import unnamed.LearningReportWatchDayItemViewModel;

public class CourseLearningReportWatchCourseItemLayoutBindingImpl extends CourseLearningReportWatchCourseItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleText is found by its view id rather than by a binding tag, so it lands in slot 5 of
        // the six-slot bindings array.
        sViewsWithIds.put(R.id.mTvTitle, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The six slots match the indices read below: 0 root, 1 watchNumText, 2 dayRecycler, 3
     * maxDescText, 4 itemRecycler, 5 titleText.
     */
    public CourseLearningReportWatchCourseItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseLearningReportWatchCourseItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves listener slots 0 to 3, used by updateRegistration and
        // onFieldChange for maxDesc, dayItems, watchNumText and items.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on bound views are cleared once they are mapped; titleText was located by id and is
        // left as is.
        this.dayRecycler.setTag(null);
        this.itemRecycler.setTag(null);
        this.maxDescText.setTag(null);
        this.watchNumText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x38, 0x32, 0x34), so every
                // view block runs on the next pass.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel variable id is accepted. Any other id returns false and the value is
        // ignored, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LearningReportWatchCourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LearningReportWatchCourseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new or null model refreshes all four view groups.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the listener slot given to updateRegistration: 0 maxDesc, 1 dayItems, 2
        // watchNumText, 3 items. An unknown slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDayItems((androidx.databinding.ObservableArrayList<LearningReportWatchDayItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelWatchNumText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<CourseWatchItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxDesc, int fieldId) {
        // Only a notification for BR._all marks bit 0x1; any other field id returns false and
        // leaves the text as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayItems(androidx.databinding.ObservableArrayList<LearningReportWatchDayItemViewModel> ViewModelDayItems, int fieldId) {
        // Marks 0x2, which only the day-list mask 0x32 contains, so only dayRecycler is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatchNumText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelWatchNumText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<CourseWatchItemViewModel> ViewModelItems, int fieldId) {
        // Marks 0x8, which matches mask 0x38; that rebinds itemRecycler and recomputes the
        // visibility of maxDescText.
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
        // Flags are copied and cleared under the lock. Changes that arrive during this pass set
        // new bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearningReportWatchCourseItemViewModel viewModel = mViewModel;
        // Locals default to null, 0 or false, so a null model or a null observable leaves the
        // views cleared: null text, GONE, and a null list for the adapters.
        androidx.databinding.ObservableField<java.lang.String> viewModelMaxDesc = null;
        java.lang.String viewModelMaxDescGet = null;
        boolean viewModelRecyclerVisibleInt7on = false;
        int viewModelRecyclerVisibleInt6 = 0;
        androidx.databinding.ObservableArrayList<LearningReportWatchDayItemViewModel> viewModelDayItems = null;
        ItemBinding<CourseWatchItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelWatchNumText = null;
        androidx.databinding.ObservableArrayList<CourseWatchItemViewModel> viewModelItems = null;
        ItemBinding<LearningReportWatchDayItemViewModel> viewModelDayItemBinding = null;
        android.text.Spanned viewModelWatchNumTextGet = null;
        int viewModelItemsSizeInt060 = 0;

        // 0x3f covers bits 0 to 5, which are the four observables, the model and invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxDesc
                        viewModelMaxDesc = viewModel.getMaxDesc();
                    }
                    // Called even when the field is null, so the listener on an old model's field
                    // is dropped when the model changes.
                    updateRegistration(0, viewModelMaxDesc);

                    if (viewModelMaxDesc != null) {
                        // read viewModel.maxDesc.get()
                        viewModelMaxDescGet = viewModelMaxDesc.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(3, viewModelItems);


                    // read viewModel.items.size()
                    viewModelItemsSizeInt060 = (viewModelItems != null) ? viewModelItems.size() : 0;
                    // read viewModel.items.size() > 0
                    viewModelRecyclerVisibleInt7on = (viewModelItemsSizeInt060) > (0);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelRecyclerVisibleInt7on) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelRecyclerVisibleInt6 = ((viewModelRecyclerVisibleInt7on) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayItems
                        viewModelDayItems = viewModel.getDayItems();
                        // read viewModel.dayItemBinding
                        viewModelDayItemBinding = viewModel.getDayItemBinding();
                    }
                    updateRegistration(1, viewModelDayItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.watchNumText
                        viewModelWatchNumText = viewModel.getWatchNumText();
                    }
                    // Slot 2 follows watchNumText; the Spanned value is read only when the field
                    // exists.
                    updateRegistration(2, viewModelWatchNumText);

                    if (viewModelWatchNumText != null) {
                        // read viewModel.watchNumText.get()
                        viewModelWatchNumTextGet = viewModelWatchNumText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The day list and its item binding go to the shared load-more adapter helper; every
            // other argument is passed as null or 0.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.dayRecycler, viewModelDayItemBinding, viewModelDayItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.itemRecycler, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
            // Visibility of maxDescText follows whether the course item list has entries, as
            // computed in the 0x38 block above.
            this.maxDescText.setVisibility(viewModelRecyclerVisibleInt6);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text of maxDescText is set in its own 0x31 block, so a change to maxDesc alone
            // does not touch either list.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxDescText, viewModelMaxDescGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchNumText, viewModelWatchNumTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxDesc
        flag 1 (0x2L): viewModel.dayItems
        flag 2 (0x4L): viewModel.watchNumText
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
