/*
 * Renders one chat message from a LiveMessageItemViewModel: the speaker and content text, an image
 * whose visibility follows an observable flag, and a click command on that image. Four dirty bits
 * drive it: 0x1 for content changed, 0x2 for showImage changed, 0x4 for a new model and 0x8 for a
 * full refresh. Each group of views is rebound only when a bit it depends on is set. Two
 * observables are watched through updateRegistration slots 0 and 1. When either one fires,
 * onFieldChange sets its bit and a rebind is scheduled.
 */
package com.zy.lss.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.BindingCommand;
import unnamed.ViewBindingAdapters;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import unnamed.TagBindingAdapter;
import kotlin.Unit;

public class VideoLiveChatListItemLayoutBindingImpl extends VideoLiveChatListItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is located by id, and all three views are found by binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public VideoLiveChatListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root at 0, the speaker text at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoLiveChatListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots that updateRegistration uses below.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageImage.setTag(null);
        this.speakerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which falls inside every mask tested in executeBindings, so all
                // three view groups rebind.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.live.widget.overlay.viewModel.LiveMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.live.widget.overlay.viewModel.LiveMessageItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also inside every mask, so a new model makes every group read again and moves
            // both observable registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for content and 1 for showImage.
        // A return of true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only a whole-value change (BR._all) marks the item dirty. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImage(androidx.databinding.ObservableBoolean ViewModelShowImage, int fieldId) {
        // Follows the same rule as content but sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.lss.live.widget.overlay.viewModel.LiveMessageItemViewModel viewModel = this.viewModel;
        BindingCommand<Unit> viewModelImageClick = null;
        com.zy.lss.base.binding.spannable.TagSpannableEntity viewModelSpeaker = null;
        java.lang.String viewModelContentGet = null;
        // Stays false when the model or its showImage field is null, and that false is what
        // isVisible receives.
        boolean viewModelShowImageGet = false;
        androidx.databinding.ObservableBoolean viewModelShowImage = null;
        ImageOptionsBuilder.Options viewModelImageParams = null;
        java.util.HashMap<java.lang.String, java.lang.String> viewModelEmojiMap = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        // 0xf is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers content, model and full refresh. For example, a content-only change gives
            // flags 0x1: this block runs, the 0xe and 0xc blocks do not, and only the speaker text
            // is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                        // read viewModel.speaker
                        viewModelSpeaker = viewModel.getSpeaker();
                        // read viewModel.emojiMap
                        viewModelEmojiMap = viewModel.getEmojiMap();
                    }
                    // Runs even when the field is null. It moves the listener off the previously
                    // registered content field, so an old model's updates stop arriving.
                    updateRegistration(0, viewModelContent);

                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }

            // 0xe covers showImage, model and full refresh. A content-only change (0x1) skips this
            // block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImage
                        viewModelShowImage = viewModel.getShowImage();
                    }
                    updateRegistration(1, viewModelShowImage);

                    if (viewModelShowImage != null) {
                        // read viewModel.showImage.get()
                        viewModelShowImageGet = viewModelShowImage.get();
                    }
            }
            // 0xc covers only a new model or a full refresh. imageClick and imageParams are not
            // observed, so they are read again only then.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageClick
                        viewModelImageClick = viewModel.getImageClick();
                        // read viewModel.imageParams
                        viewModelImageParams = viewModel.getImageParams();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            GlideImageBinding.setImageUrl(this.messageImage, viewModelImageParams);
            ViewBindingAdapters.onClickCommand(this.messageImage, viewModelImageClick, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapters.isVisible(this.messageImage, viewModelShowImageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Speaker, content and emoji map go through one call, so a content-only change sends
            // the speaker and map again as well.
            TagBindingAdapter.addTag(this.speakerText, viewModelSpeaker, viewModelContentGet, viewModelEmojiMap);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.showImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
