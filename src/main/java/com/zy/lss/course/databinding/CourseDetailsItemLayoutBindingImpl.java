/*
 * Connects one course-details list row to a CourseDetailsItemViewModel: when the model is set or
 * one of its eleven observable fields changes, the matching bit is set in mDirtyFlags and a rebind
 * is requested. executeBindings then takes and clears the flags under the lock, reads only the
 * values whose bits are set, and pushes text, visibility, images and click commands into the row's
 * views. Plain getters on the model are read only when the whole model is replaced or everything
 * is invalidated. The observables are re-registered on each read, so a replaced model's old fields
 * stop driving the row. All flag reads and writes happen inside synchronized(this), and the views
 * are touched only in executeBindings.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import kotlin.Unit;

public class CourseDetailsItemLayoutBindingImpl extends CourseDetailsItemLayoutBinding {

    /**
     * Null because the row pulls in no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots of the bindings array for views that carry no binding
     * expression; the other views are placed by mapBindings at their own indices.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 25 to 28 sit after the highest expression-bound slot (24), which is why
        // mapBindings is asked for 29 entries.
        sViewsWithIds.put(R.id.iv_course_video, 25);
        sViewsWithIds.put(R.id.tl_title_layout, 26);
        sViewsWithIds.put(R.id.barrier, 27);
        sViewsWithIds.put(R.id.cl_evaluation, 28);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views held in this class rather than passed up to the superclass, each cast from a fixed
     * bindings slot in the private constructor (rootLayout 0, expansionView 7, homeWorkLayout 8,
     * learnScheduleText 10, resourceText 19, workScheduleText 22, homeWorkText 24).
     */
    @NonNull
    public final android.widget.TextView learnScheduleText;
    @NonNull
    public final android.widget.TextView resourceText;
    @NonNull
    public final android.widget.TextView workScheduleText;
    @NonNull
    public final android.widget.TextView homeWorkText;
    @NonNull
    public final android.view.View expansionView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeWorkLayout;

    /**
     * Collects the row's views into a 29-element array (indices 0 to 28) and hands it to the
     * private constructor, which casts each slot to its expected view type.
     */
    public CourseDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CourseDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable listener slots, matching onFieldChange cases 0 to 10 and
        // the updateRegistration ids. The views that follow must stay in the superclass parameter
        // order, or a view would be cast to the wrong field or type.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            );
        // Each bound view's tag is cleared after mapBindings has used it to place the view in the
        // array, so that later code sees no stale tag.
        this.expandIconImage.setTag(null);
        this.liveGifImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.learnScheduleText = (android.widget.TextView) bindings[10];
        this.learnScheduleText.setTag(null);
        this.resourceText = (android.widget.TextView) bindings[19];
        this.resourceText.setTag(null);
        this.workScheduleText = (android.widget.TextView) bindings[22];
        this.workScheduleText.setTag(null);
        this.homeWorkText = (android.widget.TextView) bindings[24];
        this.homeWorkText.setTag(null);
        this.expansionView = (android.view.View) bindings[7];
        this.expansionView.setTag(null);
        this.homeWorkLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.homeWorkLayout.setTag(null);
        this.contentSpace.setTag(null);
        this.hiddenText.setTag(null);
        this.liveStatusButton.setTag(null);
        this.scheduleNameText.setTag(null);
        this.scoreText.setTag(null);
        this.lastStudyText.setTag(null);
        this.livingText.setTag(null);
        this.liveTimeText.setTag(null);
        this.materialLabelText.setTag(null);
        this.materialCountText.setTag(null);
        this.livingStatusText.setTag(null);
        this.videoDurationText.setTag(null);
        this.homeWorkLabelText.setTag(null);
        this.workCountText.setTag(null);
        this.materialDivider.setTag(null);
        this.homeWorkDivider.setTag(null);
        // The root tag is set before invalidateAll, so the binding can be found from its root view
        // by the time the first full bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 12 is included in every mask executeBindings tests,
                // so this one bit forces a full rebind and makes any other pending bits redundant.
                // It also replaces the all-ones start value of the field.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; the views change when the pending bind runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a field or the model changed since the last executeBindings,
            // which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false. A value of the wrong class fails the cast and throws.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.details.CourseDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.details.CourseDetailsItemViewModel ViewModel) {
        // The field is assigned before the flag is raised, so a bind that picks up bit 11 always
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is part of every read mask in executeBindings, so swapping the model
            // re-reads every getter and re-registers all eleven observables.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case N must mark bit N; if
        // these numbers drift apart, a change to one field would refresh another field's views.
        // Unknown slots return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpansion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLiveStatusBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLivingStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLearnSchedule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExpandIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelShowHomeWork((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowMaterial((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowLiveTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLiveStatusBtnBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelShowScored((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelLiveTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpansion(androidx.databinding.ObservableBoolean ViewModelIsExpansion, int fieldId) {
        // Reacts only to BR._all, the id carried when the whole value is set; any other id returns
        // false and marks nothing. For example, isExpansion.set(true) sets bit 0, and the next
        // pass updates homeWorkLayout visibility only.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 leads executeBindings to re-read liveStatusBtnText and set the liveStatusButton text.
     */
    private boolean onChangeViewModelLiveStatusBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelLiveStatusBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives only livingStatusText.
     */
    private boolean onChangeViewModelLivingStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelLivingStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 drives only learnScheduleText.
     */
    private boolean onChangeViewModelLearnSchedule(androidx.databinding.ObservableField<java.lang.String> ViewModelLearnSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives only expandIconImage.
     */
    private boolean onChangeViewModelExpandIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelExpandIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 re-applies homework visibility and, through mask 0x1860, recomputes contentSpace
     * visibility as well.
     */
    private boolean onChangeViewModelShowHomeWork(androidx.databinding.ObservableBoolean ViewModelShowHomeWork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 re-applies material visibility and recomputes contentSpace, which depends on both
     * showMaterial and showHomeWork.
     */
    private boolean onChangeViewModelShowMaterial(androidx.databinding.ObservableBoolean ViewModelShowMaterial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives only liveTimeText visibility.
     */
    private boolean onChangeViewModelShowLiveTime(androidx.databinding.ObservableBoolean ViewModelShowLiveTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives only the liveStatusButton background.
     */
    private boolean onChangeViewModelLiveStatusBtnBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLiveStatusBtnBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives only scoreText visibility.
     */
    private boolean onChangeViewModelShowScored(androidx.databinding.ObservableBoolean ViewModelShowScored, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives only the liveTimeText text.
     */
    private boolean onChangeViewModelLiveTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLiveTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and is bound on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false, so when the model or one of its fields is null, the
        // views receive null text or a false visibility value rather than keeping old content.
        java.lang.String viewModelVideoDuration = null;
        java.lang.String viewModelLearnSchedule = null;
        java.lang.String viewModelLiveStatusBtnText = null;
        java.lang.String viewModelWorkCount = null;
        boolean viewModelShowHomeWork = false;
        java.lang.String viewModelWorkSchedule = null;
        java.lang.String viewModelMaterialCount = null;
        boolean viewModelIsLive = false;
        android.graphics.drawable.Drawable viewModelExpandIcon = null;
        boolean viewModelIsExpansion = false;
        boolean viewModelIsLastStudy = false;
        androidx.databinding.ObservableBoolean viewModelIsExpansion1 = null;
        boolean viewModelShowMaterial = false;
        java.lang.String viewModelLivingStatus = null;
        java.lang.String viewModelLiveTime = null;
        boolean viewModelShowMaterialOrHomeWork = false;
        boolean viewModelShowVideoDuration = false;
        com.zy.lss.course.repository.entity.CourseClassEntity viewModelCourse = null;
        java.lang.String viewModelScheduleName = null;
        android.graphics.drawable.Drawable viewModelLiveStatusBtnBg = null;
        boolean viewModelShowScored = false;
        boolean viewModelShowLiveTime = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLearnSchedule1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLivingStatus1 = null;
        androidx.databinding.ObservableBoolean viewModelShowHomeWork1 = null;
        boolean viewModelLastLearn = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelExpandIcon1 = null;
        com.zy.lss.course.ui.viewModel.details.CourseDetailsItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowMaterial1 = null;
        androidx.databinding.ObservableBoolean viewModelShowScored1 = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLiveStatusBtnBg1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLiveTime1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLiveStatusBtnText1 = null;
        BindingCommand<Unit> viewModelOnStudyClick = null;
        BindingCommand<Unit> viewModelOnScoreClick = null;
        BindingCommand<Unit> viewModelOnHomeWorkClick = null;
        BindingCommand<Unit> viewModelExpansionClick = null;
        androidx.databinding.ObservableBoolean viewModelShowLiveTime1 = null;
        ImageOptionsBuilder.Options viewModelLiveGifParams = null;
        BindingCommand<Unit> viewModelOnResourceClick = null;

        // 0x1fff covers bits 0 to 12, the bits that can be set from outside; bits 13 and 14 are
        // only ever added inside this method.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1800 means the model was replaced or everything was invalidated. The plain getters
            // read here are not observed, so a later change to, say, workCount reaches the view
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoDuration
                        viewModelVideoDuration = viewModel.getVideoDuration();
                        // read viewModel.workCount
                        viewModelWorkCount = viewModel.getWorkCount();
                        // read viewModel.workSchedule
                        viewModelWorkSchedule = viewModel.getWorkSchedule();
                        // read viewModel.materialCount
                        viewModelMaterialCount = viewModel.getMaterialCount();
                        // read viewModel.isLiving
                        viewModelIsLive = viewModel.isLiving();
                        // read viewModel.expansionClick
                        viewModelExpansionClick = viewModel.getExpansionClick();
                        // read viewModel.onScoreClick
                        viewModelOnScoreClick = viewModel.getOnScoreClick();
                        // read viewModel.showVideoDuration
                        viewModelShowVideoDuration = viewModel.getShowVideoDuration();
                        // read viewModel.course
                        viewModelCourse = viewModel.getCourse();
                        // read viewModel.onStudyClick
                        viewModelOnStudyClick = viewModel.getOnStudyClick();
                        // read viewModel.liveGifParams
                        viewModelLiveGifParams = viewModel.getLiveGifParams();
                        // read viewModel.onResourceClick
                        viewModelOnResourceClick = viewModel.getOnResourceClick();
                        // read viewModel.onHomeWorkClick
                        viewModelOnHomeWorkClick = viewModel.getOnHomeWorkClick();
                    }

                // With no course, lastLearn stays false and scheduleName stays null, so
                // scheduleNameText is cleared and lastStudyText gets false.
                if(viewModelCourse != null) {
                    // read viewModel.course.lastStudy
                    viewModelLastLearn = viewModelCourse.getLastStudy();
                    // read viewModel.course.scheduleName
                    viewModelScheduleName = viewModelCourse.getScheduleName();
                }
                // the last studied course is marked only while it is not live
                viewModelIsLastStudy = viewModelLastLearn & !viewModelIsLive;
            }
            // Each observable block has the same shape: fetch the field from the model, register
            // it under its slot, then read its value. Registration happens even when the field is
            // null, which lets the slot drop a field from a replaced model.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpansion
                        viewModelIsExpansion1 = viewModel.isExpansion();
                    }
                    // Slot 0 must match case 0 of onFieldChange and bit 0x1 of the mask above.
                    updateRegistration(0, viewModelIsExpansion1);


                    if (viewModelIsExpansion1 != null) {
                        // read viewModel.isExpansion.get()
                        viewModelIsExpansion = viewModelIsExpansion1.get();
                    }
            }
            // Masks have the form 0x1800 plus the field's own bit, so each field is re-read on its
            // own change, a model swap or invalidateAll.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveStatusBtnText
                        viewModelLiveStatusBtnText1 = viewModel.getLiveStatusBtnText();
                    }
                    updateRegistration(1, viewModelLiveStatusBtnText1);


                    if (viewModelLiveStatusBtnText1 != null) {
                        // read viewModel.liveStatusBtnText.get()
                        viewModelLiveStatusBtnText = viewModelLiveStatusBtnText1.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.livingStatus
                        viewModelLivingStatus1 = viewModel.getLivingStatus();
                    }
                    updateRegistration(2, viewModelLivingStatus1);


                    if (viewModelLivingStatus1 != null) {
                        // read viewModel.livingStatus.get()
                        viewModelLivingStatus = viewModelLivingStatus1.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.learnSchedule
                        viewModelLearnSchedule1 = viewModel.getLearnSchedule();
                    }
                    updateRegistration(3, viewModelLearnSchedule1);


                    if (viewModelLearnSchedule1 != null) {
                        // read viewModel.learnSchedule.get()
                        viewModelLearnSchedule = viewModelLearnSchedule1.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandIcon
                        viewModelExpandIcon1 = viewModel.getExpandIcon();
                    }
                    updateRegistration(4, viewModelExpandIcon1);


                    if (viewModelExpandIcon1 != null) {
                        // read viewModel.expandIcon.get()
                        viewModelExpandIcon = viewModelExpandIcon1.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHomeWork
                        viewModelShowHomeWork1 = viewModel.getShowHomeWork();
                    }
                    updateRegistration(5, viewModelShowHomeWork1);


                    if (viewModelShowHomeWork1 != null) {
                        // read viewModel.showHomeWork.get()
                        viewModelShowHomeWork = viewModelShowHomeWork1.get();
                    }
            }
            // The mask includes showHomeWork's bit 0x20 as well as 0x40, because the combined
            // value computed later also depends on showHomeWork. For example, a change only to
            // showHomeWork (0x20) still re-reads showMaterial here.
            if ((dirtyFlags & 0x1860L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMaterial
                        viewModelShowMaterial1 = viewModel.getShowMaterial();
                    }
                    updateRegistration(6, viewModelShowMaterial1);


                    if (viewModelShowMaterial1 != null) {
                        // read viewModel.showMaterial.get()
                        viewModelShowMaterial = viewModelShowMaterial1.get();
                    }
                // Picks one of two local bits: showMaterial true sets 0x4000, because the result
                // is already known; false sets 0x2000, which makes the block below read
                // showHomeWork.
                if((dirtyFlags & 0x1860L) != 0) {
                    if(viewModelShowMaterial) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLiveTime
                        viewModelShowLiveTime1 = viewModel.getShowLiveTime();
                    }
                    updateRegistration(7, viewModelShowLiveTime1);


                    if (viewModelShowLiveTime1 != null) {
                        // read viewModel.showLiveTime.get()
                        viewModelShowLiveTime = viewModelShowLiveTime1.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveStatusBtnBg
                        viewModelLiveStatusBtnBg1 = viewModel.getLiveStatusBtnBg();
                    }
                    updateRegistration(8, viewModelLiveStatusBtnBg1);


                    if (viewModelLiveStatusBtnBg1 != null) {
                        // read viewModel.liveStatusBtnBg.get()
                        viewModelLiveStatusBtnBg = viewModelLiveStatusBtnBg1.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showScored
                        viewModelShowScored1 = viewModel.getShowScored();
                    }
                    updateRegistration(9, viewModelShowScored1);


                    if (viewModelShowScored1 != null) {
                        // read viewModel.showScored.get()
                        viewModelShowScored = viewModelShowScored1.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveTime
                        viewModelLiveTime1 = viewModel.getLiveTime();
                    }
                    updateRegistration(10, viewModelLiveTime1);


                    if (viewModelLiveTime1 != null) {
                        // read viewModel.liveTime.get()
                        viewModelLiveTime = viewModelLiveTime1.get();
                    }
            }
        }
        // showHomeWork is read here when showMaterial is false
            if ((dirtyFlags & 0x2000L) != 0) {

                    // This can run even when the 0x1820 block already read the same field in this
                    // pass; it then registers and reads the same observable again and gets the
                    // same value.
                    if (viewModel != null) {
                        // read viewModel.showHomeWork
                        viewModelShowHomeWork1 = viewModel.getShowHomeWork();
                    }
                    updateRegistration(5, viewModelShowHomeWork1);


                    if (viewModelShowHomeWork1 != null) {
                        // read viewModel.showHomeWork.get()
                        viewModelShowHomeWork = viewModelShowHomeWork1.get();
                    }
            }

        // Example: showMaterial false and showHomeWork true give true, so contentSpace is shown;
        // showMaterial true gives true whatever showHomeWork holds.
        if ((dirtyFlags & 0x1860L) != 0) {

                // read viewModel.showMaterial.get() ? true : viewModel.showHomeWork.get()
                viewModelShowMaterialOrHomeWork = ((viewModelShowMaterial) ? (true) : (viewModelShowHomeWork));
        }

        // Each apply block tests the same mask as its read block, so a view is written only when
        // the value it depends on may have changed.
        if ((dirtyFlags & 0x1810L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.expandIconImage, viewModelExpandIcon);
        }
        // Applied only on a model swap or invalidateAll, together with the plain getters read
        // under the same mask. lastStudyText gets lastStudy AND NOT isLiving: with lastStudy true
        // and isLiving true, it receives false.
        if ((dirtyFlags & 0x1800L) != 0) {

                GlideImageBinding.setImageUrl(this.liveGifImage, viewModelLiveGifParams);
            ViewBindingAdapters.isVisible(this.liveGifImage, viewModelIsLive);
                ViewBindingAdapters.onClickCommand(this.resourceText, viewModelOnResourceClick, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workScheduleText, viewModelWorkSchedule);
                ViewBindingAdapters.onClickCommand(this.homeWorkText, viewModelOnHomeWorkClick, null, null);


            ViewBindingAdapters.onClickCommand(this.expansionView, viewModelExpansionClick
                , true, null);

                ViewBindingAdapters.onClickCommand(this.liveStatusButton, viewModelOnStudyClick, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleNameText, viewModelScheduleName);
                ViewBindingAdapters.onClickCommand(this.scoreText, viewModelOnScoreClick, null, null);
            ViewBindingAdapters.isVisible(this.lastStudyText, viewModelIsLastStudy);
            ViewBindingAdapters.isVisible(this.livingText, viewModelIsLive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialCountText, viewModelMaterialCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDurationText, viewModelVideoDuration);
            ViewBindingAdapters.isVisible(this.videoDurationText, viewModelShowVideoDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workCountText, viewModelWorkCount);
        }
        // Unlike the other text views, learnScheduleText is set by calling setText directly rather
        // than through TextViewBindingAdapter.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.learnScheduleText.setText(viewModelLearnSchedule);
        }
        // The material views depend on showMaterial alone, so bit 0x20 is left out of this mask.
        if ((dirtyFlags & 0x1840L) != 0) {

            ViewBindingAdapters.isVisible(this.resourceText, viewModelShowMaterial);
            ViewBindingAdapters.isVisible(this.materialLabelText, viewModelShowMaterial);
            ViewBindingAdapters.isVisible(this.materialCountText, viewModelShowMaterial);
            ViewBindingAdapters.isVisible(this.materialDivider, viewModelShowMaterial);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // workScheduleText gets its text only under 0x1800, but its visibility follows
            // showHomeWork on every change of that field.
            ViewBindingAdapters.isVisible(this.workScheduleText, viewModelShowHomeWork);
            ViewBindingAdapters.isVisible(this.homeWorkText, viewModelShowHomeWork);
            ViewBindingAdapters.isVisible(this.homeWorkLabelText, viewModelShowHomeWork);
            ViewBindingAdapters.isVisible(this.workCountText, viewModelShowHomeWork);
            ViewBindingAdapters.isVisible(this.homeWorkDivider, viewModelShowHomeWork);
        }
        // homeWorkLayout visibility follows isExpansion; expansionView's click command, bound
        // above, is the only click bound in this class that passes true as its extra argument.
        if ((dirtyFlags & 0x1801L) != 0) {
                ViewBindingAdapters.isVisible(this.homeWorkLayout, viewModelIsExpansion);
        }
        if ((dirtyFlags & 0x1860L) != 0) {

                ViewBindingAdapters.isVisible(this.contentSpace, viewModelShowMaterialOrHomeWork);
        }
        // A constant false is applied only when bit 12 is set, that is on the first bind and after
        // each invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {

            ViewBindingAdapters.isVisible(this.hiddenText, false);
        }
        // liveStatusButton has three sources: its background (bit 8), its text (bit 1) and its
        // click command (bit 11 or 12), each applied on its own.
        if ((dirtyFlags & 0x1900L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.liveStatusButton, viewModelLiveStatusBtnBg);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveStatusButton, viewModelLiveStatusBtnText);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            ViewBindingAdapters.isVisible(this.scoreText, viewModelShowScored);
        }
        // The liveTimeText text (bit 10) and its visibility (bit 7) are tracked separately, so
        // either can change without the other being re-applied.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTimeText, viewModelLiveTime);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            ViewBindingAdapters.isVisible(this.liveTimeText, viewModelShowLiveTime);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.livingStatusText, viewModelLivingStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isExpansion
        flag 1 (0x2L): viewModel.liveStatusBtnText
        flag 2 (0x4L): viewModel.livingStatus
        flag 3 (0x8L): viewModel.learnSchedule
        flag 4 (0x10L): viewModel.expandIcon
        flag 5 (0x20L): viewModel.showHomeWork
        flag 6 (0x40L): viewModel.showMaterial
        flag 7 (0x80L): viewModel.showLiveTime
        flag 8 (0x100L): viewModel.liveStatusBtnBg
        flag 9 (0x200L): viewModel.showScored
        flag 10 (0x400L): viewModel.liveTime
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): viewModel.showMaterial?true:viewModel.showHomeWork
        flag 14 (0x4000L): viewModel.showMaterial?true:viewModel.showHomeWork
    flag mapping end*/
}
