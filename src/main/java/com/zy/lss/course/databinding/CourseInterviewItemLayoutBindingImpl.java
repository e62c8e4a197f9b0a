/*
 * Keeps one list item's views in step with a CourseInterviewItemViewModel: a status icon, hint
 * text, title text and colour, a progress bar, and clickable root, details and delete views. A new
 * view model or a change to any of its seven observables sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock and re-reads only
 * the values whose masks match. During binding, each observable is registered under a local field
 * id from 0 to 6, and onFieldChange sends a change for that id to the handler that sets the
 * matching bit. The constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.course.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

/**
 * The superclass constructor receives progressBar, titleText and the v_cover view. The other bound
 * views are held here as mboundView fields, numbered by their slot in the bindings array.
 */
public class CourseInterviewItemLayoutBindingImpl extends CourseInterviewItemLayoutBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds maps the v_cover id to slot 7 of the eight-slot array. That view goes to the
     * superclass and is never bound to data here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_cover, 7);
    }
    /**
     * Slot 0 is the root ConstraintLayout, and it receives the item click command.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 shows the upload status icon drawable.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Slot 3 shows the upload hint text.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Slot 5 gets the gotoDetails command, and its visibility follows isUploadSuccess.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Slot 6 gets the deleteRecord command, and its visibility follows the negation of
     * isUploadSuccess.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;

    /**
     * mapBindings collects the root's views into an array of 8 slots, which the private
     * constructor casts by index.
     */
    public CourseInterviewItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseInterviewItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable fields, matching ids 0 to 6 used by
        // updateRegistration and onFieldChange. Slots 4, 2 and 7 become progressBar, titleText and
        // the v_cover view.
        super(bindingComponent, root, 7
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with bit 8 alone. Bit 8 is in
        // every mask tested by executeBindings, so the first pass reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. Nothing is lost,
                // because bit 8 alone already selects every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a change or setViewModel until the
     * executeBindings pass that clears them.
     */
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under this
            // id.
            setViewModel((com.zy.lss.course.ui.viewModel.interview.CourseInterviewItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 7 (0x80), which every mask in executeBindings includes. A new view model, or null,
     * therefore makes the next pass re-read all seven observables and the three commands and
     * re-register each observable under its id.
     */
    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.interview.CourseInterviewItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Listeners of this binding are told that viewModel changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, so case N must stay
     * paired with the observable registered under N and cast to its type. Ids outside 0 to 6
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUploadStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelUploadTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsUploadSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUploadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelUploadHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUploadStatusIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUploadStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadStatus, int fieldId) {
        // Only a whole-value change (BR.all) marks the field dirty; any other fieldId returns
        // false and schedules nothing.
        if (fieldId == BR.all) {
            synchronized(this) {
                // Bit 0 (0x1) is tested by mask 0x181, which re-reads uploadStatus and resets the
                // text of titleText.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) on a whole-value change, and mask 0x182 then re-applies the progress bar's
     * drawable.
     */
    private boolean onChangeViewModelProgressDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelProgressDrawable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), and mask 0x184 then re-applies the text colour of titleText.
     */
    private boolean onChangeViewModelUploadTitleColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUploadTitleColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), and mask 0x188 then re-applies all three visibilities.
     */
    private boolean onChangeViewModelIsUploadSuccess(androidx.databinding.ObservableBoolean ViewModelIsUploadSuccess, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), and mask 0x190 then re-applies the progress value.
     */
    private boolean onChangeViewModelUploadProgress(androidx.databinding.ObservableInt ViewModelUploadProgress, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), and mask 0x1a0 then re-applies the hint text in slot 3.
     */
    private boolean onChangeViewModelUploadHint(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadHint, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), and mask 0x1c0 then re-applies the status icon in slot 1.
     */
    private boolean onChangeViewModelUploadStatusIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelUploadStatusIcon, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives while views are being
     * set keeps its bit for the next pass. Each mask is one observable's bit plus 0x180, the view
     * model and invalidate-all bits. For example, if only uploadProgress changed, dirtyFlags is
     * 0x10, only the 0x190 blocks match, and just progressBar.setProgress runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. With no view model or a null observable, those
        // defaults reach the views, for example progress 0 and isUploadSuccess false.
        java.lang.String viewModelUploadStatusGet = null;
        android.graphics.drawable.Drawable viewModelProgressDrawableGet = null;
        com.zy.lss.course.ui.viewModel.interview.CourseInterviewItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelUploadTitleColorGet = null;
        int viewModelUploadTitleColorGetValue = 0;
        java.lang.String viewModelUploadHintGet = null;
        int viewModelUploadProgressGet = 0;
        boolean viewModelIsUploadSuccessGet = false;
        boolean viewModelIsUploadSuccessGetNot = false;
        androidx.databinding.ObservableInt viewModelUploadProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadHint = null;
        BindingCommand<Unit> viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUploadTitleColor = null;
        android.graphics.drawable.Drawable viewModelUploadStatusIconGet = null;
        androidx.databinding.ObservableBoolean viewModelIsUploadSuccess = null;
        BindingCommand<Unit> viewModelDeleteRecord = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelUploadStatusIcon2 = null;
        BindingCommand<Unit> viewModelGotoDetails = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelProgressDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadStatus = null;

        // 0x1ff covers all nine bits, so with no bit set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uploadStatus
                        viewModelUploadStatus = viewModel.getUploadStatus();
                    }
                    // This runs even when the observable is null, so the registration under id 0
                    // always tracks whatever the current view model returned.
                    updateRegistration(0, viewModelUploadStatus);


                    if (viewModelUploadStatus != null) {
                        // read viewModel.uploadStatus.get()
                        viewModelUploadStatusGet = viewModelUploadStatus.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressDrawable
                        viewModelProgressDrawable = viewModel.getProgressDrawable();
                    }
                    updateRegistration(1, viewModelProgressDrawable);


                    if (viewModelProgressDrawable != null) {
                        // read viewModel.progressDrawable.get()
                        viewModelProgressDrawableGet = viewModelProgressDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadTitleColor
                        viewModelUploadTitleColor = viewModel.getUploadTitleColor();
                    }
                    updateRegistration(2, viewModelUploadTitleColor);


                    if (viewModelUploadTitleColor != null) {
                        // read viewModel.uploadTitleColor.get()
                        viewModelUploadTitleColorGet = viewModelUploadTitleColor.get();
                    }

                    // safeUnbox turns a null Integer into 0, so a missing colour sets the colour
                    // of titleText to 0.
                    viewModelUploadTitleColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadTitleColorGet);
            }
            // The three commands are plain getters, not observables, so only a new view model or
            // invalidateAll (mask 0x180) re-reads them.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.getItemClick();
                        // read viewModel.gotoDetails
                        viewModelGotoDetails = viewModel.getGotoDetails();
                        // read viewModel.deleteRecord
                        viewModelDeleteRecord = viewModel.getDeleteRecord();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUploadSuccess
                        viewModelIsUploadSuccess = viewModel.isUploadSuccess();
                    }
                    updateRegistration(3, viewModelIsUploadSuccess);


                    if (viewModelIsUploadSuccess != null) {
                        // read viewModel.isUploadSuccess.get()
                        viewModelIsUploadSuccessGet = viewModelIsUploadSuccess.get();
                    }

                    // The negation is computed once for the delete icon and the progress bar. With
                    // isUploadSuccess false, the details text gets false and the other two get
                    // true.
                    viewModelIsUploadSuccessGetNot = !viewModelIsUploadSuccessGet;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadProgress
                        viewModelUploadProgress = viewModel.getUploadProgress();
                    }
                    updateRegistration(4, viewModelUploadProgress);


                    if (viewModelUploadProgress != null) {
                        // read viewModel.uploadProgress.get()
                        viewModelUploadProgressGet = viewModelUploadProgress.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadHint
                        viewModelUploadHint = viewModel.getUploadHint();
                    }
                    updateRegistration(5, viewModelUploadHint);


                    if (viewModelUploadHint != null) {
                        // read viewModel.uploadHint.get()
                        viewModelUploadHintGet = viewModelUploadHint.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadStatusIcon
                        viewModelUploadStatusIcon2 = viewModel.getUploadStatusIcon();
                    }
                    updateRegistration(6, viewModelUploadStatusIcon2);


                    if (viewModelUploadStatusIcon2 != null) {
                        // read viewModel.uploadStatusIcon.get()
                        viewModelUploadStatusIconGet = viewModelUploadStatusIcon2.get();
                    }
            }
        }
        // Only the root's command gets 2000L as the last argument, while the details and delete
        // views pass null.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, (java.lang.Boolean) null, (java.lang.Long) 2000L);
            ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelGotoDetails, (java.lang.Boolean) null, (java.lang.Long) null);
            ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelDeleteRecord, (java.lang.Boolean) null, (java.lang.Long) null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelUploadStatusIconGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUploadHintGet);
        }
        // The details view and the pair of delete icon and progress bar always receive opposite
        // values.
        if ((dirtyFlags & 0x188L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView5, viewModelIsUploadSuccessGet);
            ViewBindingAdapters.isVisible(this.mboundView6, viewModelIsUploadSuccessGetNot);
            ViewBindingAdapters.isVisible(this.progressBar, viewModelIsUploadSuccessGetNot);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // ProgressBar.setProgress clamps the raw int from uploadProgress into the bar's range.
            this.progressBar.setProgress(viewModelUploadProgressGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.progressBar.setProgressDrawable(viewModelProgressDrawableGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // titleText shows the uploadStatus string, which is null when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelUploadStatusGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.titleText.setTextColor(viewModelUploadTitleColorGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uploadStatus
        flag 1 (0x2L): viewModel.progressDrawable
        flag 2 (0x4L): viewModel.uploadTitleColor
        flag 3 (0x8L): viewModel.isUploadSuccess
        flag 4 (0x10L): viewModel.uploadProgress
        flag 5 (0x20L): viewModel.uploadHint
        flag 6 (0x40L): viewModel.uploadStatusIcon
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
