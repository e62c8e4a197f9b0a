/*
 * Binds a PostDetailItem to a user-info row made of an avatar image, a name, a post time and a
 * read count. Each source has one bit in mDirtyFlags: postTime 0x1, readNum 0x2, name 0x4, the
 * view model reference 0x8, and 0x10 for a full refresh. setViewModel and the change handlers only
 * set bits and ask for a rebind. executeBindings later takes and clears the bits under the lock,
 * reads only the values those bits call for, re-registers listeners on the three ObservableFields,
 * and writes the views. The field initializer sets every bit, and the constructor then resets the
 * flags to the full-refresh bit, so the first pass writes all four views.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ImageOptionsBuilder;
import unnamed.GlideImageBinding;
import unnamed.PostDetailItem;

public class CoursePostDetailUserInfoItemLayoutBindingImpl extends CoursePostDetailUserInfoItemLayoutBinding {

    /**
     * No included layouts and no id-only views, so mapBindings gets null for both lookup tables.
     */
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
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root and fills an array of 5 slots, one per bound view, which the
     * private constructor then casts into fields.
     */
    public CoursePostDetailUserInfoItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoursePostDetailUserInfoItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding can listen to, matching
        // registration ids 0, 1 and 2 for postTime, readNum and name. Slots 1 to 3 become the
        // avatar, name and description views.
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Once each view is held in a field, its layout tag is cleared; setRootTag then stores
        // this binding on the root so later bind calls on that view can find it.
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.descView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them. The full-refresh bit 0x10 is part of every
     * mask in executeBindings (0x19, 0x18, 0x1a, 0x1c), so all four views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the flags.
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

    /**
     * Only the viewModel id is accepted; any other id returns false and changes nothing. The cast
     * throws if the object is not a PostDetailItem.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PostDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in every mask, so a new view model rereads all four values. That includes
     * profilePhoto, which has no bit of its own. A null view model binds null to every view.
     */
    @Override
    public void setViewModel(@Nullable PostDetailItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings (0 postTime, 1
     * readNum, 2 name). Returning true requests a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReadNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableField.set raises, marks bit 0x1; other property
     * ids are ignored.
     */
    private boolean onChangeViewModelPostTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPostTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as postTime, on bit 0x2.
     */
    private boolean onChangeViewModelReadNum(androidx.databinding.ObservableField<java.lang.String> ViewModelReadNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, on bit 0x4.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPostTimeGet = null;
        ImageOptionsBuilder.Options viewModelProfilePhoto = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostTime = null;
        java.lang.String viewModelReadNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        PostDetailItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelReadNum = null;
        java.lang.String viewModelNameGet = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is postTime 0x1, the view model 0x8 and full refresh 0x10. For example, after
            // postTime.set the flags are 0x1: this block and the descView write run, and the
            // photo, read-count and name blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTime
                        viewModelPostTime = viewModel.getPostTime();
                    }
                    // Runs even when the field is null, so a replaced view model drops the
                    // listener on the old postTime field and listens on the new one under id 0.
                    updateRegistration(0, viewModelPostTime);


                    if (viewModelPostTime != null) {
                        // read viewModel.postTime.get()
                        viewModelPostTimeGet = viewModelPostTime.get();
                    }
            }
            // profilePhoto is a plain value, not observable, so it is reread only when the view
            // model is replaced or on a full refresh (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePhoto
                        viewModelProfilePhoto = viewModel.getProfilePhoto();
                    }
            }
            // 0x1a is readNum 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readNum
                        viewModelReadNum = viewModel.getReadNum();
                    }
                    updateRegistration(1, viewModelReadNum);


                    if (viewModelReadNum != null) {
                        // read viewModel.readNum.get()
                        viewModelReadNumGet = viewModelReadNum.get();
                    }
            }
            // 0x1c is name 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only touched when its value was
        // just read.
        if ((dirtyFlags & 0x18L) != 0) {

            GlideImageBinding.setImageUrl(this.avatarView, viewModelProfilePhoto);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The post time goes to descView, and the read count goes to the slot-4 TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, viewModelPostTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReadNumGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.postTime
        flag 1 (0x2L): viewModel.readNum
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
