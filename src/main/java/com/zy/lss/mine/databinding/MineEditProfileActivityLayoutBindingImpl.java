/*
 * Keeps the edit-profile screen's views in step with a MineEditProfileViewModel. It finds the
 * views once, watches nine observable fields of the view model, and pushes their values into row
 * hints, visibility, click commands and the avatar image. setViewModel, invalidateAll and
 * onFieldChange each set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose masks match,
 * re-registers the observables it read, and writes only the views those bits affect. Bit 0x200
 * (new view model) and bit 0x400 (full refresh) are part of every mask, so either one rebinds
 * everything.
 */
package com.zy.lss.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.mine.R;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import kotlin.Unit;

public class MineEditProfileActivityLayoutBindingImpl extends MineEditProfileActivityLayoutBinding {

    /**
     * There are no included child layouts, so no nested bindings are created or checked in
     * hasPendingBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Slot 10 of the bindings array is filled by finding the view whose id is line; nothing
        // here binds to it, and it is only handed to the base constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.line, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout avatarItem;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView nickNameItem;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView genderItem;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView cityItem;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView birthdayItem;
    @NonNull
    public final android.view.View collegeDivider;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView collegeItem;
    @NonNull
    public final com.zy.lss.mine.widget.MineSettingItemView majorItem;

    /**
     * 11 is the number of view slots: 0 to 9 are the bound views assigned below, and 10 is the
     * line view. mapBindings walks root once and returns the views in that slot order.
     */
    public MineEditProfileActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private MineEditProfileActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching the local field ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[10]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared right after its view is taken from the array, because the tag was
        // only needed by mapBindings to place the view in its slot.
        this.rootContainer.setTag(null);
        this.avatarItem = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.avatarItem.setTag(null);
        this.avatarImage = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nickNameItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[3];
        this.nickNameItem.setTag(null);
        this.genderItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[4];
        this.genderItem.setTag(null);
        this.cityItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[5];
        this.cityItem.setTag(null);
        this.birthdayItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[6];
        this.birthdayItem.setTag(null);
        this.collegeDivider = (android.view.View) bindings[7];
        this.collegeDivider.setTag(null);
        this.collegeItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[8];
        this.collegeItem.setTag(null);
        this.majorItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[9];
        this.majorItem.setTag(null);
        // Stores this binding on the root view, so a later lookup of that view returns this
        // object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x400. The first
        // executeBindings then runs every block, including the one-time arrow setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed; dropping earlier bits loses nothing,
                // because 0x400 is included in every mask executeBindings tests.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any change is reported until executeBindings copies and
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value of another type for that id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.mine.ui.viewmodel.MineEditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.MineEditProfileViewModel ViewModel) {
        // A null view model is allowed. On the next pass every hint becomes null, every click
        // command becomes null, every isVisible call receives false, and all nine listeners are
        // dropped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 appears in every mask, so the next pass re-reads each observable and
            // command from the new model and moves each registration onto it.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of the binding itself before the view update is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, so
        // each case must match the flag mapping: slot n sets bit 1 << n. Returning true tells the
        // library that a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMajor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMajor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowCollege((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCollege((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAvatarParams((androidx.databinding.ObservableField<ImageOptionsBuilder.Options>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.databinding.ObservableField<java.lang.String> ViewModelGender, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks the field
        // dirty. Any other id is ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMajor(androidx.databinding.ObservableField<java.lang.String> ViewModelMajor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The showMajor bit 0x8 is also part of the divider mask 0x618, so a change here can toggle
     * the divider as well as the major row.
     */
    private boolean onChangeViewModelShowMajor(androidx.databinding.ObservableBoolean ViewModelShowMajor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The showCollege bit 0x10 drives both the college row and the divider.
     */
    private boolean onChangeViewModelShowCollege(androidx.databinding.ObservableBoolean ViewModelShowCollege, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollege(androidx.databinding.ObservableField<java.lang.String> ViewModelCollege, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass reload the avatar image from the new options.
     */
    private boolean onChangeViewModelAvatarParams(androidx.databinding.ObservableField<ImageOptionsBuilder.Options> ViewModelAvatarParams, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change reported while the views are
        // being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works with one model even if
        // setViewModel runs meanwhile.
        com.zy.lss.mine.ui.viewmodel.MineEditProfileViewModel viewModel = mViewModel;
        // These defaults (null and false) are what reach the views when the view model or one of
        // its observables is null.
        java.lang.String viewModelGenderGet = null;
        java.lang.String viewModelBirthdayGet = null;
        boolean viewModelShowCollegeGetNot = false;
        java.lang.String viewModelCityGet = null;
        java.lang.String viewModelNickNameGet = null;
        ImageOptionsBuilder.Options viewModelAvatarParamsGet = null;
        BindingCommand<Unit> viewModelEditAvatarClickCommand = null;
        BindingCommand<Unit> viewModelEditNickNameClickCommand = null;
        java.lang.String viewModelMajorGet = null;
        BindingCommand<Unit> viewModelEditGenderClickCommand = null;
        BindingCommand<Unit> viewModelEditBirthdayClickCommand = null;
        java.lang.String viewModelCollegeGet = null;
        BindingCommand<Unit> viewModelEditCityClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelShowMajor = null;
        boolean viewModelShowCollegeGetValue = false;
        boolean viewModelShowMajorGetValue = false;

        // 0x7ff covers bits 0 to 10, which are all the bits that can be set from outside. Bits
        // 0x800 and 0x1000 are set only later, in this local copy.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is 0x400 | 0x200 | 0x1, so the gender block runs on a full refresh, a new view
            // model or a gender change. Each block below follows the same pattern with its own
            // field bit.
            if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelGender = null;
                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    // Moves the listener in slot 0 to the field just read, or removes it when that
                    // field is null. Later set calls on this field then arrive at onFieldChange
                    // case 0.
                    updateRegistration(0, viewModelGender);
                    if (viewModelGender != null) {
                        // read viewModel.gender.get()
                        viewModelGenderGet = viewModelGender.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
                    updateRegistration(1, viewModelBirthday);
                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMajor = null;
                    if (viewModel != null) {
                        // read viewModel.major
                        viewModelMajor = viewModel.getMajor();
                    }
                    updateRegistration(2, viewModelMajor);
                    if (viewModelMajor != null) {
                        // read viewModel.major.get()
                        viewModelMajorGet = viewModelMajor.get();
                    }
            }
            // The result goes into the outer variables declared above, so the divider step and the
            // major row can use them.
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showMajor
                        viewModelShowMajor = viewModel.getShowMajor();
                    }
                    updateRegistration(3, viewModelShowMajor);
                    if (viewModelShowMajor != null) {
                        // read viewModel.showMajor.get()
                        viewModelShowMajorGetValue = viewModelShowMajor.get();
                    }
            }
            // The commands are plain getters, not observables. Replacing a command on the same
            // view model takes effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editAvatarClick
                        viewModelEditAvatarClickCommand = viewModel.getEditAvatarClick();
                        // read viewModel.editNickNameClick
                        viewModelEditNickNameClickCommand = viewModel.getEditNickNameClick();
                        // read viewModel.editGenderClick
                        viewModelEditGenderClickCommand = viewModel.getEditGenderClick();
                        // read viewModel.editBirthdayClick
                        viewModelEditBirthdayClickCommand = viewModel.getEditBirthdayClick();
                        // read viewModel.editCityClick
                        viewModelEditCityClickCommand = viewModel.getEditCityClick();
                    }
            }
            // 0x618 includes the showMajor bit 0x8 as well as the showCollege bit 0x10, because
            // the divider depends on both. A change to either one re-runs this block.
            if ((dirtyFlags & 0x618L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowCollege = null;
                    if (viewModel != null) {
                        // read viewModel.showCollege
                        viewModelShowCollege = viewModel.getShowCollege();
                    }
                    updateRegistration(4, viewModelShowCollege);
                    if (viewModelShowCollege != null) {
                        // read viewModel.showCollege.get()
                        viewModelShowCollegeGetValue = viewModelShowCollege.get();
                    }

                    // read !viewModel.showCollege.get()
                    viewModelShowCollegeGetNot = !viewModelShowCollegeGetValue;
                    // The branch is carried forward as bit 0x1000 (college hidden) or 0x800
                    // (college shown) in the local copy only. Neither bit is ever stored in
                    // mDirtyFlags.
                    if(viewModelShowCollegeGetNot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateRegistration(5, viewModelCity);
                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateRegistration(6, viewModelNickName);
                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCollege = null;
                    if (viewModel != null) {
                        // read viewModel.college
                        viewModelCollege = viewModel.getCollege();
                    }
                    updateRegistration(7, viewModelCollege);
                    if (viewModelCollege != null) {
                        // read viewModel.college.get()
                        viewModelCollegeGet = viewModelCollege.get();
                    }
            }
            // 0x700 is 0x400 | 0x200 | 0x100: the avatar options are re-read only on a full
            // refresh, a new model, or an avatarParams change.
            if ((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableField<ImageOptionsBuilder.Options> viewModelAvatarParams = null;
                    if (viewModel != null) {
                        // read viewModel.avatarParams
                        viewModelAvatarParams = viewModel.getAvatarParams();
                    }
                    updateRegistration(8, viewModelAvatarParams);
                    if (viewModelAvatarParams != null) {
                        // read viewModel.avatarParams.get()
                        viewModelAvatarParamsGet = viewModelAvatarParams.get();
                    }
            }
        }

        // the divider is only shown when neither college nor major is shown
        boolean collegeDividerVisible = false;
        // showMajor is consulted only when college is hidden. Example: showCollege false and
        // showMajor false give bit 0x1000 and collegeDividerVisible true; showMajor true gives
        // false.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showMajor
                    viewModelShowMajor = viewModel.getShowMajor();
                }
                updateRegistration(3, viewModelShowMajor);
                if (viewModelShowMajor != null) {
                    // read viewModel.showMajor.get()
                    viewModelShowMajorGetValue = viewModelShowMajor.get();
                }
                // read !viewModel.showMajor.get()
                collegeDividerVisible = !viewModelShowMajorGetValue;
        }
        // This forces false when the showCollege block did not run in this pass, or when college
        // is shown. With 0x618 unset, the divider is not written below at all, so it keeps its
        // previous visibility.
        if ((dirtyFlags & 0x618L) == 0 || !viewModelShowCollegeGetNot) {
            collegeDividerVisible = false;
        }
        // Click handlers are rebound only on a new view model or a full refresh; observable
        // changes never touch them.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewBindingAdapters.onClickCommand(this.avatarItem, viewModelEditAvatarClickCommand, null, null);
            ViewBindingAdapters.onClickCommand(this.nickNameItem, viewModelEditNickNameClickCommand, null, null);
            ViewBindingAdapters.onClickCommand(this.genderItem, viewModelEditGenderClickCommand, null, null);
            ViewBindingAdapters.onClickCommand(this.cityItem, viewModelEditCityClickCommand, null, null);
            ViewBindingAdapters.onClickCommand(this.birthdayItem, viewModelEditBirthdayClickCommand, null, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The options are passed on as read, including null when there is no view model or
            // avatarParams is empty.
            GlideImageBinding.setImageUrl(this.avatarImage, viewModelAvatarParamsGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Each hint is rewritten only when its own field bit, a new model or a full refresh is
            // set. Example: a city change alone (0x20) skips every other setHint call.
            this.nickNameItem.setHint(viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.genderItem.setHint(viewModelGenderGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.cityItem.setHint(viewModelCityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.birthdayItem.setHint(viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x618L) != 0) {
            // Uses the same mask as the block that computed collegeDividerVisible, so the value
            // written is always the one derived in this pass.
            ViewBindingAdapters.isVisible(this.collegeDivider, collegeDividerVisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // 0x610 has no showMajor bit: the college row's visibility depends only on
            // showCollege, so a change to showMajor alone leaves it as it is.
            ViewBindingAdapters.isVisible(this.collegeItem, viewModelShowCollegeGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The arrow settings are constant, so they are applied only on a full refresh (bit
            // 0x400), which the constructor triggers.
            this.collegeItem.setHideArrow(true);
            this.collegeItem.setHideArrow(true);
            this.majorItem.setHideArrow(true);
            this.majorItem.setHideArrow(true);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.collegeItem.setHint(viewModelCollegeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The major row uses viewModelShowMajorGetValue, which the showMajor block above
            // filled whenever 0x608 matches.
            ViewBindingAdapters.isVisible(this.majorItem, viewModelShowMajorGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.majorItem.setHint(viewModelMajorGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.birthday
        flag 2 (0x4L): viewModel.major
        flag 3 (0x8L): viewModel.showMajor
        flag 4 (0x10L): viewModel.showCollege
        flag 5 (0x20L): viewModel.city
        flag 6 (0x40L): viewModel.nickName
        flag 7 (0x80L): viewModel.college
        flag 8 (0x100L): viewModel.avatarParams
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): !viewModel.showCollege.get() is false
        flag 12 (0x1000L): !viewModel.showCollege.get() is true
    flag mapping end*/
}
