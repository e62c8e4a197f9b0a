/*
 * Typed access to the views of the course-details lesson item layout, plus the view model bound to
 * them. The static inflate overloads build the layout from R.layout.course_details_item_layout and
 * return the binding for it. The bind overloads wrap a view that already exists. Both end up in
 * the protected constructor, which hands the root and local field count to ViewDataBinding and
 * keeps one final reference per view. The view model is held in the @Bindable field mViewModel. A
 * concrete subclass supplies setViewModel, which decides how a new model is stored and pushed to
 * the views.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;

/**
 * 课程详情课节 item (R.layout.course_details_item_layout): the views its Impl binds, in the order of its constructor.
 */
public abstract class CourseDetailsItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEvaluation;

    @NonNull
    public final android.widget.ImageView ivCourseVideo;

    @NonNull
    public final android.widget.ImageView expandIconImage;

    @NonNull
    public final android.widget.ImageView liveGifImage;

    @NonNull
    public final android.widget.Space contentSpace;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tlTitleLayout;

    @NonNull
    public final android.widget.TextView liveTimeText;

    @NonNull
    public final android.widget.TextView livingText;

    @NonNull
    public final android.widget.TextView hiddenText;

    @NonNull
    public final android.widget.TextView materialCountText;

    @NonNull
    public final android.widget.TextView liveStatusButton;

    @NonNull
    public final android.widget.TextView scheduleNameText;

    @NonNull
    public final android.widget.TextView scoreText;

    @NonNull
    public final android.widget.TextView livingStatusText;

    @NonNull
    public final android.widget.TextView videoDurationText;

    @NonNull
    public final android.widget.TextView lastStudyText;

    @NonNull
    public final android.widget.TextView materialLabelText;

    @NonNull
    public final android.widget.TextView homeWorkLabelText;

    @NonNull
    public final android.widget.TextView workCountText;

    @NonNull
    public final android.view.View materialDivider;

    @NonNull
    public final android.view.View homeWorkDivider;

    @Bindable
    public com.zy.lss.course.ui.viewModel.details.CourseDetailsItemViewModel mViewModel;

    /**
     * The views arrive in the same order as the field declarations, and each one is stored
     * unchanged. _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
     * observed fields.
     */
    protected CourseDetailsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Barrier barrier,
        androidx.constraintlayout.widget.ConstraintLayout clEvaluation,
        android.widget.ImageView ivCourseVideo,
        android.widget.ImageView expandIconImage,
        android.widget.ImageView liveGifImage,
        android.widget.Space contentSpace,
        androidx.constraintlayout.widget.ConstraintLayout tlTitleLayout,
        android.widget.TextView liveTimeText,
        android.widget.TextView livingText,
        android.widget.TextView hiddenText,
        android.widget.TextView materialCountText,
        android.widget.TextView liveStatusButton,
        android.widget.TextView scheduleNameText,
        android.widget.TextView scoreText,
        android.widget.TextView livingStatusText,
        android.widget.TextView videoDurationText,
        android.widget.TextView lastStudyText,
        android.widget.TextView materialLabelText,
        android.widget.TextView homeWorkLabelText,
        android.widget.TextView workCountText,
        android.view.View materialDivider,
        android.view.View homeWorkDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.clEvaluation = clEvaluation;
        this.ivCourseVideo = ivCourseVideo;
        this.expandIconImage = expandIconImage;
        this.liveGifImage = liveGifImage;
        this.contentSpace = contentSpace;
        this.tlTitleLayout = tlTitleLayout;
        this.liveTimeText = liveTimeText;
        this.livingText = livingText;
        this.hiddenText = hiddenText;
        this.materialCountText = materialCountText;
        this.liveStatusButton = liveStatusButton;
        this.scheduleNameText = scheduleNameText;
        this.scoreText = scoreText;
        this.livingStatusText = livingStatusText;
        this.videoDurationText = videoDurationText;
        this.lastStudyText = lastStudyText;
        this.materialLabelText = materialLabelText;
        this.homeWorkLabelText = homeWorkLabelText;
        this.workCountText = workCountText;
        this.materialDivider = materialDivider;
        this.homeWorkDivider = homeWorkDivider;
    }

    /**
     * Abstract, so storing the model and refreshing the views is left to the subclass. Passing
     * null is allowed.
     */
    public abstract void setViewModel(@Nullable com.zy.lss.course.ui.viewModel.details.CourseDetailsItemViewModel viewModel);

    @Nullable
    public com.zy.lss.course.ui.viewModel.details.CourseDetailsItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is true and root
     * is non-null, the inflated view is added to root.
     */
    @NonNull
    public static CourseDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with an explicit component. The generic type argument makes
     * inflateInternal return this binding type without a cast.
     */
    @NonNull
    @Deprecated
    public static CourseDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.course_details_item_layout, root, attachToRoot, component);
    }

    /**
     * view must be the root of a course_details_item_layout hierarchy, because the lookup is keyed
     * by that layout id.
     */
    public static CourseDetailsItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseDetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind chooses a binding by the layout id passed in. The cast assumes the result
        // is this class.
        return (CourseDetailsItemLayoutBinding) bind(component, view, R.layout.course_details_item_layout);
    }
}
