/*
 * Binds a course details screen's views to a CourseDetailsViewModel. The binding watches each
 * observable the view model exposes, and a change sets one bit in mDirtyFlags, so the next
 * executeBindings pass refreshes only the views that read that value. setViewModel sets bit 0x80
 * and invalidateAll sets bit 0x100, and every mask tested in executeBindings includes both bits,
 * so either call refreshes every view. Change callbacks arrive through onFieldChange, keyed by the
 * ids passed to updateRegistration, so those ids, the switch cases and the bit masks must stay in
 * step. Flags are read and written under the instance lock, and executeBindings works from a
 * snapshot of them.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.details.CourseDetailsItemViewModel;
import com.zy.lss.course.ui.viewModel.details.CourseDetailsViewModel;

import unnamed.BindingCommand;
import unnamed.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerBindings;
import unnamed.TextBindingAdaptersKt;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;
import unnamed.CheckBoxBindingAdapters;
import unnamed.RecyclerViewBindingAdapter;

public class CourseDetailsActivityLayoutBindingImpl extends CourseDetailsActivityLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. Their values 13 and 14 are slots in the
     * bindings array, beyond the slots 0–12 used by bound views, and the constructor passes those
     * two slots to the base class as the appbar mask and the toolbar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only this layout's own views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_mask, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * Each suffix is the view's slot in the bindings array. For example, mboundView11 comes from
     * bindings[11], and its clicks run the view model's back-click command.
     */
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final AppCompatEditText mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;

    /**
     * mapBindings walks the root and collects 15 views, slots 0 to 14, into an array, which the
     * private constructor then unpacks.
     */
    public CourseDetailsActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CourseDetailsActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange.
        // The casts that follow must match the base constructor's parameter order.
        super(bindingComponent, root, 7
            , (View) bindings[13]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (Toolbar) bindings[14]
            );
        // Tags were used only to locate the views during mapBindings. Clearing them leaves each
        // view's tag free for other code.
        this.appBarLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root, so a lookup from the root view can find it.
        setRootTag(root);
        // This call replaces the all-ones starting value of mDirtyFlags with 0x100 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. Bit 0x100 alone is enough, because
                // every mask in executeBindings contains it, and assigning also drops any bits
                // already pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since there are no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout. A value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CourseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseDetailsViewModel ViewModel) {
        // executeBindings copies this field into a local once at its start, so a pass uses a
        // single view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask tested in executeBindings, so a new view model, or null,
            // refreshes every view and re-registers every observable slot.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the ones passed to updateRegistration in executeBindings. An unknown id
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInterviewShow((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWorkSchedule((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLearnSchedule((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsExpanded((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCourseName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSmoothScrollToPosition((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelItems((DiffObservableArrayList<CourseDetailsItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInterviewShow(ObservableBoolean ViewModelInterviewShow, int fieldId) {
        // Only a BR.all notification marks the field dirty. Any other field id is ignored and
        // returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only subtitleText.
     */
    private boolean onChangeViewModelWorkSchedule(ObservableField<String> ViewModelWorkSchedule, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only mboundView3.
     */
    private boolean onChangeViewModelLearnSchedule(ObservableField<String> ViewModelLearnSchedule, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the app bar's expanded state.
     */
    private boolean onChangeViewModelIsExpanded(ObservableBoolean ViewModelIsExpanded, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both titleText and mboundView2.
     */
    private boolean onChangeViewModelCourseName(ObservableField<String> ViewModelCourseName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the smooth-scroll call on the list.
     */
    private boolean onChangeViewModelSmoothScrollToPosition(ObservableInt ViewModelSmoothScrollToPosition, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes executeBindings pass the items and item binding to the list adapter again.
     */
    private boolean onChangeViewModelItems(DiffObservableArrayList<CourseDetailsItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR.all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets a fresh bit and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInterviewShowGet = false;
        ObservableField<String> viewModelWorkSchedule = null;
        String viewModelLearnScheduleGet = null;
        boolean viewModelIsExpandedGet = false;
        ItemBinding<CourseDetailsItemViewModel> viewModelItemBinding = null;
        ObservableBoolean viewModelInterviewShow = null;
        String viewModelCourseNameGet = null;
        ObservableField<String> viewModelLearnSchedule = null;
        CourseDetailsViewModel viewModel = mViewModel;
        ObservableField<String> viewModelCourseName = null;
        int viewModelSmoothScrollToPositionGet = 0;
        ObservableBoolean viewModelIsExpanded = null;
        String viewModelWorkScheduleGet = null;
        DiffObservableArrayList<CourseDetailsItemViewModel> viewModelItems = null;
        ObservableInt viewModelSmoothScrollToPosition = null;
        BindingCommand<Unit> viewModelBackClick = null;
        BindingCommand<Unit> viewModelGotoInterviewList = null;
        BindingCommand<Unit> viewModelGotoQuestionList = null;
        BindingCommand<Unit> viewModelSearchCommand = null;
        BindingCommand<Unit> viewModelOnResourceClick = null;
        BindingCommand<String> viewModelOnTextChange = null;
        BindingCommand<Unit> viewModelOnHomeworkClick = null;

        // The mask 0x1ff covers all nine bits, so the read phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked example: a courseName change alone sets 0x10. 0x10 & 0x181 is 0, so
            // interviewShow is not re-read, while 0x10 & 0x190 is 0x10, so the courseName block
            // below runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.interviewShow
                        viewModelInterviewShow = viewModel.getInterviewShow();
                    }
                    // Registration runs even when the view model is null. A null value stops slot
                    // 0 from watching the previous observable, so an old view model can no longer
                    // mark this binding dirty.
                    updateRegistration(0, viewModelInterviewShow);


                    if (viewModelInterviewShow != null) {
                        // read ViewModel.interviewShow.get()
                        viewModelInterviewShowGet = viewModelInterviewShow.get();
                    }
            }
            // The commands are not observed. Only a new view model or invalidateAll re-reads them,
            // so replacing a command on the same view model takes effect only after one of those
            // calls.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read the ViewModel's commands
                        viewModelBackClick = viewModel.getBackClick();
                        viewModelGotoInterviewList = viewModel.getGotoInterviewList();
                        viewModelGotoQuestionList = viewModel.getGotoQuestionList();
                        viewModelSearchCommand = viewModel.getSearchCommand();
                        viewModelOnResourceClick = viewModel.getOnResourceClick();
                        viewModelOnTextChange = viewModel.getOnTextChange();
                        viewModelOnHomeworkClick = viewModel.getOnHomeworkClick();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.workSchedule
                        viewModelWorkSchedule = viewModel.getWorkSchedule();
                    }
                    updateRegistration(1, viewModelWorkSchedule);


                    if (viewModelWorkSchedule != null) {
                        // read ViewModel.workSchedule.get()
                        viewModelWorkScheduleGet = viewModelWorkSchedule.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.learnSchedule
                        viewModelLearnSchedule = viewModel.getLearnSchedule();
                    }
                    updateRegistration(2, viewModelLearnSchedule);


                    if (viewModelLearnSchedule != null) {
                        // read ViewModel.learnSchedule.get()
                        viewModelLearnScheduleGet = viewModelLearnSchedule.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isExpanded
                        viewModelIsExpanded = viewModel.isExpanded();
                    }
                    updateRegistration(3, viewModelIsExpanded);


                    if (viewModelIsExpanded != null) {
                        // read ViewModel.isExpanded.get()
                        viewModelIsExpandedGet = viewModelIsExpanded.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.courseName
                        viewModelCourseName = viewModel.getCourseName();
                    }
                    updateRegistration(4, viewModelCourseName);


                    if (viewModelCourseName != null) {
                        // read ViewModel.courseName.get()
                        viewModelCourseNameGet = viewModelCourseName.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.smoothScrollToPosition
                        viewModelSmoothScrollToPosition = viewModel.getSmoothScrollToPosition();
                    }
                    updateRegistration(5, viewModelSmoothScrollToPosition);


                    if (viewModelSmoothScrollToPosition != null) {
                        // read ViewModel.smoothScrollToPosition.get()
                        viewModelSmoothScrollToPositionGet = viewModelSmoothScrollToPosition.get();
                    }
            }
            // Only items is registered. itemBinding is re-read alongside it but is never watched
            // on its own.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.items
                        viewModelItems = viewModel.getItems();
                        // read ViewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    updateRegistration(6, viewModelItems);
            }
        }
        // From here on, the collected values are applied to the views. With a null view model, the
        // locals keep their defaults of null, false and 0, and those are what the views receive.
        if ((dirtyFlags & 0x188L) != 0) {

            CheckBoxBindingAdapters.setAppbarExpanded(this.appBarLayout, viewModelIsExpandedGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelCourseNameGet);
            // The course name is shown in two places, the title and mboundView2.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCourseNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelWorkScheduleGet);
        }
        // Only invalidateAll sets bit 0x100 and setViewModel does not, so fixed size and the
        // removed item animator are applied on the first bind and on each invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
            RecyclerBindings.setItemsAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Receives 0 when no view model is set or when the observable is null.
            RecyclerBindings.smoothScrollToPosition(this.recyclerView, viewModelSmoothScrollToPositionGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The list is handed over together with its item binding, so both always come from the
            // same view model.
            LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // emptyText is clickable and runs the homework command.
            ViewBindingAdapters.onClickCommand(this.emptyText, viewModelOnHomeworkClick, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView11, viewModelBackClick, null, null);
            // The edit field gets two hooks: an action command for search and a listener after
            // each text change.
            TextBindingAdaptersKt.setActionCommand(this.mboundView5, viewModelSearchCommand, null);
            TextBindingAdaptersKt.addAfterTextChangedListener(this.mboundView5, viewModelOnTextChange, null);
            ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelOnResourceClick, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView8, viewModelGotoQuestionList, null, null);
            // mboundView9 runs the interview-list command here, and its visibility is set
            // separately from interviewShow below.
            ViewBindingAdapters.onClickCommand(this.mboundView9, viewModelGotoInterviewList, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Bit 0x4, a new view model or invalidateAll re-applies the learning schedule text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelLearnScheduleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView9 is shown or hidden by interviewShow. It reads false, and so hides the
            // view, when the view model or the observable is null.
            ViewBindingAdapters.isVisible(this.mboundView9, viewModelInterviewShowGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.interviewShow
        flag 1 (0x2L): viewModel.workSchedule
        flag 2 (0x4L): viewModel.learnSchedule
        flag 3 (0x8L): viewModel.isExpanded
        flag 4 (0x10L): viewModel.courseName
        flag 5 (0x20L): viewModel.smoothScrollToPosition
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
