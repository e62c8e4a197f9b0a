/*
 * Drives the course learning report screen from a CourseLearningReportViewModel: a title text, a
 * back button, a linear list built from an item binding, and a status bar height adjustment on
 * contentView. Setting the view model, a change in the observable title or item list, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then reads
 * only the view model parts whose bits are set and pushes them to the views. The title field and
 * the item list are registered under local ids 0 and 1, and those ids route their changes back
 * through onFieldChange.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.report.learning.CourseLearningReportViewModel;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.ClickCommandHelper;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerViewBindingAdapter;

public class CourseLearningReportLayoutBindingImpl extends CourseLearningReportLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the mContentLayout view in slot 5 of the bindings array.
        sViewsWithIds.put(R.id.mContentLayout, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;

    public CourseLearningReportLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseLearningReportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets 2 trackable fields, slot 5 as mContentLayout and slot 1 as contentView.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 comes from slot 2 and is the TextView that shows the title.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // The first full bind runs with bit 0x8, which is the only bit that applies the status bar
        // height.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full refresh; it is assigned rather than ORed because it
                // covers every other bit.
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
            setViewModel((com.zy.lss.course.ui.viewModel.report.learning.CourseLearningReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.report.learning.CourseLearningReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 forces the title, the back command, the item binding and the items to be
            // read again from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title field and id 1 the item list, as passed to updateRegistration; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only BR._all marks the title dirty; other field ids are ignored and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        // Same rule for the item list, setting bit 0x2.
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
        java.lang.String viewModelTitleTextGet = null;
        ItemBinding viewModelItemItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        BindingCommand viewModelBackOnClickCommand = null;
        CourseLearningReportViewModel viewModel = this.viewModel;
        ObservableArrayList viewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is the title bit plus 0x4 and 0x8. Example: a title-only change gives flags
                // 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xe is zero, so only the title is re-read.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(0, viewModelTitleText);
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
                }
                // The back command is not registered, so it is read again only for a new view
                // model or a full refresh (0xc).
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        viewModelBackOnClickCommand = viewModel.getBackOnClick();
                    }
                }
                // The item binding and the items are read together because the list adapter gets
                // both.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Registering even a null list means a list from an earlier view model no
                    // longer has a listener.
                    updateRegistration(1, viewModelItems);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The last two arguments are passed as null.
            ClickCommandHelper.onClickCommand(this.mboundView3, viewModelBackOnClickCommand, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null view model both the item binding and the list reach the adapter as null.
            unnamed.LinearLayoutBindingAdapters.setAdapter(this.mboundView4, viewModelItemItemBinding, viewModelItems);
        }
        // Only the full refresh bit leads here, so the status bar height is applied at
        // construction and after invalidateAll, not when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ClickCommandHelper.heightWithStatusBar(this.contentView, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
