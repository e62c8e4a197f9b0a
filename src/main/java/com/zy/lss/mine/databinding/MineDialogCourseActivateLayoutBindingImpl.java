/*
 * Binds a course-activation dialog's view model to its views: two item lists feed two
 * RecyclerViews, an observable flag and a command drive one text view's enabled state and click,
 * another text view shows an observable title, and a command handles the close image. Setting the
 * view model, or a change in any watched observable, only ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings later snapshots those bits and refreshes just the views whose inputs
 * changed. The observables are registered at local ids 0 to 3 inside executeBindings, and
 * onFieldChange maps the same ids back to bits, so the two must stay in step.
 */
package com.zy.lss.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt;
import com.zy.lss.mine.R;
import com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogLeftItemViewModel;
import com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogRightItemViewModel;
import com.zy.lss.mine.ui.dialog.viewmodel.MineCourseActivateDialogViewModel;

import unnamed.RecyclerBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import kotlin.Unit;
import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.RecyclerViewBindingAdapter;

public class MineDialogCourseActivateLayoutBindingImpl extends MineDialogCourseActivateLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the view with id mTvTitle at slot 6 of the seven-slot array that mapBindings
        // fills; that slot is passed to the parent constructor as its fourth TextView.
        sViewsWithIds.put(R.id.mTvTitle, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeButton;

    // Bits: 0x1 leftItems, 0x2 rightItems, 0x4 isEnable, 0x8 rightTitle, 0x10 viewModel, 0x20 full rebind
    public long dirtyFlags = -1L;

    public MineDialogCourseActivateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a seven-entry array indexed as the private constructor expects; each
        // slot is cast to a fixed view type, so slot indices and types must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineDialogCourseActivateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Tags are cleared only on views taken from binding tags; the view at slot 6, found by id,
        // is left as it is.
        this.courseList.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views get values even if setViewModel is never called;
        // with no view model the lists get null data, titleText is disabled and cancelText gets
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x20; nothing is
                // lost because every mask checked in executeBindings includes 0x20.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1L start value held before the constructor's
            // invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MineCourseActivateDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineCourseActivateDialogViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that sees 0x10 reads the new
        // view model; null is accepted and gives every bound view its empty value on that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids mirror the updateRegistration calls: 0 left items, 1 right items, 2 enable
        // flag, 3 right title; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftItems((ObservableArrayList<MineCourseActivateDialogLeftItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelRightItems((ObservableArrayList<MineCourseActivateDialogRightItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRightTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeftItems(ObservableArrayList<MineCourseActivateDialogLeftItemViewModel> ViewModelLeftItems, int fieldId) {
        // Only a change reported as BR.all marks the list dirty; any other field id returns false
        // and leaves dirtyFlags untouched. The three handlers below follow the same rule for their
        // own bits.
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightItems(ObservableArrayList<MineCourseActivateDialogRightItemViewModel> ViewModelRightItems, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(ObservableBoolean ViewModelIsEnable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTitle(ObservableField<String> ViewModelRightTitle, int fieldId) {
        if (fieldId == BR.all) {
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
        // Copying and zeroing under the lock means a change that arrives mid-pass sets its bit
        // again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsEnableGet = false;
        String viewModelRightTitleGet = null;
        ObservableArrayList<MineCourseActivateDialogLeftItemViewModel> viewModelLeftItems = null;
        ItemBinding<MineCourseActivateDialogLeftItemViewModel> viewModelLeftItemBinding = null;
        ObservableArrayList<MineCourseActivateDialogRightItemViewModel> viewModelRightItems = null;
        ItemBinding<MineCourseActivateDialogRightItemViewModel> viewModelRightItemBinding = null;
        BindingCommand<Unit> viewModelOnActivateClick = null;
        BindingCommand<Unit> viewModelOnCloseClick = null;
        MineCourseActivateDialogViewModel viewModel = this.mViewModel;
        ObservableBoolean viewModelIsEnable = null;
        ObservableField<String> viewModelRightTitle = null;

        // 0x31 is the leftItems, viewModel and full-rebind bits; for example a right-items change
        // alone (0x2) skips this block and the left list keeps its adapter.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLeftItems()
                    viewModelLeftItems = viewModel.getLeftItems();
                    // read viewModel.getLeftItemBinding()
                    viewModelLeftItemBinding = viewModel.getLeftItemBinding();
                }
                // Runs even when viewModel is null, so the listener at local id 0 follows whatever
                // list is current, null included.
                updateRegistration(0, viewModelLeftItems);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRightItemBinding()
                    viewModelRightItemBinding = viewModel.getRightItemBinding();
                    // read viewModel.getRightItems()
                    viewModelRightItems = viewModel.getRightItems();
                }
                updateRegistration(1, viewModelRightItems);
        }
        // 0x30 means the click commands are re-read only on a new view model or a full rebind,
        // since they are not observable.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnActivateClick()
                    viewModelOnActivateClick = viewModel.getOnActivateClick();
                    // read viewModel.getOnCloseClick()
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }
        }
        // If either viewModel or the ObservableBoolean is null, the value stays false and
        // titleText ends up disabled.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnable()
                    viewModelIsEnable = viewModel.isEnable();
                }
                updateRegistration(2, viewModelIsEnable);

                if (viewModelIsEnable != null) {
                    // read viewModel.isEnable().get()
                    viewModelIsEnableGet = viewModelIsEnable.get();
                }
        }
        // With a null view model or field the title string stays null and cancelText is given null
        // text.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRightTitle()
                    viewModelRightTitle = viewModel.getRightTitle();
                }
                updateRegistration(3, viewModelRightTitle);

                if (viewModelRightTitle != null) {
                    // read viewModel.getRightTitle().get()
                    viewModelRightTitleGet = viewModelRightTitle.get();
                }
        }
        // Fixed size and a null item animator are applied only on a full rebind, not on item
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerViewBindingAdapter.setHasFixedSize(this.courseList, true);
            RecyclerBindings.setItemsAnimator(this.courseList, null);
            RecyclerViewBindingAdapter.setHasFixedSize(this.itemList, true);
            RecyclerBindings.setItemsAnimator(this.itemList, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // courseList gets the right-hand items and item binding, itemList below gets the
            // left-hand ones; each is rebuilt only when its own list bit, the view model bit or
            // the full bit is set.
            LoadMoreViewAdapterKt.setAdapter(this.courseList, viewModelRightItemBinding, viewModelRightItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            LoadMoreViewAdapterKt.setAdapter(this.itemList, viewModelLeftItemBinding, viewModelLeftItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // titleText's enabled state comes from isEnable, and below it also runs the activate
            // command when clicked.
            this.titleText.setEnabled(viewModelIsEnableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapters.onClickCommand(this.titleText, viewModelOnActivateClick, null, null);
            ViewBindingAdapters.onClickCommand(this.closeButton, viewModelOnCloseClick, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // cancelText shows the right title string.
            TextViewBindingAdapter.setText(this.cancelText, viewModelRightTitleGet);
        }
    }
}
