/*
 * Binds a MessageCenterTypeItemViewModel to two MessageTypeItemView rows, one for notifications
 * and one for interactive messages. Five observables (four strings and an int) are registered
 * under local field ids 0 to 4. A change sets its bit, and executeBindings takes and clears the
 * flags under the lock, then writes only the affected values. The notification row receives a time
 * and title, and the interactive row an unread count, time and title. Each row also gets a click
 * command, which is read only when the view model is set or on the first pass.
 */
package com.zy.lss.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.message.R;
import com.zy.lss.message.ui.viewmodel.item.MessageCenterTypeItemViewModel;

import unnamed.BindingCommand;
import kotlin.Unit;
import unnamed.BR;
import unnamed.ViewBindingAdapters;

public class MessageCenterTypeItemLayoutBindingImpl extends MessageCenterTypeItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the typeGroupLayout id to slot 3, which the private constructor passes up as
        // rootLayout.
        sViewsWithIds.put(R.id.typeGroupLayout, 3);
    }
    // dirty flag bits: 0x1 interactiveTitleText, 0x2 notificationTimeText, 0x4 unReadNum,
    // 0x8 interactiveTimeText, 0x10 notificationTitleText, 0x20 viewModel, 0x40 initial binding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;
    /**
     * Taken from slot 1 of the mapped array; receives the notification time, title and click
     * command.
     */
    @NonNull
    public final com.zy.lss.message.widget.MessageTypeItemView notificationItem;
    /**
     * Taken from slot 2; receives the unread count, interactive time, title and click command.
     */
    @NonNull
    public final com.zy.lss.message.widget.MessageTypeItemView interactiveItem;

    /**
     * mapBindings fills four slots: 0 to 2 for the root and the two rows, and 3 for
     * typeGroupLayout through sViewsWithIds.
     */
    public MessageCenterTypeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageCenterTypeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five cases of onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        // Slot 0 is the ConstraintLayout root. Each mapped view's tag is cleared once the view is
        // stored.
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.notificationItem = (com.zy.lss.message.widget.MessageTypeItemView) bindings[1];
        this.notificationItem.setTag(null);
        this.interactiveItem = (com.zy.lss.message.widget.MessageTypeItemView) bindings[2];
        this.interactiveItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone suffices because every mask in executeBindings includes it; for
                // example 0x40 & 0x64 = 0x40.
                mDirtyFlags = 0x40L;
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
        // Accepts only BR.viewModel; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((MessageCenterTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageCenterTypeItemViewModel ViewModel) {
        // Bit 0x20 is also in every mask, so a new view model re-reads and re-registers all five
        // observables and both click commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id matches the first argument to updateRegistration in executeBindings. A true
        // result requests a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInteractiveTitleText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationTimeText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUnReadNum((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelInteractiveTimeText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelNotificationTitleText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Follows the same rule as every handler here: the bit is set and true returned only for
     * BR._all, the id a whole-value change reports.
     */
    private boolean onChangeViewModelInteractiveTitleText(ObservableField<String> ViewModelInteractiveTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationTimeText(ObservableField<String> ViewModelNotificationTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadNum(ObservableInt ViewModelUnReadNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractiveTimeText(ObservableField<String> ViewModelInteractiveTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationTitleText(ObservableField<String> ViewModelNotificationTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so that changes made during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model, the strings stay null and the count stays 0, and those defaults are
        // written to the rows.
        MessageCenterTypeItemViewModel viewModel = mViewModel;
        String viewModelInteractiveTitleTextGet = null;
        BindingCommand<Unit> viewModelOnNotificationClick = null;
        String viewModelNotificationTimeTextGet = null;
        int viewModelUnReadNumGet = 0;
        String viewModelInteractiveTimeTextGet = null;
        String viewModelNotificationTitleTextGet = null;
        BindingCommand<Unit> viewModelOnInteractiveClick = null;

        // 0x7f spans all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is interactiveTitleText plus the view-model and initial bits. Flags of 0x1
            // alone reach only this block and the setMsgTitle call for interactiveItem.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelInteractiveTitleText = null;
                if (viewModel != null) {
                    // read viewModel.interactiveTitleText
                    viewModelInteractiveTitleText = viewModel.getInteractiveTitleText();
                }
                // Registering null drops the listener from a previous view model's observable.
                updateRegistration(0, viewModelInteractiveTitleText);
                if (viewModelInteractiveTitleText != null) {
                    viewModelInteractiveTitleTextGet = viewModelInteractiveTitleText.get();
                }
            }
            // The click commands are not observed, so they are read only for a new view model or
            // on the first pass.
            if ((dirtyFlags & 0x60L) != 0 && (viewModel != null)) {
                // read viewModel.onNotificationClick
                viewModelOnNotificationClick = viewModel.getOnNotificationClick();
                // read viewModel.onInteractiveClick
                viewModelOnInteractiveClick = viewModel.getOnInteractiveClick();
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelNotificationTimeText = null;
                if (viewModel != null) {
                    // read viewModel.notificationTimeText
                    viewModelNotificationTimeText = viewModel.getNotificationTimeText();
                }
                updateRegistration(1, viewModelNotificationTimeText);
                if (viewModelNotificationTimeText != null) {
                    viewModelNotificationTimeTextGet = viewModelNotificationTimeText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt viewModelUnReadNum = null;
                if (viewModel != null) {
                    // read viewModel.unReadNum
                    viewModelUnReadNum = viewModel.getUnReadNum();
                }
                // unReadNum is an ObservableInt. Its value, 0 when the observable is absent, goes
                // to setMsgCount on interactiveItem.
                updateRegistration(2, viewModelUnReadNum);
                if (viewModelUnReadNum != null) {
                    viewModelUnReadNumGet = viewModelUnReadNum.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelInteractiveTimeText = null;
                if (viewModel != null) {
                    // read viewModel.interactiveTimeText
                    viewModelInteractiveTimeText = viewModel.getInteractiveTimeText();
                }
                updateRegistration(3, viewModelInteractiveTimeText);
                if (viewModelInteractiveTimeText != null) {
                    viewModelInteractiveTimeTextGet = viewModelInteractiveTimeText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelNotificationTitleText = null;
                if (viewModel != null) {
                    // read viewModel.notificationTitleText
                    viewModelNotificationTitleText = viewModel.getNotificationTitleText();
                }
                updateRegistration(4, viewModelNotificationTitleText);
                if (viewModelNotificationTitleText != null) {
                    viewModelNotificationTitleTextGet = viewModelNotificationTitleText.get();
                }
            }
        }
        // Each write below uses the same mask as the block that read its value, so a view is
        // touched only when its source changed.
        if ((dirtyFlags & 0x62L) != 0) {
            this.notificationItem.setMsgTime(viewModelNotificationTimeTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.notificationItem.setMsgTitle(viewModelNotificationTitleTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both rows get their command together, with null for the two other adapter arguments.
            ViewBindingAdapters.onClickCommand(this.notificationItem, viewModelOnNotificationClick, null, null);
            ViewBindingAdapters.onClickCommand(this.interactiveItem, viewModelOnInteractiveClick, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The unread count is set only on the interactive row.
            this.interactiveItem.setMsgCount(viewModelUnReadNumGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.interactiveItem.setMsgTime(viewModelInteractiveTimeTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.interactiveItem.setMsgTitle(viewModelInteractiveTitleTextGet);
        }
    }
}
