/*
 * Declares the typed handle for the homework_answer_sheet_title_item layout: it holds the
 * topicTypeText view and the viewModel variable, while a concrete subclass implements setViewModel
 * and the binding logic. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to the overloads that take one explicitly, which call ViewDataBinding's
 * inflateInternal or bind with this layout id.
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

import com.zy.lss.homework.R;

import unnamed.HomeworkAnswerSheetTitleItemViewModel;

public abstract class HomeworkAnswerSheetTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView topicTypeText;

    /**
     * Marked Bindable so that notifyPropertyChanged(BR.viewModel) in the subclass's setViewModel
     * reaches observers of this property.
     */
    @Bindable
    public HomeworkAnswerSheetTitleItemViewModel viewModel;

    /**
     * _localFieldCount is the number of observables the subclass registers; the title item passes
     * 1.
     */
    public HomeworkAnswerSheetTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView topicTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicTypeText = topicTypeText;
    }

    public abstract void setViewModel(@Nullable HomeworkAnswerSheetTitleItemViewModel viewModel);

    @Nullable
    public HomeworkAnswerSheetTitleItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static HomeworkAnswerSheetTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeworkAnswerSheetTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static HomeworkAnswerSheetTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeworkAnswerSheetTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot false the row is not
        // added to root.
        return ViewDataBinding.<HomeworkAnswerSheetTitleItemBinding>inflateInternal(inflater, R.layout.homework_answer_sheet_title_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeworkAnswerSheetTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeworkAnswerSheetTitleItemBinding>inflateInternal(inflater, R.layout.homework_answer_sheet_title_item, null, false, component);
    }

    @Deprecated
    public static HomeworkAnswerSheetTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeworkAnswerSheetTitleItemBinding)bind(component, view, R.layout.homework_answer_sheet_title_item);
    }
}
