/*
 * Binds one homework list row to a HomeworkItemViewModel: six observable fields of the view model
 * feed text, a background, a text colour and a click command onto the row's views. Each source
 * owns one bit in mDirtyFlags. setViewModel, invalidateAll and the field-change handlers only set
 * bits and request a rebind. executeBindings later takes and clears the bits under the object's
 * lock and updates only the views whose masks match. The updateRegistration calls in
 * executeBindings tie each observable to a slot from 0 to 5, and that slot is the localFieldId
 * that onFieldChange dispatches on.
 */
package com.zy.lss.homework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.homework.R;

import unnamed.BindingCommand;
import unnamed.BR;

public class HomeworkItemLayoutBindingImpl extends HomeworkItemLayoutBinding {

    /**
     * There are no included layouts, so mapBindings resolves only tagged views and the id-mapped
     * views below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag. The value is the view's slot in the
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The cover image is found by id into slot 5, which the constructor hands to the base
        // class as its ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mIvCover, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.otherDesc. The root row mboundView0 above receives the item click command.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root and fills a six-slot array (indices 0 to 5) with the tagged views
     * and the id-mapped cover image, then hands it to the private constructor.
     */
    public HomeworkItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed to super is the number of observable slots, matching localFieldIds 0 to 5 in
     * onFieldChange. It is not the number of views.
     */
    private HomeworkItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tags on the views that mapBindings found by tag. The cover ImageView
        // was found by id, so its tag is left alone.
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.extraText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones. invalidateAll replaces that
        // with 0x80, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x80 is contained in every mask in executeBindings
            // (0xc1, 0xc2, 0xc4, 0xc0, 0xc8, 0xd0, 0xe0), so this bit alone forces every view to
            // refresh.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one added while executeBindings is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.homework.ui.viewModel.homework.HomeworkItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.homework.ui.viewModel.homework.HomeworkItemViewModel ViewModel) {
        // The view model itself is not observed. Bit 0x40 makes every block in executeBindings
        // re-read and re-register its nested observables. A null view model is accepted and clears
        // the views on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 btnText, 1
        // btnTextColor, 2 title, 3 courseOwner, 4 btnBackground, 5 otherDesc. A true result makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelBtnTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelCourseOwner((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelBtnBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5:
                return onChangeViewModelOtherDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        // For an unknown slot, nothing is marked and no rebind follows.
        return false;
    }

    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        // Only a change reported as BR.all marks flag 0x1; any other field id returns false and is
        // ignored. Each handler below follows the same pattern, with bits 0x2 through 0x20 in slot
        // order.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBtnTextColor(androidx.databinding.ObservableInt ViewModelBtnTextColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCourseOwner(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseOwner, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBtnBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBtnBackground, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOtherDesc(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelOtherDesc, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means no change is lost. A change
            // that arrives while the views are being set adds fresh bits, which trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or an observable is null. So a null
        // view model clears the three text views and sets the text colour to 0, which is fully
        // transparent.
        java.lang.String viewModelCourseOwnerGet = null;
        java.lang.String viewModelBtnTextGet = null;
        int viewModelBtnTextColorGet = 0;
        android.graphics.drawable.Drawable viewModelBtnBackgroundGet = null;
        BindingCommand ViewModelOnItemClickCommand = null;
        java.lang.String viewModelTitleGet = null;
        com.zy.lss.homework.ui.viewModel.homework.HomeworkItemViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelOtherDescGet = null;

        // Every defined flag lies in the low eight bits, so this skips all reads when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so btnText is re-read on full invalidation, on a new view
            // model, or on a btnText change.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBtnText = null;
                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnText = viewModel.getBtnText();
                    }
                    // This runs even with null so that the listener on a previous view model's
                    // btnText is dropped. Otherwise an old item's field could keep marking this
                    // row dirty.
                    updateRegistration(0, viewModelBtnText);


                    if (viewModelBtnText != null) {
                        // read viewModel.btnText.get()
                        viewModelBtnTextGet = viewModelBtnText.get();
                    }
            }
            // Example: btnTextColor.set(...) reaches onFieldChange at slot 1 and flags become 0x2.
            // Of all the masks, only 0xc2 matches, so only the colour is read here and only
            // valueText.setTextColor runs below.
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableInt viewModelBtnTextColor = null;
                    if (viewModel != null) {
                        // read viewModel.btnTextColor
                        viewModelBtnTextColor = viewModel.getBtnTextColor();
                    }
                    updateRegistration(1, viewModelBtnTextColor);


                    if (viewModelBtnTextColor != null) {
                        // read viewModel.btnTextColor.get()
                        viewModelBtnTextColorGet = viewModelBtnTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // onItemClick is a plain property and is not registered, so it is re-read only on 0x40
            // or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        ViewModelOnItemClickCommand = viewModel.getOnItemClick();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCourseOwner = null;
                    if (viewModel != null) {
                        // read viewModel.courseOwner
                        viewModelCourseOwner = viewModel.getCourseOwner();
                    }
                    updateRegistration(3, viewModelCourseOwner);


                    if (viewModelCourseOwner != null) {
                        // read viewModel.courseOwner.get()
                        viewModelCourseOwnerGet = viewModelCourseOwner.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBtnBackground = null;
                    if (viewModel != null) {
                        // read viewModel.btnBackground
                        viewModelBtnBackground = viewModel.getBtnBackground();
                    }
                    updateRegistration(4, viewModelBtnBackground);


                    if (viewModelBtnBackground != null) {
                        // read viewModel.btnBackground.get()
                        viewModelBtnBackgroundGet = viewModelBtnBackground.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelOtherDesc = null;
                    if (viewModel != null) {
                        // read viewModel.otherDesc
                        viewModelOtherDesc = viewModel.getOtherDesc();
                    }
                    updateRegistration(5, viewModelOtherDesc);


                    if (viewModelOtherDesc != null) {
                        // read viewModel.otherDesc.get()
                        viewModelOtherDescGet = viewModelOtherDesc.get();
                    }
            }
        }
        // Views are written only after all reads are done. Each write uses the same mask as its
        // read, so a value is never applied without first being refreshed.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelCourseOwnerGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // valueText takes three sources, each updated independently: background (0x10), text
            // (0x1) and colour (0x2).
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.valueText, viewModelBtnBackgroundGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelBtnTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.valueText.setTextColor(viewModelBtnTextColorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Binds the click of the whole row to onItemClick. With a null view model, the command
            // passed is null.
            unnamed.ViewBindingAdapters.onClickCommand(this.mboundView0, ViewModelOnItemClickCommand, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOtherDescGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel.btnTextColor
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.courseOwner
        flag 4 (0x10L): viewModel.btnBackground
        flag 5 (0x20L): viewModel.otherDesc
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
