/*
 * Declares the typed binding for the single-question detail layout. It exposes a submit TextView,
 * a ViewPager2 for the question pages and a slot for the view model. The concrete subclass
 * implements setViewModel and drives both views from that model. Static inflate and bind overloads
 * cover creating the layout fresh or wrapping an existing view. The overloads without a component
 * argument pass the default binding component and forward to the deprecated ones, which call
 * ViewDataBinding with this layout's id.
 */
package com.zy.lss.homework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.lss.homework.ui.viewModel.homework.HomeworkSingleQuestionDetailViewModel;

public abstract class HomeworkSingleQuestionDetailLayoutBinding extends ViewDataBinding {

    /**
     * Bound by expressions in the subclass, which sets its visibility and its click command from
     * the view model.
     */
    @NonNull
    public final TextView submitButton;

    /**
     * Gets its adapter, item binding and item list from the view model in the subclass.
     */
    @NonNull
    public final ViewPager2 questionPager;


    /**
     * Holds the last value given to setViewModel, or null before that; getViewModel returns it
     * unchanged.
     */
    @Bindable
    public HomeworkSingleQuestionDetailViewModel mViewModel;

    public HomeworkSingleQuestionDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView submitButton, ViewPager2 questionPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.questionPager = questionPager;
    }

    public abstract void setViewModel(@Nullable HomeworkSingleQuestionDetailViewModel viewModel);

    @Nullable
    public HomeworkSingleQuestionDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeworkSingleQuestionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static HomeworkSingleQuestionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeworkSingleQuestionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        return (HomeworkSingleQuestionDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                com.zy.lss.homework.R.layout.homework_single_question_detail_layout, null, false,
                component);
    }

    @NonNull
    @Deprecated
    public static HomeworkSingleQuestionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot,
                                                                    @Nullable Object component) {
        return (HomeworkSingleQuestionDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                com.zy.lss.homework.R.layout.homework_single_question_detail_layout, root,
                attachToRoot, component);
    }

    /**
     * Works on a view already inflated from homework_single_question_detail_layout; the result is
     * cast to this type.
     */
    public static HomeworkSingleQuestionDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeworkSingleQuestionDetailLayoutBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        return (HomeworkSingleQuestionDetailLayoutBinding) ViewDataBinding.bind(component, view,
                com.zy.lss.homework.R.layout.homework_single_question_detail_layout);
    }
}
