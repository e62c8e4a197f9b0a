/*
 * Binds one reply item row to a CoursePostDetailReplyChildrenItemViewModel through a dirty mask.
 * Bits 0–13 stand for the view model's fourteen observable fields, bit 14 for the view model
 * itself and bit 15 for a full refresh. setViewModel, invalidateAll and the onChangeViewModel*
 * handlers only set bits and ask for a rebind. executeBindings later takes the mask and clears it
 * under the lock, re-reads only the members whose bits are set, re-registers listeners on them and
 * pushes their values into the views. The slot number given to updateRegistration must equal the
 * matching case in onFieldChange and the bit in the flag mapping at the end.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerViewBindingAdapter;
import kotlin.Unit;

public class CoursePostDetailReplyChildrenItemLayoutBindingImpl extends CoursePostDetailReplyChildrenItemLayoutBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-only views to
     * place into the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout and this ImageView have no field in the base binding, so this
     * class keeps them; mboundView2's visibility follows isTeacherAdoptVis.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    /**
     * mapBindings walks the view tree under root and fills an array of 15 slots, indexes 0 to 14,
     * which the private constructor then casts into typed fields.
     */
    public CoursePostDetailReplyChildrenItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CoursePostDetailReplyChildrenItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching the cases 0 to 13 in onFieldChange. Each
        // array index must match the slot mapBindings gave that view, and slots 0 and 2 are taken
        // below rather than passed up.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Clears each view's tag once its reference has been taken from the bindings array.
        this.leadingImage.setTag(null);
        this.avatarImage.setTag(null);
        this.trailingImage.setTag(null);
        this.childrenList.setTag(null);
        this.moreImage.setTag(null);
        this.contentText.setTag(null);
        this.extraText.setTag(null);
        this.likeCountText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.replyCountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to root; invalidateAll then replaces the all-ones starting mask
        // with bit 15 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any bits already pending are replaced by bit 15 alone. Bit 15 is
     * in every 0xc... mask in executeBindings, so all views refresh; it is also the only bit that
     * reaches setHasFixedSize.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock its writers use. This layout has no included bindings, so
     * the mask alone decides the answer.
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
     * Only BR.viewModel is accepted, and the cast fails if the value is some other type. Any other
     * id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.post.CoursePostDetailReplyChildrenItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.post.CoursePostDetailReplyChildrenItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTeacherAdoptVis((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelReplyReference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDisLikeSelector((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFloorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFloorTextVis((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPostTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAdoptBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelFloorOwnerVis((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentImageItemViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLikeSelector((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelReplyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler like this one sets only its own bit, and only when the whole observable reports
     * a change (BR._all). Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelIsTeacherAdoptVis(androidx.databinding.ObservableInt ViewModelIsTeacherAdoptVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyReference(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyReference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisLikeSelector(androidx.databinding.ObservableBoolean ViewModelDisLikeSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFloorText(androidx.databinding.ObservableField<java.lang.String> ViewModelFloorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a change to userName arrives as slot 4 and sets 0x10. In the next executeBindings,
     * 0x10 & 0xc010 is not zero but every other mask test fails, so only nameText gets new text.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFloorTextVis(androidx.databinding.ObservableInt ViewModelFloorTextVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPostTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdoptBtnVisibility(androidx.databinding.ObservableInt ViewModelAdoptBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFloorOwnerVis(androidx.databinding.ObservableInt ViewModelFloorOwnerVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only bit 0x200. executeBindings then hands the list and its itemBinding to the
     * RecyclerView adapter again.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentImageItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeSelector(androidx.databinding.ObservableBoolean ViewModelLikeSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyVisibility(androidx.databinding.ObservableInt ViewModelReplyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it under the lock. A change that arrives while views are being
     * updated sets a fresh bit and brings another pass, instead of being cleared by this one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null: null text and commands, false selection, and visibility 0, which is View.VISIBLE.
        java.lang.String viewModelReplyReferenceGet = null;
        com.zy.lss.course.ui.viewModel.post.CoursePostDetailReplyChildrenItemViewModel viewModel = mViewModel;
        int viewModelAdoptBtnVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelIsTeacherAdoptVis = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReplyReference = null;
        java.lang.String viewModelLikeNumGet = null;
        ItemBinding<com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentImageItemViewModel> viewModelItemsViewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentImageItemViewModel> viewModelItems = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableInt viewModelFloorTextVis = null;
        BindingCommand<Unit> viewModelOnAdoptBtnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFloorText = null;
        int viewModelReplyVisibilityGet = 0;
        boolean viewModelDisLikeSelectorGet = false;
        int viewModelIsTeacherAdoptVisGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelFloorTextGet = null;
        BindingCommand<Unit> viewModelOnDisLikeClick = null;
        boolean viewModelLikeSelectorGet = false;
        androidx.databinding.ObservableInt viewModelFloorOwnerVis = null;
        androidx.databinding.ObservableInt viewModelReplyVisibility = null;
        ImageOptionsBuilder.Options viewModelUserProfilePhoto = null;
        BindingCommand<Unit> viewModelOnLikeClick = null;
        int viewModelFloorOwnerVisGet = 0;
        BindingCommand<Unit> viewModelOnReplyClick = null;
        java.lang.String viewModelUserNameGet = null;
        BindingCommand<Unit> viewModelOnReportClick = null;
        androidx.databinding.ObservableBoolean viewModelDisLikeSelector = null;
        int viewModelFloorTextVisGet = 0;
        java.lang.String viewModelPostTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableBoolean viewModelLikeSelector = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeNum = null;
        androidx.databinding.ObservableInt viewModelAdoptBtnVisibility = null;

        // 0xffff covers all sixteen flag bits; with none set, nothing is read or applied.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Bits 14 and 15 only: the click commands and profile photo options are plain getters
            // with no observable slot. They are re-read only when the model is replaced or fully
            // refreshed, so replacing them inside the same model does not reach the views.
            if ((dirtyFlags & 0xc000L) != 0) {
                    // read viewModel != null ? viewModel.onReportClick : null
                    viewModelOnReportClick = ((viewModel) != (null)) ? viewModel.getOnReportClick() : null;
                    // read viewModel != null ? viewModel.onReplyClick : null
                    viewModelOnReplyClick = ((viewModel) != (null)) ? viewModel.getOnReplyClick() : null;
                    // read viewModel != null ? viewModel.onLikeClick : null
                    viewModelOnLikeClick = ((viewModel) != (null)) ? viewModel.getOnLikeClick() : null;
                    // read viewModel != null ? viewModel.getUserProfilePhoto() : null
                    viewModelUserProfilePhoto = ((viewModel) != (null)) ? viewModel.getUserProfilePhoto() : null;
                    // read viewModel != null ? viewModel.onDisLikeClick : null
                    viewModelOnDisLikeClick = ((viewModel) != (null)) ? viewModel.getOnDisLikeClick() : null;
                    // read viewModel != null ? viewModel.onAdoptBtnClick : null
                    viewModelOnAdoptBtnClick = ((viewModel) != (null)) ? viewModel.getOnAdoptBtnClick() : null;
            }
            // Each mask is the field's own bit plus 0xc000, for example 0xc001 for slot 0.
            // updateRegistration(0, x) moves slot 0's listener from the previous observable to x,
            // or drops it when x is null, so later changes to x arrive as onFieldChange(0, ...).
            if ((dirtyFlags & 0xc001L) != 0) {


                    // read viewModel != null ? viewModel.isTeacherAdoptVis : null
                    viewModelIsTeacherAdoptVis = ((viewModel) != (null)) ? viewModel.isTeacherAdoptVis() : null;
                    updateRegistration(0, viewModelIsTeacherAdoptVis);
                    if (viewModelIsTeacherAdoptVis != null) {
                        // read viewModel.isTeacherAdoptVis.get()
                        viewModelIsTeacherAdoptVisGet = viewModelIsTeacherAdoptVis.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {


                    // read viewModel != null ? viewModel.replyReference : null
                    viewModelReplyReference = ((viewModel) != (null)) ? viewModel.getReplyReference() : null;
                    updateRegistration(1, viewModelReplyReference);
                    if (viewModelReplyReference != null) {
                        // read viewModel.replyReference.get()
                        viewModelReplyReferenceGet = viewModelReplyReference.get();
                    }
            }
                if ((dirtyFlags & 0xc004L) != 0) {


                    // read viewModel != null ? viewModel.disLikeSelector : null
                    viewModelDisLikeSelector = ((viewModel) != (null)) ? viewModel.getDisLikeSelector() : null;
                    updateRegistration(2, viewModelDisLikeSelector);
                    if (viewModelDisLikeSelector != null) {
                        // read viewModel.disLikeSelector.get()
                        viewModelDisLikeSelectorGet = viewModelDisLikeSelector.get();
                    }
                }
                if ((dirtyFlags & 0xc008L) != 0) {


                    // read viewModel != null ? viewModel.floorText : null
                    viewModelFloorText = ((viewModel) != (null)) ? viewModel.getFloorText() : null;
                    updateRegistration(3, viewModelFloorText);
                    if (viewModelFloorText != null) {
                        // read viewModel.floorText.get()
                        viewModelFloorTextGet = viewModelFloorText.get();
                    }
                }
                if ((dirtyFlags & 0xc010L) != 0) {


                    // read viewModel != null ? viewModel.userName : null
                    viewModelUserName = ((viewModel) != (null)) ? viewModel.getUserName() : null;
                    updateRegistration(4, viewModelUserName);
                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
                }
                if ((dirtyFlags & 0xc020L) != 0) {


                    // read viewModel != null ? viewModel.floorTextVis : null
                    viewModelFloorTextVis = ((viewModel) != (null)) ? viewModel.getFloorTextVis() : null;
                    updateRegistration(5, viewModelFloorTextVis);
                    if (viewModelFloorTextVis != null) {
                        // read viewModel.floorTextVis.get()
                        viewModelFloorTextVisGet = viewModelFloorTextVis.get();
                    }
                }
                if ((dirtyFlags & 0xc040L) != 0) {


                    // read viewModel != null ? viewModel.postTime : null
                    viewModelPostTime = ((viewModel) != (null)) ? viewModel.getPostTime() : null;
                    updateRegistration(6, viewModelPostTime);
                    if (viewModelPostTime != null) {
                        // read viewModel.postTime.get()
                        viewModelPostTimeGet = viewModelPostTime.get();
                    }
                }
                if ((dirtyFlags & 0xc080L) != 0) {


                    // read viewModel != null ? viewModel.adoptBtnVisibility : null
                    viewModelAdoptBtnVisibility = ((viewModel) != (null)) ? viewModel.getAdoptBtnVisibility() : null;
                    updateRegistration(7, viewModelAdoptBtnVisibility);
                    if (viewModelAdoptBtnVisibility != null) {
                        // read viewModel.adoptBtnVisibility.get()
                        viewModelAdoptBtnVisibilityGet = viewModelAdoptBtnVisibility.get();
                    }
                }
                if ((dirtyFlags & 0xc100L) != 0) {


                    // read viewModel != null ? viewModel.floorOwnerVis : null
                    viewModelFloorOwnerVis = ((viewModel) != (null)) ? viewModel.getFloorOwnerVis() : null;
                    updateRegistration(8, viewModelFloorOwnerVis);
                    if (viewModelFloorOwnerVis != null) {
                        // read viewModel.floorOwnerVis.get()
                        viewModelFloorOwnerVisGet = viewModelFloorOwnerVis.get();
                    }
                }
                // The list and its itemBinding are both re-read, but only the list has an
                // observable slot (9); itemBinding changes are picked up only through bits 14 or
                // 15.
                if ((dirtyFlags & 0xc200L) != 0) {


                    // read viewModel != null ? viewModel.items : null
                    viewModelItems = ((viewModel) != (null)) ? viewModel.getItems() : null;
                    // read viewModel != null ? viewModel.itemBinding : null
                    viewModelItemsViewModelItemBinding = ((viewModel) != (null)) ? viewModel.getItemBinding() : null;
                    updateRegistration(9, viewModelItems);
                }
                if ((dirtyFlags & 0xc400L) != 0) {


                    // read viewModel != null ? viewModel.likeNum : null
                    viewModelLikeNum = ((viewModel) != (null)) ? viewModel.getLikeNum() : null;
                    updateRegistration(10, viewModelLikeNum);
                    if (viewModelLikeNum != null) {
                        // read viewModel.likeNum.get()
                        viewModelLikeNumGet = viewModelLikeNum.get();
                    }
                }
                if ((dirtyFlags & 0xc800L) != 0) {


                    // read viewModel != null ? viewModel.likeSelector : null
                    viewModelLikeSelector = ((viewModel) != (null)) ? viewModel.getLikeSelector() : null;
                    updateRegistration(11, viewModelLikeSelector);
                    if (viewModelLikeSelector != null) {
                        // read viewModel.likeSelector.get()
                        viewModelLikeSelectorGet = viewModelLikeSelector.get();
                    }
                }
                // 0xd000 is 0x1000 | 0xc000: a content change (0x1000) or a new model or full
                // refresh all pass this test.
                if ((dirtyFlags & 0xd000L) != 0) {


                    // read viewModel != null ? viewModel.content : null
                    viewModelContent = ((viewModel) != (null)) ? viewModel.getContent() : null;
                    updateRegistration(12, viewModelContent);
                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
                }
                // 0xe000 is 0x2000 | 0xc000, covering replyVisibility plus the model and
                // full-refresh bits.
                if ((dirtyFlags & 0xe000L) != 0) {


                    // read viewModel != null ? viewModel.replyVisibility : null
                    viewModelReplyVisibility = ((viewModel) != (null)) ? viewModel.getReplyVisibility() : null;
                    updateRegistration(13, viewModelReplyVisibility);
                    if (viewModelReplyVisibility != null) {
                        // read viewModel.replyVisibility.get()
                        viewModelReplyVisibilityGet = viewModelReplyVisibility.get();
                    }
                }
        }

        // Second phase: each apply block tests the same mask as the read that produced its value.
        // A view is therefore touched only when its source was re-read in this pass, and never
        // with an unread default.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.leadingImage.setVisibility(viewModelFloorOwnerVisGet);
        }
        // The avatar and all five click targets depend only on the plain getters read under
        // 0xc000. With a null model, each view is given null options or a null command.
        if ((dirtyFlags & 0xc000L) != 0) {

            GlideImageBinding.setImageUrl(this.avatarImage, viewModelUserProfilePhoto);
            ViewBindingAdapters.onClickCommand(this.trailingImage, viewModelOnDisLikeClick, null, null);
            ViewBindingAdapters.onClickCommand(this.moreImage, viewModelOnAdoptBtnClick, null, null);
            ViewBindingAdapters.onClickCommand(this.likeCountText, viewModelOnLikeClick, null, null);
            ViewBindingAdapters.onClickCommand(this.replyCountText, viewModelOnReplyClick, null, null);
            ViewBindingAdapters.onClickCommand(this.statusText, viewModelOnReportClick, null, null);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            ViewBindingAdapters.setSelected(this.trailingImage, viewModelDisLikeSelectorGet);
        }
        // Runs only on bit 15, that is, on the first bind and any later invalidateAll, but not
        // when the view model is merely swapped.
        if ((dirtyFlags & 0x8000L) != 0) {

            RecyclerViewBindingAdapter.setHasFixedSize(this.childrenList, true);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Passes the item layout binding and the observable list to the load-more adapter;
            // every other optional argument is null, and the last is 0.
            LoadMoreViewAdapterKt.setAdapter(this.childrenList, viewModelItemsViewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.moreImage.setVisibility(viewModelAdoptBtnVisibilityGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
        // extraText takes its text from floorText (bit 0x8) and its visibility from floorTextVis
        // (bit 0x20). These are separate bits, so either can update without the other.
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewBindingAdapter.setText(this.extraText, viewModelFloorTextGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.extraText.setVisibility(viewModelFloorTextVisGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            TextViewBindingAdapter.setText(this.likeCountText, viewModelLikeNumGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            ViewBindingAdapters.setSelected(this.likeCountText, viewModelLikeSelectorGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelPostTimeGet);
        }
        // dateText shows replyReference (bit 0x2) and takes its visibility from replyVisibility
        // (bit 0x2000), each applied independently.
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, viewModelReplyReferenceGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.dateText.setVisibility(viewModelReplyVisibilityGet);
        }
        // mboundView2 has no base-class field; its visibility follows isTeacherAdoptVis, slot 0.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.mboundView2.setVisibility(viewModelIsTeacherAdoptVisGet);
        }
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x8000 before any
     * bind. Every read and write takes the synchronized(this) lock, and its bit layout is given in
     * the mapping below.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTeacherAdoptVis
        flag 1 (0x2L): viewModel.replyReference
        flag 2 (0x4L): viewModel.disLikeSelector
        flag 3 (0x8L): viewModel.floorText
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel.floorTextVis
        flag 6 (0x40L): viewModel.postTime
        flag 7 (0x80L): viewModel.adoptBtnVisibility
        flag 8 (0x100L): viewModel.floorOwnerVis
        flag 9 (0x200L): viewModel.items
        flag 10 (0x400L): viewModel.likeNum
        flag 11 (0x800L): viewModel.likeSelector
        flag 12 (0x1000L): viewModel.content
        flag 13 (0x2000L): viewModel.replyVisibility
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
