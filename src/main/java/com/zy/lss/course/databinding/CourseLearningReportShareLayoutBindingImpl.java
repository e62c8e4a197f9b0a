/*
 * Binds the learning-report share screen to a CourseLearningReportShareViewModel: date, keyword
 * and desc text go into TextViews, an observable list goes into the RecyclerView, four click
 * commands are attached, and the frame layout gets a status-bar top margin. Changes to the view
 * model's observables set bits in mDirtyFlags, setViewModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings takes and clears those bits under the lock, re-reads only the values whose masks
 * overlap them, then writes the matching views. Every mask contains 0x10 and 0x20, so a new view
 * model or a full invalidate refreshes every view.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.course.R;

import unnamed.BR;

public class CourseLearningReportShareLayoutBindingImpl extends CourseLearningReportShareLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the array that mapBindings fills. Slots 10 to 14
        // are these id-only views; slots 0 to 9 are found through layout tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mShareLayout, 10);
        sViewsWithIds.put(R.id.mContentLayout, 11);
        sViewsWithIds.put(R.id.mTvKeywordLabel, 12);
        sViewsWithIds.put(R.id.mIvQrCode, 13);
        sViewsWithIds.put(R.id.mTvDivider, 14);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * The image in slot 9 has no named field in the base class, so it is kept here to receive
     * backOnClick.
     */
    @NonNull
    public final android.widget.ImageView mboundView9;

    public CourseLearningReportShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array, indices 0 to 14, which covers the
        // highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CourseLearningReportShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches localFieldId 0 to 3 in
        // onFieldChange. Each view reaches the base constructor by its slot index, so a slot
        // number, not an argument position, ties a field to a layout view.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags by which mapBindings located the tagged views.
        this.recyclerView.setTag(null);
        this.frameLayout.setTag(null);
        this.rankView.setTag(null);
        this.timeView.setTag(null);
        this.nameView.setTag(null);
        this.tipView.setTag(null);
        this.descView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding. invalidateAll then replaces the all-ones starting value
        // of mDirtyFlags with 0x20 and schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask tested in executeBindings contains 0x20. The
                // next pass therefore reads every value and also applies the status-bar margin,
                // which no other bit triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or a reset, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel id; any other id returns false and changes nothing. A non-null
     * value of another type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.report.learning.CourseLearningReportShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.report.learning.CourseLearningReportShareViewModel ViewModel) {
        // The reference is stored before 0x10 is flagged, so the next pass reads the new model.
        // Because 0x10 is in every read mask, a null model blanks all texts, commands and the
        // list. The same pass registers null in every slot, so the old model's observables stop
        // reaching this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observable slot to its handler, using the ids from
        // updateRegistration: 0 date, 1 keyword, 2 desc, 3 items. Returning true lets the base
        // class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<unnamed.DatePercentPoint>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // date bit; other field ids are ignored. The three handlers below follow the same rule for
        // 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<unnamed.DatePercentPoint> ViewModelItems, int fieldId) {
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
            // The flags are copied and cleared under one lock. A change flagged while this pass
            // runs therefore stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        com.zy.lss.course.ui.viewModel.report.learning.CourseLearningReportShareViewModel viewModel = mViewModel;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnShareWXSessionClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelBackOnClick = null;
        androidx.databinding.ObservableArrayList<unnamed.DatePercentPoint> viewModelItems = null;
        java.lang.String viewModelDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnSaveLocalClick = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnShareWXTimelineClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.DatePercentPoint> viewModelItemBinding = null;
        java.lang.String viewModelKeywordGet = null;

        // 0x3f covers all six bits. If none is set, nothing is read, and since each later mask
        // lies inside 0x3f, no view is written either.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x38 is items 0x8, view model 0x10 and reset 0x20. Example: a list change alone
            // gives dirtyFlags 0x8. Since 0x8 & 0x38 is non-zero, the item binding and the list
            // are re-read. Since 0x8 & 0x30 is 0, the commands are left as they are.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registers the list in slot 3, replacing any earlier registration in that slot,
                // so later list changes arrive through onFieldChange.
                updateRegistration(3, viewModelItems);
            }
            // Commands are plain getters with no observable, so they are re-read only for a new
            // view model or a reset.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onShareWXSessionClick
                    viewModelOnShareWXSessionClick = viewModel.getOnShareWXSessionClick();
                    // read viewModel.onSaveLocalClick
                    viewModelOnSaveLocalClick = viewModel.getOnSaveLocalClick();
                    // read viewModel.backOnClick
                    viewModelBackOnClick = viewModel.getBackOnClick();
                    // read viewModel.onShareWXTimelineClick
                    viewModelOnShareWXTimelineClick = viewModel.getOnShareWXTimelineClick();
                }
            }
            // 0x31 is the date bit plus the view-model and reset bits. A keyword change (0x2)
            // misses this mask, so the date text is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                // Slot 0 follows whatever ObservableField the model returns now, or null when
                // there is no model.
                updateRegistration(0, viewModelDate);
                // read viewModel.date.get()
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                updateRegistration(1, viewModelKeyword);
                // read viewModel.keyword.get()
                if (viewModelKeyword != null) {
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                }
                updateRegistration(2, viewModelDesc);
                // read viewModel.desc.get()
                if (viewModelDesc != null) {
                    viewModelDescGet = viewModelDesc.get();
                }
            }
        }
        // Each view write below is gated by the same mask as its read above. This means a view is
        // written only when its local was filled in this pass; otherwise the local would still be
        // null and would blank the view.
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes the item binding and list to the load-more adapter helper, with null and 0
            // for its remaining parameters. This reruns on every list change, even when the item
            // binding did not change.
            LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only under the reset bit, so the margin (argument 32) is applied at
            // construction and on each invalidateAll, never on a view-model change alone.
            unnamed.ClickCommandHelper.marginTopWithStatusBar(this.frameLayout, 32);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // rankView gets onShareWXTimelineClick, nameView gets onSaveLocalClick, tipView gets
            // onShareWXSessionClick, and the image in slot 9 gets backOnClick. A null model passes
            // null commands.
            unnamed.ViewBindingAdapters.onClickCommand(this.rankView, viewModelOnShareWXTimelineClick, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.nameView, viewModelOnSaveLocalClick, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.tipView, viewModelOnShareWXSessionClick, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView9, viewModelBackOnClick, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The data binding setText adapter leaves the view untouched when the new text has the
            // same contents as the old.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelDateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, viewModelDescGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // titleView shows the keyword, not a field named title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelKeywordGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): set by invalidateAll
    flag mapping end*/
}
