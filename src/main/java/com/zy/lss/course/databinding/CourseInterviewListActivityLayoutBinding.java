/*
 * Declares the typed binding for the interview list screen's layout, holding six views passed in
 * by a concrete subclass and a bindable CourseInterviewListViewModel. The static inflate and bind
 * methods hand the layout resource to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil's default component, and setViewModel is left to the subclass.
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
import com.zy.lss.course.ui.viewModel.interview.CourseInterviewListViewModel;

public abstract class CourseInterviewListActivityLayoutBinding extends ViewDataBinding {
    /**
     * Only a subclass's setViewModel writes this field. getViewModel returns it as is, so it stays
     * null until a view model is set.
     */
    @Bindable
    public CourseInterviewListViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDefault;
    @NonNull
    public final android.widget.ImageView emptyIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public abstract void setViewModel(@Nullable CourseInterviewListViewModel viewModel);
    @Nullable
    public CourseInterviewListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount goes to ViewDataBinding for observable registrations. The six views are
     * stored exactly as passed, in parameter order.
     */
    public CourseInterviewListActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon, androidx.constraintlayout.widget.ConstraintLayout clDefault
        , android.widget.ImageView emptyIcon, androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.clDefault = clDefault;
        this.emptyIcon = emptyIcon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    /**
     * Delegates with the default component. attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static CourseInterviewListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseInterviewListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static CourseInterviewListActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CourseInterviewListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The course_interview_list_activity_layout resource id is passed, and the result is typed
        // as this binding.
        return ViewDataBinding.<CourseInterviewListActivityLayoutBinding>inflateInternal(inflater, R.layout.course_interview_list_activity_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CourseInterviewListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CourseInterviewListActivityLayoutBinding>inflateInternal(inflater, R.layout.course_interview_list_activity_layout, null, false, component);
    }
    @Deprecated
    public static CourseInterviewListActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding is asked for the binding of this layout id on the given view, and the
        // result is cast to this type.
        return (CourseInterviewListActivityLayoutBinding)bind(component, view, R.layout.course_interview_list_activity_layout);
    }
}
