/*
 * Implements the chat-row binding with a dirty-bit mask whose bits are listed in the flag mapping
 * at the end. The view model is set through setViewModel, but its content field and showImage flag
 * are observables re-registered in slots 0 and 1 on each rebind, so later changes to them reach
 * onFieldChange and mark only their own bit. executeBindings snapshots and clears the mask under
 * the lock, reads just the view-model parts whose bits are set, and then updates the image source
 * and click, the image visibility and the tagged message text as three independent groups.
 */
package com.zy.lss.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.live.widget.overlay.viewModel.PlaybackMessageItemViewModel;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import kotlin.Unit;

public class VideoPlaybackChatListItemLayoutBindingImpl extends VideoPlaybackChatListItemLayoutBinding  {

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

    public VideoPlaybackChatListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root ConstraintLayout, 1 the message
        // TextView and 2 the ImageView, matching the order the private constructor passes them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoPlaybackChatListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the invalidateAll bit 0x8, which every mask in
                // executeBindings includes, so all three view groups refresh.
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
            setViewModel((PlaybackMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaybackMessageItemViewModel ViewModel) {
        // Only bit 0x4 is set here; the content and showImage observers stay on the old view model
        // until executeBindings reads the new one and re-registers them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 for
                // content, 1 for showImage.
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only a BR._all change counts. Other field ids return false and do not rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImage(androidx.databinding.ObservableBoolean ViewModelShowImage, int fieldId) {
        // Sets bit 0x2, which reaches only the visibility group, through mask 0xe.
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
        // These defaults of null and false are passed to the adapters as they are whenever the
        // view model, or the part being read, is null.
        java.lang.String viewModelContentGet = null;
        boolean viewModelShowImageGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableBoolean viewModelShowImage = null;
        com.zy.lss.base.binding.spannable.TagSpannableEntity viewModelSpeaker = null;
        java.util.HashMap<java.lang.String,java.lang.String> viewModelEmojiMap = null;
        unnamed.ImageOptionsBuilder.Options viewModelImageParams = null;
        com.zy.lss.live.widget.overlay.viewModel.PlaybackMessageItemViewModel viewModel = mViewModel;
        BindingCommand<Unit> viewModelImageClick = null;

        // 0xf is all four bits; the nested checks below narrow it so a change to only content or
        // only showImage reads just that part of the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                        // read viewModel.speaker
                        viewModelSpeaker = viewModel.getSpeaker();
                        // read viewModel.emojiMap
                        viewModelEmojiMap = viewModel.getEmojiMap();
                    }
                    // Called even when the content is null, so the previous content observable
                    // leaves slot 0 whenever the view model is replaced.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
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
            // Image click and image params are not observed, so they refresh only when the view
            // model is replaced or everything is invalidated, bits 0x4 and 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageClick
                        viewModelImageClick = viewModel.getImageClick();
                        // read viewModel.imageParams
                        viewModelImageParams = viewModel.getImageParams();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.GlideImageBinding.setImageUrl(this.imageView, viewModelImageParams);
            ViewBindingAdapters.onClickCommand(this.imageView, viewModelImageClick, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapters.isVisible(this.imageView, viewModelShowImageGet);
        }
        // Example: a content change reported as BR._all sets 0x1; 0x1 & 0xd is nonzero, so the
        // text is rebuilt, while 0x1 & 0xe and 0x1 & 0xc are 0, leaving the image untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            unnamed.TagBindingAdapter.addTag(this.messageText, viewModelSpeaker, viewModelContentGet, viewModelEmojiMap);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.showImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
