/*
 * Binds one VideoMaterialListItemViewModel to a list row made of a card, a constraint root, an
 * icon, a title, a description, and a button whose text, color and background come from the view
 * model. Each of six observable fields owns a bit in dirtyFlags (1 to 32), the view model itself
 * owns 64, and full invalidation owns 128. Field change callbacks and setViewModel set those bits
 * and request a rebind. executeBindings takes and clears the bits, re-reads each field whose mask
 * is hit, and updates just the matching views; a row click is bound to the view model's
 * onItemClick command.
 */
package com.zy.lss.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zy.lss.base.widget.card.SimpleCardView;
import com.zy.lss.live.ui.viewModel.fragment.material.VideoMaterialListItemViewModel;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;

public class VideoMaterialListItemLayoutBindingImpl extends VideoMaterialListItemLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No views are looked up by id, so all six views come from tagged slots in the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 128 straight
     * away.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final SimpleCardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descView;

    public VideoMaterialListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private VideoMaterialListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the icon, slot 5 the button and slot 3 the title, in the superclass parameter
        // order; slots 0, 1 and 4 are the card, root layout and description held in this class.
        super(bindingComponent, root, 6, (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
        this.iconView.setTag((Object) null);
        this.buttonView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.cardView = (SimpleCardView) bindings[0];
        this.cardView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        this.descView = (TextView) bindings[4];
        this.descView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is contained in every mask tested in executeBindings, so a full invalidation
            // re-reads every field and updates every view.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((VideoMaterialListItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable VideoMaterialListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 64 is part of every per-field mask, so a new view model re-reads all six fields and
            // moves their registrations onto its observables.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used with updateRegistration: 0 button text, 1 button text
        // color, 2 title, 3 icon, 4 button background, 5 other description.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBtnText((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelBtnTextColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelIcon((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelBtnBackground((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelOtherDesc((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelBtnText(ObservableField<String> ViewModelBtnText, int fieldId) {
        // A change reported with a field id other than BR.ALL is ignored, so the row is not
        // rebound for it; the five handlers below follow the same rule with their own bit.
        if (fieldId != BR.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelBtnTextColor(ObservableInt ViewModelBtnTextColor, int fieldId) {
        if (fieldId != BR.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId != BR.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId != BR.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelBtnBackground(ObservableField<Drawable> ViewModelBtnBackground, int fieldId) {
        if (fieldId != BR.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelOtherDesc(ObservableField<CharSequence> ViewModelOtherDesc, int fieldId) {
        if (fieldId != BR.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String viewModelBtnTextGet;
        int viewModelBtnTextColorGet;
        String viewModelTitleGet;
        Drawable viewModelIconGet;
        Drawable viewModelBtnBackgroundDrawable;
        CharSequence viewModelOtherDescGet;
        BindingCommand viewModelOnItemClick;
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a field change during this pass keeps
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoMaterialListItemViewModel viewModel = this.mViewModel;
        // When no bit in 255 is set, the else branch gives every value a default, and all view
        // updates below are skipped, since their masks fall within 255.
        if ((255 & dirtyFlags) != 0) {
            // 193 is 128 + 64 + 1, so button text is re-read on a full invalidation, a new view
            // model, or its own change; a null field or view model gives null text.
            if ((193 & dirtyFlags) != 0) {
                ObservableField<String> viewModelBtnText = null;
                if (viewModel != null) {
                    viewModelBtnText = viewModel.getBtnText();
                }
                // The slot is registered even with a null field, which drops any observer left on
                // a previous view model's field.
                updateRegistration(0, viewModelBtnText);
                if (viewModelBtnText != null) {
                    viewModelBtnTextGet = viewModelBtnText.get();
                } else {
                    viewModelBtnTextGet = null;
                }
            } else {
                viewModelBtnTextGet = null;
            }
            // 194 is 128 + 64 + 2; a missing color field yields 0, which is passed to setTextColor
            // as it is.
            if ((194 & dirtyFlags) != 0) {
                ObservableInt viewModelBtnTextColor = null;
                if (viewModel != null) {
                    viewModelBtnTextColor = viewModel.getBtnTextColor();
                }
                updateRegistration(1, viewModelBtnTextColor);
                if (viewModelBtnTextColor != null) {
                    viewModelBtnTextColorGet = viewModelBtnTextColor.get();
                } else {
                    viewModelBtnTextColorGet = 0;
                }
            } else {
                viewModelBtnTextColorGet = 0;
            }
            if ((196 & dirtyFlags) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // 192 is 128 + 64 with no field bit, because onItemClick is read as a plain
            // BindingCommand, not an observable; it changes only with the view model or a full
            // invalidation.
            viewModelOnItemClick = (192 & dirtyFlags) != 0 && viewModel != null ? viewModel.getOnItemClick() : null;
            if ((200 & dirtyFlags) != 0) {
                ObservableField<Drawable> viewModelIcon = null;
                if (viewModel != null) {
                    viewModelIcon = viewModel.getIcon();
                }
                updateRegistration(3, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                } else {
                    viewModelIconGet = null;
                }
            } else {
                viewModelIconGet = null;
            }
            // 208 is 128 + 64 + 16; the drawable is applied as the button's background below.
            if ((208 & dirtyFlags) != 0) {
                ObservableField<Drawable> viewModelBtnBackground = null;
                if (viewModel != null) {
                    viewModelBtnBackground = viewModel.getBtnBackground();
                }
                updateRegistration(4, viewModelBtnBackground);
                if (viewModelBtnBackground != null) {
                    viewModelBtnBackgroundDrawable = viewModelBtnBackground.get();
                } else {
                    viewModelBtnBackgroundDrawable = null;
                }
            } else {
                viewModelBtnBackgroundDrawable = null;
            }
            // 224 is 128 + 64 + 32; the description is a CharSequence, so it can carry styled text
            // into descView.
            if ((224 & dirtyFlags) != 0) {
                ObservableField<CharSequence> viewModelOtherDesc = null;
                if (viewModel != null) {
                    viewModelOtherDesc = viewModel.getOtherDesc();
                }
                updateRegistration(5, viewModelOtherDesc);
                if (viewModelOtherDesc != null) {
                    viewModelOtherDescGet = viewModelOtherDesc.get();
                } else {
                    viewModelOtherDescGet = null;
                }
            } else {
                viewModelOtherDescGet = null;
            }
        } else {
            viewModelOtherDescGet = null;
            viewModelBtnTextGet = null;
            viewModelTitleGet = null;
            viewModelBtnTextColorGet = 0;
            viewModelOnItemClick = null;
            viewModelIconGet = null;
            viewModelBtnBackgroundDrawable = null;
        }
        // Each view update uses the same mask as the read of its value, so a view is touched only
        // when its input was recomputed in this pass. For example, a title change sets dirtyFlags
        // to 4, which hits 196 but not 192, 193, 194, 200, 208 or 224, so only titleView is
        // updated.
        if ((200 & dirtyFlags) != 0) {
            this.iconView.setImageDrawable(viewModelIconGet);
        }
        if ((208 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.buttonView, viewModelBtnBackgroundDrawable);
        }
        if ((193 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.buttonView, viewModelBtnTextGet);
        }
        if ((194 & dirtyFlags) != 0) {
            this.buttonView.setTextColor(viewModelBtnTextColorGet);
        }
        if ((196 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((192 & dirtyFlags) != 0) {
            // The click command is bound on the whole row's constraint layout, not on the card or
            // the button.
            ViewBindingAdapters.onClickCommand(this.rootLayout, viewModelOnItemClick, null, null);
        }
        if ((dirtyFlags & 224) != 0) {
            TextViewBindingAdapter.setText(this.descView, viewModelOtherDescGet);
        }
    }
}
