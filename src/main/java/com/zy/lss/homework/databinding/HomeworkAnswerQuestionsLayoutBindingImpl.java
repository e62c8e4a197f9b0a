/*
 * Connects the homework answer layout to a HomeworkAnswerQuestionsViewModel. It pulls ten views
 * out of the inflated hierarchy. On each rebind it pushes the model's title text, page counter
 * text, button enabled states, pager items and current page into those views, and wires the click
 * and page-selection commands. Six observable properties of the model are watched through
 * registration slots 0 to 5. A change to one of them sets its bit in mDirtyFlags, a new model sets
 * bit 6, and invalidateAll sets bit 7. executeBindings takes and clears these bits, rereads only
 * the properties whose masks they hit, then updates only the matching views.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.lss.basehabit.binding.viewAdapter.viewPager2.ViewPager2AdapterKt;
import com.zy.lss.homework.R;
import com.zy.lss.homework.ui.viewModel.homework.HomeworkAnswerQuestionsViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;

import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.ChoiceQuestionViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.Unit;

public class HomeworkAnswerQuestionsLayoutBindingImpl extends HomeworkAnswerQuestionsLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id rather than by tag; they take slots 8
        // and 9 after the eight bound views in slots 0 to 7, which is why mapBindings is asked for
        // 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout3;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView previousText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView nextText;

    public HomeworkAnswerQuestionsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills a 10-slot array, placing bound
        // views by their tags and the other views by the indexes in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeworkAnswerQuestionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots used by updateRegistration and onFieldChange; slots
        // 9, 2 and 8 go to superclass fields, and slot 2 is read back below as messageText.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // The lookup tags are only needed by mapBindings, so each bound view's tag is reset to
        // null once the view is captured.
        this.messageText.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.submitText = (android.widget.TextView) bindings[3];
        this.submitText.setTag(null);
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[4];
        this.viewPager.setTag(null);
        this.previousText = (android.widget.TextView) bindings[5];
        this.previousText.setTag(null);
        this.numText = (android.widget.TextView) bindings[6];
        this.numText.setTag(null);
        this.nextText = (android.widget.TextView) bindings[7];
        this.nextText.setTag(null);
        // setRootTag links root to this binding so the binding can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 7 (0x80) is part of every mask in executeBindings, so setting it alone forces every
     * property to be reread and every view to be updated. Plain assignment is enough because that
     * bit already covers all the others.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setViewModel((HomeworkAnswerQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeworkAnswerQuestionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextBtnEnable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTime((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPreviousBtnEnable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNumObs((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((ObservableArrayList<ChoiceQuestionViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentItem((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit and returns true so that a rebind is requested; a
     * notification for any field id other than BR._all is ignored.
     */
    private boolean onChangeViewModelNextBtnEnable(ObservableBoolean ViewModelNextBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTime(ObservableField<java.lang.String> ViewModelTitleTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousBtnEnable(ObservableBoolean ViewModelPreviousBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumObs(ObservableField<java.lang.String> ViewModelNumObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<ChoiceQuestionViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentItem(ObservableInt ViewModelCurrentItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the model or one of its observables is null, so
        // the views then get null text, disabled buttons and page 0.
        java.lang.String viewModelNumObsGet = null;
        BindingCommand<Unit> viewModelOnSubmitClick = null;
        int viewModelCurrentItemGet = 0;
        java.lang.String viewModelTitleTimeGet = null;
        BindingCommand<Unit> viewModelOnPreviousClick = null;
        boolean viewModelPreviousBtnEnableGet = false;
        BindingCommand<Unit> viewModelOnNumClick = null;
        boolean viewModelNextBtnEnableGet = false;
        BindingCommand<Unit> viewModelBackOnClick = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand<Unit> viewModelOnNextClick = null;
        ObservableArrayList viewModelItems = null;
        BindingCommand<java.lang.Integer> viewModelOnPageSelected = null;
        ObservableBoolean viewModelNextBtnEnable = null;
        ObservableField<java.lang.String> viewModelTitleTime = null;
        HomeworkAnswerQuestionsViewModel viewModel = mViewModel;
        ObservableBoolean viewModelPreviousBtnEnable = null;
        ObservableInt viewModelCurrentItem = null;
        ObservableField<java.lang.String> viewModelNumObs = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Commands are read only on a new model or a full invalidate; they are not observable,
            // so no registration slot watches them.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onNumClick
                        viewModelOnNumClick = viewModel.getOnNumClick();
                        // read viewModel.onSubmitClick
                        viewModelOnSubmitClick = viewModel.getOnSubmitClick();
                        // read viewModel.onPreviousClick
                        viewModelOnPreviousClick = viewModel.getOnPreviousClick();
                        // read viewModel.onNextClick
                        viewModelOnNextClick = viewModel.getOnNextClick();
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.getBackOnClick();
                        // read viewModel.onPageSelected
                        viewModelOnPageSelected = viewModel.getOnPageSelected();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Registration runs even when the model is null, so a null model drops the
                    // listener on the previous model's list.
                    updateRegistration(4, viewModelItems);
            }
            // Example: if nextBtnEnable fires, only bit 0x1 is set; 0x1 & 0xc1 is nonzero while
            // every other mask gives zero, so only nextBtnEnable is reread and only nextText's
            // enabled state changes.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nextBtnEnable
                        viewModelNextBtnEnable = viewModel.getNextBtnEnable();
                    }
                    updateRegistration(0, viewModelNextBtnEnable);


                    if (viewModelNextBtnEnable != null) {
                        // read viewModel.nextBtnEnable.get()
                        viewModelNextBtnEnableGet = viewModelNextBtnEnable.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleTime
                        viewModelTitleTime = viewModel.getTitleTime();
                    }
                    updateRegistration(1, viewModelTitleTime);


                    if (viewModelTitleTime != null) {
                        // read viewModel.titleTime.get()
                        viewModelTitleTimeGet = viewModelTitleTime.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.previousBtnEnable
                        viewModelPreviousBtnEnable = viewModel.getPreviousBtnEnable();
                    }
                    updateRegistration(2, viewModelPreviousBtnEnable);


                    if (viewModelPreviousBtnEnable != null) {
                        // read viewModel.previousBtnEnable.get()
                        viewModelPreviousBtnEnableGet = viewModelPreviousBtnEnable.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.numObs
                        viewModelNumObs = viewModel.getNumObs();
                    }
                    updateRegistration(3, viewModelNumObs);


                    if (viewModelNumObs != null) {
                        // read viewModel.numObs.get()
                        viewModelNumObsGet = viewModelNumObs.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentItem
                        viewModelCurrentItem = viewModel.getCurrentItem();
                    }
                    updateRegistration(5, viewModelCurrentItem);


                    if (viewModelCurrentItem != null) {
                        // read viewModel.currentItem.get()
                        viewModelCurrentItemGet = viewModelCurrentItem.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // This phase applies values to views with the same masks used for the reads, so a view
            // is touched only when the value it shows was reread in this pass.
            TextViewBindingAdapter.setText(this.messageText, viewModelTitleTimeGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapters.onClickCommand(this.backImage, viewModelBackOnClick, null, null);
            ViewBindingAdapters.onClickCommand(this.submitText, viewModelOnSubmitClick, null, null);
            // Only the page-selected command is passed; the other two command arguments of
            // onScrollChangeCommand stay null.
            ViewPager2AdapterKt.onScrollChangeCommand(this.viewPager, null, viewModelOnPageSelected, null);
            ViewBindingAdapters.onClickCommand(this.previousText, viewModelOnPreviousClick, null, null);
            ViewBindingAdapters.onClickCommand(this.numText, viewModelOnNumClick, null, null);
            ViewBindingAdapters.onClickCommand(this.nextText, viewModelOnNextClick, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Items and itemBinding share mask 0xd0, so a change to the list, a new model or a
            // full invalidate passes both values together.
            BindingViewPager2Adapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // This runs after setAdapter in the same pass, so on a full bind the pager receives
            // its adapter before its current page is set.
            ViewPager2AdapterKt.setCurrent(this.viewPager, viewModelCurrentItemGet, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.previousText.setEnabled(viewModelPreviousBtnEnableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.numText, viewModelNumObsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.nextText.setEnabled(viewModelNextBtnEnableGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextBtnEnable
        flag 1 (0x2L): viewModel.titleTime
        flag 2 (0x4L): viewModel.previousBtnEnable
        flag 3 (0x8L): viewModel.numObs
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel.currentItem
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
