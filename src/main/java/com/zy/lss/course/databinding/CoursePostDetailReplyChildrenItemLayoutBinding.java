/*
 * Declares the views and the view-model variable for a reply item layout, and provides the static
 * ways to create it. The constructor stores thirteen views handed in by a concrete subclass. Each
 * inflate and bind method ends in ViewDataBinding with the
 * course_post_detail_reply_children_item_layout resource and casts the result to this type.
 * Setting the view model is left to subclasses through setViewModel, while getViewModel returns
 * mViewModel.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding基类
 */
public abstract class CoursePostDetailReplyChildrenItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leadingImage;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    @NonNull
    public final ImageView trailingImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView childrenList;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView replyCountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView dateText;

    /**
     * Written by the concrete binding in setViewModel and read back by getViewModel; it stays null
     * until a view model is set.
     */
    @Bindable
    public com.zy.lss.course.ui.viewModel.post.CoursePostDetailReplyChildrenItemViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and gives the number of observable slots
     * the concrete binding tracks; each view argument is stored as given.
     */
    public CoursePostDetailReplyChildrenItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leadingImage
        , com.google.android.material.imageview.ShapeableImageView avatarImage
        , ImageView trailingImage
        , androidx.recyclerview.widget.RecyclerView childrenList
        , ImageView moreImage
        , TextView contentText
        , TextView nameText
        , TextView timeText
        , TextView likeCountText
        , TextView replyCountText
        , TextView statusText
        , TextView extraText
        , TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingImage = leadingImage;
        this.avatarImage = avatarImage;
        this.trailingImage = trailingImage;
        this.childrenList = childrenList;
        this.moreImage = moreImage;
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.likeCountText = likeCountText;
        this.replyCountText = replyCountText;
        this.statusText = statusText;
        this.extraText = extraText;
        this.dateText = dateText;
    }

    /**
     * Implemented by the concrete binding; the parameter is annotated nullable, so clearing the
     * view model is allowed.
     */
    public abstract void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.post.CoursePostDetailReplyChildrenItemViewModel viewModel);

    @Nullable
    public com.zy.lss.course.ui.viewModel.post.CoursePostDetailReplyChildrenItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CoursePostDetailReplyChildrenItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CoursePostDetailReplyChildrenItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout resource maps to a subclass of this binding; with
        // attachToRoot false, the inflated view is not added to root.
        return (CoursePostDetailReplyChildrenItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.zy.lss.course.R.layout.course_post_detail_reply_children_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CoursePostDetailReplyChildrenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CoursePostDetailReplyChildrenItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (CoursePostDetailReplyChildrenItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.zy.lss.course.R.layout.course_post_detail_reply_children_item_layout, null, false, bindingComponent);
    }
    public static CoursePostDetailReplyChildrenItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CoursePostDetailReplyChildrenItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id tells ViewDataBinding which binding
        // class to create for it.
        return (CoursePostDetailReplyChildrenItemLayoutBinding)bind(bindingComponent, view, com.zy.lss.course.R.layout.course_post_detail_reply_children_item_layout);
    }
}
