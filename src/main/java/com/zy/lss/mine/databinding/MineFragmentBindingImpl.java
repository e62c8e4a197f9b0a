/*
 * Binds a MineViewModel to the views of the mine screen and tracks what needs refreshing in one
 * dirty-bit mask. Setting the view model, or a change in one of its seven observable fields, sets
 * a bit and requests a rebind. executeBindings then takes and clears the mask under the lock and
 * reads only the values whose bits are set. It re-registers listeners on the observables it read
 * and pushes the values into text, image, visibility, span and click adapters. Bit 0x80 (view
 * model replaced) and bit 0x100 (full invalidate) are part of every group mask, so either one
 * refreshes everything read from the view model; 0x100 alone also triggers a one-time layout
 * setup.
 */
package com.zy.lss.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.mine.R;
import com.zy.lss.mine.widget.MineSettingItemView;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import unnamed.SpanBindingAdapters;
import kotlin.Unit;

public class MineFragmentBindingImpl extends MineFragmentBinding {
    /**
     * No included layouts exist here, so mapBindings gets null and maps only views in this
     * layout's own hierarchy.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Gives the two card groups binding slots 15 and 16 by view ID, so mapBindings can place them
     * and the private constructor can read them from bindings[15] and bindings[16].
     */
    @Nullable
    public static final SparseIntArray viewIdsByIndex;

    static {
        includedLayouts = null;
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(R.id.itemGroup1, 15);
        viewIdsByIndex.put(R.id.itemGroup2, 16);
    }

    /**
     * Taken from binding slot 0, the layout's root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MineSettingItemView contactTeacherItem;
    @NonNull
    public final MineSettingItemView feedbackItem;
    @NonNull
    public final MineSettingItemView settingItem;
    @NonNull
    public final TextView appVersionText;
    @NonNull
    public final TextView learnTimeText;
    @NonNull
    public final MineSettingItemView shippingAddressItem;
    @NonNull
    public final MineSettingItemView myQuestionAnswerItem;
    @NonNull
    public final MineSettingItemView mistakesItem;
    @NonNull
    public final MineSettingItemView cacheDownloadItem;
    @NonNull
    public final MineSettingItemView courseCodeActivateItem;

    /**
     * Collects 17 views into an array indexed 0 to 16 and hands it to the private constructor; the
     * count must stay one above the highest slot used, here 16.
     */
    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdsByIndex));
    }

    /**
     * The 7 passed as local field count matches the seven observable slots, 0 to 6, that
     * executeBindings registers and onFieldChange dispatches. Each array index passed up must
     * match the slot that view holds in bindings, or the cast fails or the wrong view is bound.
     */
    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (com.zy.lss.base.widget.card.SimpleCardView) bindings[15]
                , (com.zy.lss.base.widget.card.SimpleCardView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
        );
        // Clears the tag each bound view carried once it has been taken from the array; the same
        // is done for every view below.
        this.imageView.setTag(null);
        this.avatarView.setTag(null);
        this.firstText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactTeacherItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[10];
        this.contactTeacherItem.setTag(null);
        this.feedbackItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[11];
        this.feedbackItem.setTag(null);
        this.settingItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[12];
        this.settingItem.setTag(null);
        this.appVersionText = (android.widget.TextView) bindings[14];
        this.appVersionText.setTag(null);
        this.learnTimeText = (android.widget.TextView) bindings[3];
        this.learnTimeText.setTag(null);
        this.shippingAddressItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[5];
        this.shippingAddressItem.setTag(null);
        this.myQuestionAnswerItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[6];
        this.myQuestionAnswerItem.setTag(null);
        this.mistakesItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[7];
        this.mistakesItem.setTag(null);
        this.cacheDownloadItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[8];
        this.cacheDownloadItem.setTag(null);
        this.courseCodeActivateItem = (com.zy.lss.mine.widget.MineSettingItemView) bindings[9];
        this.courseCodeActivateItem.setTag(null);
        this.secondText.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // full bind, so the views show view-model values only after that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x100 alone rather than OR-ing it in. Every mask tested in
     * executeBindings includes 0x100, so this one bit re-reads all values and also runs the setup
     * step guarded by 0x100 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, that is, between a change or invalidateAll
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell the
     * variable does not belong to this layout; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.mine.ui.viewmodel.MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x80, which every group mask includes, so a new or null view model refreshes every
     * bound value. With null, executeBindings leaves text null, passes false to isVisible and
     * passes null click commands.
     */
    @Override
    public void setViewModel(@Nullable com.zy.lss.mine.ui.viewmodel.MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot executeBindings passed to updateRegistration: 0 showTeacherItem, 1
     * username, 2 learnTime, 3 userProfilePhoto, 4 addressSpan, 5 pcAddress, 6 appVersion. The
     * cast must match what was registered in that slot, and an unknown slot returns false so no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowTeacherItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelLearnTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelUserProfilePhoto((androidx.databinding.ObservableField<ImageOptionsBuilder.Options>) object, fieldId);
            case 4:
                return onChangeViewModelAddressSpan((androidx.databinding.ObservableField<com.zy.lss.base.binding.SpanBean>) object, fieldId);
            case 5:
                return onChangeViewModelPcAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 only for a whole-object change (BR._all) and returns true to ask for a rebind;
     * any other fieldId is ignored and returns false. The sibling handlers below follow the same
     * rule, each with its own bit.
     */
    private boolean onChangeViewModelShowTeacherItem(androidx.databinding.ObservableBoolean ViewModelShowTeacherItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the username shown in firstText.
     */
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives learnTimeText.
     */
    private boolean onChangeViewModelLearnTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLearnTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives the avatar image.
     */
    private boolean onChangeViewModelUserProfilePhoto(androidx.databinding.ObservableField<ImageOptionsBuilder.Options> ViewModelUserProfilePhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 shares the 0x1b0 group with pcAddress, so a change here re-reads both values for
     * secondText.
     */
    private boolean onChangeViewModelAddressSpan(androidx.databinding.ObservableField<com.zy.lss.base.binding.SpanBean> ViewModelAddressSpan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20, like 0x10, refreshes the secondText span.
     */
    private boolean onChangeViewModelPcAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelPcAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives appVersionText.
     */
    private boolean onChangeViewModelAppVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelAppVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock, so a change that arrives while views are
        // updating sets fresh bits and schedules another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts as null or false, and those defaults reach the views whenever the
        // view model or one of its observables is null.
        boolean viewModelShowTeacherItemGet = false;
        BindingCommand<Unit> viewModelOnEditProfileClick = null;
        androidx.databinding.ObservableBoolean viewModelShowTeacherItem = null;
        java.lang.String viewModelUsernameGet = null;
        BindingCommand<Unit> viewModelOnCourseCodeActivateClick = null;
        BindingCommand<Unit> viewModelOnSettingClick = null;
        androidx.databinding.ObservableField<com.zy.lss.base.binding.SpanBean> viewModelAddressSpan = null;
        androidx.databinding.ObservableField<ImageOptionsBuilder.Options> viewModelUserProfilePhoto = null;
        java.lang.String viewModelPcAddressGet = null;
        com.zy.lss.base.binding.SpanBean addressSpanGet = null;
        BindingCommand<Unit> viewModelOnFeedbackClick = null;
        BindingCommand<Unit> viewModelOnCacheDownloadClick = null;
        BindingCommand<Unit> viewModelOnMyQuestionAnswerClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLearnTime = null;
        BindingCommand<Unit> viewModelOnShippingAddressClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPcAddress = null;
        BindingCommand<Unit> viewModelOnMistakesClick = null;
        java.lang.String viewModelAppVersionGet = null;
        java.lang.String viewModelLearnTimeGet = null;
        com.zy.lss.mine.ui.viewmodel.MineViewModel viewModel = this.viewModel;
        ImageOptionsBuilder.Options viewModelUserProfilePhotoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppVersion = null;
        BindingCommand<Unit> viewModelOnContactTeacherClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;

        // 0x1ff covers all nine bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The click commands are plain getters with no observable slot, so they are re-read
            // only when the view model is replaced (0x80) or everything is invalidated (0x100).
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onEditProfileClick
                    viewModelOnEditProfileClick = viewModel.getOnEditProfileClick();
                    // read viewModel.onCourseCodeActivateClick
                    viewModelOnCourseCodeActivateClick = viewModel.getOnCourseCodeActivateClick();
                    // read viewModel.onSettingClick
                    viewModelOnSettingClick = viewModel.getOnSettingClick();
                    // read viewModel.onFeedbackClick
                    viewModelOnFeedbackClick = viewModel.getOnFeedbackClick();
                    // read viewModel.onCacheDownloadClick
                    viewModelOnCacheDownloadClick = viewModel.getOnCacheDownloadClick();
                    // read viewModel.onMyQuestionAnswerClick
                    viewModelOnMyQuestionAnswerClick = viewModel.getOnMyQuestionAnswerClick();
                    // read viewModel.onShippingAddressClick
                    viewModelOnShippingAddressClick = viewModel.getOnShippingAddressClick();
                    // read viewModel.onMistakesClick
                    viewModelOnMistakesClick = viewModel.getOnMistakesClick();
                    // read viewModel.onContactTeacherClick
                    viewModelOnContactTeacherClick = viewModel.getOnContactTeacherClick();
                }
            }
            // Example: showTeacherItem.set() leads to mask 0x1; 0x1 & 0x181 is nonzero while 0x1 &
            // 0x182 is zero, so only this group and its matching apply step run.
            if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showTeacherItem
                    viewModelShowTeacherItem = viewModel.getShowTeacherItem();
                }
                // Moves the slot 0 listener onto the current observable, or drops it when that is
                // null, so a field of a replaced view model no longer triggers rebinds here; the
                // other groups do the same for their slots.
                updateRegistration(0, viewModelShowTeacherItem);


                if (viewModelShowTeacherItem != null) {
                    // read viewModel.showTeacherItem.get()
                    viewModelShowTeacherItemGet = viewModelShowTeacherItem.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                updateRegistration(1, viewModelUsername);


                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.learnTime
                    viewModelLearnTime = viewModel.getLearnTime();
                }
                updateRegistration(2, viewModelLearnTime);


                if (viewModelLearnTime != null) {
                    // read viewModel.learnTime.get()
                    viewModelLearnTimeGet = viewModelLearnTime.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userProfilePhoto
                    viewModelUserProfilePhoto = viewModel.getUserProfilePhoto();
                }
                updateRegistration(3, viewModelUserProfilePhoto);


                if (viewModelUserProfilePhoto != null) {
                    // read viewModel.userProfilePhoto.get()
                    viewModelUserProfilePhotoGet = viewModelUserProfilePhoto.get();
                }
            }
            // addressSpan and pcAddress are read together because setSpan needs both; a change to
            // either (0x10 or 0x20) re-reads both.
            if ((dirtyFlags & 0x1b0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.addressSpan
                    viewModelAddressSpan = viewModel.getAddressSpan();
                    // read viewModel.pcAddress
                    viewModelPcAddress = viewModel.getPcAddress();
                }
                updateRegistration(4, viewModelAddressSpan);
                updateRegistration(5, viewModelPcAddress);


                if (viewModelAddressSpan != null) {
                    // read viewModel.addressSpan.get()
                    addressSpanGet = viewModelAddressSpan.get();
                }
                if (viewModelPcAddress != null) {
                    // read viewModel.pcAddress.get()
                    viewModelPcAddressGet = viewModelPcAddress.get();
                }
            }
            // 0x1c0 is appVersion's bit 0x40 plus the two shared bits.
            if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                }
                updateRegistration(6, viewModelAppVersion);


                if (viewModelAppVersion != null) {
                    // read viewModel.appVersion.get()
                    viewModelAppVersionGet = viewModelAppVersion.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only when bit 0x100 is set, which invalidateAll sets, so replacing the view
            // model does not repeat this setup of the 22 offset and the icon padding of 2.
            unnamed.ClickCommandHelper.marginTopWithStatusBar(this.imageView, 22);
            unnamed.ClickCommandHelper.marginTopWithStatusBar(this.avatarView, 22);
            this.shippingAddressItem.setIconPadding(2);
        }
        // With a null view model each view receives a null command.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindingAdapters.onClickCommand(this.imageView, viewModelOnEditProfileClick, null, null);
            ViewBindingAdapters.onClickCommand(this.contactTeacherItem, viewModelOnContactTeacherClick, null, null);
            ViewBindingAdapters.onClickCommand(this.feedbackItem, viewModelOnFeedbackClick, null, null);
            ViewBindingAdapters.onClickCommand(this.settingItem, viewModelOnSettingClick, null, null);
            ViewBindingAdapters.onClickCommand(this.shippingAddressItem, viewModelOnShippingAddressClick, null, null);
            ViewBindingAdapters.onClickCommand(this.myQuestionAnswerItem, viewModelOnMyQuestionAnswerClick, null, null);
            ViewBindingAdapters.onClickCommand(this.mistakesItem, viewModelOnMistakesClick, null, null);
            ViewBindingAdapters.onClickCommand(this.cacheDownloadItem, viewModelOnCacheDownloadClick, null, null);
            ViewBindingAdapters.onClickCommand(this.courseCodeActivateItem, viewModelOnCourseCodeActivateClick, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the Options read from userProfilePhoto, null when the observable or the view
            // model is null.
            GlideImageBinding.setImageUrl(this.avatarView, viewModelUserProfilePhotoGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives false when the view model or showTeacherItem is null.
            ViewBindingAdapters.isVisible(this.contactTeacherItem, viewModelShowTeacherItemGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionText, viewModelAppVersionGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learnTimeText, viewModelLearnTimeGet);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

            // Passes the pcAddress text and the addressSpan together; both come from the same read
            // group, so neither is stale relative to the other.
            SpanBindingAdapters.setSpan(this.secondText, viewModelPcAddressGet, addressSpanGet);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTeacherItem
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.learnTime
        flag 3 (0x8L): viewModel.userProfilePhoto
        flag 4 (0x10L): viewModel.addressSpan
        flag 5 (0x20L): viewModel.pcAddress
        flag 6 (0x40L): viewModel.appVersion
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
