/*
 * Binds an ImagePreviewItemViewModel to one preview page, which holds a PhotoView and a
 * ContentLoadingProgressBar inside a ConstraintLayout. background, reset, url and key are local
 * fields 0 to 3, with bits 0x1, 0x2, 0x4 and 0x8. setViewModel sets 0x10 and invalidateAll sets
 * 0x20. executeBindings rereads values in groups: url, key and the three load commands go into one
 * loadImage call (mask 0x3c), the tap command uses mask 0x30, background 0x31 and reset 0x32. The
 * progress bar is set only on a full invalidation, when it is hidden.
 */
package com.zy.lss.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class WidgetItemImagePreviewBindingImpl extends WidgetItemImagePreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar mboundView2;

    public WidgetItemImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the PhotoView at index 1 and the progress
        // bar at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetItemImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots, one each for background, reset, url and key. bindings[1] is stored by
        // the superclass as photoView.
        super(bindingComponent, root, 4
            , (com.luck.picture.lib.photoview.PhotoView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.ContentLoadingProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 overlaps every mask in executeBindings, and it is the only bit in the 0x20
                // test that hides the progress bar.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.base.widget.drag.image.ImagePreviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zy.lss.base.widget.drag.image.ImagePreviewItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask except the progress-bar test, so a new view model
            // rereads all its values but leaves the progress bar alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the registrations in executeBindings: background 0, reset 1, url
        // 2, key 3. Each cast depends on that mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelReset((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReset(androidx.databinding.ObservableBoolean ViewModelReset, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKey(androidx.databinding.ObservableField<java.lang.String> ViewModelKey, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change made during binding sets a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeyGet = null;
        java.lang.String viewModelUrlGet = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        androidx.databinding.ObservableBoolean viewModelReset = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnLoadFailedCommand = null;
        unnamed.BindingCommand viewModelOnPhotoTapCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        boolean viewModelResetGet = false;
        com.zy.lss.base.widget.drag.image.ImagePreviewItemViewModel viewModel = mViewModel;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnLoadSuccessCommand = null;
        unnamed.BindingCommand<kotlin.Unit> viewModelOnLoadStartCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x3c covers the url bit 0x4, the key bit 0x8, 0x10 and 0x20. A change to either url
            // or key reruns loadImage with the current values of both.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onLoadFailedCommand
                    viewModelOnLoadFailedCommand = viewModel.getOnLoadFailedCommand();
                    // read viewModel.onLoadStartCommand
                    viewModelOnLoadStartCommand = viewModel.getOnLoadStartCommand();
                    // read viewModel.onLoadSuccessCommand
                    viewModelOnLoadSuccessCommand = viewModel.getOnLoadSuccessCommand();
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                    // read viewModel.key
                    viewModelKey = viewModel.getKey();
                }
                // Both url and key are re-registered even when only one of them changed, so the
                // listeners follow the current view model's observables.
                updateRegistration(2, viewModelUrl);
                updateRegistration(3, viewModelKey);

                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }

                if (viewModelKey != null) {
                    // read viewModel.key.get()
                    viewModelKeyGet = viewModelKey.get();
                }
            }
            // The tap command is reread only for a new view model or a full invalidation (0x30);
            // none of the observable bits affect it.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onPhotoTapCommand
                    viewModelOnPhotoTapCommand = viewModel.getOnPhotoTapCommand();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                }
                updateRegistration(0, viewModelBackground);

                if (viewModelBackground != null) {
                    // read viewModel.background.get()
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            // 0x32 combines the reset bit 0x2 with 0x30.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reset
                    viewModelReset = viewModel.getReset();
                }
                updateRegistration(1, viewModelReset);

                if (viewModelReset != null) {
                    // read viewModel.reset.get()
                    viewModelResetGet = viewModelReset.get();
                }
            }
        }
        // Only invalidateAll's bit passes this test. A plain setViewModel (dirty 0x10) gives 0x10
        // & 0x20 = 0, so the progress bar keeps whatever visibility it has.
        if ((dirtyFlags & 0x20L) != 0) {

            unnamed.ViewBindingAdapters.isVisible(this.mboundView2, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.photoView, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            unnamed.ImageBindingAdapters.onPhotoTabCommand(this.photoView, viewModelOnPhotoTapCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The current boolean is passed on each time; it is false when the view model or reset
            // is null.
            unnamed.ImageBindingAdapters.reset(this.photoView, viewModelResetGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // With a null view model, url, key and all three commands are null when passed.
            unnamed.ImageBindingAdapters.loadImage(this.photoView, viewModelUrlGet, viewModelKeyGet, viewModelOnLoadStartCommand, viewModelOnLoadFailedCommand, viewModelOnLoadSuccessCommand);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.reset
        flag 2 (0x4L): viewModel.url
        flag 3 (0x8L): viewModel.key
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
