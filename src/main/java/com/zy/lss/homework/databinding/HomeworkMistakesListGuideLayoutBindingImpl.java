/*
 * Drives the guide overlay inside the mistakes list. One ObservableBoolean from the view model
 * sets the visibility of the background, image, title and countdown text together, and the
 * countdown text forwards clicks to the view model's hide-guide command. It uses the same
 * dirty-bit scheme as the parent binding: setViewModel, invalidateAll and the single observable
 * slot each set a bit, and executeBindings clears them and updates only the affected views.
 */
package com.zy.lss.homework.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel;

import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.ViewBindingAdapters;

public class HomeworkMistakesListGuideLayoutBindingImpl extends HomeworkMistakesListGuideLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * 0x1 is the showGuideObservable slot, 0x2 a new view model and 0x4 a full invalidation. The
     * constructor replaces the -1 start value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final View bg;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView viewCountdown;

    public HomeworkMistakesListGuideLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // With no includes and no id-only views, mapBindings fills the four slots from the layout
        // tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeworkMistakesListGuideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root view becomes this binding's root, and 1 is the number of observable
        // slots.
        super(bindingComponent, root[0], 1);
        this.bg = (View) bindings[0];
        this.bg.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.viewCountdown = (TextView) bindings[3];
        this.viewCountdown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x4 alone matches both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMistakesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads both the guide flag and the hide-guide command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowGuideObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the guide flag sets only 0x1. That updates visibility but leaves the click
     * command as bound.
     */
    private boolean onChangeViewModelShowGuideObservable(androidx.databinding.ObservableBoolean ViewModelShowGuideObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Same copy-and-clear under the lock as the parent, so changes that arrive during the pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowGuideObservableGet = false;
        BindingCommand viewModelHideGuideClick = null;
        HomeworkMistakesListViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so the flag is re-read and re-registered on any change. The
        // command read below is limited to 0x6.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.hideGuideClick
                    viewModelHideGuideClick = viewModel.getHideGuideClick();
                }

                ObservableBoolean viewModelShowGuideObservable = null;
                if (viewModel != null) {
                    // read viewModel.showGuideObservable
                    viewModelShowGuideObservable = viewModel.getShowGuideObservable();
                }
                // Re-registering slot 0 on every pass means a new view model's flag replaces the
                // old listener. A null observable leaves all four views receiving false.
                updateRegistration(0, viewModelShowGuideObservable);


                if (viewModelShowGuideObservable != null) {
                    // read viewModel.showGuideObservable.get()
                    viewModelShowGuideObservableGet = viewModelShowGuideObservable.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.isVisible(this.bg, viewModelShowGuideObservableGet);
            ViewBindingAdapters.isVisible(this.image, viewModelShowGuideObservableGet);
            ViewBindingAdapters.isVisible(this.title, viewModelShowGuideObservableGet);
            ViewBindingAdapters.isVisible(this.viewCountdown, viewModelShowGuideObservableGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The command changes only with the view model or a full invalidation; a show or hide
            // change alone does not rebind the click.
            ViewBindingAdapters.onClickCommand(this.viewCountdown, viewModelHideGuideClick, null, null);
        }
    }
}
