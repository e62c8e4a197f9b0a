/*
 * Binds a reply input panel layout to a CourseReplyInputPanelViewModel. The model's text field is
 * kept two-way with the edit field. Two observable booleans decide whether the send text shows and
 * whether it is enabled. Commands from the model are attached to the like icon, the reply icon,
 * the send text and the text-change listener. Setters and field callbacks OR bits into mDirtyFlags
 * under the instance lock and request a rebind: 0x1 sendBtnEnable, 0x2 showSendBtn, 0x4 text, 0x8
 * model replaced, 0x10 full refresh. executeBindings then takes and clears those bits, reads only
 * the model parts they cover, re-registers observables in slots 0 to 2, and pushes values to the
 * views.
 */
package com.zy.lss.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.lss.course.R;
import com.zy.lss.course.widget.inputPanel.CourseReplyInputPanelViewModel;

import unnamed.BindingCommand;
import unnamed.BR;
import unnamed.TextBindingAdaptersKt;
import kotlin.Unit;
import unnamed.ViewBindingAdapters;

public class CoursePostDetailReplyInputPanelLayoutBindingImpl extends CoursePostDetailReplyInputPanelLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The like and reply icons and labels have no expressions, so they take fixed slots 6 to 9
        // of the ten-slot bindings array built in the constructor; slots 0 to 5 hold the root and
        // the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mIvLike, 6);
        sViewsWithIds.put(R.id.mTvLike, 7);
        sViewsWithIds.put(R.id.mIvReply, 8);
        sViewsWithIds.put(R.id.mTvReply, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputEditToStringAttrChanged = new InverseBindingListener() {
        // The constructor's first binding pass installs this as the edit field's text watcher. On
        // each edit it copies the field's text into viewModel.text, and does nothing when the
        // model or its text field is null. That write comes back through onChangeViewModelText as
        // bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            // viewModel
            CourseReplyInputPanelViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text
            ObservableField<java.lang.String> viewModelText = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.text
                viewModelText = viewModel.getText();

                // viewModel.text != null
                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Ten is the slot count: root 0, bound views 1 to 5, plain views 6 to 9.
     */
    public CoursePostDetailReplyInputPanelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CoursePostDetailReplyInputPanelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots handled in onFieldChange. The casts must follow
        // the superclass constructor's parameter order, e.g. bindings[2] is leftIcon and
        // bindings[5] is actionText.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.inputEditText.setTag(null);
        this.inputGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // The constructor ends with a full refresh, so the first pass reads every model value and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x10 passes every mask tested
                // in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((CourseReplyInputPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseReplyInputPanelViewModel ViewModel) {
        // The field is stored before the flag is raised. Bit 0x8 reruns every model-dependent
        // block, but not the text watcher setup, which reads mViewModel at call time anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 sendBtnEnable, 1 showSendBtn, 2
        // text. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendBtnEnable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowSendBtn((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 brings in only the enabled-state block (mask 0x19).
     */
    private boolean onChangeViewModelSendBtnEnable(ObservableBoolean ViewModelSendBtnEnable, int fieldId) {
        // Only a whole-value change reported with BR._all marks the flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 brings in only the visibility block (mask 0x1a).
     */
    private boolean onChangeViewModelShowSendBtn(ObservableBoolean ViewModelShowSendBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 brings in only the text read and setText (mask 0x1c).
     */
    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // binding sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelSendBtnEnable = null;
        java.lang.String viewModelTextGet = null;
        BindingCommand<java.lang.String> viewModelOnTextChange = null;
        BindingCommand<Unit> viewModelOnReplyClick = null;
        ObservableField<java.lang.String> viewModelText = null;
        int viewModelShowSendBtnJavaLangBooleanFalseViewVISIBLEViewGONEInputGroupAndroidViewViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelShowSendBtn = null;
        boolean viewModelShowSendBtnGet = false;
        BindingCommand<Unit> viewModelOnSendClick = null;
        boolean viewModelSendBtnEnableGet = false;
        int viewModelShowSendBtnJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        BindingCommand<Unit> viewModelLikeClick = null;
        CourseReplyInputPanelViewModel viewModel = mViewModel;

        // 0x1f is any of the five bits. Each inner block narrows this to the bits that affect its
        // values.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x1, 0x8 or 0x10: the enable flag changed, the model was replaced, or a
                // full refresh was asked for.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sendBtnEnable
                            viewModelSendBtnEnable = viewModel.getSendBtnEnable();
                        }
                        // Slot 0 is re-pointed at the current model's observable even when that is
                        // null. A replaced model therefore stops feeding changes from the old one.
                        updateRegistration(0, viewModelSendBtnEnable);


                        // With no model or no observable the value stays false, so the send text
                        // is disabled.
                        if (viewModelSendBtnEnable != null) {
                            // read viewModel.sendBtnEnable.get()
                            viewModelSendBtnEnableGet = viewModelSendBtnEnable.get();
                        }
            }

                // 0x1a is 0x2, 0x8 or 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showSendBtn
                            viewModelShowSendBtn = viewModel.getShowSendBtn();
                        }
                        updateRegistration(1, viewModelShowSendBtn);


                        // When showSendBtn is missing the value stays false. For true, inputGroup
                        // gets GONE and actionText VISIBLE; for false it is the reverse, so
                        // exactly one of them shows.
                        if (viewModelShowSendBtn != null) {
                            // read viewModel.showSendBtn.get()
                            viewModelShowSendBtnGet = viewModelShowSendBtn.get();
                        }

                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelShowSendBtnGet) {
                                dirtyFlags |= 0x40L | 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L | 0x80L;
                        }
                    }
                        // read viewModel.showSendBtn.get() ? View.VISIBLE : View.GONE
                        viewModelShowSendBtnJavaLangBooleanFalseViewVISIBLEViewGONE = ((viewModelShowSendBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.showSendBtn.get() ? View.GONE : View.VISIBLE
                        viewModelShowSendBtnJavaLangBooleanFalseViewVISIBLEViewGONEInputGroupAndroidViewViewGONEViewVISIBLE = ((viewModelShowSendBtnGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

        }
        // batch finished

        if ((dirtyFlags & 0x18L) != 0) {

                // The commands are plain properties that are not observed. They are reread only
                // when the model is replaced or on a full refresh (mask 0x18).
                if (viewModel != null) {
                    // read viewModel::onTextChange
                    viewModelOnTextChange = viewModel.getOnTextChange();
                    // read viewModel::onSendClick
                    viewModelOnSendClick = viewModel.getOnSendClick();
                    // read viewModel::onReplyClick
                    viewModelOnReplyClick = viewModel.getOnReplyClick();
                    // read viewModel::likeClick
                    viewModelLikeClick = viewModel.getLikeClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

                // 0x1c is 0x4, 0x8 or 0x10. Slot 2 follows the current text field.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                updateRegistration(2, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no model or no text field, null is passed as the text.
            TextViewBindingAdapter.setText(this.inputEditText, viewModelTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh (0x10) installs the watcher. This happens once from the
            // constructor and again on invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputEditToStringAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The listener and the three click commands are replaced together. A null model passes
            // null commands.
            TextBindingAdaptersKt.addAfterTextChangedListener(this.inputEditText, viewModelOnTextChange, null);
            ViewBindingAdapters.onClickCommand(this.leftIcon, viewModelLikeClick, null, null);
            ViewBindingAdapters.onClickCommand(this.rightIcon, viewModelOnReplyClick, null, null);
            ViewBindingAdapters.onClickCommand(this.actionText, viewModelOnSendClick, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.inputGroup.setVisibility(viewModelShowSendBtnJavaLangBooleanFalseViewVISIBLEViewGONEInputGroupAndroidViewViewGONEViewVISIBLE);
            this.actionText.setVisibility(viewModelShowSendBtnJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs for 0x1, 0x8 or 0x10. For example, a lone sendBtnEnable change (0x1) reaches
            // this line but skips visibility, text and commands.
            this.actionText.setEnabled(viewModelSendBtnEnableGet);
        }
    }
}
