/*
 * Fills one question row from a CourseDetailsQuestionItemViewModel and keeps it current through a
 * dirty-bit mask. Replacing the view model sets 0x20 and invalidateAll sets 0x40. The five
 * observables like, remark, likeDrawable, postTime and items are registered at local ids 0 to 4
 * and set bits 0x1 through 0x10 via onFieldChange. Each change requests a rebind; executeBindings
 * later takes and clears the mask, reads only the parts whose bits are set, re-registers the
 * observables and writes the matching views. postEntity, the avatar options, the reply tag and the
 * click commands are not observed, so they refresh only on bit 0x20 or 0x40.
 */
package com.zy.lss.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ViewBindingAdapters;
import unnamed.BindingCommand;
import unnamed.GlideImageBinding;
import unnamed.ImageOptionsBuilder;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.TagBindingAdapter;

public class CourseDetailsQuestionListItemBindingImpl extends CourseDetailsQuestionListItemBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any binding runs; bits 0x1 to 0x10 follow observables, 0x20 the view model and 0x40 a full
     * refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views bound without an id keep their binding index as their name: 3 shows the post time, 4
     * is the more button, 8 shows the remark and 9 carries the like text, icon and click.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public CourseDetailsQuestionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns ten views indexed by binding position, with index 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseDetailsQuestionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of five local field slots matches the observables registered at ids 0 to 4.
        // The cast indices pick the avatar (1), image list (6), user name (2), content (5) and
        // teacher reply (7).
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag removes the markers mapBindings used to find the views. Setting the
        // root tag lets a later bind() on the root find this binding.
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.itemList.setTag(null);
        this.userNameText.setTag(null);
        this.contentText.setTag(null);
        this.teacherReplyText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the views are filled with nulls or GONE even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 falls inside every section mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x60, 0x70), so any other bit would add
                // nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout knows; any other id returns false, so the
        // caller can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model.
        // Bit 0x20 reruns every section because each section mask includes it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's bindable viewModel property, separately from the
        // rebind request that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each cast
        // matches what was registered in that slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLike((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLikeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelPostTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionImageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLike(androidx.databinding.ObservableField<java.lang.String> ViewModelLike, int fieldId) {
        // ObservableField.set reports BR._all, so only a whole-value change marks bit 0x1.
        // Returning true reports the change as handled so a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        // Same pattern for bit 0x2, which drives the remark text in mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLikeDrawable, int fieldId) {
        // Bit 0x4 drives the start drawable of mboundView9.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPostTime, int fieldId) {
        // Bit 0x8 drives the post time text in mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionImageItemViewModel> ViewModelItems, int fieldId) {
        // Only a change reported as BR._all marks bit 0x10, which reruns the items section so the
        // image list and its visibility refresh.
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock. A field change that arrives while
            // the views are being written sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or 0. With a null view model every read is skipped, so texts are
        // set to null and both visibility results come out as View.GONE.
        java.lang.String viewModelLikeGet = null;
        com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLike1 = null;
        java.lang.String viewModelItemsEntityContent = null;
        java.lang.String viewModelItemsEntityContentTrim = null;
        com.zy.lss.course.repository.entity.TeacherReplyEntity viewModelItemsEntityTeacherReply = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelItemsEntityTeacherReplyContent = null;
        com.zy.lss.basehabit.widget.recycleView.DiffObservableArrayList<com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionImageItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark1 = null;
        int viewModelItemsEntityTeacherReplyJavaLangObjectNullViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelLikeDrawableGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLikeDrawable = null;
        com.zy.lss.course.repository.entity.PostEntity viewModelItemsEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostTime = null;
        BindingCommand viewModelMoreOption = null;
        java.lang.String viewModelPostTimeGet = null;
        int viewModelItemsSizeInt0ViewVISIBLEViewGONE = 0;
        com.zy.lss.base.binding.spannable.TagSpannableEntity viewModelTeacherReplyTag = null;
        ImageOptionsBuilder.Options viewModelPostUserAvatar = null;
        java.lang.String viewModelItemsEntityUserName = null;
        BindingCommand viewModelOnItemClick = null;
        BindingCommand viewModelLikeClick = null;

        // 0x7f covers all seven tracked bits; with none set, nothing is read here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is like's own bit 0x1 plus 0x20 and 0x40. For example, a like change alone
            // gives 0x01, so only this section and the mboundView9 text write run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.like
                        viewModelLike1 = viewModel.getLike();
                    }
                    // Registers the current like field in slot 0. Passing null drops the listener
                    // on the previously registered field, so a cleared or replaced view model
                    // stops marking bit 0x1.
                    updateRegistration(0, viewModelLike1);


                if (viewModelLike1 != null) {
                    // read viewModel.like.get()
                    viewModelLikeGet = viewModelLike1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark1 = viewModel.getRemark();
                    }
                    updateRegistration(1, viewModelRemark1);


                if (viewModelRemark1 != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark1.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeDrawable
                        viewModelLikeDrawable = viewModel.getLikeDrawable();
                    }
                    updateRegistration(2, viewModelLikeDrawable);


                if (viewModelLikeDrawable != null) {
                    // read viewModel.likeDrawable.get()
                    viewModelLikeDrawableGet = viewModelLikeDrawable.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTime
                        viewModelPostTime = viewModel.getPostTime();
                    }
                    updateRegistration(3, viewModelPostTime);


                if (viewModelPostTime != null) {
                    // read viewModel.postTime.get()
                    viewModelPostTimeGet = viewModelPostTime.get();
                }
            }
            // 0x60 has no observable bit. The values read here are plain reads, so edits inside
            // postEntity appear only after a new view model or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postUserAvatar
                        viewModelPostUserAvatar = viewModel.getPostUserAvatar();
                    }


                    if (viewModel != null) {
                        // read viewModel.teacherReplyTag
                        viewModelTeacherReplyTag = viewModel.getTeacherReplyTag();
                    }


                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.getOnItemClick();
                    }


                    if (viewModel != null) {
                        // read viewModel.likeClick
                        viewModelLikeClick = viewModel.getLikeClick();
                    }


                    if (viewModel != null) {
                        // read viewModel.postEntity
                        viewModelItemsEntity = viewModel.getPostEntity();
                    }


                    if (viewModel != null) {
                        // read viewModel.moreOption
                        viewModelMoreOption = viewModel.getMoreOption();
                    }

                    if (viewModelItemsEntity != null) {
                        // read viewModel.postEntity.content
                        viewModelItemsEntityContent = viewModelItemsEntity.getContent();
                        // read viewModel.postEntity.teacherReply
                        viewModelItemsEntityTeacherReply = viewModelItemsEntity.getTeacherReply();
                        // read viewModel.postEntity.userName
                        viewModelItemsEntityUserName = viewModelItemsEntity.getUserName();
                    }
                    // Content is trimmed before display, so "  Why?  " shows as "Why?". Null
                    // content stays null and trim is never called.
                    if (viewModelItemsEntityContent != null) {
                        // read viewModel.postEntity.content.trim()
                        viewModelItemsEntityContentTrim = viewModelItemsEntityContent.trim();
                    }
                    if (viewModelItemsEntityTeacherReply != null) {
                        // read viewModel.postEntity.teacherReply.content
                        viewModelItemsEntityTeacherReplyContent = viewModelItemsEntityTeacherReply.getContent();
                    }

                    // A post with any teacherReply object shows the reply view, even if the
                    // reply's content is null. With no reply, the view becomes GONE rather than
                    // INVISIBLE, so it takes no space.
                    boolean viewModelItemsEntityTeacherReplyJavaLangObjectNull = (viewModelItemsEntityTeacherReply) != (null);
                    if((dirtyFlags & 0x60L) != 0) {
                        if(viewModelItemsEntityTeacherReplyJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read (viewModel.postEntity.teacherReply) != (null) ? View.VISIBLE : View.GONE
                        viewModelItemsEntityTeacherReplyJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelItemsEntityTeacherReplyJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }


                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Slot 4 watches the items list; a null list is registered as null and counts
                    // as size 0.
                    updateRegistration(4, viewModelItems);


                    // Example: three image items give size 3 > 0, so the list is VISIBLE; an empty
                    // or null list gives GONE.
                    boolean viewModelItemsSizeInt0_1 = ((viewModelItems != null) ? viewModelItems.size() : 0) > (0);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelItemsSizeInt0_1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewModel.items.size()) > (0) ? View.VISIBLE : View.GONE
                    viewModelItemsSizeInt0ViewVISIBLEViewGONE = ((viewModelItemsSizeInt0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // mboundView9 gets three writes from three masks: the like click command here, its start
        // drawable under 0x64 and its text under 0x61, so each can refresh on its own.
        if ((dirtyFlags & 0x60L) != 0) {

            GlideImageBinding.setImageUrl(this.avatarImage, viewModelPostUserAvatar);
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnItemClick, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelMoreOption, null, null);
            ViewBindingAdapters.onClickCommand(this.mboundView9, viewModelLikeClick, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelItemsEntityUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelItemsEntityContentTrim);
            this.teacherReplyText.setVisibility(viewModelItemsEntityTeacherReplyJavaLangObjectNullViewVISIBLEViewGONE);
            // The reply text is built by TagBindingAdapter from the reply tag and the reply
            // content, with a new empty map on each pass.
            TagBindingAdapter.addTag(this.teacherReplyText, viewModelTeacherReplyTag, viewModelItemsEntityTeacherReplyContent, new java.util.HashMap<>());
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPostTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.itemList.setVisibility(viewModelItemsSizeInt0ViewVISIBLEViewGONE);
            // Receives the item binding and the list read in the 0x70 section; both are null when
            // there is no view model.
            unnamed.LinearLayoutBindingAdapters.setAdapter(this.itemList, viewModelItemBinding, viewModelItems);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView9, viewModelLikeDrawableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLikeGet);
        }
    }
}
