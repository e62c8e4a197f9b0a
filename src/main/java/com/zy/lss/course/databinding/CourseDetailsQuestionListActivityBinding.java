/*
 * Abstract binding for the course question-list screen: it holds the views of
 * course_details_question_list_activity and the screen's view model, which the subclass stores
 * through setViewModel. The static inflate and bind methods either inflate that layout or attach
 * to an existing view. The one- and three-argument forms pass DataBindingUtil's default component
 * to the deprecated overloads that take an explicit component.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.details.CourseDetailsQuestionListViewModel;

/**
 * 课程答疑
 */
public abstract class CourseDetailsQuestionListActivityBinding extends ViewDataBinding {

    public final ImageView headerImage;

    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ImageView expandImage;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView actionText;

    @Bindable
    public CourseDetailsQuestionListViewModel mViewModel;

    /**
     * The view arguments are stored as given, so callers must pass them in this order;
     * _localFieldCount is handed to ViewDataBinding to size its observable listener slots.
     */
    public CourseDetailsQuestionListActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView headerImage, AppBarLayout appBarLayout,
        CollapsingToolbarLayout collapsingToolbar, ImageView expandImage,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar,
        TextView titleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.expandImage = expandImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    /**
     * Left to the subclass, which stores the model in mViewModel and schedules a rebind; a null
     * model is allowed.
     */
    public abstract void setViewModel(@Nullable CourseDetailsQuestionListViewModel viewModel);

    @Nullable
    public CourseDetailsQuestionListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; otherwise root is only used to
     * size the layout.
     */
    @NonNull
    public static CourseDetailsQuestionListActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailsQuestionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailsQuestionListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseDetailsQuestionListActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result comes back as this type through the generic inflateInternal, with the layout
        // id fixed to this screen.
        return ViewDataBinding.inflateInternal(inflater, R.layout.course_details_question_list_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CourseDetailsQuestionListActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CourseDetailsQuestionListActivityBinding>inflateInternal(inflater, R.layout.course_details_question_list_activity, null, false, component);
    }

    @Deprecated
    public static CourseDetailsQuestionListActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already-inflated view using the layout id of this screen and casts the result
        // to this binding type.
        return (CourseDetailsQuestionListActivityBinding)bind(component, view, R.layout.course_details_question_list_activity);
    }
}
