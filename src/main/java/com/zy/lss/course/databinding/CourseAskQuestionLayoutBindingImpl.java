/*
 * Keeps the ask-question layout in step with its view model through a bitmask of dirty flags.
 * setViewModel, invalidateAll and the observable callbacks in onFieldChange only set bits and
 * request a rebind; executeBindings later takes and clears the mask under a lock, re-reads just
 * the view model properties whose bits are set, re-registers their observers, and pushes the
 * values into the edit text, image, name, image list and group visibility. The inverse listener
 * runs the other way, copying user edits back into viewModel.text. mDirtyFlags is shared between
 * these callers, so every access to it is synchronized on this binding.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.details.CourseAskQuestionViewModel;

public class CourseAskQuestionLayoutBindingImpl extends CourseAskQuestionLayoutBinding  {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array; here
     * the view with id mViewResourceLayout lands at slot 6, which the constructor hands to the
     * base class as the divider.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mViewResourceLayout, 6);
    }
    /**
     * Slot 0 of the bindings array; never read after the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imgRecyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.Group resourceGroup;
    // Inverse Binding Event Handlers
    // writes the edit text's content back into viewModel.text
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        // Runs on each edit because the text watcher set up in executeBindings passes this
        // listener in.
        @Override
        public void onChange() {
            // Takes the edit text's current content as a String, which is what viewModel.text
            // holds.
            String textString = TextViewBindingAdapter.getTextString(CourseAskQuestionLayoutBindingImpl.this.editText);
            CourseAskQuestionViewModel viewModel = CourseAskQuestionLayoutBindingImpl.this.viewModel;
            // With no view model, or a view model whose text field is null, the edit is dropped
            // and nothing is written back.
            if (viewModel != null) {
                ObservableField<String> text = viewModel.getText();
                if (text != null) {
                    // Setting the field fires its observer, which sets flag 0x1 and rebinds;
                    // setText then finds the content unchanged and leaves the edit text alone, so
                    // the round trip does not loop.
                    text.set(textString);
                }
            }
        }
    };

    public CourseAskQuestionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 to 5 for tagged views and 6 for the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CourseAskQuestionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches observer slots 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // The tags were only needed by mapBindings to find these views; clearing them frees the
        // tag slot.
        this.editText.setTag(null);
        this.resourceImage.setTag(null);
        this.resourceName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.imgRecyclerView.setTag(null);
        this.resourceGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.resourceGroup.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first executeBindings, since the dirty mask starts as all ones and must be
        // reset to a known bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is flag 6, set only here, and every test in
                // executeBindings includes 0x40, so one full invalidate re-reads and re-applies
                // everything, including the one-time text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a dirty-flag change and the next executeBindings, which zeroes the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (unnamed.BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.details.CourseAskQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.details.CourseAskQuestionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is flag 5; every read mask in executeBindings includes it, so a new model
            // refreshes all views but leaves the text watcher in place, since that step tests 0x40
            // alone.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that the bindable viewModel changed, before the
        // rebind is queued.
        notifyPropertyChanged(unnamed.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets only its own
        // bit, and only for BR._all. Any other fieldId returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelResourceVis(((androidx.databinding.ObservableInt) object), fieldId);
            case 2 :
                return onChangeViewModelImgItems(((DiffObservableArrayList<java.lang.Object>) object), fieldId);
            case 3 :
                return onChangeViewModelResourceName(((androidx.databinding.ObservableField<java.lang.CharSequence>) object), fieldId);
            case 4 :
                return onChangeViewModelResourceIcon(((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == unnamed.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResourceVis(androidx.databinding.ObservableInt ViewModelResourceVis, int fieldId) {
        if (fieldId == unnamed.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgItems(DiffObservableArrayList<java.lang.Object> ViewModelImgItems, int fieldId) {
        if (fieldId == unnamed.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResourceName(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelResourceName, int fieldId) {
        if (fieldId == unnamed.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResourceIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelResourceIcon, int fieldId) {
        if (fieldId == unnamed.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataText = null;
        java.lang.CharSequence dataResourceName = null;
        DiffObservableArrayList<java.lang.Object> dataImgItems = null;
        int dataResourceVisGetVisibility = 0;
        unnamed.BindingCommand<java.lang.String> dataOnTextChange = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> dataImgItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        // Read once into a local so every section of this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.zy.lss.course.ui.viewModel.details.CourseAskQuestionViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelResourceIcon = null;
        androidx.databinding.ObservableInt viewModelResourceVis = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelResourceName = null;
        android.graphics.drawable.Drawable dataResourceIconGet = null;

        // 0x7f covers all seven flags; the locals stay null or zero for any section whose bits are
        // clear.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is text (0x1) plus viewModel (0x20) plus invalidate (0x40); a change to text
            // alone gives dirtyFlags 0x1, which passes here but fails 0x60, so onTextChange is
            // neither re-read nor re-attached.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Registering null when the model is missing removes the observer left on a
                    // previous model's field.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        dataText = viewModelText.get();
                    }
            }
            // onTextChange is not observed, so it is re-read only when the model is replaced or
            // after invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onTextChange
                        dataOnTextChange = viewModel.getOnTextChange();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resourceVis
                        viewModelResourceVis = viewModel.getResourceVis();
                    }
                    // Slot 1 routes later resourceVis changes to onChangeViewModelResourceVis and
                    // flag 0x2.
                    updateRegistration(1, viewModelResourceVis);


                    if (viewModelResourceVis != null) {
                        // read viewModel.resourceVis.get()
                        dataResourceVisGetVisibility = viewModelResourceVis.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgItems
                        dataImgItems = viewModel.getImgItems();
                        // read viewModel.imgItemBinding
                        dataImgItemBinding = viewModel.getImgItemBinding();
                    }
                    // Only the list is observed, in slot 2; imgItemBinding is re-read but not
                    // watched, and is used only when a list, model or full rebind bit is set.
                    updateRegistration(2, dataImgItems);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resourceName
                        viewModelResourceName = viewModel.getResourceName();
                    }
                    updateRegistration(3, viewModelResourceName);


                    if (viewModelResourceName != null) {
                        // read viewModel.resourceName.get()
                        dataResourceName = viewModelResourceName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resourceIcon
                        viewModelResourceIcon = viewModel.getResourceIcon();
                    }
                    // Slot 4 watches the icon field; a change sets 0x10, which only the 0x70 mask
                    // below reacts to.
                    updateRegistration(4, viewModelResourceIcon);


                    if (viewModelResourceIcon != null) {
                        // read viewModel.resourceIcon.get()
                        dataResourceIconGet = viewModelResourceIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Also runs after the inverse listener writes text back; setText does nothing when the
            // content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, dataText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Guarded by 0x40 alone, so the watcher carrying textChangeListener is installed only
            // on a full invalidate, not on each model swap.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            unnamed.TextBindingAdaptersKt.addAfterTextChangedListener(this.editText, dataOnTextChange, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A missing model or icon field leaves dataResourceIconGet null, which clears the
            // image.
            this.resourceImage.setImageDrawable(dataResourceIconGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resourceName, dataResourceName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                com.zy.lss.basehabit.widget.recycleView.loadmore.LoadMoreViewAdapterKt.setAdapter(this.imgRecyclerView, dataImgItemBinding, dataImgItems, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Without a model or resourceVis field the value stays 0, which is View.VISIBLE, so
            // the group is shown by default.
            this.resourceGroup.setVisibility(dataResourceVisGetVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.resourceVis
        flag 2 (0x4L): viewModel.imgItems
        flag 3 (0x8L): viewModel.resourceName
        flag 4 (0x10L): viewModel.resourceIcon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
