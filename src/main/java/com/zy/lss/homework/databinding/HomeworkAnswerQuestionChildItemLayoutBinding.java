/*
 * Declares the typed binding for one child item row, built from
 * homework_answer_question_child_item_layout. It exposes the row's analysis icon and holds the
 * item view model. The concrete subclass applies that model to the views through setViewModel.
 * Instances come from the inflate overloads or bind, which use the default binding component
 * unless one is given.
 */
package com.zy.lss.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.homework.R;
import com.zy.lss.homework.ui.viewModel.homework.answer.CourseAnswerQuestionChildItemViewModel;

public abstract class HomeworkAnswerQuestionChildItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView analysisIcon;

    /**
     * Stays null until setViewModel is called; getViewModel returns it as stored.
     */
    @Bindable
    public CourseAnswerQuestionChildItemViewModel mViewModel;

    /**
     * _localFieldCount reserves observable slots in the base class; the subclass passes 6, one per
     * observable it watches.
     */
    public HomeworkAnswerQuestionChildItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView analysisIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisIcon = analysisIcon;
    }

    public abstract void setViewModel(@Nullable CourseAnswerQuestionChildItemViewModel viewModel);

    @Nullable
    public CourseAnswerQuestionChildItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeworkAnswerQuestionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overloads that supply the default component and forward to the deprecated
        // forms below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeworkAnswerQuestionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeworkAnswerQuestionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the row is not added
        // to it, leaving the parent to add it.
        return ViewDataBinding.<HomeworkAnswerQuestionChildItemLayoutBinding>inflateInternal(inflater, R.layout.homework_answer_question_child_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeworkAnswerQuestionChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeworkAnswerQuestionChildItemLayoutBinding>inflateInternal(inflater, R.layout.homework_answer_question_child_item_layout, null, false, component);
    }

    public static HomeworkAnswerQuestionChildItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeworkAnswerQuestionChildItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when view is the root of this item layout.
        return (HomeworkAnswerQuestionChildItemLayoutBinding)bind(component, view, R.layout.homework_answer_question_child_item_layout);
    }
}
