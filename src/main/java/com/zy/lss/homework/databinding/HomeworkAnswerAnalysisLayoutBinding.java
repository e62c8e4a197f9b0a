/*
 * Declares the typed binding for the answer-analysis layout. It holds the bottom bar and the
 * ViewPager2 taken from that layout, plus the view model that drives them. Callers get an instance
 * from one of the inflate overloads or from bind, each of which ends in the library call for
 * R.layout.homework_answer_analysis_layout. They then supply a model through setViewModel, which
 * the concrete subclass implements.
 */
package com.zy.lss.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.lss.homework.R;
import com.zy.lss.homework.ui.viewModel.homework.HomeworkAnswerAnalysisViewModel;

public abstract class HomeworkAnswerAnalysisLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Read back by getViewModel and written by the subclass's setViewModel, so it stays null until
     * a model is supplied.
     */
    @Bindable
    public HomeworkAnswerAnalysisViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * passes 5, one per observable it watches.
     */
    public HomeworkAnswerAnalysisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable HomeworkAnswerAnalysisViewModel viewModel);

    @Nullable
    public HomeworkAnswerAnalysisViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeworkAnswerAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Both short overloads fill in the default binding component and forward to the
        // four-argument and two-argument forms below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeworkAnswerAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeworkAnswerAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it.
        return ViewDataBinding.<HomeworkAnswerAnalysisLayoutBinding>inflateInternal(inflater, R.layout.homework_answer_analysis_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeworkAnswerAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeworkAnswerAnalysisLayoutBinding>inflateInternal(inflater, R.layout.homework_answer_analysis_layout, null, false, component);
    }

    public static HomeworkAnswerAnalysisLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeworkAnswerAnalysisLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when view is the root of homework_answer_analysis_layout, because
        // the library chooses the binding class from that layout id.
        return (HomeworkAnswerAnalysisLayoutBinding)bind(component, view, R.layout.homework_answer_analysis_layout);
    }
}
