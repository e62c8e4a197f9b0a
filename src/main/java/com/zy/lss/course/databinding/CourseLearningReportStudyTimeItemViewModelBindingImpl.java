/*
 * Binds the study-time item layout to a StudyTimeItemViewModel. Six observable fields go into
 * TextViews, and an observable list with its item binding goes into the RecyclerView. Each
 * observable has its own slot, 0 to 6, and a change sets that slot's bit in mDirtyFlags.
 * setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings takes and clears the bits
 * under the lock, re-reads values whose masks overlap them, then writes the matching views. Every
 * mask carries 0x80 and 0x100, so a new model or a reset refreshes everything.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.course.R;

import unnamed.BR;

public class CourseLearningReportStudyTimeItemViewModelBindingImpl extends CourseLearningReportStudyTimeItemViewModelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 8 to 13. Slots 0 to 7 are found through layout tags: 0 is the
        // root and 1 to 7 are the views written below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mBottomViewBg, 8);
        sViewsWithIds.put(R.id.mTvWatchSchedule, 9);
        sViewsWithIds.put(R.id.mDivider1, 10);
        sViewsWithIds.put(R.id.mTvHomeworkComplete, 11);
        sViewsWithIds.put(R.id.mDivider2, 12);
        sViewsWithIds.put(R.id.mTvAccuracy, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 5, 6 and 7 have no named field in the base class. executeBindings writes
     * watchSchedule, homeworkComplete and accuracy text into them, in that order.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public CourseLearningReportStudyTimeItemViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, indices 0 to 13, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CourseLearningReportStudyTimeItemViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots and matches localFieldId 0 to 6 in onFieldChange
        // and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags by which mapBindings located the tagged views.
        this.recyclerView.setTag(null);
        this.studyDescText.setTag(null);
        this.studyTimeText.setTag(null);
        this.weekDescText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding. invalidateAll then replaces the all-ones starting flags
        // with 0x100 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone lies inside every mask in executeBindings (0x1ff, 0x1c0 and 0x181 to
                // 0x1a0), so the next pass reads and writes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted; any other id returns false. A non-null value of another
     * type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.StudyTimeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable unnamed.StudyTimeItemViewModel ViewModel) {
        // 0x80 is in every read mask, so the next pass re-reads all seven observables from the new
        // model. With a null model, every view is blanked and null is registered in each slot, so
        // the old model's observables stop notifying this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeworkComplete((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWatchSchedule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStudyTime((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelWeekDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStudyDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAccuracy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<unnamed.DatePercentPoint>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHomeworkComplete(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeworkComplete, int fieldId) {
        // Only a whole-object notification (BR._all, sent by ObservableField.set) marks the bit;
        // other field ids return false. The other six handlers follow the same rule with bits 0x2
        // to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatchSchedule(androidx.databinding.ObservableField<java.lang.String> ViewModelWatchSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * studyTime is an ObservableField of CharSequence rather than String, so its value goes to
     * setText as a CharSequence, spans included.
     */
    private boolean onChangeViewModelStudyTime(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelStudyTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelWeekDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStudyDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelStudyDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccuracy(androidx.databinding.ObservableField<java.lang.String> ViewModelAccuracy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<unnamed.DatePercentPoint> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a change flagged during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeworkComplete = null;
        java.lang.String viewModelWatchScheduleGet = null;
        unnamed.StudyTimeItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAccuracyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccuracy = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.DatePercentPoint> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeekDesc = null;
        java.lang.String viewModelHomeworkCompleteGet = null;
        androidx.databinding.ObservableArrayList<unnamed.DatePercentPoint> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWatchSchedule = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStudyDesc = null;
        java.lang.String viewModelStudyDescGet = null;
        java.lang.String viewModelWeekDescGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelStudyTime = null;
        java.lang.CharSequence viewModelStudyTimeGet = null;

        // 0x1ff covers all nine bits; each later mask lies inside it, so with no bit set nothing
        // is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x1c0 is items 0x40, model 0x80 and reset 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registers the current list in slot 6, or null without a model, replacing the
                // earlier registration.
                updateRegistration(6, viewModelItems);
            }
            // Example: homeworkComplete.set sets 0x1. Since 0x1 & 0x181 is non-zero, this block
            // and the write to the slot-6 text view run. For every other mask, such as 0x182 and
            // 0x1c0, the result is 0, so nothing else is read or written.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeworkComplete
                    viewModelHomeworkComplete = viewModel.getHomeworkComplete();
                }
                updateRegistration(0, viewModelHomeworkComplete);
                // read viewModel.homeworkComplete.get()
                if (viewModelHomeworkComplete != null) {
                    viewModelHomeworkCompleteGet = viewModelHomeworkComplete.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.watchSchedule
                    viewModelWatchSchedule = viewModel.getWatchSchedule();
                }
                updateRegistration(1, viewModelWatchSchedule);
                // read viewModel.watchSchedule.get()
                if (viewModelWatchSchedule != null) {
                    viewModelWatchScheduleGet = viewModelWatchSchedule.get();
                }
            }
            // studyTime feeds studyTimeText through slot 2.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.studyTime
                    viewModelStudyTime = viewModel.getStudyTime();
                }
                updateRegistration(2, viewModelStudyTime);
                // read viewModel.studyTime.get()
                if (viewModelStudyTime != null) {
                    viewModelStudyTimeGet = viewModelStudyTime.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weekDesc
                    viewModelWeekDesc = viewModel.getWeekDesc();
                }
                updateRegistration(3, viewModelWeekDesc);
                // read viewModel.weekDesc.get()
                if (viewModelWeekDesc != null) {
                    viewModelWeekDescGet = viewModelWeekDesc.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.studyDesc
                    viewModelStudyDesc = viewModel.getStudyDesc();
                }
                updateRegistration(4, viewModelStudyDesc);
                // read viewModel.studyDesc.get()
                if (viewModelStudyDesc != null) {
                    viewModelStudyDescGet = viewModelStudyDesc.get();
                }
            }
            // 0x1a0 is accuracy 0x20 plus the model and reset bits.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accuracy
                    viewModelAccuracy = viewModel.getAccuracy();
                }
                updateRegistration(5, viewModelAccuracy);
                // read viewModel.accuracy.get()
                if (viewModelAccuracy != null) {
                    viewModelAccuracyGet = viewModelAccuracy.get();
                }
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Passes the item binding and list to the load-more adapter helper, with null and 0
            // for its remaining parameters.
            LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        // Each write is gated by the same mask as its read. A view is written only when its local
        // was filled in this pass; otherwise that null local would blank it.
        if ((dirtyFlags & 0x190L) != 0) {
            // The data binding setText adapter skips the view when the new text has the same
            // contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyDescText, viewModelStudyDescGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyTimeText, viewModelStudyTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekDescText, viewModelWeekDescGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Slot 5 shows watchSchedule, slot 6 homeworkComplete and slot 7 accuracy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWatchScheduleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHomeworkCompleteGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAccuracyGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.homeworkComplete
        flag 1 (0x2L): viewModel.watchSchedule
        flag 2 (0x4L): viewModel.studyTime
        flag 3 (0x8L): viewModel.weekDesc
        flag 4 (0x10L): viewModel.studyDesc
        flag 5 (0x20L): viewModel.accuracy
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): set by invalidateAll
    flag mapping end*/
}
