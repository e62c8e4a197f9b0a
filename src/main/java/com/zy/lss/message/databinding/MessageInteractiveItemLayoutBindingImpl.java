/*
 * Keeps an item row's views in step with a MessageInteractiveItemViewModel through a bit set of
 * dirty flags. setViewModel, invalidateAll and the four observable-field callbacks only set bits
 * under the object lock and request a rebind. executeBindings later takes and clears the bits in
 * one step and refreshes only the views whose bits are set. The content, time, name and handler
 * strings are observable, each in a registration slot numbered 0 to 3 that must agree with the
 * case numbers in onFieldChange. The avatar options and click command are read only when the view
 * model itself changes or everything is invalidated.
 */
package com.zy.lss.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class MessageInteractiveItemLayoutBindingImpl extends MessageInteractiveItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root card of the row, taken from bindings[0]. It receives the view model's item click
     * command.
     */
    @NonNull
    public final com.zy.lss.base.widget.card.SimpleCardView cardView;
    /**
     * Time label, taken from bindings[5]. Like cardView it is declared here because the base class
     * exposes only the other four views.
     */
    @NonNull
    public final android.widget.TextView timeText;

    public MessageInteractiveItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must equal the number of view indexes used by the private constructor, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageInteractiveItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches onFieldChange's cases 0 to 3. The
        // array indexes map 1 to the avatar, 4 to content, 3 to handler and 2 to name.
        super(bindingComponent, root, 4
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.handlerText.setTag(null);
        this.nameText.setTag(null);
        this.cardView = (com.zy.lss.base.widget.card.SimpleCardView) bindings[0];
        this.cardView.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first executeBindings fills every view. This
        // overwrites the all-ones value that the dirtyFlags initializer stored before this
        // constructor body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every branch mask in
                // executeBindings (0x31, 0x32, 0x30, 0x34, 0x38) includes it, so any bits already
                // pending are covered.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has views to refresh.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false so the caller can tell the
        // variable is not part of this layout, and a variable of the wrong type fails the cast
        // with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.message.ui.viewmodel.item.MessageInteractiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.message.ui.viewmodel.item.MessageInteractiveItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches every view branch in executeBindings. A new view model, or null,
            // therefore refreshes all five bound views and re-reads and re-registers all four
            // observable fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. For example, a change to
        // the name field arrives as slot 2 and sets bit 0x4, so on the next pass only the 0x34
        // branch runs and only nameText is rewritten.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHandler((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only a notification whose fieldId equals BR._all marks the content bit and returns true.
        // Any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHandler(androidx.databinding.ObservableField<java.lang.String> ViewModelHandler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are being set raises new bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnItemClick = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHandler = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        com.zy.lss.message.ui.viewmodel.item.MessageInteractiveItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelHandlerGet = null;
        unnamed.ImageOptionsBuilder.Options viewModelSenderAvatar = null;

        // 0x3f covers all six bits. Each inner mask pairs one field bit with 0x30 (view model or
        // invalidateAll); for example, 0x31 is content plus those two.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.getContent();
                        }
                        // Re-registers slot 0 on the current content field so later sets on it
                        // reach onFieldChange case 0. When viewModel is null, null is passed and
                        // the text stays null.
                        updateRegistration(0, viewModelContent);

                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.getTime();
                        }
                        updateRegistration(1, viewModelTime);

                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
            }

            // senderAvatar and onItemClick are plain reads with no registration. Replacing them
            // inside the same view model is not picked up until setViewModel or invalidateAll runs
            // again.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onItemClick
                            viewModelOnItemClick = viewModel.getOnItemClick();
                            // read viewModel.senderAvatar
                            viewModelSenderAvatar = viewModel.getSenderAvatar();
                        }
            }

            if ((dirtyFlags & 0x34L) != 0) {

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

            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.handler
                            viewModelHandler = viewModel.getHandler();
                        }
                        updateRegistration(3, viewModelHandler);

                        if (viewModelHandler != null) {
                            // read viewModel.handler.get()
                            viewModelHandlerGet = viewModelHandler.get();
                        }
            }
        }
        // Runs only for 0x10 or 0x20, the same condition under which the avatar and command were
        // read above. Null values here therefore mean the view model itself is null.
        if ((dirtyFlags & 0x30L) != 0) {

            unnamed.GlideImageBinding.setImageUrl(this.avatarImage, viewModelSenderAvatar);
            unnamed.ViewBindingAdapters.onClickCommand(this.cardView, viewModelOnItemClick, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null string, from a null view model or a null field, is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handlerText, viewModelHandlerGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeGet);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
