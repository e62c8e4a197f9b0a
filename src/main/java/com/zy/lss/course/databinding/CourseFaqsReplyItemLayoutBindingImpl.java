/*
 * Fills one reply row from a CourseFaqsReplyItemViewModel: avatar image options, user name,
 * content, reply-target text and visibility, post time, like text and icon, and click commands for
 * the row, the more button and the like text. Four observable fields (like, likeDrawable,
 * showReplyTarget, postTime) set bits 0x1 to 0x8, the model setter sets 0x10 and invalidateAll
 * sets 0x20. executeBindings takes those bits, reads only what they require and applies it. Values
 * read without an observable wrapper, including the reply entity's content and user name, change
 * on screen only when a model is set again or all bindings are invalidated.
 */
package com.zy.lss.course.databinding;

import kotlin.Unit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ViewBindingAdapters;
import unnamed.BR;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import unnamed.BindingCommand;

public class CourseFaqsReplyItemLayoutBindingImpl extends CourseFaqsReplyItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This layout uses no id table and no included layouts.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final android.widget.ImageView moreButton;
    @NonNull
    public final android.widget.TextView postTime;
    @NonNull
    public final android.widget.TextView likeText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets 0x20, which is part of
     * every mask in executeBindings.
     */
    public long mDirtyFlags = -1L;
    public CourseFaqsReplyItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 row container, 1 avatar, 2 user name, 3 post time, 4 more button, 5
        // content, 6 reply target, 7 like text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseFaqsReplyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching onFieldChange cases 0 to 3. The views go in the parent's
        // parameter order: avatar, userName, content, replyTarget.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.avatar.setTag(null);
        // Views without a parent field are kept here so executeBindings can attach click commands
        // and texts to them.
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.moreButton = (android.widget.ImageView) bindings[4];
        this.moreButton.setTag(null);
        this.postTime = (android.widget.TextView) bindings[3];
        this.postTime.setTag(null);
        this.likeText = (android.widget.TextView) bindings[7];
        this.likeText.setTag(null);
        this.userName.setTag(null);
        this.content.setTag(null);
        this.replyTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings checks, so a full pass follows.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.CourseFaqsReplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.CourseFaqsReplyItemViewModel ViewModel) {
        // The model is stored before bit 0x10 is set, so the rebind reads the new model. Null is
        // accepted, and the next pass then passes null values to every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are those given to updateRegistration; returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLike((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLikeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelShowReplyTarget((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPostTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLike(androidx.databinding.ObservableField<java.lang.String> ViewModelLike, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the bit; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLikeDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReplyTarget(androidx.databinding.ObservableBoolean ViewModelShowReplyTarget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPostTime, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change during the view updates sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLikeGet = null;
        BindingCommand<Unit> viewModelMoreOption = null;
        BindingCommand<Unit> viewModelLikeClick = null;
        java.lang.String viewModelReplyTarget = null;
        com.zy.lss.course.repository.entity.CourseReply viewModelReply = null;
        boolean viewModelShowReplyTargetGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLikeDrawable = null;
        android.graphics.drawable.Drawable viewModelLikeDrawableGet = null;
        java.lang.String viewModelPostTimeGet = null;
        java.lang.String viewModelContentGet = null;
        BindingCommand<Unit> viewModelOnItemClick = null;
        ImageOptionsBuilder.Options viewModelPostUserAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLike = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostTime = null;
        androidx.databinding.ObservableBoolean viewModelShowReplyTarget = null;
        java.lang.String viewModelUserNameGet = null;
        com.zy.lss.course.ui.viewModel.CourseFaqsReplyItemViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits, so any pending change enters this block; the inner
        // masks choose which values to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 matches the like bit, the model bit or a full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.like
                        viewModelLike = viewModel.getLike();
                    }
                // Re-registers slot 0 on the current like field; a null field unregisters it.
                updateRegistration(0, viewModelLike);


                    if (viewModelLike != null) {
                        // read viewModel.like.get()
                        viewModelLikeGet = viewModelLike.get();
                    }
            }
            // Avatar options, reply-target text, the reply entity and the three commands are plain
            // getters, refreshed only for a new model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postUserAvatar
                        viewModelPostUserAvatar = viewModel.getPostUserAvatar();
                        // read viewModel.replyTarget
                        viewModelReplyTarget = viewModel.getReplyTarget();
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.getOnItemClick();
                        // read viewModel.reply
                        viewModelReply = viewModel.getReply();
                        // read viewModel.likeClick
                        viewModelLikeClick = viewModel.getLikeClick();
                        // read viewModel.moreOption
                        viewModelMoreOption = viewModel.getMoreOption();
                    }


                    // Without a reply entity, user name and content stay null and are set that
                    // way.
                    if (viewModelReply != null) {
                        // read viewModel.reply.content
                        viewModelContentGet = viewModelReply.getContent();
                        // read viewModel.reply.userName
                        viewModelUserNameGet = viewModelReply.getUserName();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeDrawable
                        viewModelLikeDrawable = viewModel.getLikeDrawable();
                    }
                updateRegistration(1, viewModelLikeDrawable);


                    if (viewModelLikeDrawable != null) {
                        // read viewModel.likeDrawable.get()
                        viewModelLikeDrawableGet = viewModelLikeDrawable.get();
                    }
            }
            // Mask 0x34 matches the showReplyTarget bit, the model bit or a full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showReplyTarget
                        viewModelShowReplyTarget = viewModel.getShowReplyTarget();
                    }
                updateRegistration(2, viewModelShowReplyTarget);


                    if (viewModelShowReplyTarget != null) {
                        // read viewModel.showReplyTarget.get()
                        viewModelShowReplyTargetGet = viewModelShowReplyTarget.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTime
                        viewModelPostTime = viewModel.getPostTime();
                    }
                updateRegistration(3, viewModelPostTime);


                    if (viewModelPostTime != null) {
                        // read viewModel.postTime.get()
                        viewModelPostTimeGet = viewModelPostTime.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                GlideImageBinding.setImageUrl(this.avatar, viewModelPostUserAvatar);
                ViewBindingAdapters.onClickCommand(this.itemLayout, viewModelOnItemClick, null, null);
                ViewBindingAdapters.onClickCommand(this.moreButton, viewModelMoreOption, null, null);
                ViewBindingAdapters.onClickCommand(this.likeText, viewModelLikeClick, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTarget, viewModelReplyTarget);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTime, viewModelPostTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // likeText gets its click command, start drawable and text under three separate
                // masks, so an icon change leaves its text alone.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeText, viewModelLikeDrawableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Example: like.set("5") sets only bit 0x1. Of the apply masks only 0x31 contains
                // it, so just this setText runs, and the icon, post time and commands are
                // untouched.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, viewModelLikeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Visibility of the reply target follows showReplyTarget, while its text is set
                // only with the 0x30 group.
                ViewBindingAdapters.isVisible(this.replyTarget, viewModelShowReplyTargetGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.like
        flag 1 (0x2L): viewModel.likeDrawable
        flag 2 (0x4L): viewModel.showReplyTarget
        flag 3 (0x8L): viewModel.postTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
