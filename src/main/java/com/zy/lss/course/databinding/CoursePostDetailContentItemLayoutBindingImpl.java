/*
 * Binds a CoursePostDetailContentItemViewModel to the content item. It covers the content text,
 * info icon, info text, container visibility and click command, plus a nested list of image items
 * shown through the RecyclerView. Seven dirty bits track what needs redrawing: bits 0 to 4 for the
 * model's five observables, 0x20 for a new model and 0x40 for a full invalidate. Change callbacks
 * and setViewModel only set bits and request a rebind. executeBindings later snapshots and clears
 * the bits, re-reads each affected value, re-registers its listener and updates the matching
 * views.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class CoursePostDetailContentItemLayoutBindingImpl extends CoursePostDetailContentItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;

    public CoursePostDetailContentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected by index: 0 is the root ConstraintLayout, 1 the content text, 2
        // the RecyclerView, 3 the inner ConstraintLayout, 4 the info icon and 5 the info text. The
        // 5 passed to super is the number of observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CoursePostDetailContentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed for mapBindings to find the views. They are reset to null once
        // the fields hold the views.
        this.constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.infoIcon.setTag(null);
        this.contentText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it in. Every mask in executeBindings includes
                // 0x40, so this redraws all views, and setHasFixedSize runs only when this bit is
                // set.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every mask except the lone 0x40 check. A new model therefore rebinds
            // all views but does not call setHasFixedSize again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 content, 1
        // infoIcon, 2 infoText, 3 infoVis, 4 items. These cases must stay aligned with those
        // slots, or a change would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoVis((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentImageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only a BR.aliasName change marks content dirty; any other property id is ignored and
        // returns false.
        if (fieldId == BR.aliasName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelInfoIcon, int fieldId) {
        if (fieldId == BR.aliasName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelInfoText, int fieldId) {
        if (fieldId == BR.aliasName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoVis(androidx.databinding.ObservableInt ViewModelInfoVis, int fieldId) {
        if (fieldId == BR.aliasName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported on the image list sets 0x10. That bit falls under the 0x70 mask, so
     * setAdapter runs again for the RecyclerView.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentImageItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR.aliasName) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelInfoIcon = null;
        android.graphics.drawable.Drawable viewModelInfoIconGet = null;
        unnamed.BindingCommand viewModelOnResReferItemClick = null;
        int viewModelInfoVisGet = 0;
        androidx.databinding.ObservableArrayList<com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentImageItemViewModel> viewModelItems = null;
        com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInfoText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.zy.lss.course.ui.viewModel.post.CoursePostDetailContentImageItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableInt viewModelInfoVis = null;
        java.lang.CharSequence viewModelInfoTextGet = null;

        // 0x7f covers all seven bits. With none set, nothing is read from the model and none of
        // the view updates below match either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means content, new model or full invalidate. Example: content reports a
            // change and sets 0x1. On the next pass 0x1 & 0x61 is non-zero, so content is re-read
            // and contentText updated, while 0x1 & 0x62 is zero and the icon is left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.getContent();
                        }
                        // Runs even when the field is null, so slot 0 always follows the current
                        // model's content field rather than one from an earlier model.
                        updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.infoIcon
                            viewModelInfoIcon = viewModel.getInfoIcon();
                        }
                        updateRegistration(1, viewModelInfoIcon);


                if (viewModelInfoIcon != null) {
                    // read viewModel.infoIcon.get()
                    viewModelInfoIconGet = viewModelInfoIcon.get();
                }
            }
            // The list and its item binding are read together under 0x70. Only items is registered
            // (slot 4), so a different itemBinding from the model is picked up only when the model
            // is reset or everything is invalidated.
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                        }
                        updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.infoText
                            viewModelInfoText = viewModel.getInfoText();
                        }
                        updateRegistration(2, viewModelInfoText);


                if (viewModelInfoText != null) {
                    // read viewModel.infoText.get()
                    viewModelInfoTextGet = viewModelInfoText.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.infoVis
                            viewModelInfoVis = viewModel.getInfoVis();
                        }
                        updateRegistration(3, viewModelInfoVis);


                // If infoVis or the model is null, the visibility stays 0, which equals
                // View.VISIBLE.
                if (viewModelInfoVis != null) {
                    // read viewModel.infoVis.get()
                    viewModelInfoVisGet = viewModelInfoVis.get();
                }
            }
            // The click command is read through a plain getter and is not observed. It is only
            // re-read when the model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onResReferItemClick
                        viewModelOnResReferItemClick = viewModel.getOnResReferItemClick();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The integer is used directly as a View visibility value, so infoVis must hold
            // VISIBLE, INVISIBLE or GONE.
            this.constraintLayout.setVisibility(viewModelInfoVisGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Clicks on the inner constraintLayout run the model's onResReferItemClick. With no
            // model, the command passed is null.
            unnamed.ViewBindingAdapters.onClickCommand(this.constraintLayout, viewModelOnResReferItemClick, null, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            unnamed.RecyclerViewBindingAdapter.setHasFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Hands the image item list and its item binding to the RecyclerView. Every other
            // optional argument is null or 0.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.infoIcon.setImageDrawable(viewModelInfoIconGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The info text goes to view index 5, which has no public field. A null CharSequence
            // is passed through when infoText or the model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInfoTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.infoIcon
        flag 2 (0x4L): viewModel.infoText
        flag 3 (0x8L): viewModel.infoVis
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
