/*
 * Copies MessageCenterItemViewModel values into the row's views whenever dirty bits are set.
 * setViewModel, invalidateAll and observer callbacks through onFieldChange set bits under the
 * object lock and request a rebind. executeBindings then takes and clears the bits, re-registers
 * observers on the model's observable fields and writes only the views whose bits are set.
 * Observer slots 0 to 5 match the six observable model fields.
 */
package com.zy.lss.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.message.ui.viewmodel.item.MessageCenterItemViewModel;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;

/**
 * Dirty bits: 0 title, 1 content, 2 time, 3 tagShow, 4 messageCount, 5 showMessageCount, 6 a new
 * view model, 7 a full invalidation. Every mask includes bits 6 and 7.
 */
public class MessageCenterItemLayoutBindingImpl extends MessageCenterItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MessageCenterItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root, 1 icon, 2 count, 3 name, 4 tag, 5 time, 6 content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageCenterItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the number of observer slots, the same range onFieldChange accepts.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the layout's tags to fill the array, so the tags are
        // cleared from each view.
        this.mboundView0.setTag(null);
        this.mIvIcon.setTag(null);
        this.mTvCount.setTag(null);
        this.mTvName.setTag(null);
        this.mTvTag.setTag(null);
        this.mTvTime.setTag(null);
        this.mTvContent.setTag(null);
        // setRootTag stores this binding on the root, which is how DataBindingUtil finds an
        // existing binding for the view.
        setRootTag(root);
        // Bit 7 (0x80) matches every mask in executeBindings, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work is just a non-zero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell it was not used.
        if (BR.viewModel == variableId) {
            setViewModel((MessageCenterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageCenterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 makes every view re-read from the new model, even when it is null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n of updateRegistration sets dirty bit 1 << n; only whole-object changes count.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            synchronized(this) {
                // A title change arrives as slot 0 and sets 0x1, which only the 0xc1 masks match,
                // so just mTvName is rewritten.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes made while views are being
            // written set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageCenterItemViewModel viewModel = mViewModel;
        String titleGet = null;
        String contentGet = null;
        String timeGet = null;
        boolean tagShowGet = false;
        String messageCountGet = null;
        boolean showMessageCountGet = false;
        BindingCommand onItemClick = null;
        ImageOptionsBuilder.Options headerGlideParams = null;

        // 0xc1 is bit 0 plus bits 6 and 7.
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.getTitle() : null;
            // updateRegistration points slot 0 at the current field, dropping the listener on any
            // previous one; a null model passes null and clears the slot.
            updateRegistration(0, title);
            titleGet = title != null ? title.get() : null;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableField<String> content = viewModel != null ? viewModel.getContent() : null;
            updateRegistration(1, content);
            contentGet = content != null ? content.get() : null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableField<String> time = viewModel != null ? viewModel.getTime() : null;
            updateRegistration(2, time);
            timeGet = time != null ? time.get() : null;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ObservableBoolean tagShow = viewModel != null ? viewModel.getTagShow() : null;
            updateRegistration(3, tagShow);
            // A missing model or field counts as hidden.
            tagShowGet = tagShow != null && tagShow.get();
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableField<String> messageCount = viewModel != null ? viewModel.getMessageCount() : null;
            updateRegistration(4, messageCount);
            messageCountGet = messageCount != null ? messageCount.get() : null;
        }
        // 0xe0 is bit 5 with bits 6 and 7; a change to showMessageCount alone leaves the text of
        // mTvCount untouched.
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableBoolean showMessageCount = viewModel != null ? viewModel.getShowMessageCount() : null;
            updateRegistration(5, showMessageCount);
            showMessageCountGet = showMessageCount != null && showMessageCount.get();
        }
        // onItemClick and the avatar options are plain reads, refreshed with a new model only.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
            onItemClick = viewModel.getOnItemClick();
            headerGlideParams = viewModel.getHeaderGlideParams();
        }
        // Runs even with a null model, passing a null command and null image options to the
        // adapters.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView0, onItemClick, null, null);
            GlideImageBinding.setImageUrl(this.mIvIcon, headerGlideParams);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mTvName, titleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mTvContent, contentGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mTvTime, timeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapters.isVisible(this.mTvTag, tagShowGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // mTvCount takes its text from bit 4 and its visibility from bit 5, so each can change
            // without the other.
            TextViewBindingAdapter.setText(this.mTvCount, messageCountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindingAdapters.isVisible(this.mTvCount, showMessageCountGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
