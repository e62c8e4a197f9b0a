/*
 * Writes a CourseClassroomAnswerItemViewModel's texts, progress values, spans and item list into
 * the answer item views, and watches the model's spanList so the title spans follow list changes.
 * Three dirty bits drive the work: 0x1 when spanList reports a change, 0x2 when a model is set,
 * and 0x4 on invalidateAll. executeBindings reads the model under those bits, reregisters the list
 * listener in slot 0, then calls the view adapters grouped by bit, so a list change redraws only
 * answerTitleText.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.report.classroom.item.CourseClassroomAnswerItemViewModel;

import unnamed.BR;

public class CourseClassroomReportAnswerItemLayoutBindingImpl extends CourseClassroomReportAnswerItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four ids are looked up directly into slots 9 to 12. Slots 1 to 8 come from view tags,
        // giving 13 slots in all with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_average_accuracy, 11);
        sViewsWithIds.put(R.id.tv_average_consuming, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView6;

    public CourseClassroomReportAnswerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CourseClassroomReportAnswerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves the single observed-field slot that updateRegistration(0, ...) uses
        // for spanList.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (com.zy.lss.base.widget.progress.CircleProgressView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zy.lss.base.widget.progress.CircleProgressView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.answerList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Has no public field in the parent; executeBindings writes beatPercentAccuracy with
        // accuracySpan into it.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.accuracyProgress.setTag(null);
        this.accuracyText.setTag(null);
        this.consumingProgress.setTag(null);
        this.consumingText.setTag(null);
        this.consumingSpanText.setTag(null);
        this.answerTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet every branch in executeBindings tests a mask that
                // contains it, so a full invalidation rebinds all views.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setViewModel((CourseClassroomAnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseClassroomAnswerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both the 0x6 and the 0x7 masks, so a new model rebinds every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpanList((androidx.databinding.ObservableArrayList<com.zy.lss.base.binding.SpanBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpanList(androidx.databinding.ObservableArrayList<com.zy.lss.base.binding.SpanBean> ViewModelSpanList, int fieldId) {
        // Only the BR._all id marks the list dirty and asks for a rebind by returning true; other
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change that arrives during this pass sets new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.zy.lss.course.ui.viewModel.report.classroom.item.CourseClassroomAnswerItemViewModel vm = mViewModel;
            java.util.ArrayList vmSpan = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding vmAnswerItemItemBinding = null;
            java.lang.String vmAverageConsuming = null;
            com.zy.lss.base.binding.SpanBean vmConsumingSpan = null;
            java.lang.String vmBeatPercentConsuming = null;
            java.lang.String vmAverageAccuracy = null;
            androidx.databinding.ObservableArrayList<com.zy.lss.base.binding.SpanBean> vmSpanList = null;
            // Both stay 0 when vm is null, so both progress views are set to 0.
            float vmProgressAccuracy = 0.0f;
            float vmProgressConsuming = 0.0f;
            com.zy.lss.base.binding.SpanBean vmAccuracySpan = null;
            java.lang.String vmBeatPercentAccuracy = null;
            java.lang.String vmAnswerTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when only the list changed: 0x1 & 0x6 is 0, so the progress values, texts,
            // spans and item list keep their last values.
            if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    vmAverageConsuming = vm.getAverageConsuming();
                    vmAnswerItemItemBinding = vm.getItemBinding();
                    vmBeatPercentConsuming = vm.getBeatPercentConsuming();
                    // read vm.progressAccuracy
                    vmProgressAccuracy = vm.getProgressAccuracy();
                    // read vm.progressConsuming
                    vmProgressConsuming = vm.getProgressConsuming();
                    vmAverageAccuracy = vm.getAverageAccuracy();
                    vmConsumingSpan = vm.getConsumingSpan();
                    vmAccuracySpan = vm.getAccuracySpan();
                    vmBeatPercentAccuracy = vm.getBeatPercentAccuracy();
                    vmSpan = vm.getItems();
                }
            }

                // Read on every pass, list-only changes included, since setSpans needs both the
                // title and the current list.
                if (vm != null) {
                    vmAnswerTitle = vm.getAnswerTitle();
                    vmSpanList = vm.getSpanList();
                }
                // Moves the listener to the current list. A null model passes null here, so no
                // list stays observed.
                updateRegistration(0, vmSpanList);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, the item binding and the items are both null and are passed to
            // the adapter as null.
            unnamed.LinearLayoutBindingAdapters.setAdapter(this.answerList, vmAnswerItemItemBinding, vmSpan);
            unnamed.SpanBindingAdapters.setSpan(this.mboundView6, vmBeatPercentAccuracy, vmAccuracySpan);
            this.accuracyProgress.setProgress(vmProgressAccuracy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyText, vmAverageAccuracy);
            this.consumingProgress.setProgress(vmProgressConsuming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumingText, vmAverageConsuming);
            unnamed.SpanBindingAdapters.setSpan(this.consumingSpanText, vmBeatPercentConsuming, vmConsumingSpan);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list change sets dirty to 0x1. Since 0x1 & 0x7 is nonzero, only this call
            // runs, and the title spans are rebuilt from the new list.
            unnamed.SpanBindingAdapters.setSpans(this.answerTitleText, vmAnswerTitle, vmSpanList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.spanList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
