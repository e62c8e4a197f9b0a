/*
 * Abstract binding for the question-bank select screen. It exposes the label TextView and an
 * overlay View as final fields, holds the bindable CourseQuestionBankSelectViewModel, and provides
 * static inflate and bind factories for R.layout.course_question_bank_select_layout. The overloads
 * that take no component pass DataBindingUtil's default component to the deprecated ones. The Impl
 * subclass applies the binding expressions.
 */
package com.zy.lss.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.lss.course.R;
import com.zy.lss.course.ui.viewModel.CourseQuestionBankSelectViewModel;

public abstract class CourseQuestionBankSelectLayoutBinding extends ViewDataBinding {

    /**
     * Filled by the subclass from the view with id mTvLabel; no expression binds it.
     */
    @NonNull
    public final TextView labelText;
    /**
     * Filled from slot 1; the subclass passes it to marginTopWithStatusBar on a full refresh.
     */
    @NonNull
    public final View overlayView;

    /**
     * Set through setViewModel; null until then.
     */
    @Bindable
    public CourseQuestionBankSelectViewModel mViewModel;

    /**
     * The subclass passes these views in after mapBindings has located them, so both final fields
     * are set before any binding runs.
     */
    public CourseQuestionBankSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.overlayView = overlayView;
    }

    public abstract void setViewModel(@Nullable CourseQuestionBankSelectViewModel viewModel);

    @Nullable
    public CourseQuestionBankSelectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CourseQuestionBankSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseQuestionBankSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseQuestionBankSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CourseQuestionBankSelectLayoutBinding>inflateInternal(inflater, R.layout.course_question_bank_select_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CourseQuestionBankSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseQuestionBankSelectLayoutBinding>inflateInternal(inflater, R.layout.course_question_bank_select_layout, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static CourseQuestionBankSelectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseQuestionBankSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseQuestionBankSelectLayoutBinding)bind(component, view, R.layout.course_question_bank_select_layout);
    }
}
