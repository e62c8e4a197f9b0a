/*
 * Fills the mistakes item row: the first TextView shows the view model's class name and the second
 * its mistakes count, and tapping the root ConstraintLayout runs the view model's item-click
 * command. Setting the view model, or a change notification from either observed ObservableField,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose inputs are marked. Local field ids 0 and 1 tie the
 * observables registered in executeBindings to the cases handled in onFieldChange.
 */
package com.zy.lss.homework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.homework.ui.viewModel.mistakes.HomeworkMyMistakesItemViewModel;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;

public class HomeworkMyMistakesItemLayoutBindingImpl extends HomeworkMyMistakesItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the icon is located by id; it lands at index 3 of the four-slot array built by
        // mapBindings, after the root and the two text views at 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zy.lss.homework.R.id.iv_icon, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    // dirty bits: 0x1 className, 0x2 mistakesCount, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a four-entry array and hands it to the private constructor.
     */
    public HomeworkMyMistakesItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private HomeworkMyMistakesItemLayoutBindingImpl(DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
        // The 2 reserves listener slots for the className and mistakesCount observables; ivIcon is
        // stored by the base class.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to place each bound view, so the view no longer
        // carries a binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root to this binding; invalidateAll then schedules the first full pass and
        // replaces the -1 starting value of mDirtyFlags with 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: the full-rebind bit alone makes every mask in
            // executeBindings (0xd, 0xe, 0xc) match, so the other bits would add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeworkMyMistakesItemViewModel) variable);
        } else {
            // Ids other than viewModel are not variables of this layout, and returning false tells
            // the caller nothing was stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeworkMyMistakesItemViewModel ViewModel) {
        // Null is accepted: the next pass clears both texts, drops the click command and
        // unregisters both observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument passed to updateRegistration in executeBindings;
        // returning true means a rebind should be scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelClassName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelMistakesCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelClassName(ObservableField<String> ViewModelClassName,
                                               int fieldId) {
        // Only the whole-object notification marks className dirty; any other field id is ignored.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMistakesCount(ObservableField<String> ViewModelMistakesCount,
                                                   int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelClassNameGet = null;
        String viewModelMistakesCountGet = null;
        BindingCommand viewModelOnItemClick = null;
        HomeworkMyMistakesItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelClassName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers className, viewModel and full rebind. Example: a className change alone
            // gives 0x1, and 0x1 & 0xd is nonzero, so the text is reread. Meanwhile 0x1 & 0xe and
            // 0x1 & 0xc are zero, so the count text and the click command stay untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.className
                viewModelClassName = (viewModel != null) ? viewModel.getClassName() : null;

                // Re-registering moves the listener to the current observable, and passing null
                // removes the previous registration.
                updateRegistration(0, viewModelClassName);


                if (viewModelClassName != null) {
                    // read viewModel.className.get()
                    viewModelClassNameGet = viewModelClassName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.mistakesCount
                ObservableField<String> viewModelMistakesCount = (viewModel) != (null) ?
                        viewModel.getMistakesCount() : null;

                updateRegistration(1, viewModelMistakesCount);


                if (viewModelMistakesCount != null) {
                    // read viewModel.mistakesCount.get()
                    viewModelMistakesCountGet = viewModelMistakesCount.get();
                }
            }
            // The click command is not observable, so it is reread only when the view model itself
            // changes or a full rebind runs.
            if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnItemClick, null
                    , null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1
                    , viewModelClassNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2
                    , viewModelMistakesCountGet);
        }
    }
}
