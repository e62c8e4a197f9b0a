/*
 * Connects the answer-sheet screen's views to a HomeWorkAnswerSheetViewModel. It reads the view
 * model's observable header texts, icons, item list, click command and span lookup and pushes them
 * into the views. Each source owns one bit of mDirtyFlags: setViewModel, invalidateAll and the
 * onChange handlers set bits and request a rebind, and executeBindings later takes and clears the
 * bits and refreshes only the views whose masks intersect them. updateRegistration ties local
 * field ids 0 to 6 to the view model's observables, so onFieldChange can map a change notification
 * back to the matching bit.
 */
package com.zy.lss.homework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.homework.R;
import com.zy.lss.homework.ui.viewModel.homework.HomeWorkAnswerSheetViewModel;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;
import unnamed.BR;
import kotlin.Unit;
import unnamed.RecyclerBindings;

public class HomeworkAnswerSheetActivityBindingImpl extends HomeworkAnswerSheetActivityBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array given to the private constructor; slots 9, 10 and 11 are filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mViewBg, 9);
        sViewsWithIds.put(R.id.circle_todo, 10);
        sViewsWithIds.put(R.id.tv_todo, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView topicTotalText;
    @NonNull
    public final android.widget.ImageView finishImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;

    /**
     * mapBindings walks root and collects 12 views into an array indexed 0 to 11, which the
     * private constructor then unpacks into fields.
     */
    public HomeworkAnswerSheetActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeworkAnswerSheetActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been located, and setRootTag then
        // marks root with this binding.
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicTotalText = (android.widget.TextView) bindings[2];
        this.topicTotalText.setTag(null);
        this.finishImage = (android.widget.ImageView) bindings[3];
        this.finishImage.setTag(null);
        this.itemsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.itemsRecyclerView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; without it no view would be filled until some
        // variable or field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 8 is set, but every refresh mask in executeBindings includes 0x100, so
                // all sources are re-read and fitStatusBar runs, which no other flag triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Looks only at this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied here.
        if (BR.viewModel == variableId) {
            setViewModel((HomeWorkAnswerSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeWorkAnswerSheetViewModel ViewModel) {
        // Flag 7 is part of every source's mask, so replacing the view model refreshes all views
        // except the fitStatusBar call, which needs flag 8.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; each case sets
        // the matching dirty bit, for example id 4 (title) sets 0x10. Unknown ids return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdentifyingSecondIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelIdentifyingFirstIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentifyingFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdentifyingSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTopicTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItems((DiffObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdentifyingSecondIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIdentifyingSecondIcon, int fieldId) {
        // Only a change of the whole value (BR.all) marks the field dirty. Returning true
        // lets a rebind be scheduled; other field ids are ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the second icon handler, but sets flag 1 (0x2), which refreshes firstView's
     * background.
     */
    private boolean onChangeViewModelIdentifyingFirstIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIdentifyingFirstIcon, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentifyingFirstText(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifyingFirstText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentifyingSecondText(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifyingSecondText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicTotal, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-list change sets flag 6 (0x40), which makes executeBindings pass the list to
     * setAdapter again.
     */
    private boolean onChangeViewModelItems(DiffObservableArrayList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null; when viewModel is null they stay null, updateRegistration drops
        // any earlier listener, and the views receive null text, backgrounds, command and lookup.
        java.lang.String viewModelIdentifyingFirstTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIdentifyingSecondIcon = null;
        com.zy.lss.homework.ui.viewModel.homework.HomeWorkAnswerSheetViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelIdentifyingFirstIconGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> viewModelItemBinding = null;
        android.graphics.drawable.Drawable viewModelIdentifyingSecondIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIdentifyingFirstIcon = null;
        androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup viewModelSpanSizeLookup = null;
        java.lang.String viewModelIdentifyingSecondTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentifyingSecondText = null;
        BindingCommand<Unit> viewModelFinishClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdentifyingFirstText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicTotal = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<java.lang.Object> viewModelItems = null;
        java.lang.String viewModelTopicTotalGet = null;

        // 0x1ff is the union of all nine flags.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the source's own bit plus 0x180 (new view model or invalidateAll).
            // Example: a title change alone gives dirtyFlags 0x10, so only the 0x190 block runs
            // and only thirdText is set; a new view model gives 0x80 and every block runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identifyingSecondIcon
                        viewModelIdentifyingSecondIcon = viewModel.getIdentifyingSecondIcon();
                    }
                    // Registering on each read keeps the listener on the field object currently
                    // returned, so a replaced ObservableField is followed and the previous one is
                    // no longer watched.
                    updateRegistration(0, viewModelIdentifyingSecondIcon);


                    if (viewModelIdentifyingSecondIcon != null) {
                        // read viewModel.identifyingSecondIcon.get()
                        viewModelIdentifyingSecondIconGet = viewModelIdentifyingSecondIcon.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identifyingFirstIcon
                        viewModelIdentifyingFirstIcon = viewModel.getIdentifyingFirstIcon();
                    }
                    updateRegistration(1, viewModelIdentifyingFirstIcon);


                    if (viewModelIdentifyingFirstIcon != null) {
                        // read viewModel.identifyingFirstIcon.get()
                        viewModelIdentifyingFirstIconGet = viewModelIdentifyingFirstIcon.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identifyingFirstText
                        viewModelIdentifyingFirstText = viewModel.getIdentifyingFirstText();
                    }
                    updateRegistration(2, viewModelIdentifyingFirstText);


                    if (viewModelIdentifyingFirstText != null) {
                        // read viewModel.identifyingFirstText.get()
                        viewModelIdentifyingFirstTextGet = viewModelIdentifyingFirstText.get();
                    }
            }
            // itemBinding has no listener; it is picked up only together with a list change, a new
            // view model or invalidateAll.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(6, viewModelItems);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identifyingSecondText
                        viewModelIdentifyingSecondText = viewModel.getIdentifyingSecondText();
                    }
                    updateRegistration(3, viewModelIdentifyingSecondText);


                    if (viewModelIdentifyingSecondText != null) {
                        // read viewModel.identifyingSecondText.get()
                        viewModelIdentifyingSecondTextGet = viewModelIdentifyingSecondText.get();
                    }
            }
            // finishClick and spanSizeLookup are not observed and are read again only when the
            // view model is replaced or on invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.finishClick
                        viewModelFinishClick = viewModel.getFinishClick();
                        // read viewModel.spanSizeLookup
                        viewModelSpanSizeLookup = viewModel.getSpanSizeLookup();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicTotal
                        viewModelTopicTotal = viewModel.getTopicTotal();
                    }
                    updateRegistration(5, viewModelTopicTotal);


                    if (viewModelTopicTotal != null) {
                        // read viewModel.topicTotal.get()
                        viewModelTopicTotalGet = viewModelTopicTotal.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstView, viewModelIdentifyingFirstIconGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondView, viewModelIdentifyingSecondIconGet);
        }
        // Runs only after invalidateAll, so the status bar fit is applied on a full refresh but
        // not when the view model is swapped.
        if ((dirtyFlags & 0x100L) != 0) {
            unnamed.ViewBindingAdapters.fitStatusBar(this.rootLayout, (boolean)true);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // One command serves both the root layout and finishImage, so a tap on either goes to
            // finishClick.
            unnamed.ViewBindingAdapters.onClickCommand(this.rootLayout, viewModelFinishClick, null, null);
            unnamed.ViewBindingAdapters.onClickCommand(this.finishImage, viewModelFinishClick, null, null);
            RecyclerBindings.spanSizeLookup(this.itemsRecyclerView, viewModelSpanSizeLookup);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTotalText, viewModelTopicTotalGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Passes the current item binding and list; the remaining arguments are left null and
            // 0.
            com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.itemsRecyclerView, viewModelItemBinding, viewModelItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelIdentifyingFirstTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelIdentifyingSecondTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // thirdText shows the title field, not a third identifying text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.identifyingSecondIcon
        flag 1 (0x2L): viewModel.identifyingFirstIcon
        flag 2 (0x4L): viewModel.identifyingFirstText
        flag 3 (0x8L): viewModel.identifyingSecondText
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.topicTotal
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
