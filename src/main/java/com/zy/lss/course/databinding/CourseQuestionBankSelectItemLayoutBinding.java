/*
 * Abstract binding for the question-bank select item layout. It holds the bindable
 * CourseQuestionBankSelectItemViewModel and provides static inflate and bind factories for
 * R.layout.course_question_bank_select_item_layout. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated ones, which do the inflating or binding.
 * The Impl subclass applies the binding expressions to the views.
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
import com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectItemViewModel;

public abstract class CourseQuestionBankSelectItemLayoutBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    public CourseQuestionBankSelectItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass may register listeners on; this
     * item layout passes 0.
     */
    public CourseQuestionBankSelectItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CourseQuestionBankSelectItemViewModel viewModel);

    @Nullable
    public CourseQuestionBankSelectItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CourseQuestionBankSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseQuestionBankSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseQuestionBankSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CourseQuestionBankSelectItemLayoutBinding>inflateInternal(inflater, R.layout.course_question_bank_select_item_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CourseQuestionBankSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseQuestionBankSelectItemLayoutBinding>inflateInternal(inflater, R.layout.course_question_bank_select_item_layout, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static CourseQuestionBankSelectItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseQuestionBankSelectItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseQuestionBankSelectItemLayoutBinding)bind(component, view, R.layout.course_question_bank_select_item_layout);
    }
}
